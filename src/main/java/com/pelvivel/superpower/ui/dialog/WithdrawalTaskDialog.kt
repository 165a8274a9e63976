/*
 * Shows the reward a user has just been given, as a red-packet amount and coins, together with a
 * progress-gated task that leads to withdrawal. onViewCreated starts the rotating background and
 * the pulsing button and wires both buttons. It then feeds the launch arguments through
 * doAfterGetReward, which picks the amount views, animates the values and calls updateView to
 * refresh the progress bar, the button text and the native ad. Task progress lives in MMKVUtils
 * and is compared with lastProgress to decide when to replay the progress animation and reports.
 * Pressing the main button shows a rewarded ad while progress is below the maximum; otherwise it
 * runs the withdrawal animation and hands off to a launcher or a login dialog.
 */
package com.pelvivel.superpower.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawalTaskBinding
import app.support.Analytics
import app.support.AdCallback
import app.support.AdSlots
import app.support.AlipayHelper
import app.support.CacheTimeStore
import app.support.ColorResolver
import app.support.ConfigHelper
import app.support.DisplayControl
import org.greenrobot.eventbus.EventBus
import app.support.EventReporter
import app.support.ExitEvent
import app.support.MMKVUtils
import app.support.NativeAdViewWrapper
import app.support.NetworkUtils2
import app.support.RewardEvent
import app.support.RewardModel
import app.support.RiskManager
import app.support.StringDecoder
import app.support.StringResProvider
import app.support.WechatLauncher
import app.support.bindLifecycle
import app.support.hide
import app.support.isVisibleOrGone
import app.support.show
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

/**
 * Description: 提现任务引导
 */
class WithdrawalTaskDialog : BaseCommonDialog<DialogWithdrawalTaskBinding>() {
    override val TAG: String = if (StringDecoder.decode("") == StringDecoder.decode("")) {
        StringDecoder.decode("")
    } else {
        WithdrawalTaskDialog::class.java.simpleName
    }
    private var isGetRewarded = false

    private var mTransId = MMKVUtils.getTransId() // 订单号
    private var mType: String? = null// 提现类型
    private var mVerify: Boolean = false // 体现时是否弹窗验证
    private var mIsBid: Boolean = false
    private var mSubAid: String? = null
    private var mSubBid: Int = 0
    private var mPid: String? = null //  广告id
    private var mRequestId: String? = null // 广告requestId
    private var mErrCode: Int = 0 // 错误码
    private var mStartTime: Long = 0 // 开始时间
    private var mRvn: Double = 0.0 // 奖励金额
    private var mTid: String? = null // 体现的id
    private var rewardResult: RewardModel.RewardResult? = null
    /**
     * Passed on to WechatLauncher.launch or to WechatLoginDialog when withdrawal finishes.
     */
    var pageFrom: String? = null

    /** Sets [pageFrom] (CommonTaskProgressDialog's form of it). */
    @JvmName("assignPageFrom")
    fun setPageFrom(pageFrom: String?) {
        this.pageFrom = pageFrom
    }

    private var mDisposable: Disposable? = null
    /**
     * Progress count seen at the last refresh, read once when the dialog is constructed;
     * updateView compares the stored count against it to decide whether progress has risen.
     */
    private var lastProgress = MMKVUtils.getTaskProgress()

