package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ad.FLAdLoader
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawal03GuideBinding
import com.pelvivel.superpower.ui.dialog.AlipayWithdrawalSuccessDialogReal
import com.pelvivel.superpower.ui.dialog.WechatWithdrawalSuccessDialog
import com.pelvivel.superpower.ui.dialog.WithdrawDialog
import com.pelvivel.superpower.ui.dialog.WithdrawalChannelDialog
import com.pelvivel.superpower.ui.dialog.adbox.WithdrawalViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import app.support.AdCallback
import app.support.AdError2
import app.support.AdSlots
import app.support.AnimationBinder
import app.support.ApiResponse
import app.support.AppConfig
import app.support.AppSettings2
import app.support.ConfigInfo
import app.support.DialogState
import org.greenrobot.eventbus.EventBus
import app.support.EventLogger3
import app.support.EventReporter
import app.support.EventTracker
import app.support.LogFactory
import app.support.ResultSink
import app.support.RewardModel
import app.support.RiskManager
import app.support.StringDecoder
import app.support.UsageInfo
import app.support.WithdrawRefreshEvent
import app.support.WithdrawResultEvent
import app.support.WithdrawalRefreshEvent
import app.support.gone
import app.support.showToastText
import app.support.visible

class Common03GuideDialog : BaseCommonDialog<DialogWithdrawal03GuideBinding>() {


    private val mViewModel: WithdrawalViewModel by viewModels()

    var mAmount = 0.0f
    var isRealPayOut = false
    private var mPayChannel = 0
    /** 真提现失败后只允许重试一次 */
    private var isRealRetryWithdrawalOnce = AtomicBoolean(true)
    private var mMoney = 0f
    private val mBgAnim by lazy {
        ValueAnimator.ofFloat(0f, 360f)
            .apply {
                duration = 6000
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
    }
    private var subscribeQueryItem: Disposable? = null
    private var subscribeWithdrawal: Disposable? = null
    private var errorMessage: ApiResponse? = null
    private var valueAnimator: ValueAnimator? = null
    var isLoadingAdAnimationEnd = AtomicBoolean(false)
    private var mPayOutCode: String = ""
    private var pageFrom: String? = null
    private var successDialog: WechatWithdrawalSuccessDialog? = null
    var isFailFlag: AtomicBoolean = AtomicBoolean(false)
    private val minLoadingTime = 2000L

    // 追踪重试弹窗是否正在显示，避免重复显示
    private var isRetryWithdrawalDialogShowing = false

    //=====Kotlin 语法:　通过 by lazy 实现懒加载======
    private val mDisposables by lazy {
        CompositeDisposable()
    }

    /**处理服务器异常*/
    private fun apiServerException(e: Throwable) {
        activity?.runOnUiThread {
            when (e) {
                is TimeoutException -> {
                    postEventWithdrawal(false, StringDecoder.decode(""))
                }
                else -> {
                    postEventWithdrawal(false, StringDecoder.decode(""))
                }
            }
        }
    }

    /**
     * 计算Loading动效时长<p>
     *
     */
    private fun getLoadingDuration(): Long {
        val configInfo = RiskManager.getConfig(AdSlots.NotifyType.RED_PKG_RISK)
        val delaySeconds = configInfo.delaySeconds
        return minLoadingTime + delaySeconds * 1000L
    }

    /**
     * 获取上报的提现金额<p>
     *
     */
    fun getReportAmount(money: Float): String {
        return StringDecoder.decode("") + money + ""
    }

    /**
     * 假提现流程是否展示激励视频<p>
     *
     */
    private fun getRiskFakeRewardAdConfig() =
        RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG).fakeRewardAdEnabled

