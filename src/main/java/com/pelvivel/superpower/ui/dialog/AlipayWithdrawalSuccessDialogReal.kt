package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAlipayWithdrawalSuccessRealBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import app.support.AdCallback
import app.support.AppContextHolder
import app.support.AdSlots.NotifyType
import org.greenrobot.eventbus.EventBus
import app.support.MessageEvent
import app.support.RiskManager
import app.support.StringDecoder

class AlipayWithdrawalSuccessDialogReal : BaseCommonDialog<DialogAlipayWithdrawalSuccessRealBinding>() {
    companion object {
        private val PARAM_AMOUNT = StringDecoder.decode("")
        private val PARAM_IS_REAL_WITHDRAWAL = StringDecoder.decode("")

        fun newInstance(amount: Float, isRealWithdrawal: Boolean): AlipayWithdrawalSuccessDialogReal {
            val dialog = AlipayWithdrawalSuccessDialogReal()
            dialog.arguments = bundleOf(PARAM_AMOUNT to amount, PARAM_IS_REAL_WITHDRAWAL to isRealWithdrawal)
            return dialog
        }

        fun create(amount: Float, isRealWithdrawal: Boolean): AlipayWithdrawalSuccessDialogReal =
            newInstance(amount, isRealWithdrawal)
    }

    private var isRealWithdrawal: Boolean = false
    private var mAmount: Float = 0f

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogAlipayWithdrawalSuccessRealBinding = DialogAlipayWithdrawalSuccessRealBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            this.mAmount = bundle.getFloat(PARAM_AMOUNT)
            this.isRealWithdrawal = bundle.getBoolean(PARAM_IS_REAL_WITHDRAWAL)
        }
    }

    private val riskConfigAdSwitch: Boolean
        get(){
            val ruleBean = RiskManager.getConfig(NotifyType.CHAONENG_CONFIG)
            // message is built but not logged
            StringDecoder.decode("") + ruleBean.isAllowed
            TAG
            return ruleBean.isAllowed
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {  }
        initView();
        initEvent();
    }

    private fun initEvent() {
        binding.ivClose.setOnClickListener {
            // message is built but not logged
            StringDecoder.decode("") + isRealWithdrawal
            TAG
            if (isRealWithdrawal && riskConfigAdSwitch) {
                showInterstitialAd()
            }
            dismiss()
        }

        binding.btnContinue.setOnClickListener {
            activity?.run {
                CommonRedPacketLoadingDialog.newInstance(AppContextHolder.getContext(), 0L, StringDecoder.decode(""), StringDecoder.decode("")).show(supportFragmentManager, System.currentTimeMillis().toString())
            } ?: TAG
            dismiss()
        }
    }

    private fun initView() {
        binding.tvMoney.text = StringDecoder.decode("") + mAmount
    }

    private fun showInterstitialAd() {
        FLAdLoader.showOrLoadInterstitial(activity, StringDecoder.decode(""), null, StringDecoder.decode(""), object : AdCallback() {
            override fun onAdClosed() {
                super.onAdClosed()
                EventBus.getDefault().post(MessageEvent(StringDecoder.decode("")))
            }
        })
    }
}
