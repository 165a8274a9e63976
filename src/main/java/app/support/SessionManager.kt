/*
 * Holds the start time of the current use session. start stamps the wall clock and records a
 * session_start event, and a later start replaces the time; getInstance lets Java reach the
 * object.
 */
package app.support

/** The current use session of the app: [start] marks its beginning (the main page starts it). */
object SessionManager {

    /** When the session started (epoch milliseconds); 0 before [start]. */
    @Volatile
    var startTime: Long = 0L
        private set

    @JvmStatic
    fun getInstance(): SessionManager = this

    fun start() {
        startTime = System.currentTimeMillis()
        EventTracker.record("session_start", "type" to "session_start")
    }
}
