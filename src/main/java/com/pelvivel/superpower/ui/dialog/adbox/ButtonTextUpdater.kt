package com.pelvivel.superpower.ui.dialog.adbox

import app.support.StringResProvider
import com.fast.flow.ssllb.R

class ButtonTextUpdater(
    private val dialog: AdBoxWithdrawDialog,
    private val seconds: Int
) {
    fun update() {
        dialog.TAG
        dialog.btnAlipayWithdrawalText.text = StringResProvider.getFormattedString(R.string.apt, seconds)
        dialog.btnAlipayWithdrawalText.tag = false
    }
}
