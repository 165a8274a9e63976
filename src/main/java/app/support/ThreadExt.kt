/*
 * Two small helpers: run code on the main thread through one shared main-looper handler, created
 * on first use, and write a string to the debug log.
 */
package app.support

import android.os.Handler
import android.os.Looper
import android.util.Log

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [block] on the main thread: at once when already there, else posted to it. */
fun mainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        // Posted work runs later, after the caller has already returned.
        mainHandler.post(block)
    }
}

/** Writes this text to the debug log under [tag]. */
fun String.log(tag: String) {
    Log.d(tag, this)
}
