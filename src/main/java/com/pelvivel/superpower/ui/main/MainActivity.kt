package com.pelvivel.superpower.ui.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import com.ad.FLAdLoader
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityMainBinding
import com.pelvivel.superpower.ui.SplashActivity
import com.pelvivel.superpower.ui.adapter.page.MainPageAdapter
import com.pelvivel.superpower.ui.dialog.NewUserRedPacketDialog2
import com.pelvivel.superpower.ui.dialog.WechatLoginDialog
import com.pelvivel.superpower.ui.dialog.checkin.CheckInDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketChargeDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketOpenDialog
import dgb.io.a
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.support.AdCallback
import app.support.AdLauncher2
import app.support.AdError2
import app.support.AdSlots
import app.support.ActivityNavigator
import app.support.AdStateManager
import app.support.AlipayHelper
import app.support.AnimationBinder
import app.support.AppConfig
import app.support.AppContextHolder
import app.support.AppSettings
import app.support.BaseFragmentHelper
import app.support.CacheTimeStore
import app.support.CheckInCompleteEvent
import app.support.ConfigHelper
import app.support.DateUtils3 as DateUtils
import app.support.DestroyAccountEvent
import app.support.EventDispatcher
import app.support.EventTracker
import app.support.ExitEvent
import app.support.ExitLoginEvent
import app.support.ListUtils
import app.support.RechargeRecordState
import app.support.RedPacketListener
import app.support.RedPacketListenerDefaults
import app.support.RiskManager
import app.support.ScreenUtil
import app.support.SessionManager
import app.support.ShowLevelEvent
import app.support.SoundPlayer
import app.support.SwitchToHomeEvent
import app.support.TestDialogHelper
import app.support.TriState
import app.support.ViewVisibility
import app.support.WithdrawalCloseEvent

@BindEventBus
@BindStatusBar
class MainActivity : BaseActivity() {
    private var tabCheckCount = 0
    private var lastClickBackTime: Long = 0
    private var lastAdShowTime: Long = 0

    var position = 0

    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    private val mPageAdapter: MainPageAdapter by lazy {
        MainPageAdapter(supportFragmentManager, lifecycle)
    }

    private fun initCheckIn() {
        val cashNum = AppSettings.getCacheConfig().id.toString()
        val checkTimeList: List<Long> = CacheTimeStore.getInstance().getCheckInTimes(cashNum)
        //如果不为空
        if (checkTimeList.isEmpty()) return
        val now = System.currentTimeMillis()
        //上次签到时间
        val lastCheckInTime = ListUtils.lastItem(checkTimeList)
        //如果没有超过今天，说明今天已经签到过了
        val checkInToday = DateUtils.isSameDay(lastCheckInTime, now)
        if (checkInToday) return

        //未签到，
        if (checkTimeList.size != 7) return
        //满7天后清空签到记录
        CacheTimeStore.getInstance().clearCheckInTimes(cashNum)

    }

    private var isNeedReportCheckInDialogShow = true

    /**
     * 下方多个Fragment切换
     */
    private fun initView() {

        //修改为不可以滑动
        binding.mainViewPager.isUserInputEnabled = false
        binding.mainViewPager.offscreenPageLimit = mPageAdapter.itemCount
        binding.mainViewPager.adapter = mPageAdapter
        (binding.radioGroup.getChildAt(0) as RadioButton).isChecked = true
        binding.radioGroup.setOnCheckedChangeListener { _, checkId ->
            val findViewById: RadioButton =
                binding.radioGroup.findViewById<RadioButton>(checkId)!!
            position = findViewById.tag.toString().toInt()
            //点击埋点
            EventTracker.onEvent(
                "", "", when (position) {
                    0 -> {
                        ""
                    }

                    1 -> {
                        ""
                    }

                    2 -> {
                        ""
                    }

                    3 -> {
                        ""
                    }

                    else -> {
                        ""
                    }
                }
            )
            binding.mainViewPager.setCurrentItem(position, false)

            if (position == 0) {
                if (binding.pbLoadingSuperLayout.visibility == View.VISIBLE) {
                    // 加载层显示时不展示插屏广告
                } else {
                    FLAdLoader.showOrLoadInterstitial(this@MainActivity, "", "", "", null)
                }
            } else {
                FLAdLoader.showOrLoadInterstitial(this@MainActivity, "", "", "", null)

            }

        }
    }


