package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import app.support.ConfigHelper
import app.support.EventTracker
import app.support.StringDecoder
import app.support.StringResProvider
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawLimitBinding
import kotlin.jvm.JvmStatic

class WithdrawLimitDialog : BaseCommonDialog<DialogWithdrawLimitBinding>() {
    private var mAmount: Float = 0.0f

    companion object {
        @JvmField
        val PARAM_AMOUNT = StringDecoder.decode("")

        @JvmStatic
        fun newInstance(amount: Float): WithdrawLimitDialog {
            return WithdrawLimitDialog().apply {
                arguments = bundleOf(StringDecoder.decode("") to amount)
            }
        }
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogWithdrawLimitBinding {
        return DialogWithdrawLimitBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventTracker.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        arguments?.run {
            mAmount = getFloat(PARAM_AMOUNT)
        }
        initView()
        initEvent()
        if (ConfigHelper.canShowReward()) {
            EventTracker.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    private fun initView() {
        val formattedString = StringResProvider.getFormattedString(R.string.apc, mAmount)
        binding.tvContent.text = HtmlCompat.fromHtml(formattedString, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun initEvent() {
        binding.ivClose.setOnClickListener {
            dismiss()
            showInterstitialAd()
            if (ConfigHelper.canShowReward()) {
                EventTracker.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            }
        }
        binding.tvContinue.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 展示插屏广告
     */
    private fun showInterstitialAd() {
        FLAdLoader.showOrLoadInterstitial(
            activity, StringDecoder.decode(""), "",
            StringDecoder.decode(""), null
        )
    }
}
