package com.pelvivel.superpower.ui.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogNewUserRedPacketResultBinding
import app.support.AdCallback
import app.support.AdError2
import app.support.AdSlots
import app.support.AnimationHelper
import app.support.AppSettings2
import app.support.CashProvider
import app.support.CommonRedPacketListener
import org.greenrobot.eventbus.EventBus
import app.support.EventLogger3
import app.support.EventTracker
import app.support.NativeAdViewWrapper
import app.support.RedPacketEvent
import app.support.RewardEvent
import app.support.SoundPlayer
import app.support.StringDecoder
import app.support.bindAnimator
import app.support.bindLottie
import app.support.formatFloatRatio
import app.support.getDimen
import app.support.makeInVisible
import app.support.makeVisible
import app.support.setVisibleOrGone
import app.support.startAnimWithCallback
import java.lang.ref.WeakReference

class NewUserRedPacketResultDialog :
    BaseCommonDialog<DialogNewUserRedPacketResultBinding>() {

    var mPriceAnim: ValueAnimator? = null

    private var listener: CommonRedPacketListener? = null

    private var soundPlayer: SoundPlayer? = null

    companion object {
        private val TAG = StringDecoder.decode("")
        private val PARAM_RESULT_PRICE = StringDecoder.decode("")
        private const val HANDLER_SHOW_WITHDRAWAL_DIALOG = 100001

        // result 为领取到的现金金额
        @JvmStatic
        fun newInstance(result: Float): NewUserRedPacketResultDialog {
            val dialog = NewUserRedPacketResultDialog()
            dialog.arguments = bundleOf(PARAM_RESULT_PRICE to (result))
            return dialog
        }
    }

    private val resultPrice by lazy {
        arguments?.getFloat(PARAM_RESULT_PRICE) ?: 6.66f
    }

    override fun getViewBinding() = { inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean ->
        DialogNewUserRedPacketResultBinding.inflate(inflater, container, attachToRoot)
    }

    override fun onDestroy() {
        super.onDestroy()
        FunAdSdk.getAdFactory().destroyAd(AdSlots.getAdSlotId())
        mPriceAnim?.cancel()
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        soundPlayer = SoundPlayer(SuperPowerApplication.instance)
        EventLogger3.logPause()
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        initView()
        initEvent()
        EventTracker.trackEvent(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
    }

    fun setCommonRedPkgListener(listener: CommonRedPacketListener) {
        this.listener = listener
    }

    /**
     * 开始红包飞行动画，结束后回调 onFinished
     */
    fun startAnimation(onFinished: () -> Unit) {
        setRedPkgNum(false)
        soundPlayer?.play(R.raw.b)
        binding.redPacketFly.setStepCallback {
            setRedPkgNum()
        }

        binding.topRedPkgLayout.makeVisible()
        binding.layoutProgress.clProgress.makeInVisible()
        binding.redPacketFly.recordTargetView(binding.ivRedPackets)
        binding.redPacketFly.startFlying()
        binding.redPacketFly.setCompleteCallback(onComplete = {
            binding.topRedPkgLayout.startAnimWithCallback(R.anim.c0).setAnimationListener(object : AnimationHelper.AnimationAdapter() {
                override fun onAnimationEnd(animation: Animation?) {
                    super.onAnimationEnd(animation)
                    EventBus.getDefault().post(RewardEvent(AppSettings2.getCashReward()))
                    onFinished()
                }
            })
        })
    }

    private fun initEvent() {
        binding.vBtn.setOnClickListener {
            onConfirmClick()
        }

        binding.ivCancel.setOnClickListener {
            onCancelClick()
        }
    }

    private fun onConfirmClick() {
        EventTracker.trackEvent(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        startAnimation {
            EventBus.getDefault().post(RedPacketEvent(StringDecoder.decode("")))
            dismiss()
        }
    }

    private fun onCancelClick() {
        EventTracker.trackEvent(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        startAnimation {
            EventBus.getDefault().post(RedPacketEvent(StringDecoder.decode("")))
            dismiss()
        }
    }

    private var mOnDoubleClick: (() -> Unit)? = null
    private var mOnPayOutClick: (() -> Unit)? = null
    private var mOnCloseClick: ((isClickAd: Boolean) -> Unit)? = null

    fun setOnDoubleClick(doubleClick: () -> Unit) {
        mOnDoubleClick = doubleClick
    }

    fun setOnPayOutClick(payOutClick: () -> Unit) {
        mOnPayOutClick = payOutClick
    }

    fun setOnCloseClick(closeClick: (isClickAd: Boolean) -> Unit) {
        mOnCloseClick = closeClick
    }

    private fun initView() {
        soundPlayer?.play(R.raw.m)
        binding.tvAmount.setContent(resultPrice.formatFloatRatio())
        showNativeAd()

        val ivCancel = binding.ivCancel
        ivCancel.postDelayed({
            ivCancel.setVisibleOrGone(true)
        }, 2000)
        binding.layoutProgress.clProgress.makeVisible()
        showPbAnim()
        // 设置按钮动画
        val commonClickTip = binding.commonClickTip
        val vBtn = binding.vBtn
        commonClickTip.bindLottie(viewLifecycleOwner)
        commonClickTip.addAnimatorUpdateListener { animator ->
            val fraction = animator.animatedFraction
            // 在 1f~1.1f 之间先放大再缩小
            val max = 1.1f
            val min = 1f
            val scale = min + (if (fraction > 0.5f) (max - min) * (1 - fraction) else (max - min) * fraction) * 2
            vBtn.scaleX = scale
            vBtn.scaleY = scale
            StringDecoder.decode("")
        }
        // 背景动画
        showBgAnim()
    }

    private fun showBgAnim() {
        // 旋转动画
        val animator = ValueAnimator.ofFloat(0f, 360f)
        animator.bindAnimator(viewLifecycleOwner)
        animator.duration = 6000L
        animator.repeatCount = -1
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            binding.vBg.rotation = it.animatedValue as Float
        }
        animator.start()
    }

    private fun showPbAnim() {
        val animator = ObjectAnimator.ofInt(binding.layoutProgress.progressBar1, StringDecoder.decode(""), 0, 50)
        animator.bindAnimator(viewLifecycleOwner)
        animator.duration = 500L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener() {
            binding.layoutProgress.tvProgress.text = "${it.animatedValue}%"
        }
        animator.start()
    }

    private fun showPbAnimFrom50(progress: Int) {
        val animator = ObjectAnimator.ofInt(binding.layoutProgress.progressBar1, StringDecoder.decode(""), 50, progress)
        animator.bindAnimator(viewLifecycleOwner)
        animator.duration = 400L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener() {
            binding.layoutProgress.tvProgress.text = "${it.animatedValue}%"
            binding.layoutProgress.progressBar1.progress = it.animatedValue as Int
        }
        animator.start()
    }

    private fun setRedPkgNum(isGetRedPacket: Boolean = true) {
        try {
            val addMoneyStr = binding.tvAmount.text.toString()
            val curCashAmount = addMoneyStr.toFloatOrNull() ?: 0f
            if (isGetRedPacket) {
                val showCommonRedPackets = (CashProvider.getCash()) / 10000f - curCashAmount
                binding.tvRedPacketsCash.setContent(showCommonRedPackets.formatFloatRatio(),
                    ((CashProvider.getCash()) / 10000f).formatFloatRatio(),
                    1)
            } else {
                val showCommonRedPackets = (CashProvider.getCash()) / 10000f - curCashAmount
                binding.tvRedPacketsCash.text = if (showCommonRedPackets < 0f) {
                    StringDecoder.decode("")
                } else {
                    showCommonRedPackets.formatFloatRatio()
                }
            }
        } catch (e: Exception) {
        }
    }

    class InterstitialAdListener(dialog: NewUserRedPacketResultDialog): AdCallback() {
        @JvmField
        var dialogRef = WeakReference(dialog)

        override fun onAdLoaded(id: String?) {
            super.onAdLoaded(id)
            StringDecoder.decode("")
        }

        override fun onAdError(error: AdError2?) {
            super.onAdError(error)
            StringDecoder.decode("")
            dialogRef.get()?.listener?.onError()
            EventBus.getDefault().post(RedPacketEvent(StringDecoder.decode("")))
        }

        override fun onAdClicked() {
            super.onAdClicked()
            StringDecoder.decode("")
        }

        override fun onAdClosed() {
            super.onAdClosed()
            dialogRef.get()?.listener?.onClosed()
            StringDecoder.decode("")
            EventBus.getDefault().post(RedPacketEvent(StringDecoder.decode("")))
        }

        override fun onAdSkipped(error: AdError2?) {
            super.onAdSkipped(error)
            StringDecoder.decode("")
            dialogRef.get()?.listener?.onSkipped()
            EventBus.getDefault().post(RedPacketEvent(StringDecoder.decode("")))
        }
    }

    private fun showInterstitialAd(isFromClose: Boolean) {
        val tag = TAG
        val sid = StringDecoder.decode("")
        val page = StringDecoder.decode(if (isFromClose) "" else "")
        FLAdLoader.showOrLoadInterstitial(activity, sid, "", page, InterstitialAdListener(this@NewUserRedPacketResultDialog))
    }

    class NativeAdListener(dialog: NewUserRedPacketResultDialog): AdCallback() {
        @JvmField
        var dialogRef = WeakReference(dialog)

        override fun onAdVisibilityChanged(isShow: Boolean) {
            super.onAdVisibilityChanged(isShow)
            val dialog = dialogRef.get()
            if (dialog != null && dialog.dialog?.isShowing == true) {
                dialog.binding.adContainer.setVisibleOrGone(true)
                dialog.showNativeAd()
            }
        }
    }

    private fun showNativeAd() {
        val page = StringDecoder.decode("")
        val builder = FLAdLoader.Builder(activity)
        builder.setHeight(getDimen(R.dimen.ab6))
        builder.setSid(AdSlots.getAdSlotId())
        builder.setPage(page)
        val flAdLoader = builder.build()
        if (FunAdSdk.getAdFactory().isAdReady(AdSlots.getAdSlotId())) {
            binding.adContainer.setVisibleOrGone(true)
            flAdLoader.setCallback(NativeAdListener(this))
            activity?.let { flAdLoader.showNativeIfReady(it, binding.adContainer, NativeAdViewWrapper(CommonNativeAdView(
                it
            ))) }
        } else {
            flAdLoader.setCallback(NativeAdListener(this))
            activity?.let(flAdLoader::loadAd)
        }
    }
}
