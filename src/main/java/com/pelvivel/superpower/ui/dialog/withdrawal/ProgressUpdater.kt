package com.pelvivel.superpower.ui.dialog.withdrawal

import com.pelvivel.superpower.databinding.DialogRealWithdrawalBinding

internal class ProgressUpdater(private val binding: DialogRealWithdrawalBinding) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        binding.progressWithdrawalReal.progress = it
    }
}
