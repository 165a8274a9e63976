package com.pelvivel.superpower.ui.dialog.adbox

import com.fast.flow.ssllb.R
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** The count-down flow's completion step ([kotlinx.coroutines.flow.onCompletion]); [completion] is not used. */
class ButtonTextErrorHandler(
    private val dialog: AdBoxWithdrawDialog,
    completion: Continuation<*>? = null
) : suspend (FlowCollector<String>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, cause: Throwable?) = handle()

    fun handle() {
        dialog.TAG
        dialog.btnAlipayWithdrawalText.setText(R.string.aps)
        dialog.btnAlipayWithdrawalText.tag = true
    }
}