    /**
     * 真提现流程是否展示激励视频<p>
     *
     */
    private fun getRiskRealRewardAdConfig() =
        RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG).realRewardAdEnabled

    /**
     * 服务端错误信息<p>
     *
     * @param   code                服务端错误码
     * @param   errorMessage        服务器返回结果
     *
     */
    private fun handleServerError(code: String? = null, errorMessage: ApiResponse?) {
        if (errorMessage == null || errorMessage.message == StringDecoder.decode("")) {
            AppSettings2.setReferrer("")
            context?.let { it.showToastText(StringDecoder.decode("")) }
        }
        postEventWithdrawal(false, StringDecoder.decode("") + errorMessage?.message, errorCode = code)
    }

    /**
     * 提现失败重试相关逻辑 <p>
     *
     * @return 是否重试提现
     *
     */
    private fun isRetryWithdrawal(errorCode: String): Boolean {
        val binding = binding
        val isRetry = isRealPayOut && isRealRetryWithdrawalOnce.get()
        if (isRealPayOut && isRealRetryWithdrawalOnce.getAndSet(false)) {
            isRetryWithdrawalDialogShowing = true // 标记弹窗正在显示

            if (activity == null) {
                return false
            }
            activity?.run {
                binding.gLoadingAd.gone()
                binding.layoutWithdrawalLoading.gone()

                WithdrawDialog.create(errorCode).apply {
                    isRetryOnce(true)
                    setKeepMakeMoneyListener {
                        isFailFlag.set(false)
                        refreshView(if (isShowRewardAd()) DialogState.LOADING_AD else DialogState.LOADING_WITHDRAWAL)
                        isRetryWithdrawalDialogShowing = false
                    }
                    setKownBtnListener {
                        isRetryWithdrawalDialogShowing = false
                        this@Common03GuideDialog.dismiss()
                    }
                    show(this@run.supportFragmentManager, System.currentTimeMillis().toString())
                }

            }
        }
        return isRetry
    }

    private fun isShowRewardAd() = if (isRealPayOut) {
        getRiskRealRewardAdConfig()
    } else {
        getRiskFakeRewardAdConfig()
    }

    /**
     * 加载广告动画<p>
     *
     */
    private fun loadAdAnimation(): Boolean {
        binding.apply {
            gLoadingAd.visible()
            layoutWithdrawalLoading.gone()
            startBgAnimation()
            valueAnimator = ValueAnimator.ofInt(0, 100)
            valueAnimator?.run {
                duration = getLoadingDuration()
                AnimationBinder.bind(this, viewLifecycleOwner)
                addUpdateListener {
                    progressTask03.setProgress(if (it == null) 0 else it.animatedValue?.toString()?.toInt()!!)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animator: Animator) {
                        if (!isLoadingAdAnimationEnd.getAndSet(true)) {
                            isFailFlag.set(true)
                            postEventWithdrawal(false, StringDecoder.decode(""))
                        } else {
                            gLoadingAd.gone()
                        }
                    }

                    override fun onAnimationStart(animator: Animator) {

                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {

                    }

                })
            }
            isLoadingAdAnimationEnd.set(false)
            valueAnimator?.start()
            return binding.gLoadingAd.postDelayed({
                showRewardAd()
            }, minLoadingTime)
        }
    }

    /**
     * 加载提现动画<p>
     *
     */
    private fun loadingWithdrawal() {
        binding.apply {
            gLoadingAd.gone()
            layoutWithdrawalLoading.visible()

            if (isRealPayOut) {
                if (TextUtils.isEmpty(mPayOutCode)) {
                    withdrawalRealAll()
                } else {
                    withdrawalReal()
                }
            } else {
                queryWithdrawalItems()
            }
        }
    }

    /**
     * 提现结果回调<p>
     *
     */
    private fun postEventWithdrawal(isSuccess: Boolean, msg: String, payOutChannel: Int = 0, errorCode: String? = null) {
        if (isSuccess) {
            showSuccessDialog(false, payOutChannel)
            EventBus.getDefault().post(WithdrawResultEvent(true, msg))
            dismiss()
            return
        }

        if (msg == StringDecoder.decode("")) {
            AppSettings2.setCacheEnabled(true)

            showSuccessDialog(true, payOutChannel)

            EventBus.getDefault().post(WithdrawResultEvent(false, msg))
            dismiss()
            return
        }


        // 启动重试逻辑 只有真提现才有
        if (isRetryWithdrawal(errorCode ?: "")) {
            return
        }

        // 如果重试弹窗已经显示，就不重复显示
        if (isRetryWithdrawalDialogShowing) {
            return
        }

        EventBus.getDefault().post(WithdrawResultEvent(false, msg, errorCode = errorCode ?: ""))
        dismiss()
    }

    /**
     * 提现现金子项出错<p>
     *
     * @param   code           服务端错误码
     *
     */
    private fun queryItemError(code: ApiResponse?) {
        handleServerError(null, errorMessage)
        EventReporter.instance.wechatWithdrawalAsync(
            mAmount.toString(),
            if (isRealPayOut) StringDecoder.decode("") else StringDecoder.decode(""),
            pageFrom,
            StringDecoder.decode(""),
            code?.code?.toString()
        )
    }

    private fun queryItemSuccess(config: ConfigInfo) {
        var isEnabled = false
        var itemCode = ""
        // 以最后一个提现项的状态为准
        config.withdrawalItems?.forEach {
            isEnabled = it.status == 2
            if (isEnabled) {
                itemCode = it.code
            }
        }
        if (isEnabled) {
            withdrawal(itemCode)
        } else {
            EventReporter.instance.wechatWithdrawalAsync(
                mAmount.toString(),
                if (isRealPayOut) StringDecoder.decode("") else StringDecoder.decode(""),
                pageFrom,
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            postEventWithdrawal(false, StringDecoder.decode(""))
        }
    }

    /**
     * 查询提现项<p>
     *
     */
    private fun queryWithdrawalItems() {

        subscribeQueryItem = Observable.create<Result<ConfigInfo>> { emitter ->
            if (emitter.isDisposed) return@create
            AppConfig.getInstance().queryWithdrawItems(object : ResultSink<ConfigInfo> {
                override fun onError(code: ApiResponse?) {
                    errorMessage = code
                    emitter.onNext(Result.failure(Exception(code?.message)))
                    emitter.onComplete()
                }

                override fun onSuccess(result: ConfigInfo) {
                    emitter.onNext(Result.success(result))
                    emitter.onComplete()
                }

                override fun onMessage(msg: String?) {
                }
            })
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .timeout(10, TimeUnit.SECONDS)
            .subscribe({
                if (it.isSuccess) {
                    val items = it.getOrNull()!!
                    queryItemSuccess(items)
                }
                if (it.exceptionOrNull() != null) {
                    queryItemError(errorMessage)
                }
            }, {
                apiServerException(it)
            })

    }

    private fun realWithdrawalSuccess(result: UsageInfo) {
        AppSettings2.setBatchSize(result.remainNumber)

        EventBus.getDefault().post(WithdrawalRefreshEvent())
        EventTracker.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), getReportAmount(mMoney), StringDecoder.decode(""))
        EventReporter.instance.sendWithdrawalResult(
            result.withdrawalAmount.toString(),
            StringDecoder.decode(""),
            pageFrom,
            StringDecoder.decode("")
        )
        postEventWithdrawal(true, StringDecoder.decode(""))
    }

    /**
     * 根据dialog状态刷新<p>
     *
     * @param   state         dialog状态
     *
     */
    fun refreshView(state: DialogState = DialogState.LOADING_AD): Any? {

        return binding.run {
            dialog?.run {
                when (state) {
                    DialogState.LOADING_AD -> loadAdAnimation()
                    DialogState.LOADING_WITHDRAWAL -> loadingWithdrawal()
                    DialogState.REWARD_AD_SHOW -> {
                        if (!isLoadingAdAnimationEnd.getAndSet(true)) {
                            valueAnimator?.end()
                        } else {
                            Unit
                        }
                    }
                    else -> Unit
                } ?: Unit
            }
        }
    }

    /**
     * 展示激励视频广告<p>
     */
    private fun showRewardAd() {
        val self = this
        var clickTime = 0L
        FLAdLoader.showOrLoadSplash(
            activity,
            StringDecoder.decode(""),
            "",
            "",
            object : AdCallback() {
                override fun onAdLoaded(loadedFromCache: Boolean) {
                    super.onAdLoaded(loadedFromCache)
                    val adLoader = FLAdLoader.buildLoader(
                        activity,
                        StringDecoder.decode(""),
                        "",
                        "",
                        AdSlots.getRewardSlot()
                    )
                    adLoader.callback = this
                    if (isFailFlag.getAndSet(false).not()) {
                        refreshView(DialogState.REWARD_AD_SHOW)
                        adLoader.showLoaded(activity)
                    }
                }

                override fun onAdLoadFailed(error: AdError2?) {
                    super.onAdLoadFailed(error)
                    if (isRealPayOut) {
                        EventTracker.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), getReportAmount(mAmount),StringDecoder.decode(""))
                    } else {
                        EventTracker.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                    }
                    if (!isLoadingAdAnimationEnd.getAndSet(true)) {
                        postEventWithdrawal(false, StringDecoder.decode("") + error?.getErrorMsg())
                    }
                }

                override fun onAdStatusChanged(
                    sdkName: String?,
                    isSdkInitSuccess: Boolean,
                    adNetworkPlatformId: String?,
                    adNetworkRitId: Int,
                    mediationAbtest: String?,
                    reqId: String?,
                    scene: String?,
                    extra: String?,
                    redirectInfo: Int
                ) {
                    super.onAdStatusChanged(
                        sdkName,
                        isSdkInitSuccess,
                        adNetworkPlatformId,
                        adNetworkRitId,
                        mediationAbtest,
                        reqId,
                        scene,
                        extra,
                        redirectInfo
                    )
                }

                override fun onAdShowFailed(error: AdError2?) {
                    super.onAdShowFailed(error)
                    if (!isLoadingAdAnimationEnd.getAndSet(true)) {
                        postEventWithdrawal(false, StringDecoder.decode("") + error?.getErrorMsg())
                    }
                }

                override fun onAdShown() {
                    super.onAdShown()
                    clickTime = System.currentTimeMillis()
                    refreshView(DialogState.REWARD_AD_SHOW)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    if (self.isFailFlag.get()) {
                        return
                    }
                    if (System.currentTimeMillis() - clickTime > 5000) {// 广告展示超过5秒才继续提现
                        refreshView(DialogState.LOADING_WITHDRAWAL)
                    } else {
                        postEventWithdrawal(false, StringDecoder.decode(""))
                    }
                }
            }
        )

    }

    /**
     * 现金提现成功消息弹窗统一管理<p>
     *
     */
    private fun showSuccessDialog(oldUser: Boolean, payOutChannel: Int = 0) {
        activity?.apply {
            if (payOutChannel == 0) {
                ( successDialog ?: WechatWithdrawalSuccessDialog.create(mAmount, isRealPayOut).also {
                    successDialog = it
                }).apply {
                    setPageFrom(pageFrom)
                    setShowOldUser(oldUser)
                    show(supportFragmentManager, System.currentTimeMillis().toString())
                }
            } else {
                val newSuc = AlipayWithdrawalSuccessDialogReal.create(mAmount, isRealPayOut)
                newSuc.show(supportFragmentManager, WithdrawalChannelDialog.javaClass.simpleName)
            }
        }
    }

    /**
     * 开始背景的动画<p>
     *
     */
    private fun startBgAnimation() {
        mBgAnim.run {
            addUpdateListener { animator: ValueAnimator ->
                val value = animator.animatedValue as Float
                binding.ivGuideStartRain.rotation = value
            }
            viewLifecycleOwner.apply {
                AnimationBinder.bind(mBgAnim, this)
            }
            start()
        }
    }

    /**
     * 现金提现<p>
     *
     * @param   code           服务端提现项code码
     *
     */
    private fun withdrawal(code: String, payOutChannel: Int = 0) {
        subscribeWithdrawal = Observable.create<Result<Boolean>> { emitter ->
            if (emitter.isDisposed) return@create
            AppConfig.getInstance().withdrawCash(code, payOutChannel, object : ResultSink<Boolean> {
                override fun onError(code: ApiResponse?) {
                    errorMessage = code
                    emitter.onNext(Result.failure(Exception(code?.message)))
                    emitter.onComplete()
                }

                override fun onSuccess(isSuccess: Boolean) {
                    if (isSuccess && 1 == payOutChannel) {
                        EventLogger3.bumpFirstCounter()
                        EventLogger3.bumpThirdCounter()
                    }

                    emitter.onNext(Result.success(isSuccess))
                    emitter.onComplete()
                }

                override fun onMessage(msg: String?) {
                }
            })
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .timeout(10, TimeUnit.SECONDS)
            .subscribe({
                if (it.isSuccess) {
                    val isSuccess = it.getOrNull()!!
                    withdrawalSuccess(isSuccess, payOutChannel)
                }
                it.exceptionOrNull()?.run {
                    withdrawalError(message, payOutChannel)
                }
            }, {
                apiServerException(it)
            })
    }

    /**
     * 提现现金失败<p>
     *
     * @param   code           服务端错误码
     *
     */
    private fun withdrawalError(code: String?, payOutChannel: Int) {
        EventBus.getDefault().post(WithdrawRefreshEvent())
        handleServerError(code, errorMessage)

        if (1 == payOutChannel) {
            EventReporter.instance.sendWithdrawalStatus(
                null,
                null,
                StringDecoder.decode("") + (errorMessage?.code
                    ?: -3),
                StringDecoder.decode("")
            )
        } else {
            EventReporter.instance.wechatWithdrawalAsync(
                mAmount.toString(),
                if (isRealPayOut) StringDecoder.decode("") else StringDecoder.decode(""),
                pageFrom,
                StringDecoder.decode(""),
                errorMessage?.code?.toString()
            )
        }

    }

    /**
     * 真提现<p>
     */
    private fun withdrawalReal() {
        mDisposables.add(
            mViewModel.withdrawalReal(
                (mAmount * 100).toLong(),
                mPayOutCode,
                mPayChannel,
            )
                .subscribe({
                    if (it.isSuccess) {
                        val isSuccess = it.getOrNull()!!
                        withdrawalSuccess(isSuccess, mPayChannel)
                    }
                    it.exceptionOrNull()?.run {
                        withdrawalError(message, mPayChannel)
                    }
                }, {
                    apiServerException(it)
                })
        )
    }

    /**
     * 真提现<p>
     */
    private fun withdrawalRealAll() {
        RewardModel.RewardResult.fetchReward(null)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mDisposables.add(it) }
            .subscribe({
                realWithdrawalSuccess(it)
            }, {
                val tag = TAG
                LogFactory.tag(StringDecoder.decode(""))
                LogFactory.e(
                    it,
                    "[" + Thread.currentThread().name + "]" +
                            "[" + tag + StringDecoder.decode("") + StringDecoder.decode("")
                )

                postEventWithdrawal(false, StringDecoder.decode(""))
            })
    }

    /**
     * 现金提现成功回调<p>
     *
     * @param   isSuccess           true:成功  false:失败
     *
     */
    private fun withdrawalSuccess(isSuccess: Boolean, payOutChannel: Int) {
        if (!isRealPayOut) AppSettings2.setCacheEnabled(isSuccess)

        if (isSuccess) {
            if (isRealPayOut) {
                val remainMoney = AppSettings2.getBalance() - (mAmount * 10000).toLong()
                AppSettings2.setBatchSize(remainMoney)
                EventBus.getDefault().post(WithdrawalRefreshEvent())
                EventTracker.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""), getReportAmount(mAmount), StringDecoder.decode(""))
            } else {
                EventLogger3.logUpdate()
            }
            if (1 == payOutChannel) {
                EventReporter.instance.sendWithdrawalStatus(
                    null,
                    null,
                    StringDecoder.decode("") + mAmount,
                    StringDecoder.decode("")
                )
            } else {
                EventReporter.instance.sendWithdrawalResult(
                    mAmount.toString(),
                    if (isRealPayOut) StringDecoder.decode("") else StringDecoder.decode(""),
                    pageFrom,
                    StringDecoder.decode(""),
                )
            }
            postEventWithdrawal(true, StringDecoder.decode(""), payOutChannel)
        } else {
            postEventWithdrawal(false, StringDecoder.decode(""))
            if (1 == payOutChannel) {
                EventReporter.instance.wechatWithdrawalAsync(
                    mAmount.toString(),
                    if (isRealPayOut) StringDecoder.decode("") else StringDecoder.decode(""),
                    pageFrom,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                )
            }
        }
        EventBus.getDefault().post(WithdrawRefreshEvent())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            mAmount = getFloat(PARAM_AMOUNT)
            mPayOutCode = getString(PARAM_PAY_OUT_CODE, "")
            mPayChannel = getInt(PARAM_PAY_OUT_CHANNEL)
            isRealPayOut = getBoolean(PARAM_IS_REAL_PAY_OUT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscribeQueryItem?.dispose()
        subscribeWithdrawal?.dispose()
        mDisposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        isRealRetryWithdrawalOnce.set(true)
        binding.withdrawTextOptionsSecond.text = "$mAmount"
        isFailFlag.set(false)
        refreshView(if (isShowRewardAd()) DialogState.LOADING_AD else DialogState.LOADING_WITHDRAWAL)
    }

    /**
     * 设置上报参数pageFrom<p>
     *
     */
    fun setPageFrom(pageFrom: String?) {
        this.pageFrom = pageFrom
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogWithdrawal03GuideBinding {
        return DialogWithdrawal03GuideBinding::inflate
    }

    companion object {
        private val PARAM_AMOUNT = StringDecoder.decode("")
        private val PARAM_PAY_OUT_CODE = StringDecoder.decode("")

        private val PARAM_PAY_OUT_CHANNEL = StringDecoder.decode("")
        private val PARAM_IS_REAL_PAY_OUT = StringDecoder.decode("")

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            amount: Float,
            payOutCode: String = "",
            payOutChannel: Int,
            isRealPayOut: Boolean = false,
        ): Common03GuideDialog {
            return Common03GuideDialog().apply {
                arguments = bundleOf(
                    PARAM_AMOUNT to amount,
                    PARAM_PAY_OUT_CODE to payOutCode,
                    PARAM_PAY_OUT_CHANNEL to payOutChannel,
                    PARAM_IS_REAL_PAY_OUT to isRealPayOut,
                )
            }
        }

        /** The form the withdrawal pages call: the amount reached; the other arguments only shape their own pages. */
        fun create(currentCoin: Float, dayInt: Int = 0, popupStyle: Boolean = false, totalProgress: Int = 0, bVideo: Boolean = false) =
            newInstance(amount = currentCoin, payOutChannel = 0)
    }

}
