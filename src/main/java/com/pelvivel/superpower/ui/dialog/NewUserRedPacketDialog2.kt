package com.pelvivel.superpower.ui.dialog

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
import androidx.core.animation.addListener
import androidx.core.animation.doOnCancel
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogNewUserRedPacket2Binding
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import app.support.AdCallback
import app.support.AdError2
import app.support.AdSlots
import app.support.ActivityTracker2
import app.support.AppEventBus
import app.support.AppSettings2
import app.support.CacheTimeStore
import app.support.ClickFilter
import app.support.ColorResolver
import app.support.CommonRedPacketListener
import app.support.EventLogger3
import app.support.EventTracker
import app.support.AdStateManager
import app.support.Logger
import app.support.NativeAdViewWrapper
import app.support.RewardEvent
import app.support.RiskManager
import app.support.ScreenIntentUtil
import app.support.SoundPlayer
import app.support.StringDecoder
import app.support.StringResProvider
import app.support.bindAnimator
import app.support.bindLifecycle
import app.support.setOnInnerClickListener

class NewUserRedPacketDialog2 : BaseCommonDialog<DialogNewUserRedPacket2Binding>() {
    companion object {

        const val COUNTDOWN_INTERVAL = 1000L


        fun newInstance(): NewUserRedPacketDialog2 {
            return NewUserRedPacketDialog2()
        }

        private val TAG = NewUserRedPacketDialog2::class.java.simpleName

        @JvmField
        val NEW_USER_REWARD: String = StringDecoder.a("")
    }

    fun setCommonRedPkgListener(listener: CommonRedPacketListener?) {
        this.listener = listener
    }

    private var mAmount: Float = 6.66f
    private var mReceiverTag = false
    private var myHomeReceiver: HomeKeyReceiver? = null

    private var listener: CommonRedPacketListener? = null
    /// ###### 界面统计
    private var startTime: Long = 0
    private var page: String? = null

    private var processAnimator: ValueAnimator? = null
/// ###### 音效工具

