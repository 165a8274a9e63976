/*
 * Gives one lazily built record of when the app process started, in wall-clock milliseconds,
 * computed once when the instance is first created.
 */
package app.support

import android.os.Build
import android.os.Process
import android.os.SystemClock

/** The running session (the app process): when it started. */
class SessionInfo private constructor() {

    /** Wall-clock time (ms) at which the process started (below API 24: when first asked). */
    val startTime: Long = if (Build.VERSION.SDK_INT >= 24) {
        // Subtracts the time the process has been running from now: with an elapsed realtime of 50
        // 000 and a process start at 20 000, the start is 30 000 ms before now.
        System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime())
    } else {
        System.currentTimeMillis()
    }

    companion object {
        private val current by lazy { SessionInfo() }

        @JvmStatic
        fun getInstance(): SessionInfo = current
    }
}
