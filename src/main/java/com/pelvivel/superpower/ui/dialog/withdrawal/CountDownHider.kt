package com.pelvivel.superpower.ui.dialog.withdrawal

import com.pelvivel.superpower.databinding.DialogRealWithdrawalBinding

import app.support.invisible

internal class CountDownHider(private val binding: DialogRealWithdrawalBinding) : Function0<Unit> {
    override fun invoke() {
        binding.layoutCountDown.invisible()
    }
}
