package com.pelvivel.superpower.ui.dialog.adbox

import com.pelvivel.superpower.databinding.DialogAdBoxWithdrawRealBinding

class CountDownTextSetter(
    private val binding: DialogAdBoxWithdrawRealBinding
) : (String) -> Unit {
    override fun invoke(text: String) {
        binding.tvCountDownTime.text = text
    }
}
