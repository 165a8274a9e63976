package com.pelvivel.superpower.ui.dialog.withdrawal

import com.pelvivel.superpower.databinding.DialogRealWithdrawalBinding

import app.support.invisible
import app.support.visible

internal class CountDownVisibilityUpdater(private val binding: DialogRealWithdrawalBinding) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            binding.layoutCountDown.visible()
            binding.ivNotGetIcon.visible()
        } else {
            binding.layoutCountDown.invisible()
            binding.ivNotGetIcon.invisible()
        }
    }

}
