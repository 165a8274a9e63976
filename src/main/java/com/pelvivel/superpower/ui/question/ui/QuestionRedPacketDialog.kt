/*
 * Gives every red packet dialog the same open and close behaviour. Subclasses supply the binding
 * and the two views, and onViewCreated attaches the click handlers. Both paths dismiss this dialog
 * and then run the close callback. Open first shows the loading dialog and passes it the
 * result-close callback.
 */
package com.pelvivel.superpower.ui.question.ui

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.support.StringDecoder
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog

/**
 * A quiz red packet (answer, bubble or static). "Open" hands over to [CommonRedPacketLoadingDialog]
 * (reward video → credited → result); the close callback runs when this dialog goes away, the
 * result-close callback when the result dialog closes.
 */
abstract class QuestionRedPacketDialog<VB : ViewBinding> : BaseCommonDialog<VB>() {

    /**
     * Both callbacks are plain fields: they must be set before the views are tapped, and they are
     * gone if the system recreates the dialog.
     */
    private var mCloseCallback: (() -> Unit)? = null
    private var mRedPacketResultCloseCallback: (() -> Unit)? = null

    /** The "open" and "close" views of the binding. */
    protected abstract fun openView(): View
    protected abstract fun closeView(): View

    fun setCloseCallback(callback: (() -> Unit)?) {
        this.mCloseCallback = callback
    }

    fun setRedPacketResultCloseCallback(callback: (() -> Unit)?) {
        this.mRedPacketResultCloseCallback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Not cancelable, so the dialog can only be left through the two views below.
        isCancelable = false
        closeView().setOnClickListener {
            // dismiss is called before the callback, so the callback runs with this dialog already
            // on its way out.
            dismiss()
            mCloseCallback?.invoke()
        }
        openView().setOnClickListener {
            // If the dialog is no longer attached to an activity, the tap is ignored and the
            // dialog stays open.
            val activity = activity ?: return@setOnClickListener
            // The fragment tag is the current time in milliseconds, so each open uses a fresh tag.
            CommonRedPacketLoadingDialog.newInstance(
                number = 0L,
                pageType = StringDecoder.decode(""),
                pageFrom = StringDecoder.decode("")
            ).apply {
                // The result-close callback is captured as it is at tap time; setting it later
                // won't reach this loading dialog.
                setRedPacketResultCloseCallback(mRedPacketResultCloseCallback)
            }.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
            // The loading dialog is shown first and this one is dismissed after, so the close
            // callback runs once the hand-over has begun.
            dismiss()
            mCloseCallback?.invoke()
        }
    }
}
