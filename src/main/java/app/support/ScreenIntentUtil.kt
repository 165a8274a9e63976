/*
 * Null-safe checks on broadcast intents. Each check compares the action; the recent-apps and lock
 * checks also compare the reason extra. A null intent or a missing extra therefore gives false.
 */
package app.support

import android.content.Intent

/**
 * Reads the system broadcasts about the screen and the system keys: screen on/off, and the
 * "close system dialogs" broadcast that the home, recent-apps and lock keys send, with the key
 * named in its "reason" extra.
 */
object ScreenIntentUtil {
    private const val EXTRA_REASON = "reason"
    private const val REASON_RECENT_APPS = "recentapps"
    private const val REASON_LOCK = "lock"

    @JvmStatic
    fun isScreenOn(intent: Intent?): Boolean = intent?.action == Intent.ACTION_SCREEN_ON

    @JvmStatic
    fun isScreenOff(intent: Intent?): Boolean = intent?.action == Intent.ACTION_SCREEN_OFF

    /**
     * Other names for isScreenOn and isScreenOff, with the same results.
     */
    @JvmStatic
    fun isScreenOnIntent(intent: Intent?): Boolean = isScreenOn(intent)

    @JvmStatic
    fun isScreenOffIntent(intent: Intent?): Boolean = isScreenOff(intent)

    /** Screen turned on or off. */
    @JvmStatic
    fun isScreenIntent(intent: Intent?): Boolean = isScreenOn(intent) || isScreenOff(intent)

    /** A system key (home, recent apps, lock) closed the system dialogs. */
    @JvmStatic
    fun isHomeAction(intent: Intent?): Boolean = intent?.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS

    /**
     * Example: an ACTION_CLOSE_SYSTEM_DIALOGS intent with reason "recentapps" is true here and
     * false in isLockAction; isHomeAction is true for both.
     */
    @JvmStatic
    fun isRecentAction(intent: Intent?): Boolean =
        isHomeAction(intent) && intent?.getStringExtra(EXTRA_REASON) == REASON_RECENT_APPS

    /**
     * True only when the action matches and the reason is exactly "lock".
     */
    @JvmStatic
    fun isLockAction(intent: Intent?): Boolean =
        isHomeAction(intent) && intent?.getStringExtra(EXTRA_REASON) == REASON_LOCK
}
