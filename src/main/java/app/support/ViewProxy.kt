/*
 * Thin wrapper whose methods read and write the view's own x and translationX properties; wrap
 * builds a new proxy on every call, holding only the view.
 */
package app.support

import android.os.Build
import android.view.View

/**
 * Position access for a view. Views have their own x/translation properties from API 11 on,
 * so [USE_PROXY] is false on every supported device and the proxy passes straight to the view.
 */
class ViewProxy private constructor(private val view: View) {

    fun getX(): Float = view.x

    fun setX(x: Float) {
        view.x = x
    }

    fun setTranslationX(translationX: Float) {
        view.translationX = translationX
    }

    companion object {
        @JvmField
        val USE_PROXY: Boolean = Build.VERSION.SDK_INT < 11

        @JvmStatic
        fun wrap(view: View): ViewProxy = ViewProxy(view)
    }
}
