package com.pelvivel.superpower.ui.dialog.adbox

import app.support.toInvisible
import com.pelvivel.superpower.databinding.DialogAdBoxWithdrawRealBinding

class CountDownLayoutShower(
    private val binding: DialogAdBoxWithdrawRealBinding
) : () -> Unit {
    override fun invoke() {
        binding.layoutCountDown.toInvisible()
    }
}
