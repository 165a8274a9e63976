package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.support.AdCallback
import app.support.AdSlots
import app.support.AppSettings2
import app.support.CacheTimeStore
import app.support.CheckInDoneEvent
import app.support.CloseWithdrawalEvent
import app.support.ColorResolver
import app.support.CommonRedPacketListener
import app.support.DateUtils3 as DateUtils2
import app.support.EventDispatcher
import app.support.EventTracker
import app.support.FeatureFlags
import app.support.ListHelper
import app.support.NativeAdViewWrapper
import app.support.RedPacketListener
import app.support.RedPacketRewardEvent
import app.support.RiskManager
import app.support.SoundPlayer
import app.support.StringDecoder
import app.support.StringResProvider
import app.support.ViewVisibility
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPacketExtraBinding
import com.pelvivel.superpower.ui.dialog.checkin.CheckInDialog
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils

class CommonRedPacketExtraDialog : BaseCommonDialog<DialogCommonRedPacketExtraBinding>() {

    companion object {
        private const val COUNTDOWN_INTERVAL: Long = 1000 // 1s

        fun newInstance(pageType: String, fromScene: String): CommonRedPacketExtraDialog {
            val dialog = CommonRedPacketExtraDialog()
            val bundle = bundleOf(
                StringDecoder.decode("") to pageType,
                StringDecoder.decode("") to fromScene
            )
            dialog.arguments = bundle
            return dialog
        }
    }

