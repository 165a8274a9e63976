package com.pelvivel.superpower.ui.dialog.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvivel.superpower.databinding.DialogTaskRedPacketResultBinding

object TaskRedPacketResultDialogInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogTaskRedPacketResultBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean):
        DialogTaskRedPacketResultBinding = DialogTaskRedPacketResultBinding.inflate(inflater, root, attachToRoot)
}
