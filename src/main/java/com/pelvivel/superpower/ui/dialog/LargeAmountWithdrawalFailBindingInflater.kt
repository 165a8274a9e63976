package com.pelvivel.superpower.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvivel.superpower.databinding.DialogLargeWithdrawalFailBinding

object LargeAmountWithdrawalFailBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogLargeWithdrawalFailBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): DialogLargeWithdrawalFailBinding {
        return DialogLargeWithdrawalFailBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
