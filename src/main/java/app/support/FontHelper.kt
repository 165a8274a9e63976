package app.support

import android.content.Context
import android.graphics.Typeface

/** Typefaces for text views. */
object FontHelper {
    /** The default typeface in [style] (Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC). */
    @JvmStatic
    fun getFont(context: Context?, style: Int): Typeface = Typeface.defaultFromStyle(style)
}
