package com.pelvivel.superpower.ui.dialog.withdrawal

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.databinding.DialogFakeWithdrawalBinding
import com.pelvivel.superpower.ui.dialog.common.RedPacketLoadingNewDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.support.AdPolicy
import app.support.AdResult
import app.support.AppSettings2
import app.support.CashProvider
import app.support.CommonRedPacketListener
import app.support.EmptyHolder2
import app.support.EventReporter
import app.support.EventTracker
import app.support.ExitEvent
import app.support.FakeOption
import app.support.NetworkUtils2
import app.support.RealWithdrawalOpenEvent
import app.support.RefreshItemEvent
import app.support.RewardEvent
import app.support.ResultRefresher
import app.support.SoundPlayer
import app.support.StringDecoder
import app.support.WithdrawalRules
import app.support.WithdrawalSuccessEvent
import app.support.WithdrawalType
import app.support.dismissLoading
import app.support.divideLongPrecise
import app.support.getString4
import app.support.setGone
import app.support.setVisible
import app.support.setVisibleOrGone
import app.support.showToastRes
import app.support.showWithdrawalResult

/**
 * 模拟提现弹窗。会处理用户提现的逻辑。
 */
@BindEventBus
class FakeWithdrawalDialog : BaseCommonDialog<DialogFakeWithdrawalBinding>() {

    private var soundPlayer: SoundPlayer? = null

    private val pageFrom by lazy { arguments?.getString(PAGE_FROM) ?: "" }
    private val page = StringDecoder.decode("")

    private val fakeAdapter: WithdrawalFakeOptionsAdapter = WithdrawalFakeOptionsAdapter()
    private lateinit var fakePresenter: FakeWithdrawalPresenter<DialogFakeWithdrawalBinding>

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogFakeWithdrawalBinding {
        return DialogFakeWithdrawalBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventReporter.withdrawalPageAsync(
            action = StringDecoder.decode(""),
            page = StringDecoder.decode(""),
            pageFrom = pageFrom
        )
        //初始化
        initParams()
        initView()
        initData()
        initEvent()
    }

    private fun initParams() {
        //不可以通过按返回键关闭
        dialog?.apply {
            setCancelable(false)
            setOnCancelListener { }
        }
        if (NetworkUtils2.isConnected()) {
            EventReporter.withdrawalDialogShowAsync(false)
        }
        updateRaffleProgress()
        ResultRefresher.register(raffleProgressUpdateListener)
        context?.apply {
            soundPlayer = SoundPlayer(this)
        }
        fakePresenter = FakeWithdrawalPresenter(page, pageFrom)
    }

    /**
     * 初始化页面显示
     */
    private fun initView() {
        val recyclerSelectOption = binding.recyclerViewFake
        fakePresenter.initFakeOptionRecyclerView(
            activity,
            recyclerSelectOption,
            fakeAdapter,
            callBack = {
                setCurrentSelectFakeOption(it)
            })
        fakePresenter.getSelectedOption()?.let {
            setCurrentSelectFakeOption(it)
        }
        initAlipayBtnStatus() //初始化支付宝按钮状态
        refreshBannerExtraRedStatus()
    }

    private fun updateRaffleProgress() {
        val maxNum = AdPolicy.getSelectedNumber()
        val progress = AdPolicy.getSavedIndex()
        binding.bottomProgressTitle.text = java.lang.String.format(
            getString4(R.string.ajw),
            maxNum
        )
        binding.progressWithdrawalExtra.max = maxNum
        binding.progressWithdrawalExtra.progress = progress
        binding.tvExtraProgress.text = "$progress/$maxNum"
    }

    /**
     * 设置页面数据
     */
    private fun initData() {
        //用户当前本地红包数量
        binding.tvUserRedPkgNum.text = divideLongPrecise(CashProvider.currentCash(), 10000)
    }

    private fun initEvent() {
        binding.run {
            //关闭页面
            ivClose.setOnClickListener { fakePresenter.onDialogClose(this@FakeWithdrawalDialog) }
            //点击打开支付宝
            btnAlipayWithdrawal.setOnClickListener {
                fakePresenter.onWithdrawButtonClick(this@FakeWithdrawalDialog, btnAlipayWithdrawalText)
            }
            //微信提现
            btnWechatWithdrawal.setOnClickListener {
                fakePresenter.withdrawFixedAmount(activity)
            }
            //明天提现
            btnNowGetRedpkg.setOnClickListener {
                fakePresenter.onTomorrowWithdraw(activity)
            }
            //去领取
            btnGoComplete.setOnClickListener {
                fakePresenter.showRedPacketDialog(activity)
            }
            tvWithdrawalRule.setOnClickListener {
                fakePresenter.openWebView(activity)
            }
            withdrawLayoutMax5Banner.setOnClickListener { clickMax5Banner() }
        }

    }


