package app.support

import android.content.Context
import android.content.res.Resources

/** Screen sizes in px and dp (see [ScreenInfo]). */
object ScreenUtils {

    /** Screen width in px. */
    @JvmStatic
    fun getScreenWidth(): Int = ScreenInfo.getScreenWidth()

    /** Screen height in px. */
    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** Width in dp of the display [context] draws on. */
    @JvmStatic
    fun getWidthDp(context: Context): Int = ScreenInfo.pxToDp(context, context.resources.displayMetrics.widthPixels)

    /** Height in dp of the display [context] draws on. */
    @JvmStatic
    fun getHeightDp(context: Context): Int = ScreenInfo.pxToDp(context, context.resources.displayMetrics.heightPixels)

    /** [dp] in px. */
    @JvmStatic
    fun dp(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
}
