package com.pelvivel.superpower.ui.dialog.withdrawal

import com.pelvivel.superpower.databinding.DialogRealWithdrawalBinding

internal class CountDownTextUpdater(private val binding: DialogRealWithdrawalBinding) : Function1<String, Unit> {
    override fun invoke(it: String) {
        binding.tvCountDownTime.text = it
    }

}
