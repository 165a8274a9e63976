package com.pelvivel.superpower.ui.dialog.adbox

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import app.support.ActivityNavigator
import app.support.AdConfig
import app.support.AdListener
import app.support.AdViewHolder
import app.support.AnimationBinder
import app.support.DimenUtil
import app.support.EventTracker
import app.support.SoundPlayer as RewardTimer
import app.support.RotationAnimator
import app.support.StringDecoder
import app.support.getResString
import com.ad.FLAdLoader
import com.airbnb.lottie.LottieAnimationView
import com.fast.flow.ssllb.R
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogGuideFake03WithdrawalBinding

/**
 * 引导弹窗
 */

class WithdrawalFake03GuideDialog : BaseCommonDialog<DialogGuideFake03WithdrawalBinding>() {

    private var soundPlayer: RewardTimer? = null
    override fun onDestroyView() {
        soundPlayer?.release()
        super.onDestroyView()
    }

    private var mCloseCallback: (() -> Unit)? = null

    fun setCloseCallback(mCloseCallback: (() -> Unit)?) {
        this.mCloseCallback = mCloseCallback
    }

    private fun goWithdrawalPage() {
        val activity = activity ?: return
        // 跳转提现页面
        ActivityNavigator.showWithdrawalFromActivity(
            StringDecoder.decode(""),
            activity,
            mCloseCallback
        )
        dismiss()
    }

    companion object {
        fun create(): WithdrawalFake03GuideDialog {
            return WithdrawalFake03GuideDialog()
        }

        fun newInstance(): WithdrawalFake03GuideDialog = create()
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogGuideFake03WithdrawalBinding {
        return DialogGuideFake03WithdrawalBinding::inflate
    }

    // 是否老用户卸载重装用户
    private var isOldUserReInstallUser = false

    fun setOldUserReInstallUser(isOldUser: Boolean) {
        isOldUserReInstallUser = isOldUser
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventTracker.instance.reportPage(StringDecoder.decode(""))
        val binding = binding

        // 播放音效
        context?.let {
            soundPlayer = RewardTimer(it)
            soundPlayer?.play(R.raw.c)
        }

        // 标题
        val tvTitle = getResString(R.string.ap9)
        binding.tvTitle.text = HtmlCompat.fromHtml(tvTitle, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // 背景旋转
        RotationAnimator.start(binding.rotationBg, viewLifecycleOwner)

        val timerAnimation: LottieAnimationView = binding.commonClickTip
        val lifecycleOwner = viewLifecycleOwner
        val animationTarget = binding.btnNowWithdrawal

        // Bind lifecycle to the animation
        AnimationBinder.bindLifecycle(timerAnimation, lifecycleOwner)

        // Add scale animation listener
        timerAnimation.addAnimatorUpdateListener(ScaleAnimatorListener(animationTarget, 1.1f, 1.0f))

        binding.ivCancel.setOnClickListener {
            // 弹窗关闭上报
            EventTracker.instance.reportPage(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            mCloseCallback?.invoke()
            dismiss()
        }
        binding.btnNowWithdrawal.setOnClickListener {
            // 弹窗点击上报
            EventTracker.instance.reportPage(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            goWithdrawalPage()
        }
        if (isOldUserReInstallUser) {
            binding.tvDesc.text = getResString(R.string.ap8)
            binding.viewBg.setBackgroundResource(R.mipmap.t)
        }
        showNativeAd()
    }


    class ScaleAnimatorListener(
        private val view: View,
        private val peakScale: Float,
        private val baseScale: Float
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animator: ValueAnimator) {
            val t = animator.animatedFraction
            val k = if (t > 0.5f) (peakScale - baseScale) * (1 - t) else (peakScale - baseScale) * t
            val scale = baseScale + k * 2
            view.scaleX = scale
            view.scaleY = scale
            StringDecoder.decode("")
        }
    }

    class NativeAdListener : AdListener() {

        override fun onAdLoaded() {
            super.onAdLoaded()

        }

        override fun onAdFailed() {
            super.onAdFailed()

        }
    }


    private fun showNativeAd() {
        val context = activity ?: return
        var builder = FLAdLoader
            .Builder(context)
            .setHeight(DimenUtil.dimenToPx(R.dimen.ab6))
            .setSid(AdConfig.adSlotId())
            .setPage(StringDecoder.decode(""))
            .build()
        builder.setCallback(NativeAdListener())
        // 判断有没有加载过，走不同的方法
        val isCache: Boolean = FunAdSdk.getAdFactory().isAdReady(AdConfig.adSlotId())
        if (isCache) {
            binding.adContainer.visibility = View.VISIBLE
            // 从缓存加载
            builder.showNativeIfReady(
                context,
                binding.adContainer,
                AdViewHolder(CommonNativeAdView(binding.adContainer.context))
            )
        } else {
            builder.setCallback(object : AdListener() {
                override fun onAdVisible(isAdVisible: Boolean) {
                    super.onAdVisible(isAdVisible)
                    binding.adContainer.visibility = View.VISIBLE
                }
            })
            builder.loadAndShowNative(
                context,
                binding.adContainer,
                AdViewHolder(CommonNativeAdView(binding.adContainer.context))
            )
        }
    }
}
