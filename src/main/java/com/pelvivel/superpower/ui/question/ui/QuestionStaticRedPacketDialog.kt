/*
 * Binds the static chest red packet layout to the shared red packet dialog, which handles the open
 * and close clicks.
 */
package com.pelvivel.superpower.ui.question.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.databinding.DialogQuestionStaticRedPacketBinding

/** The quiz's static (progress chest) red packet, ready once the chest progress is full (RedPacketConfig). */
class QuestionStaticRedPacketDialog : QuestionRedPacketDialog<DialogQuestionStaticRedPacketBinding>() {

    /**
     * Passed to the base dialog as the function that inflates the chest layout.
     */
    override fun getViewBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogQuestionStaticRedPacketBinding =
        DialogQuestionStaticRedPacketBinding::inflate

    /**
     * Used by the base class's onViewCreated, when binding already holds the inflated views.
     */
    override fun openView(): View = binding.ivOpen

    override fun closeView(): View = binding.ivClose

    companion object {
        /**
         * Creates the dialog without arguments; the close callbacks are set through the base class
         * setters.
         */
        @JvmStatic
        fun newInstance(): QuestionStaticRedPacketDialog = QuestionStaticRedPacketDialog()
    }
}
