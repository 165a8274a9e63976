/*
 * Binds the bubble red packet layout to the shared red packet dialog, which handles the open and
 * close clicks.
 */
package com.pelvivel.superpower.ui.question.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.databinding.DialogQuestionBubbleRedPacketBinding

/** The quiz's floating bubble red packet. */
class QuestionBubbleRedPacketDialog : QuestionRedPacketDialog<DialogQuestionBubbleRedPacketBinding>() {

    /**
     * Passed to the base dialog as the function that inflates the bubble layout.
     */
    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogQuestionBubbleRedPacketBinding =
        DialogQuestionBubbleRedPacketBinding::inflate

    /**
     * Read in the base class's onViewCreated, after binding has been inflated.
     */
    override fun openView(): View = binding.ivOpen

    override fun closeView(): View = binding.ivClose

    companion object {
        /**
         * Takes no arguments; the caller sets the callbacks afterwards.
         */
        @JvmStatic
        fun newInstance(): QuestionBubbleRedPacketDialog = QuestionBubbleRedPacketDialog()
    }
}
