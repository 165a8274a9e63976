/*
 * Builds a horizontal row of fixed-size icons. Each setIcons call discards the previous icons and
 * adds one ImageView for each non-null drawable, up to maxIcons.
 */
package com.pelvivel.superpower.ui.organ

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * The row of app icons on the battery saver page (ActivityBatterySaverBinding.mAppIconListView):
 * one icon per app that the page will close, at most [maxIcons].
 */
class AppIconListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Only setIcons reads this, so a change shows on the next call. Zero shows no icons, and take
     * rejects a negative value with an exception.
     */
    var maxIcons = 8

    init {
        orientation = HORIZONTAL
    }

    fun setIcons(icons: List<Drawable?>) {
        removeAllViews()
        // 40 dp and 4 dp are converted to pixels. At density 2.0 each icon is 80 px square with an
        // 8 px margin on every side.
        val size = (40 * resources.displayMetrics.density).toInt()
        val margin = (4 * resources.displayMetrics.density).toInt()
        // Nulls are dropped before the cap is applied, so ten drawables with two nulls still fill
        // all eight slots.
        icons.filterNotNull().take(maxIcons).forEach { icon ->
            val view = ImageView(context)
            view.setImageDrawable(icon)
            addView(view, LayoutParams(size, size).apply { setMargins(margin, margin, margin, margin) })
        }
    }
}
