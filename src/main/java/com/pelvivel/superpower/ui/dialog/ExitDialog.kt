package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogExitBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import app.support.AppContextHolder
import app.support.StringDecoder

class ExitDialog : BaseCommonDialog<DialogExitBinding>() {
    companion object {
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogExitBinding = DialogExitBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {  }

        binding.btnCancel.setOnClickListener {
            dismiss()
            activity?.finish()

        }

        binding.btnConfirm.setOnClickListener {
            dismiss()
            activity?.run {
                CommonRedPacketLoadingDialog.newInstance(AppContextHolder.getContext(), 0L, StringDecoder.decode(""),"").show(supportFragmentManager, System.currentTimeMillis().toString())
            }
        }
    }
}
