/*
 * Maps a fontType number to one of the default typeface's styles; isFontEnabled ignores its
 * context.
 */
package app.support

import android.content.Context
import android.graphics.Typeface

/**
 * Typefaces for FontTextView's `fontType` attribute. The app ships no font files, so a type is one of
 * the default typeface's styles (Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC, as [FontHelper] gives them);
 * any other type has no typeface and the view keeps its own.
 */
object FontLoader {
    /** Whether text views may switch to the app's typefaces. */
    @JvmStatic
    fun isFontEnabled(context: Context?): Boolean = true

    /**
     * Typeface.NORMAL to BOLD_ITALIC are 0 to 3, so type 1 gives the bold default, while 5 or -1
     * gives null.
     */
    @JvmStatic
    fun getTypeface(type: Int): Typeface? =
        if (type in Typeface.NORMAL..Typeface.BOLD_ITALIC) FontHelper.getFont(null, type) else null
}
