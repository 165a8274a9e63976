/*
 * Shows a dialog with one text field and records non-blank input through EventTracker.record under
 * the name feedback.
 */
package app.support

import android.app.Activity
import android.app.AlertDialog
import android.widget.EditText

/**
 * Lets the user write feedback. The text is kept as an event by [EventTracker] (stored locally,
 * uploaded only while an upload address is set). Buttons use the system OK/Cancel labels.
 */
class FeedbackDialog(private val activity: Activity) {

    fun show() {
        val input = EditText(activity)
        // Cancel passes a null listener, so the dialog's own button handling closes it without
        // recording anything.
        AlertDialog.Builder(activity)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                val text = input.text.toString().trim()
                // The text is trimmed first, so whitespace-only input records nothing; the dialog
                // still closes either way.
                if (text.isNotEmpty()) {
                    EventTracker.record("feedback", "type" to "feedback", "text" to text)
                }
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
