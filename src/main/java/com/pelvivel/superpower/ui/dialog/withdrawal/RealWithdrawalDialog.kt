package com.pelvivel.superpower.ui.dialog.withdrawal

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.lifecycleScope
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.databinding.DialogRealWithdrawalBinding
import com.pelvivel.superpower.ui.dialog.InsufficientGoldCoinsDialog
import com.pelvivel.superpower.ui.dialog.common.Common03GuideDialog
import app.support.AdResult
import app.support.ActivityNavigator
import app.support.AlipayHelper
import app.support.AnalyticsClient
import app.support.AppExecutors
import app.support.AppSettings2
import app.support.DateUtils3 as DateUtils2
import app.support.EventTracker
import app.support.FakeOptionHelper
import app.support.FeatureFlags
import app.support.MoneyFormatter
import app.support.NetworkUtils2
import app.support.RefreshItemEvent
import app.support.RewardEvent
import app.support.RewardResult
import app.support.SoundPlayer
import app.support.StringDecoder
import app.support.TomorrowTipsEvent
import app.support.WaitCountDownEvent
import app.support.WithdrawalFakeOption
import app.support.WithdrawalHelper
import app.support.WithdrawalSuccessEvent
import app.support.WithdrawalType
import app.support.bindTo
import app.support.formatFloatRatio
import app.support.formatSimple
import app.support.getString
import app.support.gone
import app.support.setSize
import app.support.visible
import app.support.visibleOrGone
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class RealWithdrawalDialog : BaseCommonDialog<DialogRealWithdrawalBinding>() {

    companion object {
        private val PAGE_FROM = StringDecoder.decode("")
        private const val REAL_WITHDRAWAL_MAX = 1000

        fun newInstance(from: String?) = RealWithdrawalDialog().apply {
            arguments = bundleOf(StringDecoder.decode("") to (from ?: ""))
        }
        @JvmField
        val OLD_USER_ALREADY_WITHDRAWAL = StringDecoder.decode("")
        private const val GUILD_ANIMATOR_DURATION = 500L
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogRealWithdrawalBinding {
        return DialogRealWithdrawalBinding::inflate
    }

    private val page = StringDecoder.decode("")
    private val pageFrom: String by lazy {
        arguments?.getString(StringDecoder.decode("")) ?: ""
    }
    private val fakeAdapter = WithdrawalFakeOptionsAdapter()
    private lateinit var fakePresenter: FakeWithdrawalPresenter<DialogRealWithdrawalBinding>
    private lateinit var realPresenter: RealWithdrawalPresenter<DialogRealWithdrawalBinding>

    /**
     * record animator
     */
    private var animator: ValueAnimator? = null

    /**
     * 获取用户信息的订阅
     */
    private var mDisposable: Disposable? = null

    /**
     * 引导动画
     */
    private val mGuideAnimator: ValueAnimator by lazy(GuideAnimatorFactory)

    /**
     * 引导动画是否显示
     */
    private var isGuideAnimationShow = false

    /**
     * 引导动画开始执行
     */
    internal fun startGuideAnimator(topHeight: Int, bottomHeight: Int) {
        mGuideAnimator.apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.viewLayerAnimationTop.setSize(height = (topHeight * value).toInt())
                binding.viewLayerAnimationBottom.setSize(height = (bottomHeight * value).toInt())
                val alpha = 0.7F * value
                binding.viewLayerAnimationTop.alpha = alpha
                binding.viewLayerAnimationBottom.alpha = alpha
                if (value == 1F) {
                    StringDecoder.decode("") + value
                    TAG
                    binding.layerImage.visible()
                    binding.topLayerLottie.visible()
                }
            }
        }
        mGuideAnimator.bindTo(viewLifecycleOwner)
        mGuideAnimator.start()
    }

    private var soundPlayer: SoundPlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initParams()
        initView()
        showGuideRealWithdrawal()
        initData()
        initEvent()
    }

    private fun initData() {
        binding.progressWithdrawalReal.progress = 0
        refreshRedPacketCoin()

        AppExecutors.getInstance().runDelayed(700L) {
            getUserInfo()
        }
    }

    private fun getUserInfo() {
        mDisposable = AlipayHelper.fetchUserInfo().subscribe({ data ->
            refreshRedPacketCoin()
            val yesterdayMoney = data.optLong(StringDecoder.decode(""))
            val isFirstDay =
                !(DateUtils2.isSameDay(System.currentTimeMillis(), AppSettings2.downloadLimit))

            if (yesterdayMoney > 0 && isFirstDay) {
                //昨日金币到账
                val alreadyGetMoney = AppSettings2.goldCoin - yesterdayMoney
                binding.tvAlreadyGetMoney.text = FeatureFlags.formatAmountText(AppSettings2.goldCoin)
                activity?.let {
                    YesterdayInAccountDialog.newInstance(yesterdayMoney).apply {
                        startAnimator {
                            //设置动画
                            this@RealWithdrawalDialog.startAnimator(alreadyGetMoney)
                        }
                    }.show(it.supportFragmentManager, System.currentTimeMillis().toString())
                }
            } else {
                binding.tvAlreadyGetMoney.text = FeatureFlags.formatAmountText(AppSettings2.goldCoin)
                showWithdrawalDialog()
            }
        }, {
            showWithdrawalDialog()
            binding.tvAlreadyGetMoney.text = FeatureFlags.formatAmountText(AppSettings2.goldCoin)
            binding.tvNotGetMoney.text = FeatureFlags.formatAmountText(AppSettings2.trafficBytes)
        })
    }

    fun startAnimator(diffNumber: Long) {
        animator = ValueAnimator.ofFloat(
            MoneyFormatter.toMoney(diffNumber),
            MoneyFormatter.toMoney(AppSettings2.goldCoin)
        ).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            addUpdateListener {
                binding.tvAlreadyGetMoney.text = String.format(
                    StringDecoder.decode(""),
                    it.animatedValue as Float
                )
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.tvAlreadyGetMoney.text = FeatureFlags.formatAmountText(AppSettings2.goldCoin)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })

        }
        animator?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
        animator?.end()
        animator = null
    }

    private fun initEvent() {
        //微信提现
        EventTracker.attachClickListener(
                binding.btnWithdrawalReal,
                StringDecoder.decode(""),
                StringDecoder.decode("")
        )
        //点击提现
        binding.btnWithdrawalReal.setOnClickListener {
            withdrawalApplyWechat()
        }

        //观看视频提现进度
        EventTracker.attachClickListener(
                binding.btnWithdrawalWatchAds,
                StringDecoder.decode("")
        )
        binding.btnWithdrawalWatchAds.setOnClickListener {
            if (NetworkUtils2.isGuideEnabled()) {
                //观看视频提现进度
                EventTracker.rewardGuideAsync(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                hideOrShowGuideRealWithdrawalLayer(false)
                refreshRealWithdrawalProgress()
            } else {
                EventTracker.withdrawalPageAsync(StringDecoder.decode(""), page, pageFrom, StringDecoder.decode(""), StringDecoder.decode(""))
            }
            realPresenter.clickWatchAds(activity)
            //首次点击后隐藏动画
            if (AppSettings2.logLevel == 0) {
                AppSettings2.logLevel = AppSettings2.logLevel + 1
                binding.lottieWithdrawalWatchAdsReal.gone()
            }
        }
        //关闭按钮
        binding.ivClose.setOnClickListener {
            fakePresenter.onDialogClose(this)
        }

        //微信提现按钮
        binding.btnWechatWithdrawal.setOnClickListener {
            fakePresenter.withdrawFixedAmount(activity)
        }
        //小额提现-现在领取红包
        EventTracker.attachClickListener(
            binding.btnNowGetRedpkg,
            StringDecoder.decode("")
        )
        binding.btnNowGetRedpkg.setOnClickListener {
            fakePresenter.onTomorrowWithdraw(activity)
        }
        //提现规则说明
        binding.tvWithdrawalRule.setOnClickListener {
            realPresenter.clickWithdrawalRealRule(activity)
        }

        listOf(
            binding.layerViewBg1,
            binding.layerViewBg2
        ).forEach {
            it.setOnClickListener {   //新手指引提现进度
                EventTracker.rewardGuideAsync(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                TAG
                hideOrShowGuideRealWithdrawalLayer(false)
                refreshRealWithdrawalProgress {
                    showWithdrawalDialog()
                }
            }
        }
        listOf(
            binding.tvNotGet, binding.tvNotGetMoney,
            binding.tvNotUnit, binding.layoutCountDown, binding.ivNotGetIcon
        ).forEach {
            it.setOnClickListener {
                if (AppSettings2.trafficBytes > 0) {
                    ActivityNavigator.showWaitTipsDialog(activity)
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun largeContinueAd(event: AdResult) {
        if (event.isGoAd) {
            fakePresenter.showResultDialog(if (event.moneyNum == 150) 2 else 3, activity)
        }
        refreshFakeOptionItem()//刷新金额选择
    }

    /**
     * 提现进度点击观看视频展示的动画
     */
    private fun hideOrShowGuideRealWithdrawalLayer(isShow: Boolean) {
        TAG
        isGuideAnimationShow = isShow
        if (isShow) {
            showOrHideTopLayer(true)
            measureSize()
        } else {
            AppSettings2.pinnedTabs = false
            showOrHideTopLayer(false)
            binding.layerImage.gone()  // 隐藏引导图
            binding.topLayerLottie.gone()
            updateLottieView()
        }
    }

    private fun refreshFakeOptionItem() {
        fakeAdapter.refreshOptions(true)
        fakeAdapter.selection?.also { setCurrentSelectFakeOption(it) }
    }

    private fun refreshRedPacketCoin() {
        binding.tvAlreadyGetMoney.text = FeatureFlags.formatAmountText(AppSettings2.goldCoin)
        binding.tvNotGetMoney.text = FeatureFlags.formatAmountText(AppSettings2.trafficBytes)
        binding.javaClass.simpleName
        showWaitCountDownTime()

        binding.tvUserRedPkgNum.text = MoneyFormatter.toMoney(
            AppSettings2.sessionTimeout
        ).formatFloatRatio()

        if (!isGuideAnimationShow) {
            if (binding.progressWithdrawalReal.progress < AppSettings2.goldCoin) {
                refreshRealWithdrawalProgress(binding.progressWithdrawalReal.progress)
            }
        }

        //以下为标签和button跳转控制
        binding.tvGoldCoinNumber.text = FeatureFlags.getMoneyLabel()
        binding.tvGoldCoinAmount.text = R.string.aq0.formatSimple(FeatureFlags.formatAmountText(AppSettings2.totalTime))
        binding.tvProgressTitle.text =
            HtmlCompat.fromHtml(R.string.ahx.formatSimple(FeatureFlags.getMoneyText()), 0)
        binding.tvWithdrawalProgress.text = R.string.aju.getString() + (if (AppSettings2.goldCoin < REAL_WITHDRAWAL_MAX) {
            (AppSettings2.goldCoin * 100f / REAL_WITHDRAWAL_MAX).toInt()
        } else {
            100
        }).toString() + ""

        if (hasEnoughCoinForWechat(AppSettings2.goldCoin) && !isGuideAnimationShow) {
            binding.btnWithdrawalReal.visible()
            binding.btnWithdrawalWatchAds.gone()
        } else {
            binding.btnWithdrawalReal.gone()
            binding.btnWithdrawalWatchAds.visible()
        }
    }


    /**
     * 提现倒计时
     */
    private fun showWaitCountDownTime(): Boolean {
        return ActivityNavigator.runWithdrawalCheck(
                StringDecoder.decode(""),
                CountDownVisibilityUpdater(binding), lifecycleScope,
                CountDownTextUpdater(binding),
                CountDownHider(binding)
        )
    }

    /**
     * 初始化参数
     */
    private fun initParams() {
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }

        if (NetworkUtils2.isFirstShow()) {
            EventTracker.withdrawalDialogShowAsync(false)

        }
        context?.let {
            soundPlayer = SoundPlayer(it)
        }
        fakePresenter = FakeWithdrawalPresenter(page, pageFrom)
        realPresenter = RealWithdrawalPresenter(page)
        viewLifecycleOwner.lifecycle.addObserver(realPresenter)
    }

    private fun initView() {
        if (!NetworkUtils2.isGuideEnabled()) {
            updateLottieView()
        }
        fakePresenter.initFakeOptionRecyclerView(
            activity, binding.recyclerViewFake, fakeAdapter
        ) {
            setCurrentSelectFakeOption(it)
        }
        //显示已选中的选项
        fakePresenter.selectedOption?.run { setCurrentSelectFakeOption(this) }
    }

    /**
     * 展示假选项信息, 将提示语显示到ui上，标记选定选项
     */
    private fun setCurrentSelectFakeOption(option: WithdrawalFakeOption) {
        binding.tipNow.text = option.text
        binding.tipNow.visibleOrGone(!TextUtils.isEmpty(option.text) && !FakeOptionHelper.isWechatOption(option.code))
        binding.btnWechatWithdrawal.gone()
        binding.btnNowGetRedpkg.gone()
        when (option.type) {
            WithdrawalType.WITHDRAWAL_TYPE_WECHAT -> {
                binding.btnWechatWithdrawal.visible()
            }
            WithdrawalType.WITHDRAWAL_TYPE_FAKE -> {
                if (FakeOptionHelper.isWechatOption(option.code)) {
                    binding.btnWechatWithdrawal.visible()
                } else {
                    binding.textNowGetRedPacket.text = R.string.aic.getString()
                    binding.btnNowGetRedpkg.visible()
                }
            }
            WithdrawalType.WITHDRAWAL_TYPE_FAKE_TOMORROW -> {
                binding.textNowGetRedPacket.text = if (FakeOptionHelper.useAlternateTomorrowText()) {
                    R.string.aj4.getString()
                } else {
                    R.string.ai4.getString()
                }
                binding.btnNowGetRedpkg.visible()
            }
            else -> {
            }
        }
    }

    private fun showOrHideTopLayer(isShow: Boolean) {
        binding.layerViewBg1.visibleOrGone(isShow)
        binding.layerViewBg2.visibleOrGone(isShow)
        //新手指引动画
        binding.topLayerLottie.visibleOrGone(isShow)
        binding.layerImage.visibleOrGone(isShow)
    }

    /**
     * 测量引导层高度后开始引导动画
     */
    private fun measureSize(): OneShotPreDrawListener {
        return OneShotPreDrawListener.add(binding.layerViewBg1, GuideAnimatorStarter(binding.layerViewBg1, this))
    }

    /**
     * 给用户展示微信提现选择
     */
    private fun showWithdrawalDialog() {
        RealWithdrawalDialog::class.java.simpleName

        if (isGuideAnimationShow) {
            return
        }
        if (hasEnoughCoinForWechat(AppSettings2.goldCoin)) {
            activity?.let {
                WechatWithdrawalDialog.newInstance().show(
                    it.supportFragmentManager, System.currentTimeMillis().toString()
                )
            }
        } else {
            RealWithdrawalDialog::class.java.simpleName
            ActivityNavigator.showWaitTipsIfEligible(activity)
        }
    }

    /**
     * 初始化图标状态
     */
    private fun updateLottieView() {
        if (AppSettings2.goldCoin >= 3000) {
            if (AppSettings2.batchSize == 0L) {
                binding.lottieNowWithdrawalReal.visible()
            } else {
                binding.lottieNowWithdrawalReal.gone()
            }
            binding.lottieWithdrawalWatchAdsReal.gone()
        } else {
            if(AppSettings2.logLevel==0){
                binding.lottieWithdrawalWatchAdsReal.visible()
            }else{
                binding.lottieWithdrawalWatchAdsReal.gone()
            }
            binding.lottieNowWithdrawalReal.gone()
        }
    }

    /**
     * 刷新现在提现的进度
     */
    private fun refreshRealWithdrawalProgress(
        targetNum: Int = 0,
        maxNum: Int = AppSettings2.goldCoin.toInt(),
        onEnd: () -> Unit = {},
    ) {
        binding.progressWithdrawalReal.max =
            REAL_WITHDRAWAL_MAX   //进度最大值

        TAG
        realPresenter.refreshRealWithdrawalProgressAnimator(
            targetNum,
            if (maxNum > REAL_WITHDRAWAL_MAX) REAL_WITHDRAWAL_MAX else maxNum,
            ProgressUpdater(binding),
            onEnd = onEnd
        )
        if (!NetworkUtils2.isGuideEnabled()) {
            updateLottieView()
        }
    }

    /**
     * 是否有足够的微信提现的钱
     */
    private fun hasEnoughCoinForWechat(coin: Long?): Boolean {
        return if (coin == null) {
            AppSettings2.goldCoin >= RewardResult.wechatThreshold()
        } else {
            coin >= RewardResult.wechatThreshold()
        }
    }

    /**
     * 微信提现
     */
    private fun withdrawalApplyWechat() {
        TAG
        if (hasEnoughCoinForWechat(AppSettings2.goldCoin)) {
            //首次点击后隐藏动画
            if (AppSettings2.batchSize == 0L) {
                AppSettings2.batchSize = AppSettings2.batchSize + 1
                binding.lottieNowWithdrawalReal.gone()
            }
            //提现前显示金币达标弹窗
            showCommon03GuideDialog(AppSettings2.goldCoin)
        } else {
            showInsufficientGoldCoinsDialog(
                    AppSettings2.goldCoin, RewardResult.wechatThreshold()
            )
        }
    }

    override fun onDestroyView() {
        ActivityNavigator.cancelJob(StringDecoder.decode(""))
        viewLifecycleOwner.lifecycle.removeObserver(realPresenter)
        super.onDestroyView()
    }

    /**
     * 红包赚钱金额达标弹窗，满足条件显示
     */
    private fun showCommon03GuideDialog(coinNumber: Long) {
        TAG
        activity?.let {
            Common03GuideDialog.create(
                MoneyFormatter.toMoney(coinNumber).formatFloatRatio().toFloat(),
                    dayInt = 0,
                    popupStyle = true
            ).show(
                    it.supportFragmentManager, Common03GuideDialog::class.java.simpleName
            )
        }
    }

    /**
     * 显示小额提现不足弹窗
     */
    private fun showInsufficientGoldCoinsDialog(
        ownerGoldCoin: Long, targetGoldCoin: Long,
    ) {
        activity?.let {
            InsufficientGoldCoinsDialog.newInstance(
                ownerGoldCoin, targetGoldCoin, 0F
            ).show(
                    it.supportFragmentManager, InsufficientGoldCoinsDialog::class.java.simpleName
            )
        }
    }

    //显示新手指引提现进度
    private fun showGuideRealWithdrawal() {
        if (NetworkUtils2.isGuideEnabled()) {
            hideOrShowGuideRealWithdrawalLayer(true)
            //提现新手指引展示
            EventTracker.rewardGuideAsync(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    //提现结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWithdrawalSuccess(event: WithdrawalSuccessEvent) {
        TAG
        if (event.isSuccess) {
            //红包赚钱-现在提现
            val resId =
                StringDecoder.decode("") + AppSettings2.counter + "" + AppSettings2.maxLogBatch
            AnalyticsClient.trackEvent(
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), resId
            )
            refreshFakeOptionItem()
            refreshRealWithdrawalProgress()
            refreshRedPacketCoin()
        } else {
            if (OLD_USER_ALREADY_WITHDRAWAL == event.message) {
                AppSettings2.cacheEnabled = true
                refreshFakeOptionItem()
            } else {
                WithdrawalHelper.showWithdrawalFailDialog(activity, event.resultCode, {
                    if (::fakePresenter.isInitialized) {
                        fakePresenter.showResultDialog(0, activity)
                    }
                }) {
                    if (::fakePresenter.isInitialized) {
                        fakePresenter.onDialogClose(this)
                    }
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshItem(event: RefreshItemEvent) {
        refreshFakeOptionItem()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshNumber(event: RewardEvent) {
        AppSettings2.connectTimeoutMs = event.totalNumber
        refreshRedPacketCoin()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun resumeWaitCountDownTime(event: WaitCountDownEvent) {
        showWaitCountDownTime()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showTomorrowTips(event: TomorrowTipsEvent) {
        WithdrawalHelper.showTomorrowTips(activity)
        fakePresenter.selectedOption?.run { setCurrentSelectFakeOption(this) }
    }

    override fun onResume() {
        super.onResume()
    }


}
