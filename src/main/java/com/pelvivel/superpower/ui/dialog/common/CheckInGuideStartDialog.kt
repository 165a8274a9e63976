package com.pelvivel.superpower.ui.dialog.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.AdCallback
import app.support.AdError2
import app.support.AdSlots
import app.support.CacheTimeStore
import app.support.CalendarReminderHelper
import app.support.ColorResolver
import app.support.CommonRedPacketListener
import app.support.EventTracker
import app.support.LogFactory
import app.support.NativeAdViewWrapper
import kotlin.Pair as Pair2
import app.support.PermissionHelper
import app.support.StringDecoder
import app.support.ViewVisibility
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckInStartBinding
import java.util.Calendar

class CheckInGuideStartDialog : BaseCommonDialog<DialogCheckInStartBinding>() {

    companion object {
        private val TAG = StringDecoder.decode("")

        @JvmStatic
        fun newInstance(): CheckInGuideStartDialog {
            return create()
        }

        @JvmStatic
        fun create(): CheckInGuideStartDialog {
            return CheckInGuideStartDialog()
        }
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckInStartBinding =
        DialogCheckInStartBinding::inflate

    private var listener: CommonRedPacketListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {

        }
        EventTracker.track(
            app.support.StringDecoder.decode(""),
            app.support.StringDecoder.decode(""),
            null
        )

        if (!PermissionHelper.hasPermissions(SuperPowerApplication.getInstance(), *PermissionHelper.getPermissions())) {
            binding.tvKnow.text = getString(R.string.a9d)
        } else {
            if (CacheTimeStore.getInstance().getCheckInDays() % 7 == CacheTimeStore.getInstance().getReminderDay()) {
                binding.tvKnow.text = getString(R.string.a9d)
            } else {
                binding.tvKnow.text = getString(R.string.aaz)
            }
        }

        // 显示广告
        showNativeAd()

        // 关闭
        binding.ivCheckInEndsClose.setOnClickListener {
            // 签到弹窗的关闭按钮的点击
            EventTracker.track(
                app.support.StringDecoder.decode(""),
                app.support.StringDecoder.decode(""),
                null
            )

            showInterstitialAd(isFromClose = true)

            dismiss()
        }

        binding.tvKnow.setOnClickListener {
            val lastTime = CacheTimeStore.getInstance().getLastPromptTime()
            // 距上次提示是否超过24小时
            val moreThan24H = System.currentTimeMillis() - lastTime > 86400000L

            if (!PermissionHelper.hasPermissions(
                    SuperPowerApplication.getInstance(),
                    *PermissionHelper.getPermissions()
                ) && moreThan24H
            ) {
                CacheTimeStore.getInstance().markPromptTime()
                EventTracker.track(
                    app.support.StringDecoder.decode(""),
                    app.support.StringDecoder.decode(""),
                    null
                )

                PermissionHelper.requestPermissions(requireActivity(), *PermissionHelper.getPermissions(), yes = {
                    dismiss()
                    // 展示全屏
                    showInterstitialAd(isFromClose = false)
                },
                    no = {
                        CacheTimeStore.getInstance().setReminderDay(CacheTimeStore.getInstance().getCheckInDays() % 7)

                        // 开始设置日历提醒
                        setCalendar()

                        showInterstitialAd(isFromClose = false)

                        dismiss()

                    })
            } else {
                EventTracker.track(
                    app.support.StringDecoder.decode(""),
                    app.support.StringDecoder.decode(""),
                    null
                )

                if (CacheTimeStore.getInstance().getReminderDay() == CacheTimeStore.getInstance().getCheckInDays() % 7) {
                    // 确定设置日历提醒
                    setCalendar()
                }

                showInterstitialAd(isFromClose = false)

                dismiss()
            }
        }

        val currentDay = (CacheTimeStore.getInstance().getCheckInDays() % 7)

        val currentStartInfo: Pair2<String, String> = when (currentDay) {
            1 -> Pair2(
                getString(R.string.a_r),
                app.support.StringDecoder.decode("")
            )
            2 -> Pair2(
                getString(R.string.afn),
                app.support.StringDecoder.decode("")
            )
            3 -> Pair2(
                getString(R.string.p2),
                app.support.StringDecoder.decode("")
            )
            4 -> Pair2(
                getString(R.string.o1),
                app.support.StringDecoder.decode("")
            )
            5 -> Pair2(
                getString(R.string.abu),
                app.support.StringDecoder.decode("")
            )
            else -> Pair2(
                getString(R.string.a_r),
                app.support.StringDecoder.decode("")
            )
        }

        binding.tvStartDay.text = currentStartInfo.first
        binding.tvCheck1.text = currentStartInfo.second
    }

    private fun setCalendar() {
        // 需要日历权限
        if (PermissionHelper.hasPermissions(
                SuperPowerApplication.getInstance(),
                *PermissionHelper.getPermissions()
            )
        ) {
            val checkedInDateList = CalendarReminderHelper.getInstance().getReminderDates()
            checkedInDateList.forEach {
                // 启动日历提醒
                val calendar = Calendar.getInstance() // 得到日历
                calendar.set(it.year, it.month, it.day, 9, 30) // 设置日历时间
                val startMillis = calendar.timeInMillis
                CalendarReminderHelper.getInstance().addEvent(
                    context,
                    getString(R.string.a0g),
                    getString(R.string.a9e),
                    startMillis,
                    startMillis,
                    0
                )


                val calendar2 = Calendar.getInstance() // 得到日历
                calendar2.set(it.year, it.month, it.day, 20, 30) // 设置日历时间
                val startMillis2 = calendar2.timeInMillis
                CalendarReminderHelper.getInstance().addEvent(
                    context,
                    getString(R.string.mo),
                    getString(R.string.a9e),
                    startMillis2,
                    startMillis2,
                    0
                )
            }
        } else {
            val simpleName = CheckInGuideStartDialog::class.java.simpleName
            LogFactory.tag(app.support.StringDecoder.decode(""))
            val threadName = Thread.currentThread().name
            val message = app.support.StringDecoder.decode("")
            LogFactory.log("[" + threadName + "]" + "[" + simpleName + app.support.StringDecoder.decode("") + message)
        }
    }

    fun setCommonRedPkgListener(data: CommonRedPacketListener) {
        this.listener = data
    }

    private fun showInterstitialAd(isFromClose: Boolean) {
        val placementCode = if (isFromClose) {
            app.support.StringDecoder.decode("")
        } else {
            app.support.StringDecoder.decode("")
        }

        FLAdLoader.showOrLoadInterstitial(
            activity,
            app.support.StringDecoder.decode(""),
            "",
            placementCode,
            object : AdCallback() {
                override fun onAdShown() {
                    super.onAdShown()
                    listener?.onFinished()
                }

                override fun onAdError(error: AdError2?) {
                    super.onAdError(error)
                    listener?.onFinished()
                }

                override fun onAdShowError(t: AdError2?) {
                    super.onAdShowError(t)
                    listener?.onFinished()
                }
            }
        )
    }

    private fun showNativeAd() {
        val adLoader = FLAdLoader.Builder(context).apply {
            setHeight(ColorResolver.getDimen(R.dimen.cy))
            setSid(AdSlots.getNativeId())
            setAdCount(1)
            setPage(app.support.StringDecoder.decode(""))
        }.build()

        if (FunAdSdk.getAdFactory().isAdReady(AdSlots.getNativeId())) {
            ViewVisibility.setVisibleOrGone(binding.adContainer, true)
            adLoader.setCallback(GuideNativeAdListener())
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

    class GuideNativeAdListener : AdCallback() {
    }
}
