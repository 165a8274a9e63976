package com.pelvivel.superpower.ui.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.support.CashSelectionStore
import app.support.NewUserCashHelper
import app.support.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogLavLargeRedPacketBinding
import com.pelvivel.superpower.ui.jred.NewUserCashActivity
import com.pelvivel.superpower.ui.jred.NewUserCashSelectActivity

class LavLargeRedPacketDialog : BaseCommonDialog<DialogLavLargeRedPacketBinding>() {

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogLavLargeRedPacketBinding =
        LavLargeRedPacketBindingInflater

    private val pageFrom: String by lazy {
        arguments?.getString(StringDecoder.decode(""))
            .orEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //禁止返回及外部取消
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }

        binding.lavLargeRedPacket.apply {
            removeAllAnimatorListeners()
            addAnimatorListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    val redPacketPage = if (CashSelectionStore.selectedCount() > 0) {
                        NewUserCashHelper.onEnterCash()
                        NewUserCashActivity::class.java
                    } else {
                        NewUserCashSelectActivity::class.java
                    }
                    val redPacketIntent = Intent(activity, redPacketPage)
                    redPacketIntent.putExtra(StringDecoder.decode(""), pageFrom)
                    activity?.startActivity(redPacketIntent)
                    dismiss()
                }
            })
            playAnimation()
        }
    }

    companion object {
        fun createDialog(pageFrom: String) = LavLargeRedPacketDialog().apply {
            arguments = bundleOf(StringDecoder.decode("") to pageFrom)
        }

        fun newInstance(pageFrom: String) = createDialog(pageFrom)
    }
}
