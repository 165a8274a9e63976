package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.support.AdCallback
import app.support.AdError2
import app.support.AdSlots
import app.support.AnimationBinder
import app.support.AppKeepAliveEventProvider
import app.support.AppSettings2
import app.support.ColorResolver
import app.support.CommonRedPacketListener
import app.support.ConfigHelper
import app.support.EventTracker
import app.support.NativeAdViewWrapper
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
import com.pelvivel.superpower.databinding.DialogCommonRedPacketChargeBinding

/**
 * 红包弹窗：倒计时结束或点击后打开红包
 */
class CommonRedPacketChargeDialog(): BaseCommonDialog<DialogCommonRedPacketChargeBinding>() {

    private var listener: CommonRedPacketListener? = null
    private var processAnimator: ValueAnimator? = null

    private var isStandShow = false
    private var standShowDelayTime = 0

    private val redPkgType: Int by lazy {
        arguments?.getInt(StringDecoder.decode("")) ?: (if (AppSettings2.isLogEnabled()) {
                1
        } else {
                0
        })
    }

    private val pageType: String by lazy {
        arguments?.getString(StringDecoder.decode("")) ?: ""
    }

    private val pageFrom: String by lazy {
        arguments?.getString(StringDecoder.decode("")) ?: ""
    }

    /**
     * 倒计时自动消失
     */
    private fun getCountDownAnimator(): ValueAnimator {
        val config = RiskManager.getConfig(AdSlots.NotifyType.RED_PKG_RISK)
        val  countDownTime = when(ConfigHelper.canShowReward()) {
            true -> config.timeA
            else -> config.timeB
        }
        val animator = ValueAnimator.ofInt(countDownTime.toInt(), 0)
        animator.duration = countDownTime * 1000L
        animator.addUpdateListener { value ->
            binding.ivCountDown.text  = StringResProvider.getString(R.string.iz, value.animatedValue as Int)

        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                EventTracker.track(pageType, StringDecoder.decode(""), pageFrom, StringDecoder.decode(""))
                openRedPkg()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        return animator
    }

    private fun openRedPkg() {
        processAnimator?.cancel()
        processAnimator = null
        dismiss()
        this.activity?.let {
            val rewardDialog = CommonRedPacketLoadingDialog.create(redPkgType, 0.AppKeepAliveEventProvider(), pageType, pageFrom)
            listener?.let { listener ->
                rewardDialog.setCommonRedPkgListener(listener)
            }
            rewardDialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }


    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCommonRedPacketChargeBinding =
        DialogCommonRedPacketChargeBinding::inflate

    private var animator: ObjectAnimator? = null

    private var soundPlayer: SoundPlayer? = null

    private var isPlaySound = true

    fun setIsPlayerSound(isPlayer: Boolean) {
        this.isPlaySound = isPlayer
    }

    fun setStandShow(isFromHomeStand: Boolean, delayTime: Int) {
        isStandShow = isFromHomeStand
        standShowDelayTime = delayTime
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    override fun onDestroyView() {
        processAnimator?.cancel()
        processAnimator = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        if (animator?.isPaused != true){
            animator?.pause()
        }
        if (processAnimator?.isRunning == true) {
            processAnimator?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (animator?.isPaused == true){
            animator?.resume()
        }
        if (processAnimator?.isPaused == true) {
            processAnimator?.resume()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance()).apply {
            if (isPlaySound) {
                play(R.raw.n)
            }
        }
        
        this.dialog?.let {
            it.setCancelable(false)
            it.setOnCancelListener {
                // Nothing
            }
        }

        EventTracker.track(pageType, StringDecoder.decode(""), pageFrom, StringDecoder.decode(""))
        val c1 = RiskManager.getConfig(AdSlots.NotifyType.RED_PKG_RISK)
        val countDownAnimator = binding.commonClickTip
        val iv = binding.ivOpen
        AnimationBinder.bindLifecycle(countDownAnimator, viewLifecycleOwner)
        countDownAnimator.addAnimatorUpdateListener { animation ->
            val progress = animation.animatedFraction
            val scale = if (progress > 0.5) {
                1.0f + (1 - progress) * 0.1f *2
            } else {
                 1.0f + progress * 0.1f *2
            }
            iv.scaleX = scale
            iv.scaleY = scale
        }

        binding.ivOpen.setOnClickListener {
            EventTracker.track(pageType, StringDecoder.decode(""), pageFrom, StringDecoder.decode(""))
            openRedPkg()
        }

        if(c1.enabledOnLaunch) {
            binding.ivCancel.postDelayed({ ViewVisibility.setVisibleOrGone(binding.ivCancel, true) }, c1.dayCount * 1000L)
        }

        // 处理立即处理时间
        val canShowReward = ConfigHelper.canShowReward()
        val countDownTime = when(canShowReward) {
            true -> c1.timeA
            else -> c1.timeB
        }
        val isEnable = when(canShowReward) {
            true -> c1.flagA
            else -> c1.flagB
        }
        if (isEnable) {
            binding.ivCountDown.text  = getString(R.string.iz, countDownTime)
            binding.ivCountDown.visibility = View.VISIBLE
            processAnimator = getCountDownAnimator()
            processAnimator?.start()
        }else {
            binding.ivCountDown.visibility = View.GONE
        }


        binding.ivCancel.setOnClickListener {
            EventTracker.track(pageType, StringDecoder.decode(""), pageFrom, StringDecoder.decode(""))
            processAnimator?.cancel()
            processAnimator = null
            showInterstitialAd()
            dismiss()
            listener?.onCancel()
        }

        animator = ObjectAnimator.ofFloat(binding.contentLayout, StringDecoder.decode(""),
            0f, 3f, -3f, 2f, -2f, 1f, -1f, 0f).apply {
            duration = 1500L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        animator?.start()
        showNativeAd()

    }

    /**
     * 展示插屏广告
     */
    private fun showInterstitialAd() {
        FLAdLoader.showOrLoadInterstitial(this.activity, pageType + StringDecoder.decode(""), pageFrom, StringDecoder.decode(""), object : AdCallback() {
            override fun onAdShow() {
                super.onAdShow()
            }

            override fun onAdClick() {
                super.onAdClick()
            }

            override fun onAdShowError(error: AdError2?) {
                super.onAdShowError(error)
            }

            override fun onAdClose() {
                super.onAdClose()
                listener?.onAdFinished()
            }

            override fun onAdError(error: AdError2?) {
                super.onAdError(error)
                listener?.onAdFinished()
            }
        })
    }

    /**
     * 展示原生广告
     */
    private fun showNativeAd() {
        val adLoader = FLAdLoader.Builder(this.context).apply {
            setHeight(ColorResolver.getDimension(R.dimen.ab6))
            setSid(AdSlots.getNativeSid())
            setAdCount(1)
            setPage(pageType + StringDecoder.decode(""))
            setScene(pageFrom)
        }.build()

        if (FunAdSdk.getAdFactory().isAdReady(AdSlots.getNativeSid())) {
            ViewVisibility.setVisibleOrGone(binding.adContainer, true)
            adLoader.setCallback(object : AdCallback() {
                override fun onAdShow() {
                    super.onAdShow()
                }

                override fun onAdClick() {
                    super.onAdClick()
                }
            })
            this.activity?.run {
                adLoader.showNativeIfReady(this, binding.adContainer, NativeAdViewWrapper(CommonNativeAdView(this@run)))
            }
        } else {
            adLoader.setCallback(object : AdCallback() {
                override fun onAdShow() {
                    super.onAdShow()
                }

                override fun onAdClick() {
                    super.onAdClick()
                }

                override fun onAdLoaded(load: Boolean) {
                    super.onAdLoaded(load)
                    ViewVisibility.setVisibleOrGone(binding.adContainer, true)
                }
            })
            this.activity?.run {
                adLoader.loadAndShowNative(this, binding.adContainer, NativeAdViewWrapper(CommonNativeAdView(this@run)))
            }
        }
    }

    /**
     * 设置监听
     */
    fun setCommonRedPkgListener(listener: CommonRedPacketListener) {
        this.listener = listener
    }

    companion object {
        private const val COUNTDOWN_INTERVAL = 1000L

        /**
         * [redPkgType] 红包类型
         * [pageType] 当前落地页
         * [pageFrom] 当前页面来源
         */
        fun newInstance(redPkgType:Int, pageType: String, pageFrom: String): CommonRedPacketChargeDialog {
            return CommonRedPacketChargeDialog().apply {
                arguments = bundleOf(StringDecoder.decode("") to redPkgType, StringDecoder.decode("") to pageType, StringDecoder.decode("") to pageFrom)
            }
        }
    }
}
