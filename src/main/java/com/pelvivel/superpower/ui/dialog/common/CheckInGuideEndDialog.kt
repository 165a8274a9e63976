package com.pelvivel.superpower.ui.dialog.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.AdCallback
import app.support.AdError2
import app.support.AdSlots
import app.support.CacheTimeStore
import app.support.CalendarEventManager
import app.support.ColorResolver
import app.support.CommonRedPacketListener
import app.support.EventTracker
import app.support.NativeAdViewWrapper
import app.support.PermissionHelper
import app.support.StringDecoder
import app.support.ViewVisibility
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckInEndsBinding
import java.util.Calendar

/** 签到引导结束弹窗 */
class CheckInGuideEndDialog : BaseCommonDialog<DialogCheckInEndsBinding>() {
    private var listener: CommonRedPacketListener? = null

  override fun getViewBinding(): Function3<LayoutInflater, ViewGroup?, Boolean, DialogCheckInEndsBinding> {
    return DialogCheckInEndsBinding::inflate
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dialog?.setCancelable(false)
    dialog?.setOnCancelListener { }
    // 统计
    EventTracker.track(
      StringDecoder.decode(""),
      StringDecoder.decode(""),
      null
    )
    // 按钮文案取决于授权状态和签到天数
    if (PermissionHelper.hasPermissions(
        ctx = SuperPowerApplication.getInstance(),
        *PermissionHelper.permissions
      )
    ) {
      // 已经授权
      if (7 == CacheTimeStore.getInstance().checkInDays) {
        binding.tvKnow.text = getString(R.string.check_in_end_button_default)
      } else {
        binding.tvKnow.text = getString(R.string.check_in_end_button_granted)
      }
    } else {
      // 没有授权
      binding.tvKnow.text = getString(R.string.check_in_end_button_default)
    }
    // 广告
    showNativeAd()

    // 关闭
    binding.ivCheckInEndsClose.setOnClickListener {
      // 统计
      EventTracker.track(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        null
      )
      showInterstitialAd(true)
      dismiss()
    }

    // 按钮
    binding.tvKnow.setOnClickListener {
      // 距上次申请授权超过一天才再次申请
      val lastShowTime = CacheTimeStore.getInstance().lastShowTime
      val isTimeOk = System.currentTimeMillis() - lastShowTime > 86400000
        // 没授权显示授权弹窗
        if (!PermissionHelper.hasPermissions(
                ctx = SuperPowerApplication.getInstance(),
                *PermissionHelper.permissions
            ) && isTimeOk
      ) {
            CacheTimeStore.getInstance().markShown()
        // 统计
        EventTracker.track(
          StringDecoder.decode(""),
          StringDecoder.decode(""),
          null
        )
        PermissionHelper.requestPermissions(
          requireActivity(),
          *PermissionHelper.permissions,
          onDenied = {
            dismiss()
            // 全屏广告
            showInterstitialAd(false)
          },
          onGranted = {
            CacheTimeStore.getInstance().checkInDays = 7
            // 日历
            setCalendar()
            // 全屏广告
            showInterstitialAd(false)
            dismiss()
          }
        )
      } else {
        // 统计
        EventTracker.track(
          StringDecoder.decode(""),
          StringDecoder.decode(""),
          null
        )
        if (CacheTimeStore.getInstance().checkInDays == 7){
          setCalendar()
        }
        // 全屏广告
        showInterstitialAd(false)
        dismiss()
      }
    }
  }

    fun setCommonRedPkgListener(listener: CommonRedPacketListener) {
        this.listener = listener
    }

    /**
     * 日历事件
     */
    private fun setCalendar() {
        for (date in CalendarEventManager.getInstance().events) {
            var cal = Calendar.getInstance()
            cal[date.first, date.second, date.third, 9] = 30
            var starMills = cal.timeInMillis
            CalendarEventManager.getInstance().addEvent(
              context,
              getString(R.string.check_in_reminder_morning_title),
              getString(R.string.check_in_reminder_content),
              starMills, starMills,
              0
            )
            cal = Calendar.getInstance()
            cal[date.first, date.second, date.third, 20] = 30
            starMills = cal.timeInMillis
            CalendarEventManager.getInstance().addEvent(
              context,
              getString(R.string.check_in_reminder_evening_title),
              getString(R.string.check_in_reminder_content),
              starMills, starMills,
              0
            )
        }
    }

    /** 插全屏广告
     */
    private fun showInterstitialAd(isFromClose: Boolean) {
        val scene = if (isFromClose) "" else ""
        val adScene = StringDecoder.decode(scene)
        FLAdLoader.showOrLoadInterstitial(
            activity,
            StringDecoder.decode(""),
            "",
            adScene,
            object : AdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdShown() {
                    super.onAdShown()
                    listener?.onFinished()
                }

                override fun onAdError(error: AdError2?) {
                    super.onAdError(error)
                    listener?.onFinished()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                }

              override fun onAdShowError(t: AdError2?) {
                super.onAdShowError(t)
                listener?.onFinished()
              }
            }
        )
    }

    /**
     * 原生广告
     */
    private fun showNativeAd() {
        val builder = FLAdLoader.Builder(context)
        builder.setHeight(ColorResolver.getDimenPixels(R.dimen.check_in_end_ad_height))
        builder.setSid(AdSlots.nativeAdSid())
        builder.setAdCount(1)
        builder.setPage(
            StringDecoder.decode("")
          )
        val loader = builder.build()
        if (FunAdSdk.getAdFactory().isAdReady(AdSlots.nativeAdSid())) {
            ViewVisibility.setVisibleOrGone(binding.adContainer, true)
            loader.setCallback(EmptyAdListener())
            activity?.let {
                loader.showNativeIfReady(
                  it,
                  binding.adContainer,
                  NativeAdViewWrapper(CommonNativeAdView(it))
                )
            }
        } else {
            loader.setCallback(object : AdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                }

                override fun onAdResult(isAvailable: Boolean) {
                    super.onAdResult(isAvailable)
                    ViewVisibility.setVisibleOrGone(binding.adContainer, true)
                }
            })
            activity?.let {
                loader.loadAndShowNative(
                  it,
                  binding.adContainer,
                  NativeAdViewWrapper(CommonNativeAdView(it))
                )
            }
        }
    }

    class EmptyAdListener : AdCallback() {
        override fun onAdLoaded() {
            super.onAdLoaded()
        }

        override fun onAdClosed() {
            super.onAdClosed()
        }
    }

  companion object {
    private val TAG = StringDecoder.decode("")

    @JvmStatic
    fun newInstance(): CheckInGuideEndDialog {
      return CheckInGuideEndDialog()
    }
  }
}
