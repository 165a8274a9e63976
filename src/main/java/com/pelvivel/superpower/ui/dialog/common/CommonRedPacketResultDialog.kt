/*
 * create packs five values into the arguments Bundle, and lazy properties read them back.
 * onViewCreated fills in the amounts and computes the withdrawal task percentage. It also runs a
 * one-second progress animation whose listeners receive the binding and this dialog, and it
 * launches trackResultState. The close button runs startClose, whose fade-out listener ends in
 * closeAnimationEnd. The listener and the close callback must be set before the dialog closes,
 * since they are invoked only there.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.support.AdPolicy
import app.support.CloseInfo
import app.support.CommonRedPacketListener
import app.support.MoneyFormatter
import app.support.invisible
import app.support.visible
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPkgResultBinding
import kotlinx.coroutines.launch

/**
 * 红包领取结果：显示到账的红包与现金，进度条走完后显示翻倍提示与提现任务进度；
 * 关闭时淡出（[CloseAnimationListener]），再通知监听者与关闭回调。
 * 由 [CommonRedPacketLoadingDialog] 在奖励到账后显示。
 */
class CommonRedPacketResultDialog : BaseCommonDialog<DialogCommonRedPkgResultBinding>() {

    companion object {
        private const val KEY_RED_PKG_TYPE = "redPkgType"
        private const val KEY_CASH_NUMBER = "cashNumber"
        private const val KEY_PAGE_TYPE = "pageType"
        private const val KEY_RED_PKG_NUMBER = "redPkgNumber"
        private const val KEY_PAGE_FROM = "pageFrom"

        @JvmStatic
        fun create(
            redPkgType: Int,
            cashNumber: Long,
            pageType: String,
            redPkgNumber: Long,
            pageFrom: String
        ): CommonRedPacketResultDialog = CommonRedPacketResultDialog().apply {
            arguments = bundleOf(
                KEY_RED_PKG_TYPE to redPkgType,
                KEY_CASH_NUMBER to cashNumber,
                KEY_PAGE_TYPE to pageType,
                KEY_RED_PKG_NUMBER to redPkgNumber,
                KEY_PAGE_FROM to pageFrom
            )
        }
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCommonRedPkgResultBinding =
        BindingInflater

    /**
     * Read on first use from the arguments; a missing bundle or key gives 0 or an empty string.
     */
    val redPkgType: Int by lazy { arguments?.getInt(KEY_RED_PKG_TYPE) ?: 0 }
    val cashNumber: Long by lazy { arguments?.getLong(KEY_CASH_NUMBER) ?: 0L }
    val pageType: String by lazy { arguments?.getString(KEY_PAGE_TYPE) ?: "" }
    val redPkgNumber: Long by lazy { arguments?.getLong(KEY_RED_PKG_NUMBER) ?: 0L }
    val pageFrom: String by lazy { arguments?.getString(KEY_PAGE_FROM) ?: "" }

    /** 提现任务进度（已完成次数 / 需要次数，百分比）。 */
    var currentDotProgress: Int = 0
        private set

    var mRedPacketResultCloseCallback: (() -> Unit)? = null
        private set

    private var listener: CommonRedPacketListener? = null
    private var progressAnimator: ValueAnimator? = null
    /**
     * Set by the first close tap, so repeated taps start no second fade and no second round of
     * callbacks.
     */
    private var closing = false

    fun setCommonRedPkgListener(listener: CommonRedPacketListener) {
        this.listener = listener
    }

    fun setRedPacketResultCloseCallback(callback: (() -> Unit)? = null) {
        this.mRedPacketResultCloseCallback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set again once the view exists, so back and outside taps can't close the result; only
        // the close button does.
        isCancelable = false
        binding.tvRedPacketsCash.setContentValue(redPkgNumber)
        binding.tvGoldCoinCash.setContentValue(MoneyFormatter.scaleValue(cashNumber))

        val number = AdPolicy.instance.getSelectedNumber()
        val savedIndex = AdPolicy.instance.getSavedIndex()
        // The division is done in float before scaling. With savedIndex 2 and number 5 this gives
        // 2 / 5 * 100 = 40, where integer division would give 0. The result is truncated, so 1 of
        // 3 gives 33, and number 0 gives 0 instead of dividing by zero.
        currentDotProgress = if (number > 0) (savedIndex.toFloat() / number * 100f).toInt() else 0
        binding.progressWithdrawal03Task.max = 100

        // Moves binding.progress evenly from 0 to 100 over one second. The animator is kept so
        // startClose and onDestroyView can cancel it.
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 1000L
            interpolator = LinearInterpolator()
            addUpdateListener { binding.progress.progress = it.animatedValue as Int }
            addListener(ResultViewStateListener(binding))
            addListener(ProgressEndListener(binding, this@CommonRedPacketResultDialog))
            start()
        }

        binding.ivClose.setOnClickListener { startClose() }

        // Launched only while attached to an activity; the coroutine runs in this dialog's
        // lifecycle scope and is cancelled with it.
        activity?.let { host -> lifecycleScope.launch { trackResultState(host, this@CommonRedPacketResultDialog) } }
    }

    /** 进度条走完：显示翻倍提示与提现任务进度，隐藏充值组。 */
    fun resetAnimationEndViewStatus() {
        binding.gTopUpView.invisible()
        binding.gDoubleView.visible()
        // With no red packet amount, the other tips image is shown instead.
        if (redPkgNumber > 0L) binding.ivDoubleTips.visible() else binding.ivDoubleTipsFake.visible()
        binding.layoutWithdrawal03TaskProgress.visible()
    }

    private fun startClose() {
        if (closing) return
        closing = true
        // Stops the progress animation so it no longer moves the bar during the fade.
        progressAnimator?.cancel()
        val fadeOut = AlphaAnimation(1f, 0f).apply {
            duration = 300L
            // fillAfter keeps the content at zero alpha after the 300 ms fade, so it doesn't
            // reappear before the dialog is gone.
            fillAfter = true
            setAnimationListener(CloseAnimationListener(this@CommonRedPacketResultDialog, CloseInfo()))
        }
        binding.contentLayout.startAnimation(fadeOut)
    }

    /** 关闭动画结束（非直接关闭的来源页）：关闭弹窗，通知监听者，再执行关闭回调。 */
    fun closeAnimationEnd(closeInfo: CloseInfo) {
        // Order: dismiss first, then the listener's onClosed, then the close callback.
        dismiss()
        listener?.onClosed()
        mRedPacketResultCloseCallback?.invoke()
    }

    override fun onDestroyView() {
        // Cancelling here keeps the update listener from writing to the progress view after the
        // view is destroyed.
        progressAnimator?.cancel()
        super.onDestroyView()
    }
}
