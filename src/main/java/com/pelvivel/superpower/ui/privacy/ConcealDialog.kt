/*
 * Builds a plain AlertDialog with a message and OK/Cancel buttons. Each button forwards its click
 * to a listener the caller sets before showing the dialog.
 */
package com.pelvivel.superpower.ui.privacy

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.fast.flow.ssllb.R

/**
 * 首次启动的隐私协议弹窗：同意（系统“确定”）或拒绝（系统“取消”），由启动页设置两个按钮的回调。
 * 不可取消：只能二选一。
 */
class ConcealDialog : DialogFragment() {

    /**
     * The listeners live only in fields, not in arguments or saved state. A dialog the system
     * recreates has none, and its buttons then only close it.
     */
    private var positiveListener: DialogInterface.OnClickListener? = null
    private var negativeListener: DialogInterface.OnClickListener? = null

    fun setPositiveListener(listener: DialogInterface.OnClickListener?) {
        positiveListener = listener
    }

    fun setNegativeListener(listener: DialogInterface.OnClickListener?) {
        negativeListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set in onCreateDialog so that neither the back key nor a touch outside closes the
        // dialog; only the two buttons can.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.conceal_dialog_message)
            .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, which: Int -> positiveListener?.onClick(dialog, which) }
            .setNegativeButton(android.R.string.cancel) { dialog: DialogInterface, which: Int -> negativeListener?.onClick(dialog, which) }
            .create()
    }
}
