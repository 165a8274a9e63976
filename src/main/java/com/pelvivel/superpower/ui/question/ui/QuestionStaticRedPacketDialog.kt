package com.pelvivel.superpower.ui.question.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogQuestionStaticRedPacketBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog

/**
 * The quiz's static (progress chest) red packet, ready once the chest progress is full (RedPacketConfig).
 * "Open" hands over to [CommonRedPacketLoadingDialog] (reward video → credited → result); the close
 * callback runs when this dialog goes away, the result-close callback when the result dialog closes.
 */
class QuestionStaticRedPacketDialog : BaseCommonDialog<DialogQuestionStaticRedPacketBinding>() {

    private var mCloseCallback: (() -> Unit)? = null
    private var mRedPacketResultCloseCallback: (() -> Unit)? = null

    fun setCloseCallback(callback: (() -> Unit)?) {
        this.mCloseCallback = callback
    }

    fun setRedPacketResultCloseCallback(callback: (() -> Unit)?) {
        this.mRedPacketResultCloseCallback = callback
    }

    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogQuestionStaticRedPacketBinding =
        DialogQuestionStaticRedPacketBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        binding.ivClose.setOnClickListener {
            dismiss()
            mCloseCallback?.invoke()
        }
        binding.ivOpen.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            CommonRedPacketLoadingDialog.newInstance(
                number = 0L,
                pageType = StringDecoder.decode(""),
                pageFrom = StringDecoder.decode("")
            ).apply {
                setRedPacketResultCloseCallback(mRedPacketResultCloseCallback)
            }.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
            dismiss()
            mCloseCallback?.invoke()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): QuestionStaticRedPacketDialog = QuestionStaticRedPacketDialog()
    }
}
