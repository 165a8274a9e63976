package com.pelvivel.superpower.ui.organ

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogSportPermissionRequestBinding

class SportPermissionRequestDialog : BaseCommonDialog<DialogSportPermissionRequestBinding>() {
    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogSportPermissionRequestBinding {
        return BindingFactory()
    }

    companion object {}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvRefused.setOnClickListener(RefuseClickListener(binding.tvRefused, 300, this))
        binding.tvConfirm.setOnClickListener(ConfirmClickListener(binding.tvConfirm, 300, this))
    }
}
