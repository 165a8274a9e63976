package com.pelvivel.superpower.ui.organ.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pelvivel.superpower.databinding.ItemLifeBinding

class BindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> ItemLifeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): ItemLifeBinding {
        return ItemLifeBinding.inflate(inflater, viewGroup, attachToParent)
    }
}
