package com.pelvivel.superpower.ui.dialog.withdrawal

import android.animation.Animator
import android.animation.ValueAnimator
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.support.AdSlots
import app.support.AppSettings2
import app.support.EventTracker
import app.support.PageNavigator
import app.support.RiskManager
import app.support.StringDecoder
import app.support.StringResProvider
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.ui.WebViewActivity

class RealWithdrawalPresenter<V : ViewBinding>(private val page: String): DefaultLifecycleObserver {

    //=============================== 进度条属性动画 ================================================
    private var progressAnimator: ValueAnimator? = null

    /**
     * 点击看视频按钮
     */
    fun clickWatchAds(activity: FragmentActivity?) {
        if (canClickWatchAdsBtn()) {
            // 看视频
            val adCount: Int = AppSettings2.batchCount
            AppSettings2.batchCount = adCount + 1
            PageNavigator.navigate(activity, page, StringDecoder.decode("caf46504"))
            EventTracker.reportClick(StringDecoder.decode("17f128bb"), StringDecoder.decode("0bcc1041"))
        } else {
            StringResProvider.showToastText(StringResProvider.getString4(R.string.aqd))
        }
    }
    /**
     * 检查 点击看视频按钮 状态
     */
    private fun canClickWatchAdsBtn(): Boolean {
        // 在风控范围内，允许点击
        val risk = RiskManager.getConfig(AdSlots.NotifyType.CHAONENG_CONFIG)
        return AppSettings2.batchCount < risk.capLimit
    }
    /**
     * 点击 退款 规则
     */
    fun clickWithdrawalRealRule(activity: FragmentActivity?) {
        activity?.let {
            WebViewActivity.startWebViewActivity(
                it,
                StringDecoder.decode("805b40dd"),
                "",
                ""
            )
        }
    }

    /**
     * 设置带动画的进度
     * @param startValue  起始金额
     * @param endValue    待提现
     * @param setProgress 回调当前进度
     */
    fun refreshRealWithdrawalProgressAnimator(
        startValue: Int,
        endValue: Int,
        setProgress: (Int) -> Unit = {},
        duration: Long = 800,
        onEnd: () -> Unit = {}// 动画执行结束
    ) {
        val animator = ValueAnimator.ofInt(startValue, endValue).apply {
            addUpdateListener {
                setProgress(it.animatedValue as Int)
            }
            setDuration(duration)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    onEnd()
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
        }
        progressAnimator = animator
        progressAnimator?.start()
    }

    private fun cancelRealProgressAnimator() {
        progressAnimator?.cancel()
        progressAnimator = null
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancelRealProgressAnimator()
        super.onDestroy(owner)
    }
}
