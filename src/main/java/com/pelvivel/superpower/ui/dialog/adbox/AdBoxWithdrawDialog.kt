package com.pelvivel.superpower.ui.dialog.adbox

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.support.AdConfig
import kotlinx.coroutines.flow.Flow as ChannelFlow
import app.support.ConfigManager
import app.support.bindTo
import app.support.DistinctKeys
import kotlinx.coroutines.flow.FlowCollector as ValueEmitter
import kotlinx.coroutines.flow.catch as catchFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy as distinctFlow
import kotlinx.coroutines.flow.flow as flowBuilderFromEmitter
import app.support.getFormattedString
import app.support.invisible
import kotlinx.coroutines.flow.onCompletion as onCompletionFlow
import app.support.setSize
import app.support.visible
import com.fast.flow.ssllb.R
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAdBoxWithdrawRealBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdBoxWithdrawDialog(activity: FragmentActivity, private val mNicky: String) :
    BaseCommonDialog<DialogAdBoxWithdrawRealBinding>(
        activity
    ) {

    init {
        setCancelable(false)
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogAdBoxWithdrawRealBinding {
        return DialogAdBoxWithdrawRealBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context ?: return
        binding.tvWithdrawTip.text = mNicky
        binding.btnGetNow.setOnClickListener { dismiss() }
        binding.btnNotUse.setOnClickListener {
            checkRiskWithDraw()
        }
    }


    @SuppressLint("SetTextI18n")
    private fun autoCountDown() {
        setSegmentVisibility(false)
        CoroutineScope(Dispatchers.Main).launch {
            WithdrawRiskCollector(-1, this@AdBoxWithdrawDialog).collect(this)
        }
    }

    private fun setSegmentVisibility(show: Boolean) {
        if (show) {
            binding.layoutCountDown.visible()
            binding.ivNotGetIcon.visible()
        } else {
            binding.layoutCountDown.invisible()
            binding.ivNotGetIcon.invisible()
        }
    }

    class WithdrawRiskCollector(
        private val type: Int,
        private val dialog: AdBoxWithdrawDialog
    ) {
        suspend fun collect(coroutineScope: CoroutineScope) {
            val riskConfig = ConfigManager.getConfig(AdConfig.ConfigKey.RED_PKG_RISK)
            // -1 means the countdown length comes from the risk config
            val duration = if (type == -1) riskConfig.slotF else type
            MappedFlow(CountDownTicker(duration, null).flowBuilderFromEmitter())
                .distinctFlow(
                    DistinctKeys.identity()
                )
                .catchFlow(ButtonTextUpdater(dialog, duration, null))
                .onCompletionFlow(ButtonTextErrorHandler(dialog, null))
                .collect(ButtonTextCollector(coroutineScope, dialog))
        }

        class MappedFlow(private val source: ChannelFlow<Number>) : ChannelFlow<String> {
            override suspend fun collect(collector: ValueEmitter<String>) {
                val downstream = CountTextCollector(collector)
                source.collect(downstream)
            }

            class CountTextCollector(private val downstream: ValueEmitter<String>) :
                ValueEmitter<Number> {
                override suspend fun emit(value: Number) {
                    val text = getFormattedString(
                        R.string.apt,
                        value.toInt()
                    )
                    downstream.emit(text)
                }
            }
        }
    }

    fun checkRiskWithDraw() {
    }

    /** The binding of the real-withdrawal layout this dialog shows. */
    val bindingIsReal: DialogAdBoxWithdrawRealBinding
        get() = binding

    /** The withdraw button's text, which the count-down writes. */
    val btnAlipayWithdrawalText: TextView
        get() = binding.btnAlipayWithdrawalText

    /** The page the dialog was opened from. */
    private var pageFrom: String? = null

    fun startFrom(from: String?) {
        pageFrom = from
    }

    /**
     * 引导动画
     */
    private val mGuideAnimator: ValueAnimator by lazy(GuideAnimatorFactory)

    /**
     * 引导动画开始执行: the two guide layers grow to the given heights as they fade in.
     */
    internal fun startGuideAnimator(topHeight: Int, bottomHeight: Int) {
        mGuideAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            binding.viewLayerAnimationTop.setSize(height = (topHeight * value).toInt())
            binding.viewLayerAnimationBottom.setSize(height = (bottomHeight * value).toInt())
            val alpha = 0.7F * value
            binding.viewLayerAnimationTop.alpha = alpha
            binding.viewLayerAnimationBottom.alpha = alpha
        }
        mGuideAnimator.bindTo(viewLifecycleOwner)
        mGuideAnimator.start()
    }

    companion object {
        /** Opened by ActivityNavigator: hosted by the activity on screen, with no tip text. */
        @JvmStatic
        fun newInstance(): AdBoxWithdrawDialog =
            AdBoxWithdrawDialog(SuperPowerApplication.lastSceneActivityRef.get() as FragmentActivity, "")
    }
}
