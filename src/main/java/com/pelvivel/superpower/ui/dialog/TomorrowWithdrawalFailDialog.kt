package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogTomorrowWithdrawalFailBinding
import app.support.AnimationBinder
import app.support.AppSettings2
import app.support.WithdrawalResultEvent
import org.greenrobot.eventbus.EventBus

class TomorrowWithdrawalFailDialog : BaseCommonDialog<DialogTomorrowWithdrawalFailBinding>() {
    companion object {
        fun create(): TomorrowWithdrawalFailDialog {
            val dialog = TomorrowWithdrawalFailDialog()
            return dialog
        }
    }


    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogTomorrowWithdrawalFailBinding =
        DialogTomorrowWithdrawalFailBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {  }

        val commonClickTip = binding.commonClickTip
        val lifecycleOwner = viewLifecycleOwner
        val btnComplete = binding.btnComplete
        AnimationBinder.bindLifecycle(commonClickTip, lifecycleOwner)
        // Pulse the complete button between 1.0x and 1.1x in step with the tip animation
        commonClickTip.addAnimatorUpdateListener { animator ->
            val animatedFraction = animator.animatedFraction
            val maxScale = 1.1f
            val minScale = 1.0f
            val scale = minScale + (if (animatedFraction > 0.5f) (maxScale - minScale) * (1 - animatedFraction) else (maxScale - minScale) * animatedFraction) * 2
            btnComplete.scaleX = scale
            btnComplete.scaleY = scale
        }

        binding.ivCancel.setOnClickListener {
            dismissShow()
            EventBus.getDefault().post(WithdrawalResultEvent(false))

        }
        binding.btnComplete.setOnClickListener {
            dismissShow()
            EventBus.getDefault().post(WithdrawalResultEvent(true))
        }
    }

    private fun dismissShow() {
        dismiss()
        AppSettings2.setOfflineMode(true)
    }
}
