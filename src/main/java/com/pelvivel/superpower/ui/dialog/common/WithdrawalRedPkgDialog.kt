package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawRedPacketBinding
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import app.support.AdCallback
import app.support.AdSlots
import app.support.ColorResolver
import app.support.ConfigHelper
import app.support.EventTracker
import app.support.NativeAdViewWrapper
import app.support.CommonRedPacketListener
import app.support.RedPacketType
import app.support.RiskManager
import app.support.SoundPlayer
import app.support.StringDecoder
import app.support.StringResProvider
import app.support.ViewVisibility

class WithdrawalRedPkgDialog : BaseCommonDialog<DialogWithdrawRedPacketBinding>() {

    companion object {
        private const val COUNTDOWN_INTERVAL = 1000L
    }

    private var processAnimator: ValueAnimator? = null

    // 页面类型
    private val pageType: String by lazy { arguments?.getString(StringDecoder.decode("")) ?: "" }

    // 发起的页面做记录用
    private val pageFrom: String by lazy { arguments?.getString(StringDecoder.decode("")) ?: "" }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogWithdrawRedPacketBinding =
        DialogWithdrawRedPacketBinding::inflate

    override fun onDestroyView() {
        processAnimator?.cancel()
        processAnimator = null

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        processAnimator?.takeIf { it.isRunning }?.pause()
    }

    override fun onResume() {
        super.onResume()
        processAnimator?.takeIf { it.isPaused }?.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).stop()
        }


        showNativeAd()

        // 曝光上报
        EventTracker.onEvent(pageType, StringDecoder.decode(""), pageFrom, StringDecoder.decode(""))
        val config = RiskManager.getConfig(AdSlots.Scene.RED_PKG_RISK)
        // 延迟显示关闭按钮
        binding.ivCancel.postDelayed({
            ViewVisibility.visibleOrGone(binding.ivCancel, true)
        }, config.dayCount * 1000L)

        // 倒计时安全倒计时
        val canShowReward = ConfigHelper.canShowReward()
        val timeDuration = if (canShowReward) {
            config.timeA
        } else {
            config.timeB
        }
        // 是否显示安全倒计时
        val countDownShow = if (canShowReward) {
            config.flagA
        } else {
            config.flagB
        }
        if (countDownShow) {
            binding.ivCountDown.text = getString(R.string.iz, timeDuration)
            binding.ivCountDown.isVisible = true
            processAnimator = getCountDownAnimator()
            processAnimator?.start()
        } else {
            binding.ivCountDown.isVisible = false
        }

        binding.ivCancel.setOnClickListener {
            EventTracker.onEvent(pageType, StringDecoder.decode(""), pageFrom, StringDecoder.decode(""))
            // 停止倒计时动画
            processAnimator?.cancel()
            processAnimator = null
            // 关闭时展示插屏广告
            FLAdLoader.showOrLoadInterstitial(
                activity,
                pageType + StringDecoder.decode(""),
                pageFrom,
                StringDecoder.decode(""),
                null
            )
            dismiss()
        }

        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).start(binding.ivOpen)
        // 点击拆红包-生成
        binding.ivOpen.setOnClickListener {
            EventTracker.onEvent(pageType, StringDecoder.decode(""), pageFrom, StringDecoder.decode(""))
            openRedPkg()
        }

        // 播放红包跳出的音
        val mMediaPlayer = SoundPlayer(SuperPowerApplication.getInstance())
    }

    private fun getCountDownAnimator(): ValueAnimator {
        val config = RiskManager.getConfig(AdSlots.Scene.RED_PKG_RISK)
        val canShowReward = ConfigHelper.canShowReward()
        val timeDuration = if (canShowReward) {
            config.timeA
        } else {
            config.timeB
        }
        val animator = ValueAnimator.ofInt(timeDuration.toInt(), 0)
        animator.setDuration((timeDuration * 1000L))
        animator.addUpdateListener { valueAnimator ->
            val value = (valueAnimator.animatedValue as Int)
            binding.ivCountDown.text = StringResProvider.getString(R.string.iz, value)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                EventTracker.onEvent(pageType, StringDecoder.decode(""), pageFrom, StringDecoder.decode(""))
                openRedPkg()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        animator.addListener(AnimatorCleanupListener(animator))
        return animator
    }

    class AnimatorCleanupListener(private val target: ValueAnimator) : Animator.AnimatorListener {

        override fun onAnimationCancel(animator: Animator) {
            target.removeAllUpdateListeners()
            target.removeAllListeners()
        }

        override fun onAnimationEnd(animator: Animator) {
        }

        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
    }




    private fun openRedPkg() {
        processAnimator?.cancel()
        processAnimator = null
        activity?.let { activity ->
            // 使用固定金额
            val openCash = 0L
            val redPkgLoadingDialog =
                CommonRedPacketLoadingDialog.create(RedPacketType.current(), openCash, pageType, pageFrom)
            redPkgLoadingDialog.setCommonRedPkgListener(RedPkgListener())
            redPkgLoadingDialog.show(
                activity.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
            dismiss()
        }
    }

    private fun showNativeAd() {
        val adLoader = FLAdLoader.Builder(context).apply {
            setHeight(ColorResolver.getDimensionPixelSize(R.dimen.ab6))
            setSid(AdSlots.NETWORK_INTERStitial())
            setAdCount(1)
            setPageType(pageType + StringDecoder.decode(""))
            setPageFrom(pageFrom)
        }.build()
        if (FunAdSdk.getAdFactory().isAdReady(AdSlots.NETWORK_INTERStitial())) {
            ViewVisibility.visibleOrGone(binding.adContainer, true)
            adLoader.setCallback(NativeAdListener())
            activity?.let {
                adLoader.showNative(it, binding.adContainer, NativeAdViewWrapper(CommonNativeAdView(it)))
            }
        } else {
            adLoader.setCallback(object : AdCallback() {
                override fun onLoadFinished(noFill: Boolean) {
                    super.onLoadFinished(noFill)
                    ViewVisibility.visibleOrGone(binding.adContainer, true)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                }
            })
            activity?.let {
                adLoader.loadAndShowNative(it, binding.adContainer, NativeAdViewWrapper(CommonNativeAdView(it)))
            }
        }
    }

    internal class RedPkgListener : CommonRedPacketListener {
    }

    internal class NativeAdListener : AdCallback() {
        override fun onAdClosed() {
            super.onAdClosed()
        }

        override fun onAdClicked() {
            super.onAdClicked()
        }
    }
}
