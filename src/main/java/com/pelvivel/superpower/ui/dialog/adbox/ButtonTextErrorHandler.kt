package com.pelvivel.superpower.ui.dialog.adbox

import com.fast.flow.ssllb.R

class ButtonTextErrorHandler(
    private val dialog: AdBoxWithdrawDialog
) {
    fun handle() {
        dialog.TAG
        dialog.btnAlipayWithdrawalText.setText(R.string.aps)
        dialog.btnAlipayWithdrawalText.tag = true
    }
}
