package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawalChannelBinding
import app.support.AdSlots
import app.support.AlipayHelper
import app.support.AppSettings2
import app.support.EventReporter
import app.support.RiskManager
import app.support.StringDecoder
import app.support.StringResProvider
import app.support.setGone
import app.support.setVisible

/**
 * 提现选择方式弹窗
 */
class WithdrawalChannelDialog :
    BaseCommonDialog<DialogWithdrawalChannelBinding>() {


    companion object {
        @JvmField
        val PARAM_AMOUNT = StringDecoder.decode("")
        private const val PAY_OUT_CHANNEL_ALIPAY = 1
        private const val PAY_OUT_CHANNEL_WECHAT = 2

        fun create(amount: Float): WithdrawalChannelDialog {
            val args = bundleOf(StringDecoder.decode("") to amount)

            val fragment = WithdrawalChannelDialog()
            fragment.arguments = args
            return fragment
        }
    }



    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }

    private var onChannelSelected:((Int)->Unit)? = null


    private var mPayOutChannel = PAY_OUT_CHANNEL_WECHAT

    private val mAmount by lazy { arguments?.getFloat(StringDecoder.decode("")) ?: 0.30f }



    private fun initView(){
        val binding = binding


        mPayOutChannel = RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG).m2

        switchChannel(mPayOutChannel)
    }

    private fun initEvent(){
        val binding = binding
        binding.ivClose.setOnClickListener { dismiss() }

        binding.clAlipay.setOnClickListener {
            switchChannel(PAY_OUT_CHANNEL_ALIPAY)
            EventReporter.withdrawalMethodsAsync(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        binding.clWechat.setOnClickListener {
            switchChannel(PAY_OUT_CHANNEL_WECHAT)
            EventReporter.withdrawalMethodsAsync(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        binding.tvBtn.setOnClickListener {
            if (mPayOutChannel == PAY_OUT_CHANNEL_ALIPAY) {
                alipay()
                if (AppSettings2.analyticsEnabled) {
                    EventReporter.withdrawalMethodsAsync(StringDecoder.decode(""), StringDecoder.decode(""))
                } else {
                    EventReporter.withdrawalMethodsAsync(StringDecoder.decode(""), StringDecoder.decode(""))
                }
            } else {
                onChannelSelected?.invoke(0)
                EventReporter.withdrawalMethodsAsync(StringDecoder.decode(""), StringDecoder.decode(""))
                dismiss()
            }
        }
    }

    private fun alipay() {
        val activity = activity ?: return
        if (AlipayHelper.isAlipayInstalled(activity)) {
            if (AppSettings2.analyticsEnabled) {
                onChannelSelected?.invoke(PAY_OUT_CHANNEL_ALIPAY)
                dismiss()
            } else {
                this.activity?.let {
                    loadingDialog.show(it.supportFragmentManager, "${System.currentTimeMillis()}")
                }

                AlipayHelper.authorize(onSuccess = {
                    binding.tvBtn.postDelayed({ loadingDialog.dismiss() }, 1_000L)
                }, onBizSuccess = {
                    binding.tvBtn.setText(R.string.a48)
                    StringResProvider.showToast(R.string.cb)
                    onChannelSelected?.invoke(PAY_OUT_CHANNEL_ALIPAY)
                    EventReporter.alipayAuthAsync(StringDecoder.decode(""), StringDecoder.decode(""))
                    dismiss()
                }, onFailed = { status, error ->
                    StringResProvider.showToast(R.string.ca)
                    loadingDialog.dismiss()
                    EventReporter.alipayAuthAsync(StringDecoder.decode("") + status, StringDecoder.decode(""))
                })

                StringResProvider.showToast(R.string.ag8)
            }
        } else {
            StringResProvider.showToast(R.string.a84)
            EventReporter.alipayAuthAsync(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    private fun switchChannel(channel:Int){
        val binding = binding

        when(channel){
            PAY_OUT_CHANNEL_ALIPAY -> {
                binding.clAlipay.setBackgroundResource(R.drawable.cp)
                binding.clWechat.setBackgroundResource(R.drawable.cq)
                binding.tvBtn.text = run {
                    if(AppSettings2.analyticsEnabled) StringResProvider.getString4(R.string.a48)
                    else StringResProvider.getString4(R.string.aos)
                }

                binding.ivAlipayTip.setVisible()
                binding.ivWechatTip.setGone()
                mPayOutChannel = PAY_OUT_CHANNEL_ALIPAY
            }

            PAY_OUT_CHANNEL_WECHAT -> {
                binding.clAlipay.setBackgroundResource(R.drawable.cq)
                binding.clWechat.setBackgroundResource(R.drawable.cp)
                binding.tvBtn.text = StringResProvider.getString4(R.string.a48)
                binding.ivWechatTip.setVisible()
                binding.ivAlipayTip.setGone()
                mPayOutChannel = PAY_OUT_CHANNEL_WECHAT
            }
        }
    }


    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogWithdrawalChannelBinding =
        DialogWithdrawalChannelBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {  }

        initView()
        initEvent()

        EventReporter.withdrawalMethodsAsync(StringDecoder.decode(""), StringDecoder.decode(""))
    }

    fun setChannelSelected(listener:(channel:Int)->Unit){
        onChannelSelected = listener
    }

}
