package com.pelvivel.superpower.ui.dialog.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.AdCallback
import app.support.AdSlots
import app.support.ColorResolver
import app.support.CommonRedPacketListener
import app.support.NativeAdViewWrapper
import app.support.StringDecoder
import app.support.ViewVisibility
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckinRuleBinding

class CheckInRuleDialog : BaseCommonDialog<DialogCheckinRuleBinding>() {

    companion object {
        private val TAG = StringDecoder.decode("")

        @JvmStatic
        fun newInstance(): CheckInRuleDialog {
            return create()
        }

        @JvmStatic
        fun create(): CheckInRuleDialog {
            return CheckInRuleDialog()
        }
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckinRuleBinding =
        DialogCheckinRuleBinding::inflate

    private var listener: CommonRedPacketListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener?.onComplete()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {

        }
        showNativeAd()

        binding.ivCancel.setOnClickListener {
            dismiss()
        }

        binding.tvKnow.setOnClickListener {
            dismiss()
        }
    }

    fun setCommonRedPkgListener(data: CommonRedPacketListener) {
        this.listener = data
    }

    private fun showNativeAd() {
        val adLoader = FLAdLoader.Builder(context).apply {
            setHeight(ColorResolver.getDimen(R.dimen.ab6))
            setSid(AdSlots.getNativeId())
            setAdCount(1)
            setPage(app.support.StringDecoder.decode(""))
        }.build()

        if (FunAdSdk.getAdFactory().isAdReady(AdSlots.getNativeId())) {
            ViewVisibility.setVisibleOrGone(binding.adContainer, true)
            adLoader.setCallback(RuleNativeAdListener())
            activity?.let {
                adLoader.showNativeIfReady(
                    it,
                    binding.adContainer,
                    NativeAdViewWrapper(CommonNativeAdView(it))
                )
            }
        } else {
            adLoader.setCallback(object : AdCallback() {
                override fun onLoadResult(isSuccess: Boolean) {
                    super.onLoadResult(isSuccess)
                    ViewVisibility.setVisibleOrGone(binding.adContainer, true)
                }
            })
            activity?.let {
                adLoader.loadAndShowNative(
                    it,
                    binding.adContainer,
                    NativeAdViewWrapper(CommonNativeAdView(it))
                )
            }
        }
    }

    class RuleNativeAdListener : AdCallback() {
    }
}