    private var soundPlayer: SoundPlayer? = null

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogNewUserRedPacket2Binding =
        DialogNewUserRedPacket2Binding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        soundPlayer = SoundPlayer(SuperPowerApplication.getInstance())
        soundPlayer?.play(R.raw.g)
    }

    override fun onDestroyView() {
        ClickFilter.resetClick()
        binding.lottieBg.cancelAnimation()
        processAnimator?.cancel()
        processAnimator = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        AdStateManager.setForeground(!hidden)
    }

    override fun onPause() {
        super.onPause()
        processAnimator?.let {
            if (it.isRunning) processAnimator?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        processAnimator?.let {
            if (it.isPaused) processAnimator?.resume()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!binding.lottieBg.isAnimating) {
            binding.lottieBg.resumeAnimation()
        }
    }

    override fun onStop() {
        super.onStop()
        if (binding.lottieBg.isAnimating) {
            binding.lottieBg.pauseAnimation()
        }
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            setCancelable(false)
            setOnCancelListener { }
            setCanceledOnTouchOutside(false)
        }
        initView()
        initEvent()
        EventTracker.trackEvent(
            StringDecoder.a(""),
            StringDecoder.a(""),
            StringDecoder.a("")
        )
    }

    private fun logd(tag: String?, message: String) {
        Logger.tag(StringDecoder.a(""))
        Logger.d("[" + Thread.currentThread().name + "]" + "[" + tag + StringDecoder.a("") + message)
    }


    /**
     * 读秒动画
     */
    private fun getCountDownAnimator(): ValueAnimator {
        val scheduler = RiskManager.getSchedulerState()
        val period = scheduler.period.toInt()
        val animator = ValueAnimator.ofInt(period, 0)
        animator.duration = period * COUNTDOWN_INTERVAL
        animator.addUpdateListener {
            val animatedValue = it.animatedValue as Int
            binding.ivCountDown.text = StringResProvider.getFormattedString(R.string.iz, animatedValue)
            logd(TAG, StringDecoder.a("") + animatedValue)
        }
        animator.addListener(onEnd = {
            showOnFinish()
        })
        animator.doOnCancel { anim ->
            animator.apply {
                removeAllUpdateListeners()
                removeAllListeners()
            }
        }
        return animator
    }

    private fun initEvent() {
        binding.ivNewUserDialogClose.apply {
            setOnInnerClickListener {
                showInterstitialAd(1, false)
                updateRedPkgNum()
                dismiss()
                EventTracker.trackEvent(
                    StringDecoder.a(""),
                    StringDecoder.a(""),
                    StringDecoder.a("")
                )
                processAnimator?.cancel()
                processAnimator = null
                listener?.apply {
                    this.onCancel()
                }
            }
        }
        binding.ivOpen.apply {
            setOnInnerClickListener {
                EventTracker.trackEvent(
                    StringDecoder.a(""),
                    StringDecoder.a(""),
                    StringDecoder.a("")
                )
                processAnimator?.cancel()
                processAnimator = null
                EventLogger3.logResume()
                openWechatLoginDialog()
                updateRedPkgNum()
                dismiss()
            }
        }
    }

    private fun initView() {
        binding.apply {
            //获取数据
            val schedulerState = RiskManager.getSchedulerState()
            if (schedulerState.enabled) {
                ivCountDown.text = StringResProvider.getFormattedString(R.string.iz, schedulerState.period)
                ivCountDown.visibility = View.VISIBLE
                processAnimator = getCountDownAnimator()
            } else {
                ivCountDown.visibility = View.GONE
            }
            ivNewUserDialogClose.visibility = View.GONE
            ivOpen.setImageResource(R.drawable.v3)
            showRedPackAnim()
            val max = 889
            val min = 775
            val random = (min..max).random()
            tvNumber.text = "$random"
            commonClickTip.bindLifecycle(viewLifecycleOwner)
            // 随提示动画的进度让打开按钮在 1.0 与 1.1 倍之间往返缩放
            commonClickTip.addAnimatorUpdateListener { animator ->
                val animatedFraction = animator.animatedFraction
                val maxScale = 1.1f
                val minScale = 1.0f
                val scale = minScale + (if (animatedFraction > 0.5f) (maxScale - minScale) * (1 - animatedFraction) else (maxScale - minScale) * animatedFraction) * 2
                ivOpen.scaleX = scale
                ivOpen.scaleY = scale
            }
        }

    }


    ///开启微信登录弹窗
    fun openWechatLoginDialog() {
        val activity = this.activity
        if (activity == null) {
            logd(TAG, StringDecoder.a(""))
            return
        }

        val fragment = WechatLoginDialog.newInstance()
        fragment.setPageFrom(StringDecoder.a(""))
        fragment.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
    }

    ///显示插屏广告
    fun showInterstitialAd(type: Int, isFromClose: Boolean) {
        logd(StringDecoder.a(""), StringDecoder.a("") + type + StringDecoder.a("") + isFromClose)
        val activity = this.activity ?: return
        var scene: String = StringDecoder.a("")
        var slotKey = StringDecoder.a("")

        when (type) {
            1 -> {
                scene =StringDecoder.a("")
            }
            2 -> {
                scene =StringDecoder.a("")
                slotKey = StringDecoder.a("")
            }
            3 -> {
                scene =StringDecoder.a("")
                slotKey = if (isFromClose) StringDecoder.a("") else StringDecoder.a("")
            }
            4 -> {
                scene =StringDecoder.a("")
            }
            5 -> {
                scene =StringDecoder.a("")
                slotKey = StringDecoder.a("")
            }
        }
        FLAdLoader.showOrLoadInterstitial(activity, scene, "", slotKey, object : AdCallback() {
            override fun onAdShown() {
                super.onAdShown()
            }


            override fun onAdClosed() {
                super.onAdClosed()
                listener?.onAdDone()
            }

            override fun onAdLoadFailed(error: AdError2) {
                super.onAdLoadFailed(error)
                listener?.onAdDone()
            }

            override fun onAdShowFailed(error: AdError2) {
                super.onAdShowFailed(error)
                listener?.onAdDone()
            }
        })
    }


    private fun showNativeAd() {
        val activity = this.activity ?: return

        val builder = FLAdLoader.Builder(activity)
        builder.setHeight(ColorResolver.resolveDimen(R.dimen.ab6))
        builder.setSid(AdSlots.nativeSlot())
        builder.setPage(StringDecoder.a(""))
        // 创建广告加载器并设置回调
        val callback: AdCallback = object : AdCallback() {
            override fun onAdShown() {
                super.onAdShown()
            }


            override fun onAdReady() {
                super.onAdReady()
            }
        }
        val adLoader = builder.build()
        adLoader.setCallback(callback)

        if (FunAdSdk.getAdFactory().isAdReady(AdSlots.nativeSlot())) {
            binding.adContainer.visibility = View.VISIBLE

            adLoader.showNativeIfReady(
                activity, binding.adContainer,
                NativeAdViewWrapper(CommonNativeAdView(binding.adContainer.context))
            )
        } else {
            val callback: AdCallback = object : AdCallback() {
                override fun onAdLoaded(cached: Boolean) {
                    super.onAdLoaded(cached)
                    binding.adContainer.visibility = View.VISIBLE
                }
            }
            adLoader.setCallback(callback)
            adLoader.loadAndShowNative(
                activity, binding.adContainer,
                NativeAdViewWrapper(CommonNativeAdView(binding.adContainer.context))
            )
        }
    }

    /**
     * 显示激励视频广告红包金额弹框
     */
    private fun showNewUserRedPacketResultDialog() {
        val activity = this.activity
        if (activity == null) {
            logd(TAG, StringDecoder.a(""))
            return
        }

        val fragment = NewUserRedPacketResultDialog.newInstance(mAmount)
        fragment.show(activity.supportFragmentManager, NewUserRedPacketResultDialog::class.java.simpleName)
        logd(TAG, StringDecoder.a(""))

    }

    private fun showOnFinish() {
        if (!this@NewUserRedPacketDialog2.isVisible) {
            return
        }
        EventTracker.trackEvent(
            StringDecoder.a(""),
            StringDecoder.a(""),
            StringDecoder.a("")
        )
        EventLogger3.logResume()
        openWechatLoginDialog()
        updateRedPkgNum()
        dismiss()

    }

    private fun showRedPackAnim() {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            bindAnimator(viewLifecycleOwner)
            interpolator = AccelerateDecelerateInterpolator()
            duration = 500
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Float
                binding.clNewUsePrizeOpen.scaleX = value
                binding.clNewUsePrizeOpen.scaleY = value
            }
            addListener(onEnd = {
                showNativeAd()
                processAnimator?.start()
            })

        }

        valueAnimator.start()
    }

    private fun showRewardAdLoadingDialog(): RewardAdLoadingDialog? {
        val activity = this.activity ?: return null
        val f = RewardAdLoadingDialog.newInstance()
        f.show(activity.supportFragmentManager, RewardAdLoadingDialog::class.java.simpleName)
        return f
    }

    private fun showRewardVideoAd(isAutoOpen: Boolean) {
        val adRewarded = AtomicBoolean(false)
        val progressFinished = AtomicBoolean(false)
        var rewardLoading: RewardAdLoadingDialog? = null
        if (!FLAdLoader.isAnyAdReady()) {
            rewardLoading = showRewardAdLoadingDialog()
            rewardLoading?.apply {
                setProgressFinish {
                    progressFinished.set(true)
                }
            }
        }
        var scene: String = StringDecoder.a("")
        page = StringDecoder.a("")
        if (isAutoOpen) {
            scene = StringDecoder.a("")
        }

        val slotKsy = StringDecoder.a("")

        val activity = this.activity ?: return
        FLAdLoader.showOrLoadSplash(activity, page, slotKsy, scene, object : AdCallback() {
            override fun onAdReady() {
                if(myHomeReceiver == null){
                    myHomeReceiver = HomeKeyReceiver(this@NewUserRedPacketDialog2)
                }
                startTime = System.currentTimeMillis()
                mReceiverTag = true
                val filter = IntentFilter(StringDecoder.a(""))
                activity.registerReceiver(myHomeReceiver, filter)
                logd(StringDecoder.a(""), StringDecoder.a(""))
                rewardLoading?.dismiss()
            }

            override fun onAdLoaded(cached: Boolean) {
                super.onAdLoaded(cached)
                logd(StringDecoder.a(""), StringDecoder.a(""))
                if(!progressFinished.get()) {
                    //如果使用第3方加载SDK中无缓存，需要加载完再show一下
                    val loader = FLAdLoader.buildLoader(activity, page, "", scene, AdSlots.rewardSlot())
                    loader.setCallback(this)
                    loader.showLoaded(activity)
                }
            }

            //激励动画关闭的回调
            override fun onAdClosed() {
                super.onAdClosed()
                logd(StringDecoder.a(""), StringDecoder.a("") + adRewarded.get())

                if (myHomeReceiver != null && mReceiverTag) {
                    mReceiverTag = false
                    activity.unregisterReceiver(myHomeReceiver)
                }

                if (adRewarded.get()) {
                    showNewUserRedPacketResultDialog()
                }
                dismiss()
            }

            override fun onAdRewarded() {
                super.onAdRewarded()
                adRewarded.set(true)
                logd(StringDecoder.a(""), StringDecoder.a(""))
            }

            //激励逻辑执行的回调
            override fun onRewardVerified(
                key: String,
                flag: Boolean,
                name: String,
                count: Int,
                type: String,
                source: String,
                label: String,
                extra: String,
                code: Int
            ) {
                super.onRewardVerified(key, flag, name, count, type, source, label, extra, code)
                adRewarded.set(true)
                logd(StringDecoder.a(""), StringDecoder.a(""))
            }

            override fun onAdLoadFailed(error: AdError2) {
                super.onAdLoadFailed(error)
                logd(StringDecoder.a(""), StringDecoder.a(""))
                StringResProvider.showToast(R.string.a9r)
                EventTracker.trackError(StringDecoder.a(""), StringDecoder.a(""), "")
            }

            override fun onAdError(cachedResult: String?) {
                super.onAdError(cachedResult)
                logd(StringDecoder.a(""), StringDecoder.a(""))
                StringResProvider.showToast(R.string.a9r)
                EventTracker.trackError(StringDecoder.a(""), StringDecoder.a(""), "")
            }

        })
    }

    private fun showTaskProgressAnim() {

        binding.layoutProgress.clProgress.visibility = View.VISIBLE
        val valueAnimator = ValueAnimator.ofInt(0, 30).apply {
            bindAnimator(viewLifecycleOwner)
            interpolator = AccelerateDecelerateInterpolator()
            duration = 500
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                binding.layoutProgress.progressBar1.progress = value
                binding.layoutProgress.tvProgress.text = "$value%"
            }
            addListener(onEnd = {
                processAnimator?.start()
            })
        }
        valueAnimator.start()
    }

    ///主动在本地去添加红包次数
    fun updateRedPkgNum() {
        CacheTimeStore.getInstance().setRedPkgPending(false)
        AppEventBus.getInstance()
            .post(RewardEvent(AppSettings2.getSessionTimeout()))
    }
    /**
     * 监听Home键的广播接收器
     */
    class HomeKeyReceiver(activity: NewUserRedPacketDialog2?) : BroadcastReceiver() {

        private val activityRef = WeakReference<NewUserRedPacketDialog2?>(activity)

        override fun onReceive(context: Context, intent: Intent) {
            if(!ScreenIntentUtil.isScreenIntent(intent)) return

            val nativeFragment = activityRef.get() ?: return
            if (ActivityTracker2.getInstance().isTracking()) {

                val type = if (ScreenIntentUtil.isScreenOnIntent(intent)) StringDecoder.a("") else if (ScreenIntentUtil.isScreenOffIntent(
                        intent
                    )
                )
                    StringDecoder.a("") else ""
                val intervalTime = System.currentTimeMillis() - nativeFragment.startTime
                EventTracker.trackDuration(
                    intervalTime,
                    type, nativeFragment.page
                )
            }
        }
    }
}
