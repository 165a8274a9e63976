package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import app.support.AdSlots
import app.support.AdSlots.NotifyType
import app.support.AdStateHolder
import app.support.AdStatsReporter
import app.support.AppContextHolder
import app.support.Analytics
import app.support.CommonRedPacketListener
import app.support.ConfigHelper
import app.support.EventReporter
import app.support.EventTracker
import app.support.RedPacketConfig
import app.support.RedPacketUi
import app.support.RewardAdManager
import app.support.RewardFetcher
import app.support.RewardModel.RewardResult
import app.support.RiskManager
import app.support.StringDecoder
import app.support.TextFormatter
import app.support.ToastMaker
import app.support.getStringById
import app.support.gone
import app.support.invisible
import app.support.log
import app.support.mainThread
import app.support.showToast
import app.support.visible
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.`milavia`.ad.sdk.internal.api.ripper.RippedAd
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPacketLoadingBinding
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class CommonRedPacketLoadingDialog : BaseCommonDialog<DialogCommonRedPacketLoadingBinding>() {

    companion object {

        private val TAG = StringDecoder.decode("")

        @JvmStatic
        fun newInstance(
                type: Int = AppContextHolder.getDefaultType(),
                number: Long,
                pageType: String,
                pageFrom: String
        ): CommonRedPacketLoadingDialog {
            return CommonRedPacketLoadingDialog().apply {
                arguments = bundleOf(
                        StringDecoder.decode("") to type,
                        StringDecoder.decode("") to number,
                        StringDecoder.decode("") to pageType,
                        StringDecoder.decode("") to pageFrom
                )
            }
        }

        @JvmStatic
        fun create(
                type: Int = AppContextHolder.getDefaultType(),
                number: Long,
                pageType: String,
                pageFrom: String
        ): CommonRedPacketLoadingDialog = newInstance(type, number, pageType, pageFrom)
    }

    private val redPkgType: Int by lazy { arguments?.getInt(StringDecoder.decode("")) ?: 0 }

    private var redPkgNumber = 0L //红包金额
    private var cashNumber = 0L // 现金
    private var totalRedPkgNumber = 0L

    private val pageType: String by lazy { arguments?.getString(StringDecoder.decode("")) ?: "" }
    private val pageFrom: String by lazy { arguments?.getString(StringDecoder.decode("")) ?: "" }

    private val processAnimator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ValueAnimator.ofInt(0, 100).apply {
            duration = RiskManager.getConfig(NotifyType.RED_PKG_RISK).cooldownSeconds * 1000L
        }
    }
    private val processGetRewardAnimator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ValueAnimator.ofInt(0, 100).apply {
            duration = RiskManager.getConfig(NotifyType.RED_PKG_RISK).cooldownSeconds * 1000L
        }
    }

    private val redPkgRiskLevel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RiskManager.getConfig(NotifyType.RED_PKG_RISK)
    }

    // 广告是否展示出来了
    var isShowAd = false
    private var isRewardSuccess = false
    private var listener: CommonRedPacketListener? = null
    private var mDisposable: Disposable? = null
    private var fake03SuccessCallback: ((redPkgAmount: Long, cashAmount: Long) -> Unit)? = null
    private var mRedPacketResultCloseCallback: (() -> Unit)? = null

    private var showSid: String? = null

    private var isAdRewardedCallbackSuccess = false
    private val loadFailCount = AtomicInteger(0)
    val getRewardSuccess = AtomicBoolean(false)
    private val isInvokeTimeEnd = AtomicBoolean(false)
    private val isInvokeAdFlow = AtomicBoolean(false)

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCommonRedPacketLoadingBinding =
            DialogCommonRedPacketLoadingBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置不可取消
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            // 取消时不做处理
        }
        // 刚开始隐藏root布局
        dialog?.window?.decorView?.gone()

        processAnimator.addUpdateListener {
            binding.progress.progress = it.animatedValue as Int
        }
        processGetRewardAnimator.addUpdateListener {
            binding.progressGetReward.progress = it.animatedValue as Int
        }
        processAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                (StringDecoder.decode("") + isInvokeAdFlow.get()).log(TAG)
                isInvokeTimeEnd.set(true)
                if (!isInvokeAdFlow.get()) {
                    onAdLoadError(StringDecoder.decode(""))
                }
            }
            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
        processGetRewardAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                binding.progressGetReward.progress = 100
                "".log(TAG)
                if (!getRewardSuccess.getAndSet(true)) {
                    // 领取进度结束仍未收到回调，提示失败
                    onAdLoadError(StringDecoder.decode(""))
                }
            }
            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
        processAnimator.start()
        // 获取之前广告平均赚钱
        loadingAdEcpmAmount = AdStatsReporter.getEstimatedReward()
        AdStateHolder.instance.record(loadingAdEcpmAmount)
        binding.tvTip2.text = TextFormatter.getTipText()
        binding.tvGongxi.text = TextFormatter.formatAmount(loadingAdEcpmAmount)

        loadRewardAd()
    }

    // 之前广告平均赚钱
    private var loadingAdEcpmAmount = 0.0
    private fun loadRewardAd() {
        (StringDecoder.decode("") + FLAdLoader.isAnyAdReady()).log(TAG)
        if (isInvokeTimeEnd.get()) return
        var delayMs = 0L
        if (FLAdLoader.isAnyAdReady()) {
            if (shouldShow()){
                delayMs = redPkgRiskLevel.streakCount * 1000L
                dialog?.window?.decorView?.visible()
                binding.tvGongxi.visible()
                binding.ivGongxi.invisible()
            }else{
                dialog?.window?.decorView?.gone()
                binding.tvGongxi.invisible()
                binding.ivGongxi.invisible()
            }
        } else {
            dialog?.window?.decorView?.visible()
            binding.tvGongxi.invisible()
            binding.ivGongxi.visible()
        }
        binding.root.postDelayed({
            if (ConfigHelper.canShowReward()) {
                val currentPageType = pageType + StringDecoder.decode("")
                val currentPageFrom = pageFrom
                RewardAdManager.showRewardAd(
                        activity = activity,
                        pageType = currentPageType,
                        pageFrom = currentPageFrom,
                        taskType = StringDecoder.decode(""),
                        listener = showAdListener,
                        success = {
                            "".log(TAG)
                            getRewardSuccess(it)
                        },
                        fail = { rewardResult, throwable ->
                            "".log(TAG)
                            getRewardFail(rewardResult, throwable)
                        }
                )
            } else {
                RewardAdManager.loadFullScreenAd(
                    activity = activity,
                    pageType = pageType,
                    pageFrom = pageFrom,
                    taskType = StringDecoder.decode(""),
                    listener = showAdListener,
                )
            }
        }, delayMs)
    }

    fun setCommonRedPkgListener(
            listener: CommonRedPacketListener
    ) {
        this.listener = listener
    }

    fun setFake03Callback(callback: (redPkgAmount: Long, cashAmount: Long) -> Unit) {
        this.fake03SuccessCallback = callback
    }

    fun setRedPacketResultCloseCallback(callback: (() -> Unit)? = null) {
        this.mRedPacketResultCloseCallback = callback
    }


    /**
     * 获得广告失败回调
     *
     * @param errorMessage     错误信息
     */
    private fun onAdLoadError(errorMessage: String) {
        (StringDecoder.decode("") + redPkgRiskLevel.streakCount).log(TAG)
        (StringDecoder.decode("") + redPkgRiskLevel.cooldownSeconds).log(TAG)
        EventTracker.track(errorMessage, pageType, pageFrom)
        // 标记已处理，避免再次走领取流程
        mainThread {
            getRewardSuccess.set(true)
            showToast(getStringById(R.string.a9r))
            dismiss()
            listener?.onClosed()
        }
    }

    /**
     * 获得奖励失败回调
     */
    private fun getRewardFail(rewardResult: RewardResult = RewardResult() , throwable: Throwable? = null  ) {
        "".log(TAG)
        // 上报奖励结果
        EventReporter.instance.rewardResultAsync(false)
        if (getRewardSuccess.getAndSet(true)) {
            return
        }
        if (rewardResult.cash > 0) {
            redPkgNumber = rewardResult.redPkg
            cashNumber = rewardResult.cash
            isRewardSuccess = true
            onRewardFinish(errorMessage = null)
        }else {
            processGetRewardAnimator.end()
            EventTracker.track(StringDecoder.decode(""), pageType, pageFrom)
            if (throwable?.message != null){
                "".log(TAG)
            }
            showToast(getStringById(R.string.a9v))
            if (ConfigHelper.canShowReward()) {
                EventReporter.instance.adRewardRealFailedAsync(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            listener?.onClosed()
            dismiss()
        }
    }

    private fun getRewardSuccess(rewardResult: RewardResult) {
        "getRewardSuccess".log(TAG)
        if (getRewardSuccess.getAndSet(true)) {
            // 回调已处理过，直接return
            return
        }
        "已通过，开始处理 getRewardSuccess 回调".log(TAG)
        EventReporter.instance.rewardResultAsync(rewardResult.redPkg > 0L)
        redPkgNumber = rewardResult.redPkg
        cashNumber = rewardResult.cash
        EventReporter.instance.rewardResultAsync(redPkgNumber > 0L)
        if (cashNumber <= 0L) {
            "红包金额为0，一般情况下是重复领取".log(TAG)
        }
        val isAmountValid = if (ConfigHelper.canShowReward()) {
            redPkgNumber > 0L || cashNumber > 0L
        } else {
            cashNumber > 0L
        }
        isRewardSuccess = isAmountValid
        if (isAmountValid) {
            val dot = when (redPkgType) {
                1 -> StringDecoder.decode("")
                2 -> StringDecoder.decode("")
                else -> StringDecoder.decode("")
            } + StringDecoder.decode("")
            (StringDecoder.decode("") + dot).log(TAG)
            StringDecoder.decode("").log(TAG)
            Analytics.getInstance().track(dot)
        }
        onRewardFinish(errorMessage = null)
    }

    private fun onRewardFinish(errorMessage: String?) {
        "".log(CommonRedPacketLoadingDialog::class.java.simpleName)
        if (isRewardSuccess) {
            if (pageType == StringDecoder.decode("") && pageFrom == StringDecoder.decode("")) {
                listener?.onFinished()
            } else {
                activity?.run {
                    if (StringDecoder.decode("") == pageFrom) {
                        CheckInGetRedPacketDialog.create(cashNumber).apply {
                            this@CommonRedPacketLoadingDialog.listener?.let { setCommonRedPkgListener(it) }
                            show(this@CommonRedPacketLoadingDialog.activity!!.supportFragmentManager, System.currentTimeMillis().toString())
                        }
                    } else if (StringDecoder.decode("") == pageType) {
                        fake03SuccessCallback?.invoke(redPkgNumber, cashNumber)
                    } else if (StringDecoder.decode("") == pageFrom) {
                        showMax10Result()
                    } else {
                        if (RedPacketConfig.isPageFrom(pageFrom) && RedPacketConfig.isPageType(pageType)) {
                            StringDecoder.decode("").log(TAG)
                            RedPacketUi.instance.resetCounterB()
                        }
                        // 显示领取结果页面
                        CommonRedPacketResultDialog.create(
                            redPkgType,
                            cashNumber,
                            pageType,
                            redPkgNumber,
                            pageFrom
                        ).apply {
                            this@CommonRedPacketLoadingDialog.listener?.let { setCommonRedPkgListener(it) }
                            setRedPacketResultCloseCallback(mRedPacketResultCloseCallback)
                            show(supportFragmentManager, System.currentTimeMillis().toString())
                        }
                    }
                }
            }
            dismiss()
        } else {
            EventTracker.track(StringDecoder.decode(""), pageType, pageFrom)
            if (errorMessage != null) {
                ToastMaker.make(SuperPowerApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT).show()
            }
            listener?.onClosed()
            dismiss()
        }
    }

    private fun shouldShow(): Boolean {
        val config = RiskManager.getConfig(NotifyType.CHAONENG_CONFIG)
        val lastAdSource = SuperPowerApplication.lastAdSource
        return AdStatsReporter.isRewardPage(lastAdSource) && loadingAdEcpmAmount >= config.chanceLow
    }

    private val showAdListener: RewardFetcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        object : RewardFetcher({ getRewardSuccess(it) }, { getRewardFail() }) {
            private var extraAmount = 0.0
            private var extraFlag = false
            private var extraInfo: String? = null

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdReady() {
                super.onAdReady()
                "${StringDecoder.decode("")}$redPkgType${StringDecoder.decode("")}$showSid${StringDecoder.decode("")}$isRewardSuccess".log(TAG)
                binding.ivRelTop.postDelayed({
                    if (activity != null && !getRewardSuccess.get()) {
                        binding.ivRelTop.visible()
                        binding.contentGetReward.visible()
                    }
                    processGetRewardAnimator.start()
                }, 1000)
            }
            override fun onAdFailed(error: String?) {
                super.onAdFailed(error)
                if (isInvokeTimeEnd.get()) return
                isInvokeAdFlow.set(true)
                onAdLoadError(StringDecoder.decode(""))
            }
            override fun onAdViewFailed(error: String?) {
                super.onAdViewFailed(error)
                mainThread {
                    dialog?.window?.decorView?.visible()
                    binding.tvGongxi.invisible()
                    binding.ivGongxi.visible()
                }
            }
            override fun onAdRequested(isCache: Boolean) {
                super.onAdRequested(isCache)
                StringDecoder.decode("").log(TAG)
                isInvokeAdFlow.set(true)
                if (!isInvokeTimeEnd.get() && activity != null) {
                    val loader = FLAdLoader.buildLoader(
                        activity,
                        pageType + StringDecoder.decode(""),
                        pageFrom,
                        StringDecoder.decode(""),
                        AdSlots.defaultSlot()
                    )
                    loader.setCallback(this)
                    loader.showLoaded(activity)
                }
                binding.root.postDelayed({
                    if (!isShowAd) {
                        onAdLoadError(StringDecoder.decode(""))
                    }
                }, 3000)
            }

            override fun onRewardParams(
                adSource: String?,
                adPos: String?,
                adSourceAppId: String?,
                adSourceId: String?,
                channel: String?,
                rewardAmount: Double,
                rewardVerify: Boolean,
                userId: String?,
                rewardAmount2: Int
            ) {
                super.onRewardParams(
                    adSource,
                    adPos,
                    adSourceAppId,
                    adSourceId,
                    channel,
                    rewardAmount,
                    rewardVerify,
                    userId,
                    rewardAmount2
                )
            }


            override fun onAdLoaded(adSource: String?, ripperAd: RippedAd?) {
                super.onAdLoaded(adSource, ripperAd)
                "${StringDecoder.decode("")}$adSource${StringDecoder.decode("")}$ripperAd".log(TAG)
            }

            override fun onAdShown() {
                super.onAdShown()
                isCancelable = true
                mainThread {
                    isShowAd = true
                    isInvokeAdFlow.set(true)
                    processAnimator.end()
                    "${StringDecoder.decode("")}$redPkgType${StringDecoder.decode("")}$showSid${StringDecoder.decode("")}$isRewardSuccess".log(TAG)
                    listener?.onAdShow()
                    binding.contentLoadingAd.gone()
                    binding.topBg.gone()
                }
            }

            override fun onAdClosed() {
                super.onAdClosed()
                StringDecoder.decode("").log(TAG)
            }

            override fun onRewardVerified(
                adSource: String?,
                shouldReward: Boolean,
                adSourceId: String?,
                adEcpm: Int,
                transactionId: String?,
                extra: String?,
                rewardInfo: String?,
                userId: String?,
                rewardAmount: Int
            ) {
                super.onRewardVerified(
                    adSource,
                    shouldReward,
                    adSourceId,
                    adEcpm,
                    transactionId,
                    extra,
                    rewardInfo,
                    userId,
                    rewardAmount
                )
                StringDecoder.decode("").log(TAG)
                listener?.onAdReward(
                    adSource,
                    shouldReward,
                    adSourceId,
                    adEcpm,
                    transactionId,
                    extra,
                    rewardInfo,
                    userId,
                    extraAmount,
                    extraFlag,
                    extraInfo,
                    rewardAmount
                )
            }
        }
    }

    private fun showMax10Result() {
        val context = activity
        if (context != null) {
            TaskRedPacketResultDialog.create(pageFrom, cashNumber, redPkgNumber).let {
                it.show(context.supportFragmentManager, System.currentTimeMillis().toString())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        if (binding.contentLoadingAd.visibility == View.GONE &&
                binding.topBg.visibility == View.GONE &&
                binding.ivRelTop.visibility == View.GONE
        ) {
            // 内容都已隐藏时，2秒后再次检查，仍全部隐藏则关闭弹窗
            binding.contentLoadingAd.postDelayed({
                if (
                        binding.contentLoadingAd.visibility == View.GONE &&
                        binding.topBg.visibility == View.GONE &&
                        binding.ivRelTop.visibility == View.GONE
                ) {
                    StringDecoder.decode("").log(TAG)
                    dialog?.dismiss()
                }
            }, 2000)
        }
    }
}
