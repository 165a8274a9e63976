package com.pelvivel.superpower.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvivel.superpower.databinding.DialogInsufficientGoldCoinsBinding

object InsufficientGoldCoinsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogInsufficientGoldCoinsBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): DialogInsufficientGoldCoinsBinding {
        return DialogInsufficientGoldCoinsBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
