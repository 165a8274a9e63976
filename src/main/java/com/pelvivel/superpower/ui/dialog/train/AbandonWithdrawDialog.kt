package com.pelvivel.superpower.ui.dialog.train

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.EventTracker
import app.support.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAbandonRewardBinding

/**
 * 不兑了弹窗
 */
class AbandonWithdrawDialog : BaseCommonDialog<DialogAbandonRewardBinding>() {

    private var leftClick: (() -> Unit)? = null
    private var rightClick: (() -> Unit)? = null

    companion object {

        private const val ANIMATION_DURATION = 1000L

        fun create(): AbandonWithdrawDialog {
            return AbandonWithdrawDialog()
        }

        /** [create] under the name CongratulateObtainDialog calls. */
        fun newInstance(): AbandonWithdrawDialog = create()
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogAbandonRewardBinding =
        DialogAbandonRewardBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)

        EventTracker.trackView(StringDecoder.decode(""), StringDecoder.decode(""))

        binding.btnLeft.setOnClickListener {
            leftClick?.invoke()
            EventTracker.trackClick(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            dismiss()
        }

        binding.btnRight.setOnClickListener {
            rightClick?.invoke()
            EventTracker.trackClick(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            dismiss()
        }
    }

    fun setOnLeftClick(leftClick: () -> Unit) {
        this.leftClick = leftClick
    }

    fun setOnRightClick(rightClick: () -> Unit) {
        this.rightClick = rightClick
    }
}
