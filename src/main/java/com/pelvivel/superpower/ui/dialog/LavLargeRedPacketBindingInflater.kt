package com.pelvivel.superpower.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvivel.superpower.databinding.DialogLavLargeRedPacketBinding

object LavLargeRedPacketBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogLavLargeRedPacketBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): DialogLavLargeRedPacketBinding {
        return DialogLavLargeRedPacketBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
