package com.pelvivel.superpower.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.databinding.DialogFlyRedPkgBinding
import com.pelvivel.superpower.ui.SharkActivity
import app.support.AppPrefs
import app.support.CacheTimeStore
import app.support.CashUpdateEvent
import app.support.CommonRedPacketListener
import app.support.EventDispatcher
import app.support.FlyRedPacketShownEvent
import app.support.LayoutHelper
import app.support.RedPacketFlyEndEvent
import app.support.RedPacketRefreshEvent
import app.support.RedPkgType
import app.support.RedPkgUpdateEvent
import app.support.StatsReporter
import app.support.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class FlyRedPacketDialog : BaseCommonDialog<DialogFlyRedPkgBinding>() {

    private val cashNumber: Long by lazy { arguments?.getLong(StringDecoder.decode("")) ?: 0L }
    private val redPkgNumber: Long by lazy { arguments?.getLong(StringDecoder.decode("")) ?: 0L }
    private val pageType: String by lazy { arguments?.getString(StringDecoder.decode("")) ?: "" }
    private val redPkgType: RedPkgType by lazy {
        if (AppPrefs.isRedRiskPackage) RedPkgType.RED_PKG else {
            (arguments?.getInt(StringDecoder.decode(""))?.let { RedPkgType.fromValue(it) }) ?: RedPkgType.RED_PKG
        }
    }
    private var secondCashNumber: Long = 0
    private var tempCash: String = ""
    private var tempRedNumber: Long = 0
    private var tempRedNumberString: String = ""
    private var isRewardSuccess: Boolean = false

    private var listener: CommonRedPacketListener? = null
    private lateinit var animFlyAnchor: View
    private var showAdIndex = 0

    private val hasLoadDoubleRewardFinished = AtomicBoolean(true)
    private val hasShowInsAd = AtomicBoolean(false)

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogFlyRedPkgBinding =
        DialogFlyRedPkgBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener?.onComplete()
        tempCash = CacheTimeStore.getInstance().getCash()
        tempRedNumber = CacheTimeStore.getInstance().getRedNumber()
        tempRedNumberString = CacheTimeStore.getInstance().getRedNumberString()

        //是否是风险方案
        if (AppPrefs.isRedRiskPackage && (this.pageType == StringDecoder.decode(""))) {
            AppPrefs.showTips = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { /* 不响应点击外部区域的事件 */ }
        EventDispatcher.getDefault().post(FlyRedPacketShownEvent())
        val typeMessage = StringDecoder.decode("") + redPkgType
        TAG
        animFlyAnchor = binding.ivRedPacket
        //播放红包飞行动画
        startRedPacketFlyAnim()

        try {
            val height = LayoutHelper.getStatusBarHeight(requireActivity())
            val tabContainer = binding.tabContainer
            val layoutParams = tabContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin =
                height + SuperPowerApplication.getInstance().resources.getDimension(R.dimen.gb)
                    .toInt()
            tabContainer.layoutParams = layoutParams
        } catch (e: Exception) {
        }
        showNativeAd()
    }

    private fun showNativeAd() {
    }

    /**
     * 播放红包飞行动画
     */
    private fun startRedPacketFlyAnim() {
        binding.redPacketFly.apply {
            setPacketImage(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.vv
                )!!
            )

            recordTargetView(animFlyAnchor)

            setCompleteCallback {
                postDelayed({ dismiss() }, 1000)
            }

            startFlying()
        }
    }

    private fun showInterstitialAd() {
        if (StringDecoder.decode("") == pageType) {
        }
    }

    /**
     * 获取奖励
     */
    private fun getRewarded() {
        StatsReporter.report()
        if (StringDecoder.decode("") == this.pageType || AppPrefs.retryCount == 5) {
            AppPrefs.retryCount = 0
        } else {
            AppPrefs.retryCount = AppPrefs.retryCount + 1
        }
        if (AppPrefs.isRedRiskPackage) {
            CacheTimeStore.getInstance().addRedNumber(redPkgNumber)
        }
        val rewardMessage = StringDecoder.decode("") + redPkgType + StringDecoder.decode("") +
            (redPkgType == RedPkgType.RED_PKG)
        TAG
    }

    private fun setTopBarRedPackets(isAnim: Boolean) {
        val activity = activity
        if (activity == null) {
            return
        }
        lifecycleScope.launch {
            var currentCash =
                if (isAnim) CacheTimeStore.getInstance().getRedNumber().toString() else tempRedNumber.toString()
            if (activity !is SharkActivity) {
            } else {
                withContext(Dispatchers.Main) {
                    while (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        delay(10)
                    }
                }
                currentCash = if (AppPrefs.getRedNumberDisplayMode() == 0) {
                    if (isAnim) CacheTimeStore.getInstance().getRedNumberString() else tempRedNumberString
                } else {
                    if (isAnim) CacheTimeStore.getInstance().getRedNumber().toString() else tempRedNumber.toString()
                }
            }
            val currentCashSecond =
                if (isAnim) CacheTimeStore.getInstance().getRedNumberString() else tempRedNumberString
            val cashMessage = StringDecoder.decode("") + currentCash + StringDecoder.decode("") + currentCashSecond
            TAG
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        if (!hasShowInsAd.getAndSet(true)) {
            binding.root.postDelayed({
                if (StringDecoder.decode("") == this.pageType) {
                }
            }, 1000)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedPacketFlyAnimEndEvent(event: RedPacketFlyEndEvent) {
        /**
         * 展示广告and关闭弹窗
         */
        fun showAdDismiss() {
            showInterstitialAd()
            dismiss()
        }

        StringDecoder.decode("")
        TAG
        showAdDismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedPkgUpdateEvent(event: RedPkgUpdateEvent) {
        StringDecoder.decode("")
        TAG
        if (!AppPrefs.isLogEnabled) {
            setTopBarRedPackets(true)
        }
    }

    fun isRewardSuccess(): Boolean {
        return this.isRewardSuccess
    }

    fun setCommonRedPkgListener(listener: CommonRedPacketListener) {
        this.listener = listener
    }

    fun setRewardSuccess(isRewardSuccess: Boolean) {
        this.isRewardSuccess = isRewardSuccess
    }

    companion object {

    }

    private fun freshUI() {
        EventDispatcher.getDefault().post(RedPacketRefreshEvent())
        EventDispatcher.getDefault().post(CashUpdateEvent())
        if (redPkgType == RedPkgType.RED_PKG) {
            EventDispatcher.getDefault().post(RedPkgUpdateEvent())
        }
        return
    }
}
