/*
 * Forwards closeQuietly to MemoryInfo2 so that Java callers can reach it as a static method.
 */
package app.support

import java.io.Closeable

/** Closes a stream, ignoring failures (the close of [MemoryInfo2]). */
object StreamUtils3 {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) = MemoryInfo2.closeQuietly(closeable)
}
