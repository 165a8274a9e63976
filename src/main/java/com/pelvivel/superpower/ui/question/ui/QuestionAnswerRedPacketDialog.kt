/*
 * Binds the answer red packet layout to the shared red packet dialog, which wires up the open and
 * close views returned below.
 */
package com.pelvivel.superpower.ui.question.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.databinding.DialogQuestionAnswerRedPacketBinding

/** The quiz's answer red packet, unlocked by enough right answers in a row (GameStatus). */
class QuestionAnswerRedPacketDialog : QuestionRedPacketDialog<DialogQuestionAnswerRedPacketBinding>() {

    /**
     * This is the function the base dialog uses to inflate the layout into binding.
     */
    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogQuestionAnswerRedPacketBinding =
        DialogQuestionAnswerRedPacketBinding::inflate

    /**
     * binding exists only once the view is created, and the base class asks for these views in
     * onViewCreated.
     */
    override fun openView(): View = binding.ivOpen

    override fun closeView(): View = binding.ivClose

    companion object {
        /**
         * No arguments are set; the callbacks are attached with the setters after creation.
         */
        @JvmStatic
        fun newInstance(): QuestionAnswerRedPacketDialog = QuestionAnswerRedPacketDialog()
    }
}
