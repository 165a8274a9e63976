/*
 * Static screen helpers that read size and density from Resources.getSystem() when no context is
 * given, or from the context's resources otherwise. They also convert between dp and px with
 * rounding and run an action once a view has been laid out.
 */
package app.support

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import androidx.core.view.doOnLayout

/**
 * Screen sizes and dp/px conversion. The calls without a context read the system display
 * metrics.
 */
object ScreenInfo {

    /**
     * A getter, so the metrics are read again on each call rather than cached.
     */
    private val systemMetrics: DisplayMetrics
        get() = Resources.getSystem().displayMetrics

    /** Screen width in px. */
    @JvmStatic
    fun getScreenWidth(): Int = systemMetrics.widthPixels

    /** Width in px of the display [context] draws on. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Screen width in px. */
    @JvmStatic
    fun screenWidth(): Int = getScreenWidth()

    /** Screen width in dp. */
    @JvmStatic
    fun screenWidthDp(): Int = (systemMetrics.widthPixels / systemMetrics.density + 0.5f).toInt()

    /** Logical density of the screen (1.0 at 160 dpi). */
    @JvmStatic
    fun getScreenDensity(): Float = systemMetrics.density

    /** Height of the system status bar in px (0 when the system defines none). */
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        // Looks up the platform's dimension by name at run time; an id of 0 means it was not
        // found.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 is 27.5 + 0.5, which
     * gives 28 px.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Same rounding in the other direction: 28 px at density 2.75 is 10.18 + 0.5, which gives 10
     * dp.
     */
    @JvmStatic
    fun pxToDp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()

    /** Runs [action] once [view] has been laid out (at once when it already is). */
    @JvmStatic
    fun runAfterLayout(view: View, action: Runnable) {
        // doOnLayout runs the action at once if the view is laid out and not waiting for layout;
        // otherwise it runs once after the next layout.
        view.doOnLayout { action.run() }
    }
}
