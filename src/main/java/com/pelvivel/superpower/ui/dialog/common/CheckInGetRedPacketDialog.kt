package com.pelvivel.superpower.ui.dialog.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRedPacketArrivalBinding
import app.support.AdCallback
import app.support.AdSlots
import app.support.AppSettings2
import app.support.CacheTimeStore
import app.support.CommonRedPacketListener
import app.support.EventDispatcher
import app.support.EventTracker
import app.support.ExecutorHolder
import app.support.NativeAdViewWrapper
import app.support.ColorResolver as ResourceResolver
import app.support.RewardEvent
import app.support.SoundPlayer
import app.support.StringDecoder
import app.support.setVisibleOrGone
import java.math.BigDecimal
import java.math.RoundingMode

class CheckInGetRedPacketDialog : BaseCommonDialog<DialogRedPacketArrivalBinding>() {
    private var listener: CommonRedPacketListener? = null

    //传过来的现金数
    private val cashNumber by lazy { arguments?.getLong(StringDecoder.decode("")) ?: 0L }

    companion object {
        private val TAG = StringDecoder.decode("")

        @JvmStatic
        fun newInstance(cashNumber: Long) = CheckInGetRedPacketDialog().apply {
            arguments = bundleOf(
                StringDecoder.decode("") to cashNumber
            )
        }

        @JvmStatic
        fun create(cashNumber: Long) = newInstance(cashNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener?.onComplete()
    }

    private var soundPlayer : SoundPlayer? = null

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance()).apply { play(R.raw.m) }

        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }

        EventTracker.onEvent(StringDecoder.decode(""), null, StringDecoder.decode("") + CacheTimeStore.getInstance().getCheckInDays())
        EventTracker.onEvent(StringDecoder.decode(""), StringDecoder.decode(""), null)
        //3秒后弹出签到引导
        ExecutorHolder.getInstance().postDelayed(3000L) {
            if (!isAdded || activity == null) return@postDelayed
            if (CacheTimeStore.getInstance().getCheckInDays() == 7) {
                CheckInGuideEndDialog.newInstance().show((activity as FragmentActivity).supportFragmentManager, System.currentTimeMillis().toString())
            } else {
                CheckInGuideStartDialog.newInstance().show((activity as FragmentActivity).supportFragmentManager, System.currentTimeMillis().toString())
            }
            EventDispatcher.getInstance().dispatch(RewardEvent(AppSettings2.getSessionTimeout()))
            dismiss()
        }
        showNativeAd()
        //分转换为元，保留两位小数
        val cashNumberYuan = BigDecimal.valueOf(cashNumber).divide(BigDecimal.valueOf(100L),2, RoundingMode.FLOOR)
        binding.tvRedPacketArrival.text = cashNumberYuan.toString()
    }
    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogRedPacketArrivalBinding = DialogRedPacketArrivalBinding::inflate

    class NativeAdListener: AdCallback() {
        override fun onAdClose() {
            super.onAdClose()

        }
        override fun onAdError() {
            super.onAdError()

        }
    }

    private fun showNativeAd() {
        //广告
        val nativeBuilder = FLAdLoader.Builder(context)
        nativeBuilder.setHeight(ResourceResolver.getDimension(R.dimen.cy))
        nativeBuilder.setSid(AdSlots.getNativeSid())
        nativeBuilder.setAdCount(1)
        nativeBuilder.setPage(StringDecoder.decode(""))
        val nativeAdLoader = nativeBuilder.build()

        if (FunAdSdk.getAdFactory().isAdReady(AdSlots.getNativeSid())) {
            binding.adContainer.setVisibleOrGone(true)
            nativeAdLoader.setCallback(NativeAdListener())
            activity?.let {
                nativeAdLoader.showNativeIfReady(it, binding.adContainer, NativeAdViewWrapper(CommonNativeAdView(it)))
            }
        } else {
            nativeAdLoader.setCallback(object : AdCallback() {
                override fun onAdClose() {
                    super.onAdClose()
                }
                override fun onAdLoaded(success: Boolean) {
                    super.onAdLoaded(success)
                    binding.adContainer.setVisibleOrGone(true)
                }
                override fun onAdError() {
                    super.onAdError()
                }
            })
            activity?.let {
                nativeAdLoader.loadAndShowNative(it, binding.adContainer, NativeAdViewWrapper(CommonNativeAdView(it)))
            }
        }
    }
    fun setCommonRedPkgListener(listener: CommonRedPacketListener) {
        this.listener = listener
    }

}
