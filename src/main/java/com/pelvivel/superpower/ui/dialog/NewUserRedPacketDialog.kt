package com.pelvivel.superpower.ui.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.view.isVisible

import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogNewUserRedPacketBinding

import app.support.ActivityTracker2
import app.support.AdCallback
import app.support.AdError2
import app.support.AdSlots
import app.support.AdStateManager
import app.support.AnimationBinder
import app.support.ApiResponse
import app.support.AppSettings2
import app.support.CacheTimeStore
import app.support.CashProvider
import app.support.ClickFilter
import app.support.ColorResolver
import app.support.CommonRedPacketListener
import app.support.EventLogger3
import app.support.EventTracker
import app.support.NativeAdViewWrapper
import app.support.ResultSink
import app.support.RewardBus
import app.support.RiskManager
import app.support.ScreenIntentUtil
import app.support.SoundPlayer
import app.support.StringDecoder
import app.support.StringResProvider
import app.support.UserInfo
import app.support.onSingleClick

import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicBoolean

class NewUserRedPacketDialog : BaseCommonDialog<DialogNewUserRedPacketBinding>() {

    private var isNeedReward: Boolean = false
    private var listener: CommonRedPacketListener? = null
    private var processAnimator: ValueAnimator? = null
    private var soundPlayer: SoundPlayer? = null
    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogNewUserRedPacketBinding =
        DialogNewUserRedPacketBinding::inflate

