package com.pelvivel.superpower.ui.dialog.adbox

import app.support.StringResProvider
import com.fast.flow.ssllb.R
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** The count-down flow's error step ([kotlinx.coroutines.flow.catch]); [completion] is not used. */
class ButtonTextUpdater(
    private val dialog: AdBoxWithdrawDialog,
    private val seconds: Int,
    completion: Continuation<*>? = null
) : suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, cause: Throwable) = update()

    fun update() {
        dialog.TAG
        dialog.btnAlipayWithdrawalText.text = StringResProvider.getFormattedString(R.string.apt, seconds)
        dialog.btnAlipayWithdrawalText.tag = false
    }
}
