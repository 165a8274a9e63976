/*
 * Reads the real display size once in the constructor, including system bar areas, and then
 * returns the stored numbers. It does not follow later rotation or resizing.
 */
package app.support

import android.app.Activity
import android.util.DisplayMetrics

/** The full size in px of the display [activity] is shown on, read when created. */
class ScreenMetrics(activity: Activity) {
    private val screenWidth: Int
    private val screenHeight: Int

    init {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
    }

    fun getScreenWidth(): Int = screenWidth

    fun getScreenHeight(): Int = screenHeight
}
