package com.pelvivel.superpower.ui.dialog.adbox

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvivel.superpower.databinding.DialogAdBoxWithdrawSuperpowerBinding

object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogAdBoxWithdrawSuperpowerBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogAdBoxWithdrawSuperpowerBinding {
        return DialogAdBoxWithdrawSuperpowerBinding.inflate(inflater, container, attachToParent)
    }
}
