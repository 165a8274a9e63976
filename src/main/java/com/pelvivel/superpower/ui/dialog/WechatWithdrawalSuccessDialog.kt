package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.support.AdSlots
import app.support.AnimationBinder
import app.support.EventDispatcher
import app.support.ExitEvent
import app.support.NetworkUtils2
import app.support.RiskManager
import app.support.StringDecoder
import app.support.StringResProvider
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawalSuccessBinding

class WechatWithdrawalSuccessDialog : BaseCommonDialog<DialogWithdrawalSuccessBinding>() {
    private var mAmount: Float = 0.0f
    private var isOldUser: Boolean = false
    private var isRealWithdrawal: Boolean = false
    private var pageFrom: String? = null

    companion object {
        private val PARAM_AMOUNT = StringDecoder.decode("")
        private val PARAM_IS_REAL_WITHDRAWAL = StringDecoder.decode("")
        fun createWithAmount(amount: Float, isRealWithdrawal: Boolean): WechatWithdrawalSuccessDialog {
            return WechatWithdrawalSuccessDialog().apply {
                arguments = bundleOf(StringDecoder.decode("") to amount, StringDecoder.decode("") to isRealWithdrawal)
            }
        }

        fun create(amount: Float, isRealWithdrawal: Boolean): WechatWithdrawalSuccessDialog =
            createWithAmount(amount, isRealWithdrawal)
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogWithdrawalSuccessBinding {
        return DialogWithdrawalSuccessBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            mAmount = getFloat(PARAM_AMOUNT)
            isRealWithdrawal = getBoolean(PARAM_IS_REAL_WITHDRAWAL)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        AnimationBinder.bindLifecycle(binding.commonClickTip, viewLifecycleOwner)
        binding.commonClickTip.addAnimatorUpdateListener(ButtonPulseListener(binding.btnComplete))
        binding.ivCancel.setOnClickListener {
            dismissShow(true)
        }
        binding.btnComplete.setOnClickListener {
            dismissShow()
        }
        if (isOldUser){
            binding.topText.text = StringResProvider.getFormattedString(R.string.aq1,mAmount)
            binding.btnComplete.text = StringResProvider.getString4(R.string.u3)
        }else{
            binding.withdrawTextOptionsSecond.text = mAmount.toString()
        }
    }

    private fun dismissShow(isClickClose:Boolean = false) {
        if (NetworkUtils2.shouldExit()) {
            EventDispatcher.getInstance().post(ExitEvent())
        } else {
            val logMessage = StringDecoder.decode("") + isOldUser + StringDecoder.decode("") + isClickClose +
                StringDecoder.decode("") + isRealWithdrawal
            TAG
            if (!isOldUser && isRealWithdrawal && isClickClose && getRiskConfigAdSwitch()) {
                activity?.run {
                    FLAdLoader.showOrLoadInterstitial(this, StringDecoder.decode(""), pageFrom, StringDecoder.decode(""), null)
                }
            }
        }
        dismiss()
    }

    fun setShowOldUser(oldUser: Boolean) {
        isOldUser = oldUser
    }
     fun setPageFrom(from: String?) {
        pageFrom = from
    }


    private fun getRiskConfigAdSwitch():Boolean{
        val config = RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG)
        val logMessage = StringDecoder.decode("") + config.isAllowed
        TAG
        return config.isAllowed
    }
}
