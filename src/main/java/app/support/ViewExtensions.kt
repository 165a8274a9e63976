/*
 * Direct visibility setters; hide uses GONE, so the view also gives up its layout space.
 */
package app.support

import android.view.View

/** Shows or hides a view (VISIBLE / GONE). */
object ViewExtensions {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
