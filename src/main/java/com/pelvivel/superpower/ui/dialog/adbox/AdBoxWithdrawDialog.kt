package com.pelvivel.superpower.ui.dialog.adbox

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.support.AdConfig
import kotlinx.coroutines.flow.Flow as ChannelFlow
import app.support.ConfigManager
import app.support.DistinctKeys
import kotlinx.coroutines.flow.FlowCollector as ValueEmitter
import kotlinx.coroutines.flow.catch as catchFlow
import kotlinx.coroutines.flow.flowOn as distinctFlow
import kotlinx.coroutines.flow.flow as flowBuilderFromEmitter
import app.support.getFormattedString
import app.support.invisible
import kotlinx.coroutines.flow.onCompletion as onCompletionFlow
import app.support.visible
import com.fast.flow.ssllb.R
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
}
