package com.pelvivel.superpower.ui.main.fragment

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.data.DB
import com.pelvivel.superpower.databinding.ActivitySharkBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.ui.withdraw.CashWithdrawDialog
import app.support.AdSlots
import app.support.AmountFormat
import app.support.AppContextHolder
import app.support.AppSettings2
import app.support.BaseFragmentHelper
import app.support.CacheTimeStore
import app.support.CashProvider
import app.support.DateChangeEvent
import app.support.DisplayControl
import app.support.EventDispatcher
import app.support.EventReporter
import app.support.PrizeTexts
import app.support.RealWithdrawalOpenEvent
import app.support.RedPacketBalance
import app.support.RedPacketListener
import app.support.RedPacketListenerDefaults
import app.support.RewardEvent
import app.support.RiskManager
import app.support.SharkAnimDialog
import app.support.SharkGetAnimEvent
import app.support.SharkUseUpDialog
import app.support.StringDecoder
import app.support.TaskCompletedEvent
import app.support.ViewVisibility
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页的抢红包Fragment
 */
@BindEventBus
class SharkFragment : BaseFragment(), SensorEventListener {

    companion object {

        private var mSoundPool: SoundPool? = null
        private var mAudio = 0

        private var morePrizeProgress = 0

        fun getMorePrizeProgress(): Int = morePrizeProgress
        fun setMorePrizeProgress(v: Int) { morePrizeProgress = v }

        private const val needTotalCount = 2
        private val TAG = SharkFragment::class.java.simpleName

        private var needCount = needTotalCount
        private var sharkRulePath = ""

        private var isNewIntoPage = true
        private const val VIBRATE_SHAKE = 1
        private const val AUDIO_SHAKE = 2
        private var mHandler: ShakeHandler? = null

        private var binding: ActivitySharkBinding? = null

        //控制摇奖速度
        private const val SHAKE_TIME_INTERVAL = 500L
        private var mPreShakeTime: Long = 0

        /** 震动相关 */
        private var mVibrator: Vibrator? = null

        private var mSensorManager: SensorManager? = null
        private var mAccelerometerSensor: Sensor? = null

    }

    private fun getUserInfo() {
        binding?.let { binding ->
            if (CashProvider.isGoldCoinVisible()) {
                binding.tvSharkRedPkgNumber.text = AmountFormat.format(RedPacketBalance.get(), 10000L)
                binding.tvGoldCoinCash.text =
                    String.format(
                        StringDecoder.decode(""),
                        CashProvider.getMoneyLabel(),
                        CashProvider.formatAmountText(AppSettings2.getTotalTime())
                    )
                ViewVisibility.setVisible(binding.gGoldCoin)
            } else {
                binding.tvSharkRedPkgNumber.text = AmountFormat.format(RedPacketBalance.get(), 10000L)
                ViewVisibility.setGone(binding.gGoldCoin)
            }
        }
    }

    class ShakeHandler(activity: Activity) : Handler() {
        private val softReference: WeakReference<Activity>

        val activity: Activity?
            get() = softReference.get()

        init {
            softReference = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (activity != null) {
                when (msg.what) {
                    VIBRATE_SHAKE -> mVibrator!!.vibrate(300)
                    AUDIO_SHAKE -> mSoundPool!!.play(mAudio, 1f, 1f, 0, 0, 1f)
                }
            }
        }
    }

    private fun initSound() {
        val builder = SoundPool.Builder()
        builder.setMaxStreams(1)
        val attrBuilder = AudioAttributes.Builder()
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
        builder.setAudioAttributes(attrBuilder.build())
        mSoundPool = builder.build()
        mAudio = mSoundPool!!.load(activity, R.raw.r, 1)
    }

    private fun showRedPkg(isSharkType: Boolean) {
        val type = AppContextHolder.getPacketType()
        val sceneName = StringDecoder.decode(if (isSharkType) "" else "")
        val taskInfo =
            CommonRedPacketLoadingDialog.newInstance(
                type,
                0L,
                StringDecoder.decode(""),
                sceneName
            )
        taskInfo.setCommonRedPkgListener(object : RedPacketListener() {
            override fun onError() {
                RedPacketListenerDefaults.release(this)
            }

            override fun onCancel() {
                RedPacketListenerDefaults.unregister(this)
                TAG
                TAG
            }

            override fun onComplete() {
                super.onComplete()
                if (isSharkType) {
                    //修改now并缓存
                    val cur = CacheTimeStore.getInstance().getPrizeCount()
                    CacheTimeStore.getInstance().setPrizeCount(cur + 1)
                    //对应的多劳多得任务+1
                    if (getMorePrizeProgress() != needTotalCount) {
                        setMorePrizeProgress(getMorePrizeProgress() + 1)
                    }
                } else {
                    setMorePrizeProgress(0)
                }
                updateMorePrize()
                if (isSharkType) {
                    val shrDonates = DB.getInstance().taskDao.findByKey(StringDecoder.decode(""))
                    shrDonates.count++
                    if (shrDonates.count >= shrDonates.target && shrDonates.status == 0) {
                        shrDonates.status = 1
                    }
                    DB.getInstance().taskDao.update(shrDonates)
                    //发出任务更新消息
                    EventDispatcher.getDefault().post(TaskCompletedEvent())
                }
                TAG
            }
        })
        val activity = activity
        if (activity == null) {
            TAG
            return
        }
        taskInfo.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
    }

