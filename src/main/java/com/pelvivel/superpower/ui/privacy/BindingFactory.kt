package com.pelvivel.superpower.ui.privacy

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelvivel.superpower.databinding.DialogCheckBinding

class BindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): DialogCheckBinding {
        return DialogCheckBinding.inflate(inflater, viewGroup, attachToParent)
    }
}
