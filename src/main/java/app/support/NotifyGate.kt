/*
 * Both public functions share pass and differ only in the preferences key, so each notice keeps
 * its own timer. The checks run in order and the first failure returns false before the stored
 * time is read, so a refused call leaves the saved time unchanged.
 */
package app.support

import androidx.core.app.NotificationManagerCompat
import com.pelvivel.superpower.app.SuperPowerApplication

/*
 * Whether the screen-state receiver may post the red-packet rain or shark notice now. A notice may be
 * posted in the reward mode, after the privacy consent, while the app is in the background and its
 * notifications are on, and at most once every [NOTICE_INTERVAL_MINUTES] for each notice: a "yes"
 * counts as the notice posted (the time is kept in the "notify_gate" settings file).
 */

const val NOTICE_INTERVAL_MINUTES = 30

private const val GATE_FILE = "notify_gate"
private const val KEY_RAIN = "rain"
private const val KEY_SHARK = "shark"

fun shouldShowRainNotice(): Boolean = pass(KEY_RAIN)

fun shouldShowSharkNotice(): Boolean = pass(KEY_SHARK)

private fun pass(notice: String): Boolean {
    if (SuperPowerApplication.resetPrivacyFlag() || !SuperPowerApplication.isPersonalizedAdAllowed()) {
        return false
    }
    if (ActivityTracker2.getInstance().isForeground) {
        return false
    }
    if (!NotificationManagerCompat.from(SuperPowerApplication.getInstance()).areNotificationsEnabled()) {
        return false
    }
    // A key that was never written reads as 0, so the first call passes the interval check.
    val prefs = PrefsStore.create(GATE_FILE).prefs
    val now = System.currentTimeMillis()
    // 30 × 60,000 = 1,800,000 ms, and the Long literal keeps the product in Long. A notice
    // recorded at t is refused until t + 1,800,000. If the clock moves back, the difference is
    // negative and the notice stays refused until time catches up.
    if (now - prefs.getLong(notice, 0L) < NOTICE_INTERVAL_MINUTES * 60_000L) {
        return false
    }
    // Written before returning true, so two quick calls cannot both pass.
    prefs.edit().putLong(notice, now).apply()
    return true
}
