package com.pelvivel.superpower.ui.organ

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelvivel.superpower.databinding.DialogSportPermissionRequestBinding

class BindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> DialogSportPermissionRequestBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): DialogSportPermissionRequestBinding {
        return DialogSportPermissionRequestBinding.inflate(inflater, viewGroup, attachToParent)
    }
}
