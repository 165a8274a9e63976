/*
 * Keeps the last accepted click in shared fields, so one filter covers every view in the process.
 */
package app.support

import android.os.SystemClock
import android.view.View

/**
 * Drops repeated clicks: a click on the same view within [INTERVAL_MILLIS] of the last accepted one
 * is a fast click.
 */
object ClickFilter {
    private const val INTERVAL_MILLIS = 300L

    private var lastViewId = View.NO_ID
    private var lastClickTime = 0L

    /** True when [view] was clicked less than [INTERVAL_MILLIS] ago; otherwise records this click. */
    @JvmStatic
    fun isFastClick(view: View?): Boolean {
        val now = SystemClock.elapsedRealtime()
        val id = view?.id ?: View.NO_ID
        // With clicks at 1000 and 1200 ms on one view, the second is dropped. A third click at
        // 1350 ms is accepted, because dropped clicks do not move the timer.
        if (id == lastViewId && lastClickTime != 0L && now - lastClickTime < INTERVAL_MILLIS) {
            return true
        }
        lastViewId = id
        lastClickTime = now
        return false
    }

    /** Forgets the last click, so the next one is accepted. */
    @JvmStatic
    fun resetClick() {
        lastViewId = View.NO_ID
        lastClickTime = 0L
    }
}