    /**
     * 显示红包弹窗
     */
    private fun showCashDialog(status: Int) {
        var type = ""
        if (status == 0) {
            type = ""
        } else if (status == 1) {
            type = ""
        }
        val dialogs = CommonRedPacketOpenDialog.newInstance(
            AppContextHolder.getContext(),
            ""
            ,
            type
        )
        dialogs.show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * 显示充值红包弹窗
     */
    private fun showChargingDialog() {
        val commonRedPacketChargeDialog = CommonRedPacketChargeDialog.newInstance(
            AppContextHolder.getContext(),
            ""
            ,
            ""
        )
        commonRedPacketChargeDialog.setCommonRedPkgListener(ChargeDialogListener())
        commonRedPacketChargeDialog.show(
            supportFragmentManager,
            System.currentTimeMillis().toString()
        )

    }

    /**
     * 显示插屏广告
     */
    private fun showInterstitialAd() {
        FLAdLoader.showOrLoadInterstitial(this, "", "", "", object : AdCallback() {

            override fun onAdLoaded() {
                super.onAdLoaded()
            }

            override fun onAdShow() {
                super.onAdShow()
                lastAdShowTime = System.currentTimeMillis()

            }

            override fun onAdShowFailed(error: AdError2?) {
                super.onAdShowFailed(error)
                lastAdShowTime = System.currentTimeMillis()
                ScreenUtil.showToastText(
                    SuperPowerApplication.getInstance(), getString(R.string.age),
                    Toast.LENGTH_SHORT
                )
            }

            override fun onAdClose() {
                super.onAdClose()
            }

            override fun onAdLoadFailed(error: AdError2?) {
                super.onAdLoadFailed(error)
                lastAdShowTime = System.currentTimeMillis()
            }
        })
    }

    class ChargeDialogListener : RedPacketListener() {
        override fun onCancel() {

        }

        override fun onComplete() {
        }

        override fun onDialogShow() {
            RedPacketListenerDefaults.handleDialogShow(this)
        }

    }

    /**
     * 显示测试弹窗
     */
    private fun showTestDialog() {
        TestDialogHelper.show(this@MainActivity)
    }

    /**
     * 加载红包领取动画
     */

    class RealWithdrawalAnimListener(
        private val ab: AtomicBoolean,
        private val activity: MainActivity
    ) :
        AnimatorListenerAdapter() {
        companion object {
            fun showFragmentDialog(activity: MainActivity) {
                ActivityNavigator.showDialog("", activity.supportFragmentManager)
            }

            fun hideLoadingLayout(activity: MainActivity) {
                ViewVisibility.hide(activity.binding.pbLoadingSuperLayout)
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            if (ab.get()) {
                ab.set(false)
                activity.binding.pbLoadingSuperLayout.postDelayed({
                    showFragmentDialog(activity)
                }, 500)
                activity.binding.pbLoadingSuperLayout.postDelayed({
                    hideLoadingLayout(activity)
                }, 1000)
            }
        }
    }

    class GuideAnimationListener(
        private val onStart: (() -> Unit)?,
        private val onResume: (() -> Unit)?,
        private val onPause: (() -> Unit)?,
        private val onCancel: (() -> Unit)?,
        private val binding: ActivityMainBinding,
        private val onEnd: (() -> Unit)?
    ) : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            onCancel?.invoke()
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            if (binding.layoutQuestionGuideRedPacket.visibility == View.VISIBLE) {
                ViewVisibility.hide(binding.layoutQuestionGuideRedPacket)
                onEnd?.invoke()
            }
        }

        override fun onAnimationPause(animation: Animator) {
            super.onAnimationPause(animation)
            onPause?.invoke()
        }

        override fun onAnimationResume(animation: Animator) {
            super.onAnimationResume(animation)
            onResume?.invoke()
        }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            onStart?.invoke()
        }
    }

    private var soundPlayer: SoundPlayer? = null

    fun startGuideQuestionRedPacket(
        onStart: (() -> Unit)? = null,
        onResume: (() -> Unit)? = null,
        onPause: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) {


        // 开始播放动画
        ViewVisibility.show(binding.layoutQuestionGuideRedPacket)
        AnimationBinder.setQuestionFileName(binding.lottieGuideRedPacket, this)
        binding.lottieGuideRedPacket.addAnimatorListener(
            GuideAnimationListener(
                onStart,
                onResume,
                onPause,
                onCancel,
                binding,
                onEnd
            )
        )

        binding.lottieGuideRedPacket.playAnimation()
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(binding.root)






        AdStateManager.init()

        BaseFragmentHelper.setStatusBar(
            this,
            true
        )

        soundPlayer = SoundPlayer(this)

        //第一次进入app 或者红包风控
        val config = RiskManager.getConfig(AdSlots.NotifyType.RED_PKG_RISK)
        if (AppSettings.isRedRiskPackage()) {
            AppSettings.setFirstLaunch(false)
            AppSettings.crashCount = 0
            AppSettings.sessionTimeout = System.currentTimeMillis()
            if (intent.hasExtra("")) {
                val sid = intent.getStringExtra("")
                if ("" != sid) {
                    CacheTimeStore.getInstance().setBalance(
                        CacheTimeStore.getInstance().getBalance()
                                + Random().nextInt(100) + 200
                    )
                }
            } else {
                CacheTimeStore.getInstance().setBalance(CacheTimeStore.getInstance().getBalance() + Random().nextInt(100) + 200)
            }

            val language = AppSettings.getLanguage()
            if (language.isEmpty()) {
                var lang = a.c(this)
                if (lang.length > 8) {
                    lang = lang.substring(0, 8)
                }
                AppSettings.setLanguage(lang)
            }
        } else {
            val state = AppConfig.getInstance().getState()
            if (TriState.UNKNOWN == state) {
                val riskConfig =
                    RiskManager.getConfig(AdSlots.NotifyType.RED_PKG_RISK)
                riskConfig?.let {
                    AppSettings.setFirstLaunch(riskConfig.isPaused)
                }
            } else {
                AppSettings.setFirstLaunch(TriState.Y != state)
            }

        }
        val notEnable = !config.notifyOnly

        AppSettings.setDarkMode(notEnable)

        initCheckIn()

        initView()


        EventTracker.startKeepAliveService()

        EventTracker.startUsageReportService()

        val session = SessionManager.getInstance()
        session.start()




        val installTime = AppSettings.getInstallTime()
        if (installTime == 0L) {
            AppSettings.setInstallTime(System.currentTimeMillis())
        }


        //app启动时算一次本地
        if (ConfigHelper.canShowReward()) {
            if (ActivityNavigator.isAdBoxEnabled()) {
                AlipayHelper.refresh()
            }
        }

        openNotice()
    }

    /** Opens the flow of the notice (AdLauncher2) that brought this page up: its id is under SplashActivity.ARGS_NOTIFY_ID. */
    private fun openNotice() {
        val tag = System.currentTimeMillis().toString()
        when (intent.getIntExtra(SplashActivity.ARGS_NOTIFY_ID, -1)) {
            AdLauncher2.NEW_USER_NOTICE_ID -> NewUserRedPacketDialog2.newInstance().show(supportFragmentManager, tag)
            AdLauncher2.CHECK_IN_NOTICE_ID -> checkInTest(true)
            AdLauncher2.WECHAT_NOTICE_ID -> WechatLoginDialog.create().show(supportFragmentManager, tag)
        }
    }


    override fun onDestroy() {
        this.soundPlayer?.release()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onDestroyAccount(event: DestroyAccountEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun onExitLogin(event: ExitLoginEvent) {
        finish()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchToHomeFragment(event: SwitchToHomeEvent) {
       switchToHome()

    }




    private fun switchToHome() {
        position = 0
        (binding.radioGroup.getChildAt(0) as RadioButton).isChecked = true
        binding.mainViewPager.setCurrentItem(position, false)
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchToHomeFragment(event: ExitEvent) {
        ViewVisibility.show(binding.pbLoadingSuperLayout)
        val soundPlayer = this.soundPlayer
        soundPlayer?.play(R.raw.l)


        switchToHome()
        val ab = AtomicBoolean(true)
        binding.lottieRealWithdrawal.addAnimatorListener(RealWithdrawalAnimListener(ab, this))
        binding.lottieRealWithdrawal.playAnimation()

    }

    fun setInterceptClick(isIntercept: Boolean) {
        if (isIntercept) {
            // 显示遮罩层
            ViewVisibility.show(binding.interceptClick)
        } else {
            // 隐藏遮罩层
            ViewVisibility.hide(binding.interceptClick)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLevelDialog(event: ShowLevelEvent) {
    }

    override fun onBackPressed() {
        val currentClickTime = System.currentTimeMillis()
        val canShowAd = SuperPowerApplication.isPersonalizedAdAllowed()

        if (canShowAd) {
            if (currentClickTime - lastClickBackTime > 2000
                && currentClickTime - lastAdShowTime > 5000
            ) {
                showInterstitialAd()
            } else {
                super.onBackPressed()
            }
        } else {
            if (currentClickTime - lastClickBackTime > 2000) {
                ScreenUtil.showToastText(
                    SuperPowerApplication.getInstance(), getString(R.string.age),
                    Toast.LENGTH_SHORT
                )
            } else {
                super.onBackPressed()
            }
        }
        lastClickBackTime = currentClickTime
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER")
    fun withdrawalCloseShowCrash(e: WithdrawalCloseEvent) {
        switchToHome()
        showCashDialog(1)


    }


    override fun onResume() {
        super.onResume()
        EventTracker.get(applicationContext)
            .onResume()
        EventTracker.get(applicationContext)
            .onPageStart()
        RechargeRecordState.isFirstShow = false
    }


    /**
     * 功能描述:切换到问答首页
     */
    fun switchToQuestion() {
        position = 1
        (binding.radioGroup.getChildAt(position) as RadioButton).isChecked =
            true
        binding.mainViewPager.setCurrentItem(position, false)
    }

    /**
     * 功能描述:显示签到弹框
     */
    fun showCheckInDialog(isCheckin: Boolean) {

        val checkInDialog =
            CheckInDialog.newInstance()
        checkInDialog.setCommonRedPkgListener(object :
            RedPacketListener() {
            override fun onComplete() {
                super.onComplete()
                CacheTimeStore.getInstance().addCheckInTime(
                    AppSettings.getCacheConfig()
                        .id.toString()
                )
                CacheTimeStore.getInstance().setCheckInDays(
                    CacheTimeStore.getInstance().getCheckInDays()
                            + 1
                )
                val bPEvent = CheckInCompleteEvent()
                EventDispatcher.getInstance().post(bPEvent)
            }

            override fun onDialogShow() {
                RedPacketListenerDefaults.handleDialogShow(this)
                isNeedReportCheckInDialogShow = false
            }

            override fun onRedPacketShow() {
                RedPacketListenerDefaults.handleRedPacketShow(this)
            }
        })
        checkInDialog.setCheckIn(isCheckin)
        checkInDialog.show(supportFragmentManager, System.currentTimeMillis().toString())
        if (!isNeedReportCheckInDialogShow) {
            isNeedReportCheckInDialogShow = true
        }
    }

    fun checkInTest(isClick: Boolean) {
        //获取上次签到的日期
        val cashNum = AppSettings.getCacheConfig().id.toString()
        val checkTimeList: List<Long> = CacheTimeStore.getInstance().getCheckInTimes(cashNum)
        //如果不为空
        if (!checkTimeList.isEmpty()) {
            val now = System.currentTimeMillis()
            //上次签到时间
            val lastCheckInTime = ListUtils.lastItem(checkTimeList)
            //如果没有超过今天，说明今天已经签到过了
            val checkInToday = DateUtils.isSameDay(lastCheckInTime, now)
            if (checkInToday) {
                //直接显示
                if (isClick) {
                    showCheckInDialog(true)
                } else {
                    showChargingDialog()
                }
            } else {
                //未签到，
                if (checkTimeList.size == 7) {
                    //满7天后清空签到记录
                    CacheTimeStore.getInstance().clearCheckInTimes(cashNum)
                    showCheckInDialog(false)
                } else {
                    //未签到，

                    showCheckInDialog(false)
                }
            }
        } else {

            showCheckInDialog(false)
        }

    }


}
