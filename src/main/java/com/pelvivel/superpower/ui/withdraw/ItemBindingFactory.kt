package com.pelvivel.superpower.ui.withdraw

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvivel.superpower.databinding.ItemWithdrawBinding

object ItemBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> ItemWithdrawBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) : ItemWithdrawBinding {
        return ItemWithdrawBinding.inflate(inflater, container, attachToParent)
    }
}
