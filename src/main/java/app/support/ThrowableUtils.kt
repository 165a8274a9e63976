/*
 * Guards Throwable.addSuppressed, which throws IllegalArgumentException when an exception is given
 * itself.
 */
package app.support

/** Adds [suppressed] to [exception]'s suppressed exceptions (not to itself). */
object ThrowableUtils {
    @JvmStatic
    fun addSuppressed(exception: Throwable, suppressed: Throwable) {
        if (exception !== suppressed) {
            exception.addSuppressed(suppressed)
        }
    }
}