    private fun showSharkAnimDialog() {
        val dialog = SharkAnimDialog(requireActivity())
        dialog.setOnDismissListener {
            showRedPkg(true)
        }
        dialog.show()
    }

    private fun startGetPrizeMarquee() {
        val messages = ArrayList<String>()
        val count = PrizeTexts.items.size
        for (i in 0 until count) {
            val money = getString(
                R.string.aas,
                PrizeTexts.getFirstPart(),
                PrizeTexts.getSecondPart()
            )
            messages.add(money)
        }
        binding!!.tvSharkWithdrawNotify.setMessages(messages)
    }

    override fun initData() {
        getUserInfo()
    }

    override fun initView() {
        mHandler = ShakeHandler(requireActivity())
        mVibrator = requireActivity().getSystemService(StringDecoder.decode("")) as Vibrator
        initSound()
        binding!!.apply {
            ivSound.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    if (CacheTimeStore.getInstance().isSoundOn()) R.drawable.a1t else R.drawable.a1s
                )
            )

            ivSound.setOnClickListener {
                CacheTimeStore.getInstance().setSoundOn(!CacheTimeStore.getInstance().isSoundOn())
                binding!!.ivSound.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        if (CacheTimeStore.getInstance().isSoundOn()) R.drawable.a1t else R.drawable.a1s
                    )
                )
            }
            //去掉页面自带的返回键
            ivBtnBack.visibility = View.GONE
            space1.visibility = View.GONE
            ivSharkGetRedPkg.setOnClickListener {
                startShake(false)
            }

            // 显示大额布局，否则显示现金和红包布局
            if (AppSettings2.isLogEnabled()) {
                bigCashLayout.visibility = View.VISIBLE
            } else {
                clSharkCash.visibility = View.VISIBLE
                clSharkRedPkg.visibility = View.VISIBLE
            }

            tvSharkCashWithdraw.setOnClickListener {
                if (AppSettings2.isLogEnabled()) {
                    // 打开提现弹窗
                    val dialog = CashWithdrawDialog()
                    dialog.show(requireActivity().supportFragmentManager,
                        "" + System.currentTimeMillis())
                } else {
                    DisplayControl.openPage(activity, StringDecoder.decode(""))
                }

            }
            tvCashWithdraw.setOnClickListener {
                val dialog = CashWithdrawDialog()
                dialog.show(
                    requireActivity().supportFragmentManager,
                    "" + System.currentTimeMillis()
                )
            }
            tvSharkRedPkgWithdraw.setOnClickListener {
                DisplayControl.openPage(activity, StringDecoder.decode(""))
            }
            clMorePrizeActivityRules.setOnClickListener {
                WebViewActivity.startWebViewActivity(
                    requireActivity(),
                    sharkRulePath,
                    resources.getString(R.string.aap),
                    ""
                )
            }
            updateMorePrize()
            startGetPrizeMarquee()
        }
    }

    private fun startShake(isFromShake: Boolean) {
        if (SystemClock.elapsedRealtime() - mPreShakeTime < SHAKE_TIME_INTERVAL) {
            TAG
            return
        }
        val root = view
        if (root == null || !root.hasWindowFocus()) {
            TAG
            return
        }
        TAG
        mPreShakeTime = SystemClock.elapsedRealtime()
        val custom = RiskManager.getConfig(AdSlots.NotifyType.RED_PKG_RISK)
        if (CacheTimeStore.getInstance().getPrizeCount() < custom.quotaB) {
            mHandler!!.sendEmptyMessageAtTime(VIBRATE_SHAKE, 0)
            if (CacheTimeStore.getInstance().isSoundOn()) {
                mHandler!!.sendEmptyMessageAtTime(AUDIO_SHAKE, 0)
            }
            mHandler!!.sendEmptyMessageDelayed(VIBRATE_SHAKE, SHAKE_TIME_INTERVAL)
            showSharkAnimDialog()
        } else {
            val dialog = SharkUseUpDialog(requireActivity())
            dialog.setClickListener { dialog1, which ->
                dialog1.dismiss()

            }
            dialog.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSharkGetAnim(evt: SharkGetAnimEvent?) {
        binding?.svShark?.scrollTo(0, 0)
    }

    // 多劳多得豪礼(任务)
    private fun updateMorePrize() {
        if (isNewIntoPage) {
            morePrizeProgress = CacheTimeStore.getInstance().getMorePrizeCount()
            isNewIntoPage = false
        }
        needCount = needTotalCount - morePrizeProgress
        CacheTimeStore.getInstance().setMorePrizeCount(morePrizeProgress)
        val binding = binding ?: return
        if (needCount == 0 && morePrizeProgress == needTotalCount) {
            binding!!.ivSharkMorePrize.visibility = View.GONE
            binding!!.tvSharkMorePrizeTipsOne.visibility = View.GONE
            binding!!.tvSharkMorePrizeTipsNumber.visibility = View.GONE
            binding!!.tvSharkMorePrizeTipsTwo.text = getString(R.string.aai)
            binding!!.lavSharkMorePrizeOpen.visibility = View.VISIBLE
            binding!!.lavSharkMorePrizeOpen.playAnimation()
            EventReporter.trackView(binding!!.lavSharkMorePrizeOpen, StringDecoder.decode(""))
            binding!!.lavSharkMorePrizeOpen.setOnClickListener {
                showRedPkg(false)
            }
        } else {
            binding!!.tvSharkMorePrizeTipsNumber.text = needCount.toString()
            binding!!.tvSharkMorePrizeTipsTwo.text =
                getString(R.string.aal, morePrizeProgress, needTotalCount)
            binding!!.tvSharkMorePrizeTipsOne.visibility = View.VISIBLE
            binding!!.tvSharkMorePrizeTipsNumber.visibility = View.VISIBLE
            binding!!.ivSharkMorePrize.visibility = View.VISIBLE
            binding!!.lavSharkMorePrizeOpen.visibility = View.GONE
            binding!!.lavSharkMorePrizeOpen.cancelAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BaseFragmentHelper.configure(this)
        sharkRulePath = if (AppSettings2.isLogEnabled()) StringDecoder.decode("") else StringDecoder.decode("")
        BaseFragmentHelper.setFlags(this, true, false)
        initView()
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = ActivitySharkBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        if (binding?.lavSharkMorePrizeOpen?.isAnimating == true) {
            binding!!.lavSharkMorePrizeOpen.cancelAnimation()
        }
        binding = null
        super.onDestroyView()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event!!.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            //传感器信息改变时执行该方法
            val values = event.values
            val x = values[0] //x轴方向的重力加速度，向右为正
            val y = values[1] //y轴方向的重力加速度，向前为正
            val z = values[2] //z轴方向的重力加速度，向上为正
            if (Math.abs(-x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 17) {
                startShake(true)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }


    override fun onResume() {
        super.onResume()
        //获取SensorManager负责管理加速度传感器
        mSensorManager = context?.getSystemService(StringDecoder.decode("")) as SensorManager
        mAccelerometerSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        //注册listener，第一个参数是SensorEventListener对象（当数据变化时系统将会调用SensorEventListener中的回调方法），第二个参数是传感器，第三个参数是发送数据的频率
        mSensorManager?.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI)
        binding!!.tvSharkRedPkgNumber.text = AmountFormat.format(RedPacketBalance.get(), 10000L)
        binding!!.tvGoldCoinCash.text =
            String.format(
                StringDecoder.decode(""),
                CashProvider.getMoneyLabel(),
                CashProvider.formatAmountText(AppSettings2.getTotalTime())
            )
        ViewVisibility.setVisibleOrGone(binding!!.gGoldCoin, CashProvider.isGoldCoinVisible())
    }

    override fun onStart() {
        super.onStart()
        binding!!.tvSharkWithdrawNotify.startScroll()
    }

    override fun onStop() {
        super.onStop()
        binding!!.tvSharkWithdrawNotify.stopScroll()

    }

    override fun onPause() {
        //取消注册，释放传感器
        mSensorManager?.unregisterListener(this)
        super.onPause()
        binding!!.lavSharkMorePrizeOpen.pauseAnimation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealWithdrawalOpenEvent(fw: RealWithdrawalOpenEvent) {
        binding?.apply {
            tvGoldCoinCash.text =
                String.format(
                    StringDecoder.decode(""),
                    CashProvider.getMoneyLabel(),
                    CashProvider.formatAmountText(AppSettings2.getTotalTime())
                )
            ViewVisibility.setVisibleOrGone(gGoldCoin, CashProvider.isGoldCoinVisible())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateRedPkg(lw: RewardEvent) {
        AppSettings2.setConnectTimeoutMs(lw.getTotalNumber())
        binding?.apply {
            tvSharkRedPkgNumber.text = AmountFormat.format(RedPacketBalance.get(), 10000L)
            tvGoldCoinCash.text =
                String.format(
                    StringDecoder.decode(""),
                    CashProvider.getMoneyLabel(),
                    CashProvider.formatAmountText(AppSettings2.getTotalTime())
                )
            ViewVisibility.setVisibleOrGone(gGoldCoin, CashProvider.isGoldCoinVisible())
        }
    }



    //DateChangeEvent事件时需要更新view剩余多劳多得的红包数量
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDateChangeEvent(event: DateChangeEvent?) {
        isNewIntoPage = true
        updateMorePrize()
    }

}
