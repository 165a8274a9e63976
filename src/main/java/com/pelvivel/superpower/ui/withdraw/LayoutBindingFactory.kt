package com.pelvivel.superpower.ui.withdraw

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvivel.superpower.databinding.LayoutWithdrawCashBinding

object LayoutBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> LayoutWithdrawCashBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): LayoutWithdrawCashBinding {
        return LayoutWithdrawCashBinding.inflate(inflater, container, attachToParent)
    }
}
