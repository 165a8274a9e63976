package com.pelvivel.superpower.ui.dialog.train

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogTrainRedEnvelopesBinding
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import app.support.AdCallback
import app.support.AdSlots
import app.support.ColorResolver
import app.support.EventTracker
import app.support.NativeAdViewWrapper
import app.support.PageFrom
import app.support.RiskManager
import app.support.ScreenInfo
import app.support.StringDecoder
import app.support.StringResProvider
import app.support.ViewVisibility

class RedEnvelopesTrainDialog : BaseCommonDialog<DialogTrainRedEnvelopesBinding>() {

    private var pageFrom: PageFrom = PageFrom.HOME_BANNER

    private var pageType: String = StringDecoder.decode("")

    private var processAnimator: ValueAnimator?= null

    private lateinit var heartBeatAnimatorUtils: HeartBeatAnimatorUtils

    private fun getCountDownAnimator(): ValueAnimator {
        val riskConfig = RiskManager.getConfig(AdSlots.NotifyType.RED_PKG_RISK)
        val valueAnimator = ValueAnimator.ofInt(riskConfig.countDownSeconds.toInt(), 0)
        valueAnimator.duration = riskConfig.countDownSeconds * 1000L
        valueAnimator.addUpdateListener { animation ->
            val formatStr = animation.animatedValue as Int
            binding.ivCountDown.text =
                StringResProvider.getFormattedString(
                    R.string.iz,
                    formatStr
                )
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                EventTracker.trackEvent(
                    pageType,
                    StringDecoder.decode(""),
                    pageFrom.pageFrom,
                    StringDecoder.decode("")
                )
                openRedPkg()
                dismiss()
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        valueAnimator.addListener(CancelCleanupListener(valueAnimator))
        return valueAnimator
    }

    /** Drops all listeners of the countdown animator once it is cancelled. */
    class CancelCleanupListener(val valueAnimator: ValueAnimator) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {
            valueAnimator.removeAllUpdateListeners()
            valueAnimator.removeAllListeners()
        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogTrainRedEnvelopesBinding =
        DialogTrainRedEnvelopesBinding::inflate

    class NativeAdListener : AdCallback() {
        override fun onAdLoaded() {
            super.onAdLoaded()
        }

        override fun onAdClosed() {
            super.onAdClosed()
        }
    }

    private fun showNativeAd() {
        val builder = FLAdLoader.Builder(context)
        builder.setHeight(ColorResolver.getDimenPixels(R.dimen.ab6))
        builder.setSid(AdSlots.adSlotKey())
        builder.setAdCount(1)
        builder.setPage(pageType + StringDecoder.decode(""))
        builder.setScene(pageFrom.pageFrom)
        val flAdLoader = builder.build()

        if (FunAdSdk.getAdFactory().isAdReady(AdSlots.adSlotKey())) {
            // 显示广告,此方法广告必须缓存才能显示
            ViewVisibility.setVisibleOrGone(binding.adContainer, true)
            flAdLoader.setCallback(NativeAdListener())
            activity?.let { act ->
                flAdLoader.showNativeIfReady(
                    act,
                    binding.adContainer,
                    NativeAdViewWrapper(CommonNativeAdView(act))
                )
            }
        } else {
            // 加载并显示广告
            flAdLoader.setCallback(object : AdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdLoadFinished(result: Boolean) {
                    super.onAdLoadFinished(result)
                    ViewVisibility.setVisibleOrGone(binding.adContainer, true)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                }
            })
            activity?.let { act ->
                flAdLoader.loadAndShowNative(
                    act,
                    binding.adContainer,
                    NativeAdViewWrapper(CommonNativeAdView(act))
                )
            }
        }
    }

    private fun startTopEnterAnimation() {
        ViewVisibility.setVisible(binding.ivCar)
        val width = ScreenInfo.getScreenWidth() * 0.375f
        val fromYValues: Float = -(width + (ScreenInfo.getScreenWidth() - width) / 2)
        val translateAnimation = TranslateAnimation(fromYValues, 0f, 0f, 0f)
        translateAnimation.duration = ANIMATION_DURATION
        binding.ivCar.startAnimation(translateAnimation)
    }

    override fun onDestroyView() {
        processAnimator?.cancel()
        processAnimator = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (processAnimator != null && processAnimator?.isRunning == true) {
            processAnimator?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        startTopEnterAnimation()
        if (processAnimator != null && processAnimator?.isPaused == true) {
            processAnimator?.resume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showNativeAd()
        heartBeatAnimatorUtils = HeartBeatAnimatorUtils(lifecycle)
        heartBeatAnimatorUtils.startHeartBeat(binding.ivOpen)

        refreshProgress()

        binding.ivCancel.setOnClickListener {
            dismiss()
        }
        binding.ivOpen.setOnClickListener {
            openRedPkg()
        }

        val riskConfig = RiskManager.getConfig(AdSlots.NotifyType.RED_PKG_RISK)
        binding.ivCancel.postDelayed({
            ViewVisibility.setVisibleOrGone(binding.ivCancel, true)
        }, riskConfig.dayCount * 1000L)

        if (riskConfig.countDownEnabled) {
            binding.ivCountDown.text = requireContext().resources.getString(
                R.string.iz, riskConfig.countDownSeconds
            )
            binding.ivCountDown.visibility = View.VISIBLE
            processAnimator = getCountDownAnimator()
            processAnimator?.start()
        } else {
            binding.ivCountDown.visibility = View.GONE
        }
    }

    private fun refreshProgress() {

    }

    fun openRedPkg() {
        activity?.run {
            dismiss()
        }
    }

    companion object {

        private const val COUNTDOWN_INTERVAL = 1000L
        private const val ANIMATION_DURATION = 1000L
    }
}
