package app.support

import androidx.annotation.ColorInt

/** Colour arithmetic. */
object ColorHelper {
    /** [color] with full alpha. */
    @JvmStatic
    @ColorInt
    fun opaque(@ColorInt color: Int): Int = color or -0x1000000
}
