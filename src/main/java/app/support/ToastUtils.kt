/*
 * A static entry for Java callers; works from any thread through showTextToast.
 */
package app.support

/** Shows a short toast with the application context (same toast as [ToastMaker] builds). */
object ToastUtils {
    @JvmStatic
    fun show(text: String?) = showTextToast(null, text)
}
