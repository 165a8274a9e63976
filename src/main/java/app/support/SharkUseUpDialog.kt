/*
 * Builds and shows a new alert on each show call, with one message and an OK button that passes
 * the click on to the listener.
 */
package app.support

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.fast.flow.ssllb.R

/**
 * Tells the shake page's user that today's shakes are used up (SharkFragment, once the count reaches
 * the risk config's quota). Its one button (the system OK label) calls the click listener.
 */
class SharkUseUpDialog(private val activity: Activity) {

    private var clickListener: DialogInterface.OnClickListener? = null

    fun setClickListener(listener: DialogInterface.OnClickListener) {
        clickListener = listener
    }

    fun show() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.shark_use_up)
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                val listener = clickListener
                // The listener is read at click time, so one set after show still applies. With
                // none set, the button closes the dialog.
                if (listener != null) listener.onClick(dialog, which) else dialog.dismiss()
            }
            .show()
    }
}
