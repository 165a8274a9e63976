package com.pelvivel.superpower.ui.dialog.adbox

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ButtonTextCollector(
    private val scope: CoroutineScope,
    private val dialog: AdBoxWithdrawDialog
) : FlowCollector<String> {
    override suspend fun emit(text: String) {
        dialog.TAG
        dialog.btnAlipayWithdrawalText.text = text
    }
}