    private val pageType: String by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        arguments?.getString(StringDecoder.decode("")) ?: ""
    }
    private val pageFrom: String by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        arguments?.getString(StringDecoder.decode("")) ?: ""
    }

    private var cashNumber = 0f

    private var processAnimator: ValueAnimator? = null

    private var soundPlayer: SoundPlayer? = null

    private var isClickCloseWithdrawal = false

    private fun getCountDownAnimator(): ValueAnimator {
        val redPacketRiskConfig = RiskManager.getConfig(AdSlots.NotifyType.RED_PKG_RISK)
        val time = if (FeatureFlags.canShowReward()) redPacketRiskConfig.timeA else redPacketRiskConfig.timeB
        return ValueAnimator.ofInt(time.toInt(), 0).apply {
            duration = time * COUNTDOWN_INTERVAL
            addUpdateListener { animator ->
                val value = animator.animatedValue as Int
                binding.ivCountDown.text = StringResProvider.getFormattedString(
                    com.fast.flow.ssllb.R.string.iz,
                    value
                )
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    EventTracker.report(pageType, StringDecoder.decode(""), pageFrom, StringDecoder.decode(""))
                    openRedPkg()
                    dismiss()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {
                    // 取消时清理所有 Listener，之后不再回调 onAnimationEnd
                    removeAllUpdateListeners()
                    removeAllListeners()
                }

                override fun onAnimationStart(animation: Animator) {

                }

            })
        }
    }

    /**
     * <功能描述> 判断今天是否签到过
     *
     */
    private fun isCheckInToday(): Boolean {
        val key = AppSettings2.getCacheConfig().id.toString()
        val timeStamps = CacheTimeStore.getInstance().getTimestamps(key)
        if (timeStamps.isNotEmpty()) {
            val currentTime = System.currentTimeMillis()
            val lastCheckInTime = ListHelper.lastOf(timeStamps)
            return DateUtils2.isSameDay(lastCheckInTime, currentTime)
        }
        return false
    }

    private fun openRedPkg() {
        processAnimator?.cancel()
        processAnimator = null
        val hostActivity = activity
        if (hostActivity != null) {
            val dialog = RedPacketLoadingNewDialog.create(pageType, pageFrom)
            dialog.setCommonRedPkgListener(object : CommonRedPacketListener {
                override fun onAdShow() {
                    super.onAdShow()
                }

                override fun onSuccess() {
                    super.onSuccess()
                    AppSettings2.setInstallTime(System.currentTimeMillis())
                    EventDispatcher.getDefault().post(RedPacketRewardEvent())
                    soundPlayer?.play(R.raw.m)
                }

                override fun onDismiss() {
                    super.onDismiss()
                }
            })
            dialog.show(hostActivity.supportFragmentManager, System.currentTimeMillis().toString())
        }
        dismiss()
    }

    private fun showCheckIn() {
        val hostActivity = activity
        if (hostActivity != null) {
            val dialog = CheckInDialog.create()
            dialog.setCommonRedPkgListener(object : RedPacketListener() {
                override fun onComplete() {
                    super.onComplete()
                    // 更新签到时间戳
                    val key = AppSettings2.getCacheConfig().id.toString()
                    CacheTimeStore.getInstance().recordCheckIn(key)
                    // 签到次数+1
                    val cacheTimeStore = CacheTimeStore.getInstance()
                    cacheTimeStore.setCheckInCount(cacheTimeStore.getCheckInCount() + 1)
                    EventDispatcher.getDefault().post(CheckInDoneEvent())
                }
            })
            dialog.setCheckIn(false)
            dialog.show(hostActivity.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    private fun showNativeAd() {
        val opt = FLAdLoader.Builder(context).apply {
            setHeight(ColorResolver.getDimension(com.fast.flow.ssllb.R.dimen.ab6))
            setSid(AdSlots.getSid())
            setAdCount(1)
            setPage("${pageType}${StringDecoder.decode("")}")
            setScene(pageFrom)
        }.build()

        if (FunAdSdk.getAdFactory().isAdReady(AdSlots.getSid())) {
            ViewVisibility.setVisibleOrGone(binding.adContainer, true)
            opt.setCallback(object : AdCallback() {

                override fun onAdShow() {
                    super.onAdShow()
                }

                override fun onAdClick() {
                    super.onAdClick()
                }

            })

            val hostActivity = activity
            if (hostActivity != null) {
                opt.showNativeIfReady(hostActivity, binding.adContainer, NativeAdViewWrapper(CommonNativeAdView(hostActivity)))
            }

        } else {
            opt.setCallback(object : AdCallback() {
                override fun onAdShow() {
                    super.onAdShow()
                }

                override fun onAdLoaded(success: Boolean) {
                    super.onAdLoaded(success)
                    ViewVisibility.setVisibleOrGone(binding.adContainer, true)
                }

                override fun onAdClick() {
                    super.onAdClick()
                }

            })
            val hostActivity = activity
            if (hostActivity != null) {
                opt.loadAndShowNative(hostActivity, binding.adContainer, NativeAdViewWrapper(CommonNativeAdView(hostActivity)))
            }
        }
    }

    override fun onDestroyView() {
        processAnimator?.cancel()
        processAnimator = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        if (processAnimator?.isRunning == true) {
            processAnimator?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (processAnimator?.isPaused == true) {
            processAnimator?.resume()
        }
    }

    override fun getViewBinding(): Function3<LayoutInflater, ViewGroup?, Boolean, DialogCommonRedPacketExtraBinding> =
        DialogCommonRedPacketExtraBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val player = SoundPlayer(SuperPowerApplication.getInstance())
        soundPlayer = player
        player.play(R.raw.n)
        // 防误触
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).stop()
        }

        showNativeAd()
        EventTracker.report(pageType, StringDecoder.decode(""), pageFrom, StringDecoder.decode(""))
        val redPacketRiskConfig = RiskManager.getConfig(AdSlots.NotifyType.RED_PKG_RISK)
        binding.ivCancel.postDelayed({
            ViewVisibility.setVisibleOrGone(binding.ivCancel, true)
        }, redPacketRiskConfig.dayCount * 1000L)

        // 功能描述：启动倒计时红包开启动画
        // 关键参数：
        //  canShowReward - 是否可显示奖励
        //  timeART - 显示奖励时的时间配置
        //  flagA - 显示奖励时的开关配置
        //  timeB - 不显示奖励时的时间配置
        //  flagB - 不显示奖励时的开关配置
        val isShowReward = FeatureFlags.canShowReward()
        val timeART = redPacketRiskConfig.timeA
        val flagA = redPacketRiskConfig.flagA
        val timeB = redPacketRiskConfig.timeB
        val flagB = redPacketRiskConfig.flagB


        val time = if (isShowReward) timeART else timeB
        val isShowAnimation = if (isShowReward) flagA else flagB

        if (isShowAnimation) {
            binding.ivCountDown.text = requireContext().resources.getString(
                com.fast.flow.ssllb.R.string.iz,
                time
            )
            binding.ivCountDown.visibility = View.VISIBLE
            processAnimator = getCountDownAnimator()
            processAnimator?.start()
        } else {
            binding.ivCountDown.visibility = View.GONE
        }

        binding.ivCancel.setOnClickListener {
            EventTracker.report(pageType, StringDecoder.decode(""), pageFrom, StringDecoder.decode(""))
            processAnimator?.cancel()
            processAnimator = null
            showAdInterstitial()
            dismiss()
            if (isClickCloseWithdrawal) {
                EventDispatcher.getDefault().post(CloseWithdrawalEvent())
            }
        }

        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).start(binding.ivOpen)

        binding.ivOpen.setOnClickListener {
            EventTracker.report(pageType, StringDecoder.decode(""), pageFrom, StringDecoder.decode(""))
            openRedPkg()
        }
    }

    fun setIsClickClose(isClose: Boolean) {
        isClickCloseWithdrawal = isClose
    }

    private fun showAdInterstitial() {
        val hostActivity = activity
        if (hostActivity != null) {
            FLAdLoader.showOrLoadInterstitial(
                hostActivity, "${pageType}${StringDecoder.decode("")}",
                pageFrom,
                StringDecoder.decode(""),
                null
            )
        }
    }

}