    private fun clickMax5Banner() {
        if (WithdrawalRules.isMax5Mode()) {
            showToastRes(R.string.aj5)
            EventReporter.withdrawalPageAsync(
                action = StringDecoder.decode(""),
                page = page,
                pageFrom = pageFrom,
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            return
        }
        EventReporter.withdrawalPageAsync(
            action = StringDecoder.decode(""),
            page = page,
            pageFrom = pageFrom,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        activity?.let {
            val loadingNew = RedPacketLoadingNewDialog.newInstance(StringDecoder.decode(""), StringDecoder.decode(""))
            loadingNew.commonRedPkgListener = object : CommonRedPacketListener {
                override fun onRewarded() {
                    super.onRewarded()
                    soundPlayer?.play(R.raw.m)
                    dismissLoading(activity)
                    refreshBannerExtraRedStatus()
                    fakePresenter.getSelectedOption()?.let { setCurrentSelectFakeOption(it) }
                }
            }
            loadingNew.show(it.supportFragmentManager, System.currentTimeMillis().toString() + "")
        }
    }

    private fun refreshBannerExtraRedStatus() {
        //额外的任务是在这里
        binding.withdrawLayoutMax5Banner.setVisibleOrGone(WithdrawalRules.isBannerVisible())
        if (WithdrawalRules.isBannerVisible()) {
            binding.textBannerOval.text = if (WithdrawalRules.isMax5Mode()) {
                getString4(R.string.aj_)
            } else {
                getString4(R.string.aj9)
            }
        }
    }

    private fun initAlipayBtnStatus() {
        val zoomLevel = AppSettings2.zoomLevel()
        if (zoomLevel > 0) {
            binding.btnAlipayWithdrawalText.tag = false
            fakePresenter.launchCountdown(this, binding.btnAlipayWithdrawalText, zoomLevel)
        } else {
            binding.btnAlipayWithdrawalText.tag = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshNumber(rewardEvent: RewardEvent) {
        AppSettings2.setConnectTimeoutMs(rewardEvent.totalNumber)
        binding.tvUserRedPkgNum.text = divideLongPrecise(rewardEvent.totalNumber, 10000)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showTomorrowTips(scaleDialog: EmptyHolder2) {
        dismissLoading(activity)
        refreshBannerExtraRedStatus()
        fakePresenter.getSelectedOption()?.let {
            setCurrentSelectFakeOption(it)
        }
    }

    /**
     * 刷新页面数据。由明天提现等触发的。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshItem(scaleDialog: RefreshItemEvent) {
        refreshFakeOptionItem()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealWithdrawalOpenEvent(scaleDialog: RealWithdrawalOpenEvent) {
        refreshFakeOptionItem()
    }

    private fun refreshFakeOptionItem() {
        fakeAdapter.refreshOptions(true)
    }

    /**
     * 当前选中提现档位
     */
    private fun setCurrentSelectFakeOption(option: FakeOption) {
        binding.tipNow.text = option.tipText()
        binding.tipNow.setVisibleOrGone(
            !TextUtils.isEmpty(option.tipText()) && !WithdrawalRules.optionAlreadyDone(option.optionKey())
        )
        binding.btnAlipayWithdrawal.setGone()
        binding.btnWechatWithdrawal.setGone()
        binding.btnNowGetRedpkg.setGone()
        when (option.type()) {
            WithdrawalType.WITHDRAWAL_TYPE_ALIPAY -> {
                //支付宝
                binding.btnAlipayWithdrawal.setVisible()
            }

            WithdrawalType.WITHDRAWAL_TYPE_WECHAT -> {
                //微信
                binding.btnWechatWithdrawal.setVisible()
            }

            WithdrawalType.WITHDRAWAL_TYPE_FAKE -> {
                //模拟提现
                if (WithdrawalRules.optionAlreadyDone(option.optionKey())) {
                    //已经提现过
                    binding.btnWechatWithdrawal.setVisible()
                } else {
                    binding.textNowGetRedPacket.text = getString4(R.string.aic)
                    binding.btnNowGetRedpkg.setVisible()
                }
            }

            WithdrawalType.WITHDRAWAL_TYPE_FAKE_TOMORROW -> {
                //模拟提现
                if (WithdrawalRules.isTomorrowMode()) {
                    binding.textNowGetRedPacket.text = getString4(R.string.aj4)
                } else {
                    binding.textNowGetRedPacket.text = getString4(R.string.ai4)
                }
                binding.btnNowGetRedpkg.setVisible()
            }

            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        soundPlayer?.release()
        ResultRefresher.unregister(raffleProgressUpdateListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitWithdrawalPageToReal(event: ExitEvent) {
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWithdrawalSuccess(result: WithdrawalSuccessEvent) {
        if (result.isSuccess) {
            val value = StringDecoder.decode("") + AppSettings2.getCounter() + "/" + AppSettings2.getMaxLogBatch()
            EventTracker.trackEvent(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                value
            )
            refreshFakeOptionItem()
        } else {
            if (OLD_USER_ALREADY_WITHDRAWAL == result.errorCode) {
                AppSettings2.setCacheEnabled(true)
                refreshFakeOptionItem()
                return
            }
            showWithdrawalResult(activity, result.message, {
                if (::fakePresenter.isInitialized) fakePresenter.showResultDialog(0, activity)
            }, {
                if (::fakePresenter.isInitialized) fakePresenter.onDialogClose(this@FakeWithdrawalDialog)
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun largeContinueAd(result: AdResult) {
        if (result.isGoAd) {
            val type = if (result.moneyNum == CURRENT_IS_LARGE_150_OPTION) 2 else 3
            fakePresenter.showResultDialog(type, activity)
        }
        refreshFakeOptionItem()
    }

    val btnAlipayWithdrawalText: TextView
        get() = binding.btnAlipayWithdrawalText

    private val raffleProgressUpdateListener = object : ResultRefresher.RefreshListener {
        override fun onRefresh() {
            updateRaffleProgress()
        }
    }

    companion object {
        @JvmField
        val OLD_USER_ALREADY_WITHDRAWAL = StringDecoder.decode("")

        private const val DELAY_TIME = 10000L

        const val CURRENT_IS_LARGE_150_OPTION = 150

        private val PAGE_FROM = StringDecoder.decode("")

        fun newInstance(source: String?): FakeWithdrawalDialog {
            val dialog = FakeWithdrawalDialog()
            dialog.arguments = bundleOf(
                StringDecoder.decode("") to source.orEmpty()
            )
            return dialog
        }
    }
}
