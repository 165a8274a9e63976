/*
 * Reports a click to EventTracker, with its care type and parameter, when the finger lifts.
 */
package app.support

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Records a click on the view it is set on (see [EventReporter.attachClickListener]) when the
 * finger is lifted; it consumes nothing, so the view's own click handling still runs.
 */
class ClickTouchListener(private val clickParam: String, private val careType: String) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Only ACTION_UP counts, so a press that ends in a drag or scroll is still reported.
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            EventTracker.trackClick(careType, clickParam, null)
        }
        return false
    }
}