    /**
     * Absent arguments, an absent key, or a null passed to newInstance all read back as 0, because
     * Bundle.getLong returns the default when the stored value is null.
     */
    private val coinNumber by lazy {
        arguments?.getLong(ARGS_COIN_NUMBER, 0L) ?: 0L
    }
    private val redPkgNumber by lazy {
        arguments?.getLong(ARGS_REDPKG_NUMBER, 0L) ?: 0L
    }
    /**
     * One full turn every 6 seconds, repeated forever. It is created lazily on first use in
     * initView and must be cancelled in onDestroyView, since an infinite animator otherwise keeps
     * running.
     */
    private val mBgAnim by lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }
    private var mProgressAnim: ValueAnimator? = null
    /**
     * The progress and the maximum are appended as text after the decoded prefix to form the
     * action name; sourceType is passed through unchanged.
     */
    private fun report(speed: Int, total: Int, sourceType: String) {
        EventReporter.reportAction(StringDecoder.decode("") + speed + "" + total, sourceType)
    }

    private fun initEvent() {
        binding.apply {
            // 关闭
            ivClose.setOnClickListener {
                report(MMKVUtils.getTaskProgress(), MMKVUtils.getMaxTaskProgress(), StringDecoder.decode(""))
                if (NetworkUtils2.isNetworkReady()) EventBus.getDefault().post(ExitEvent())
                EventBus.getDefault().post(RewardEvent(MMKVUtils.getMaxSessionTimout()))
                dismiss()
            }
            val tipViewConfig = RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG)
            // Same condition as shouldGetRealReward: rewards may be shown and the risk config has
            // isEdge set.
            if ((ConfigHelper.canShowReward() && tipViewConfig.isEdge)) {
                EventReporter.bindTipView(tvBtn, StringDecoder.decode(""))
            }
            // 去完成
            tvBtn.setOnClickListener {
                // Clicks after the fragment has detached from its activity do nothing.
                activity?.let {
                    report(MMKVUtils.getTaskProgress(), MMKVUtils.getMaxTaskProgress(), StringDecoder.decode(""))
                    // Below the maximum, a rewarded ad is shown. At or above it, withdrawal(false)
                    // skips its trailing report, because one was already sent just above.
                    if (MMKVUtils.getTaskProgress() < MMKVUtils.getMaxTaskProgress()) {
                        isGetRewarded = false
                        // 看视频
                        val adId = StringDecoder.decode("") + MMKVUtils.getTaskProgress() + "" + MMKVUtils.getMaxTaskProgress()
                        // The first callback receives the ad's reward. The second passes a
                        // default-constructed RewardResult, so the dialog still refreshes through
                        // doAfterGetReward.
                        DisplayControl.show(activity, adId, { rewardResult ->
                            doAfterGetReward(rewardResult)
                        }, {
                            doAfterGetReward(RewardModel.RewardResult())
                        })
                    } else {
                        withdrawal(false)
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.apply {
            // Placeholder, amount and unit are visible only when rewards cannot be shown.
            showOrHideContentFake(!ConfigHelper.canShowReward())
            mBgAnim.apply {
                addUpdateListener {
                    vBg.rotation = it.animatedValue as Float
                }
                start()
            }
            layoutProgress.clProgress.show()
            // Ties the tip animation to the view lifecycle rather than the fragment, so it follows
            // view destruction.
            commonClickTip.bindLifecycle(viewLifecycleOwner)
            // 按钮随动画在 1.0 与 1.1 倍之间缩放
            commonClickTip.addAnimatorUpdateListener {
                val fraction = it.animatedFraction
                // The scale forms a triangle over each cycle. Fraction 0.25 gives 1 + 0.1·0.25·2 =
                // 1.05, fraction 0.5 gives 1.1, fraction 0.75 gives 1.05 again, and fraction 1
                // returns to 1.0.
                val scale = 1.0f + (when {
                    fraction > 0.5f -> (1.1f - 1.0f) * (1 - fraction)
                    else -> (1.1f - 1.0f) * fraction
                }) * 2
                tvBtn.scaleX = scale
                tvBtn.scaleY = scale
                StringDecoder.decode("")
            }
            getTAG()
        }
    }

    private fun setTextProgress() {
        // Fills the string resource with the remaining count, for example max 5 and progress 3
        // give 2.
        val progressTip = String.format(StringResProvider.getString4(R.string.aq9), MMKVUtils.getMaxTaskProgress() - MMKVUtils.getTaskProgress())
        val spannable = SpannableStringBuilder(progressTip).apply {
            // Colors characters at indices 2 and 3. The formatted text must be at least four
            // characters long, or setSpan throws.
            setSpan(ForegroundColorSpan(SuperPowerApplication.instance.resources.getColor(R.color.jt)), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvProgressTip.text = spannable
    }


    /**
     * Chooses which amount views to show from which reward parts are non-zero, animates them from
     * their current values, then always ends in updateView. Red-packet values are in hundredths,
     * so 250 is shown as 2.5.
     */
    private fun doAfterGetReward(result: RewardModel.RewardResult) {
        binding.tvAmountPlaceHolder.hide()
        getTAG()
        getTAG()
        // Nothing was granted. The layout then depends on whether the real-withdrawal view applies
        // and whether the coin counter has already returned to zero.
        if (result.coinNumber == 0L && result.redPkgNumber == 0L) {
            EventReporter.rewardResultAsync(false)
            // 金币为0
            getTAG()
            // 是否显示实提
            if (shouldGetRealReward()) {
                // 数值是否回退完成
                if (binding.tvGoldCoin.isCurrentValueZero()) {
                    binding.clContentReal.hide()
                    binding.tvAmount.show()
                    binding.tvUnit.show()
                    binding.tvAmount.increase(0f)
                } else {
                    binding.clContentReal.show()
                    binding.tvAmount.hide()
                    binding.tvUnit.hide()
                    binding.tvAmountReal.increase(0f)
                    binding.tvGoldCoin.increase(0)
                }
            } else {
                binding.clContentReal.hide()
                binding.tvAmount.show()
                binding.tvUnit.show()
                binding.tvAmount.increase(0f)
            }
        } else {
            // Reports whether the granted coins exceed the daily coin limit.
            EventReporter.rewardResultAsync(result.coinNumber > MMKVUtils.getCoinDayLimit())
            if (result.coinNumber == 0L) {
                // 金币为0
                if (binding.tvGoldCoin.isCurrentValueZero()) {
                    binding.clContentReal.hide()
                    binding.tvAmount.show()
                    binding.tvUnit.show()
                    val number = result.redPkgNumber
                    getTAG()
                    binding.tvAmount.increase(number / 100f)
                } else {
                    binding.clContentReal.show()
                    binding.tvAmount.hide()
                    binding.tvUnit.hide()
                    val goldCoin = result.redPkgNumber
                    binding.tvAmountReal.increase(goldCoin / 100f)
                }
                getTAG()
            } else if (result.redPkgNumber == 0L) {
                binding.clContentReal.show()
                binding.tvAmount.hide()
                binding.tvUnit.hide()
                // 小于1分钱，金币兑换
                if (binding.tvAmountReal.isCurrentValueZero()) {
                    binding.tvAmountReal.setText(StringDecoder.decode(""))
                }
                val coin = result.coinNumber
                binding.tvGoldCoin.increase(coin.toInt()) { it: Int ->
                    binding.tvCoinToMoney.text = StringResProvider.getFormattedString(R.string.aqa, approximatelyEqualToMoney(it))
                }
                getTAG()
            } else {
                binding.clContentReal.show()
                binding.tvAmount.hide()
                binding.tvUnit.hide()
                binding.tvAmountReal.increase(result.redPkgNumber / 100f)
                binding.tvGoldCoin.increase(result.coinNumber.toInt()) { it: Int ->
                    binding.tvCoinToMoney.text = StringResProvider.getFormattedString(R.string.aqa, approximatelyEqualToMoney(it))
                }
                getTAG()
            }
        }
        updateView()
    }

    /**
     * Converts a coin count to a money estimate. 2500 coins give 0.25 and 100 coins give 0.01. Any
     * count from 1 to 99 is raised to 0.01, and zero or negative counts give 0.
     */
    private fun approximatelyEqualToMoney(money: Int): Float {
        if (money >= 100) return money / 10000.0f
        if (1 <= money && money <= 99) return 0.01f
        return 0.0f
    }

    private fun shouldGetRealReward(): Boolean {
        val tipViewConfig = RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG)
        getTAG()
        return tipViewConfig.isEdge && ConfigHelper.canShowReward()
    }


    private fun updateView() {
        // A negative maximum is replaced with the CacheTimeStore timeout before any progress math
        // uses it.
        if (MMKVUtils.getMaxTaskProgress() < 0) {
            MMKVUtils.setMaxTaskProgress(CacheTimeStore.getInstance().timeout)
        }
        // Progress rose since the last refresh, so the bar animates and the rise is reported and
        // logged.
        if (MMKVUtils.getTaskProgress() > lastProgress) {
            showProgressAnim()
            report(MMKVUtils.getTaskProgress(), MMKVUtils.getMaxTaskProgress(), StringDecoder.decode(""))
            Analytics.getInstance().log(StringDecoder.decode("") + MMKVUtils.getMaxTaskProgress() + StringDecoder.decode("") + MMKVUtils.getTaskProgress())
            getTAG()
        }
        // Clamped to the maximum. With progress 7 and max 5, lastProgress becomes 5, so the next
        // refresh again sees 7 > 5 and replays the rise animation.
        lastProgress = if (MMKVUtils.getTaskProgress() > MMKVUtils.getMaxTaskProgress()) MMKVUtils.getMaxTaskProgress() else MMKVUtils.getTaskProgress()
        setTextProgress()
        // The button label depends on connectivity, and the progress tip is visible only while
        // offline.
        val btnText = if (NetworkUtils2.isOnline()) R.string.a48 else R.string.u3
        binding.tvProgressTip.isVisibleOrGone = !NetworkUtils2.isOnline()
        binding.tvBtn.setText(btnText)
        showProgressAnim()
        showNativeAd()
        getTAG()
    }

    private fun showProgressAnim() {
        // Animates the bar and its label from 0 up to the usage percent over one second, speeding
        // up. A new animator replaces the previous reference each call.
        mProgressAnim = ValueAnimator.ofInt(0, MMKVUtils.getUsagePercent()).apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                binding.layoutProgress.progressBar1.progress = value
                binding.layoutProgress.tvProgress.text = value.toString() + ""
            }
            duration = 1000
            interpolator = AccelerateInterpolator()
        }
        mProgressAnim?.start()
    }

    /**
     * If the native slot already has an ad ready, the container is shown and the ad is rendered at
     * once. Otherwise a load is started, and WeakAdListener calls back here when the status
     * changes.
     */
    private fun showNativeAd() {
        val strStat = StringDecoder.decode("")
        FLAdLoader.Builder(activity)
            .apply {
                setHeight(ColorResolver.resolveDimen(R.dimen.ab6))
                setSid(AdSlots.getNativeSlot())
                setPage(strStat)
            }
            .build()
            .let { loader ->
                if (FunAdSdk.getAdFactory().isAdReady(AdSlots.getNativeSlot())) {
                    binding.adContainer.isVisibleOrGone = true
                    loader.setCallback(WeakAdListener(this))
                    activity?.let {
                        loader.showNativeIfReady(it, binding.adContainer, NativeAdViewWrapper(CommonNativeAdView(it)))
                    }
                } else {
                    loader.setCallback(WeakAdListener(this))
                    activity?.let {
                        loader.loadAd(it)
                    }
                }
            }
    }

    /**
     * 实提数字整数部分占位View是否可见
     */
    private fun showOrHideContentFake(isShow: Boolean) {
        // Placeholder, amount and unit are always toggled together.
        binding.tvAmountPlaceHolder.isVisibleOrGone = isShow
        binding.tvAmount.isVisibleOrGone = isShow
        binding.tvUnit.isVisibleOrGone = isShow
    }

    override fun onDestroyView() {
        getTAG()
        // Stops the infinite background rotation; without this it would keep updating a destroyed
        // view.
        mBgAnim.cancel()
        mDisposable?.run {
            if (!isDisposed) mDisposable?.dispose()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Stops the progress animation when the dialog leaves the foreground.
        mProgressAnim?.cancel()
    }

    /**
     * Hides the content, dims the background and plays the withdrawStart animation. One second
     * after it ends, the flow opens the launcher when AlipayHelper reports availability, or
     * otherwise shows the login dialog. It then posts RewardEvent and dismisses, reporting only
     * when isReport is true.
     */
    private fun withdrawal(isReport: Boolean = true) {
        activity?.let { ac ->
            binding.let { bind ->
                bind.gContent.hide()
                setBackGroundAlpha(0.8f)
                bind.withdrawStart.show()
                bind.withdrawStart.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        bind.gContent.postDelayed({
                            when {
                                AlipayHelper.isAvailable() -> {
                                    WechatLauncher.launch(ac, pageFrom)
                                }
                                else -> {
                                    val dialog = WechatLoginDialog.newInstance().apply {
                                        setPageFrom(this@WithdrawalTaskDialog.pageFrom)
                                    }
                                    // The current time serves as the fragment tag, so each shown
                                    // login dialog gets its own tag.
                                    dialog.show(ac.supportFragmentManager, System.currentTimeMillis().toString())
                                }
                            }
                            EventBus.getDefault().post(RewardEvent(MMKVUtils.getMaxSessionTimout()))
                            dismiss()
                            if (isReport) report(MMKVUtils.getTaskProgress(), MMKVUtils.getMaxTaskProgress(), StringDecoder.decode(""))
                        }, 1000)
                    }
                })
            }
        }
    }

    @JvmName("tagOfDialog")
    private fun getTAG(): String = TAG
    /**
     * Supplies the inflate function the base dialog uses to create the binding.
     */
    override fun getViewBinding() = DialogWithdrawalTaskBinding::inflate
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside touches cannot close the dialog; it leaves only through the close
        // button or the withdrawal flow.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        initView()
        initEvent()
        report(MMKVUtils.getTaskProgress(), MMKVUtils.getMaxTaskProgress(), StringDecoder.decode(""))
        Analytics.getInstance().log(StringDecoder.decode("") + MMKVUtils.getMaxTaskProgress() + StringDecoder.decode("") + MMKVUtils.getTaskProgress())
        // The launch reward goes through the same path as ad rewards, so the first render and
        // later rewards share one layout logic.
        doAfterGetReward(RewardModel.RewardResult(redPkgNumber, coinNumber))
    }

    companion object {
        private val FRONT_AD_REWARDED = StringDecoder.decode("")
        private val ARGS_COIN_NUMBER = StringDecoder.decode("")
        private val ARGS_REDPKG_NUMBER = StringDecoder.decode("")

        /**
         * Either count may be null; the lazy readers turn a missing value into 0.
         */
        fun newInstance(
            coinNumber: Long?,
            redPkgNumber: Long?
        ): WithdrawalTaskDialog {
            val args = bundleOf(
                ARGS_COIN_NUMBER to coinNumber,
                ARGS_REDPKG_NUMBER to redPkgNumber
            )
            val fragment = WithdrawalTaskDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the dialog weakly so a pending ad load does not keep a dismissed dialog in memory. It
     * re-runs showNativeAd only while the dialog is still showing.
     */
    class WeakAdListener(dialog: WithdrawalTaskDialog) : AdCallback() {
        var dialogRef: WeakReference<WithdrawalTaskDialog> = WeakReference(dialog)
        override fun onAdStatusChanged(isLoaded: Boolean) {
            super.onAdStatusChanged(isLoaded)
            dialogRef.get()?.run {
                if (dialog?.isShowing == true) {
                    binding.adContainer.isVisibleOrGone = true
                    showNativeAd()
                }
            }
        }
    }
}