    private var mReceiverTag = false
    private var myHomeReceiver: HomeKeyReceiver? = null
    private var page: String? = null
    private var startTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
        soundPlayer?.play(R.raw.g)
    }

    override fun onDestroyView() {
        ClickFilter.resetClick()
        binding.lottieBg.cancelAnimation() // 取消动画
        processAnimator?.cancel()
        processAnimator = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        AdStateManager.setPageVisible(!hidden)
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

    override fun onStart() {
        super.onStart()
        if (!binding.lottieBg.isAnimating) binding.lottieBg.resumeAnimation()
    }

    override fun onStop() {
        super.onStop()
        if (binding.lottieBg.isAnimating) binding.lottieBg.pauseAnimation()
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //点击返回建 和 点击空白区域 不能关闭
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        dialog?.setCanceledOnTouchOutside(false)

        initView()
        initEvent()
        EventTracker.logTaskEvent(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
    }

    private fun initEvent() {
        binding.ivNewUserDialogClose.onSingleClick(300L) {
            showInterstitialAd(1, false) // 关闭弹窗，展示插屏
            dismiss()
            EventTracker.logTaskEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            processAnimator?.cancel()
            processAnimator = null
            listener?.onCancel()
        }
        binding.ivOpen.onSingleClick(300L) {
            EventTracker.logTaskEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            processAnimator?.cancel()
            processAnimator = null
            if (isNeedReward) {
                showRewardVideoAd(false)
            } else {
                showNewUserRedPacketResultDialog()
                dismiss()
            }
            EventLogger3.logResume()
        }
    }

    private fun initView() {
        showAmount()
        val state = RiskManager.schedulerState
        if (state.isEnabled) {
            binding.ivCountDown.text = StringResProvider.getFormattedString(R.string.iz, state.period)
            binding.ivCountDown.isVisible = true
            processAnimator = getCountDownAnimator()
        } else {
            binding.ivCountDown.isVisible = false
        }
        binding.ivNewUserDialogClose.isVisible = false

        isNeedReward = state.isActive
        if (isNeedReward) {
            binding.ivOpen.setImageResource(R.drawable.v4)
        } else {
            binding.ivOpen.setImageResource(R.drawable.v3)
        }
        showRedPackAnim()
        //显示随机人数
        val count = (7752..8898).random()
        binding.tvNumber.text = "$count"
        //缩放动画
        binding.commonClickTip.run {
            AnimationBinder.bindLottieLifecycle(this, viewLifecycleOwner)
            val showAnim = 1.1f
            val closeAnim = 1.0f
            addAnimatorUpdateListener { fraction ->
                val animatedFraction = fraction.animatedFraction
                val currentScale =
                    closeAnim + (if (animatedFraction > 0.5f) (showAnim - closeAnim) * (1 - animatedFraction) else (showAnim - closeAnim) * animatedFraction) * 2
                binding.ivOpen.scaleX = currentScale
                binding.ivOpen.scaleY = currentScale
            }
        }
    }

    private fun getCountDownAnimator(): ValueAnimator {
        val state = RiskManager.schedulerState
        val countDownTime = state.period.toInt()
        val countDownAnimator = ValueAnimator.ofInt(countDownTime, 0)
        countDownAnimator.duration = (COUNTDOWN_INTERVAL * countDownTime)
        countDownAnimator.addUpdateListener { v ->
            val value = v.animatedValue as Int
            binding.ivCountDown.text = StringResProvider.getFormattedString(R.string.iz, value)
        }
        countDownAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator1: Animator) {}
            override fun onAnimationEnd(animator1: Animator) {
                showOnFinish()
            }

            override fun onAnimationCancel(animator1: Animator) {}
            override fun onAnimationRepeat(animator1: Animator) {}
        })
        countDownAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
                countDownAnimator.removeAllUpdateListeners()
                countDownAnimator.removeAllListeners()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        return countDownAnimator
    }

    companion object {
        private val TAG: String = NewUserRedPacketDialog::class.java.simpleName
        @JvmField
        val NEW_USER_REWARD: String = StringDecoder.decode("")
        const val COUNTDOWN_INTERVAL = 1000L
    }

    private fun showNativeAd() {
        val mActivity = activity ?: return
        val nativeAdLoader =
            FLAdLoader.Builder(mActivity).setHeight(ColorResolver.getDimenPixels(R.dimen.ab6))
                .setSid(AdSlots.getNativeSlot()).setPage(StringDecoder.decode("")).build()
        nativeAdLoader.setCallback(object : AdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
            }

            override fun onAdShown() {
                super.onAdShown()
            }
        })
        if (FunAdSdk.getAdFactory().isAdReady(AdSlots.getNativeSlot())) {
            binding.adContainer.visibility = View.VISIBLE
            nativeAdLoader.showNativeIfReady(
                mActivity, binding.adContainer,
                NativeAdViewWrapper(CommonNativeAdView(binding.adContainer.context))
            )
        } else {
            nativeAdLoader.setCallback(object : AdCallback() {
                override fun onAdReady(loaded: Boolean) {
                    super.onAdReady(loaded)
                    binding.adContainer.visibility = View.VISIBLE
                }
            })
            // 请求并展示
            nativeAdLoader.loadAndShowNative(
                mActivity, binding.adContainer,
                NativeAdViewWrapper(CommonNativeAdView(binding.adContainer.context))
            )
        }
    }

    private var mAmount = 6.66F
    private fun showAmount() {
        val userParam = CashProvider
        RewardBus.fetchUserInfo(object : ResultSink<UserInfo> {
            override fun onSuccess(data: UserInfo) {
                AppSettings2.setSyncIntervalMs(data.syncInterval)
                CacheTimeStore.getSettings().wifiOnly2 = data.wifiOnly
                if (!data.wifiOnly) {
                    CacheTimeStore.getSettings().lastOpenMs = 0
                }
                val bigAmount = StringResProvider.divideDecimal(
                    BigDecimal.valueOf(data.amount.toLong()),
                    BigDecimal.valueOf(10000), roundingMode = BigDecimal.ROUND_DOWN
                ).toFloat()
                binding.tvAmount.setContent(StringResProvider.formatFloatRatio(bigAmount))
                mAmount = bigAmount
                EventTracker.logCashAmount(CashProvider.getCash())
            }

            override fun onFailure(errorResponse: ApiResponse) {
                //展示余额报错
                binding.tvAmount.setContent(StringDecoder.decode(""))
                EventTracker.logAdEvent(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""), ""
                )
            }

            override fun onMessage(msg: String) {

            }
        })

    }

    fun showInterstitialAd(type: Int, isFromClose: Boolean) {
        val mActivity = activity ?: return
        var adSourcePageName = StringDecoder.decode("")
        var adSourceModuleName = StringDecoder.decode("")
        when (type) {
            1 -> {
                adSourcePageName =
                    StringDecoder.decode("")
            }

            2 -> {
                adSourcePageName =
                    StringDecoder.decode("")
                adSourceModuleName =
                    StringDecoder.decode("")
            }

            3 -> {
                adSourcePageName =
                    StringDecoder.decode("")
                adSourceModuleName = if (isFromClose) {
                    StringDecoder.decode("")
                } else {
                    StringDecoder.decode("")
                }
            }

            4 -> {
                adSourcePageName =
                    StringDecoder.decode("")
            }

            5 -> {
                adSourcePageName =
                    StringDecoder.decode("")
                adSourceModuleName =
                    StringDecoder.decode("")
            }
        }
        FLAdLoader.showOrLoadInterstitial(
            mActivity, adSourcePageName,
            "", adSourceModuleName,
            object : AdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    listener?.onConfirm()
                }
                override fun onAdFailed(adError: AdError2) {
                    super.onAdFailed(adError)
                    listener?.onConfirm()
                }
                override fun onAdError(adError: AdError2) {
                    super.onAdError(adError)
                    listener?.onConfirm()
                }

            })
    }

    fun showNewUserRedPacketResultDialog() {
        activity?.let {
            val rewardDialog = NewUserRedPacketResultDialog.newInstance(mAmount)
            rewardDialog.show(
                it.supportFragmentManager,
                NewUserRedPacketResultDialog::class.java.simpleName
            )
        }
    }


    private fun showOnFinish() {
        EventTracker.logTaskEvent(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        if (!isVisible) return
        if (isNeedReward) {
            val action =
                StringDecoder.decode("")
            showRewardVideoAd(true)
        } else {
            showNewUserRedPacketResultDialog()
            dismiss()
        }
        EventLogger3.logResume()
    }

    private fun showRedPackAnim() {
        val hideLayoutAnimator = ValueAnimator.ofFloat(0f, 1f).run {
            AnimationBinder.bindLifecycle(this, viewLifecycleOwner)
            interpolator = AccelerateDecelerateInterpolator()
            duration = 500
            addUpdateListener { fraction ->
                binding.clNewUsePrizeOpen.scaleX = fraction.animatedValue as Float
                binding.clNewUsePrizeOpen.scaleY = fraction.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    showNativeAd() //显示混量信息流
                    showTaskProgressAnim()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            this
        }
        hideLayoutAnimator.start()
    }

    private fun showTaskProgressAnim() {
        binding.layoutProgress.clProgress.visibility = View.VISIBLE
        val propertyValuesHolder = ValueAnimator.ofInt(0, 30).run {
            AnimationBinder.bindLifecycle(this, viewLifecycleOwner)
            interpolator = AccelerateDecelerateInterpolator()
            duration = 500
            addUpdateListener { v ->
                val animatedValue = v.animatedValue as Int
                binding.layoutProgress.progressBar1.progress = animatedValue
                binding.layoutProgress.tvProgress.text = "$animatedValue%"
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    processAnimator?.start()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            this
        }
        propertyValuesHolder.start()
    }

    fun setCommonRedPkgListener(listener: CommonRedPacketListener?) {
        this.listener = listener
    }

    fun showRewardVideoAd(isAutoOpen: Boolean) {
        val isReward = AtomicBoolean(false)
        val isProgressFinish = AtomicBoolean(false) //进度是否加载完成
        var showLoad: RewardAdLoadingDialog? = null

        if (!FLAdLoader.isAnyAdReady()) {
            showLoad = showRewardAdLoadingDialog()?.apply {
                setProgressFinish {
                    isProgressFinish.set(true)
                }
            }
        }

        var source = StringDecoder.decode("")
        page = StringDecoder.decode("")
        if (isAutoOpen) {
            source = StringDecoder.decode("")
        }
        val sourcePage = StringDecoder.decode("")
        val mActivity = activity ?: return
        FLAdLoader.showOrLoadSplash(mActivity, page, sourcePage, source,
            object : AdCallback() {

                override fun onAdFailed(adError: AdError2) {
                    super.onAdFailed(adError)
                    StringResProvider.showToastResId(R.string.a9r)
                    EventTracker.logAdEvent(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""), ""
                    )
                }

                override fun onAdSkipped(reason: String?) {
                    super.onAdSkipped(reason)
                    StringResProvider.showToastResId(R.string.a9r)
                    EventTracker.logAdEvent(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""), ""
                    )

                }

                override fun onAdShown() {
                    if (myHomeReceiver == null) myHomeReceiver = HomeKeyReceiver(this@NewUserRedPacketDialog);
                    //开始广告
                    startTime = System.currentTimeMillis()
                    mReceiverTag = true
                    val filter =
                        IntentFilter(StringDecoder.decode(""))
                    mActivity.registerReceiver(myHomeReceiver, filter)
                    showLoad?.dismiss()
                }

                override fun onAdReady(loaded: Boolean) {
                    super.onAdReady(loaded)
                    if (isProgressFinish.get()) {
                        return
                    }
                    val splashLoader = FLAdLoader.buildLoader(
                        mActivity,
                        page,
                        "",
                        source,
                        AdSlots.getRewardSlot()
                    )
                    splashLoader.setCallback(this) // 监听回调
                    splashLoader.showLoaded(mActivity)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    if (myHomeReceiver != null && mReceiverTag) {
                        mReceiverTag = false
                        mActivity.unregisterReceiver(myHomeReceiver)
                    }

                    if (isReward.get()) { //看完视频显示结果弹窗
                        showNewUserRedPacketResultDialog()
                    }
                    dismiss()
                }

                override fun onAdRewarded() {
                    super.onAdRewarded()
                    isReward.set(true)
                }

                override fun onAdDetail(
                    adSource: String,
                    isSuccess: Boolean,
                    adType: String,
                    loadTime: Int,
                    adid: String,
                    appid: String,
                    posid: String,
                    errCode: String,
                    errMsg: Int
                ) {
                    super.onAdDetail(
                        adSource,
                        isSuccess,
                        adType,
                        loadTime,
                        adid,
                        appid,
                        posid,
                        errCode,
                        errMsg
                    )
                    isReward.set(true) //看完视频显示结果弹窗
                }
            }
        )
    }

    private fun showRewardAdLoadingDialog(): RewardAdLoadingDialog? {
        return activity?.let {
            val rewardAdLoading = RewardAdLoadingDialog.newInstance()
            rewardAdLoading.show(it.supportFragmentManager, RewardAdLoadingDialog::class.java.simpleName)
            rewardAdLoading
        }
    }

    class HomeKeyReceiver(activity: NewUserRedPacketDialog?) : BroadcastReceiver() {
        val activityRef: WeakReference<NewUserRedPacketDialog?> = WeakReference(activity)
        override fun onReceive(context: Context, intent: Intent) {
            if (ScreenIntentUtil.isHomeAction(intent)) {
                // 首页键动作
                val activity: NewUserRedPacketDialog? = activityRef.get()
                if (activity != null && ActivityTracker2.getInstance().isForeground()) {
                    //停留时间
                    val duration = System.currentTimeMillis() - activity.startTime
                    var actionName = ""
                    if (ScreenIntentUtil.isRecentAction(intent)) {
                        actionName =
                            StringDecoder.decode("")
                    } else if (ScreenIntentUtil.isLockAction(intent)) {
                        actionName =
                            StringDecoder.decode("")
                    }
                    EventTracker.logStayDuration(
                        duration,
                        actionName,
                        activity.page
                    )
                }
            }
        }
    }
}
