/*
 * A one-call factory giving Java callers a mutable builder seeded with the given text.
 */
package app.support

/** Starts a [StringBuilder] with [text]. */
object TextUtil {
    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)
}
