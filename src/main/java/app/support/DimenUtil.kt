package app.support

import androidx.annotation.DimenRes

/** Dimension resources in pixels. */
object DimenUtil {
    /** The dimension [id] in whole pixels, rounded as for a size. */
    @JvmStatic
    fun dimenToPx(@DimenRes id: Int): Int = ColorResolver.getDimensionPixelSize(id)
}
