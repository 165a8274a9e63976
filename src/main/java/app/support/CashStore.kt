/*
 * Reads and writes two values in the common settings file. getStartTime also writes on its first
 * call, so the first read is what fixes the start of the offer.
 */
package app.support

/**
 * The new-user cash plan as the user chose it, kept in the common settings file: the number of
 * days chosen (3, 7 or 14; 0 while none is chosen) and the start of the 30-minute offer the
 * selection page counts down, which begins the first time the page asks for it.
 */
object CashStore {

    private const val KEY_DAYS = "newUserCashDays"
    private const val KEY_START_TIME = "newUserCashStartTime"

    @JvmStatic
    fun saveDays(days: Int) = PreferenceProperty.write(PrefsStore.getInstance().preferences, KEY_DAYS, days)

    @JvmStatic
    fun getDays(): Int = PreferenceProperty.read(PrefsStore.getInstance().preferences, KEY_DAYS, 0)

    @JvmStatic
    fun getStartTime(): Long {
        val prefs = PrefsStore.getInstance().preferences
        // A stored 0 means the offer has not started yet, so the first call stores the current
        // time and every later call returns that same value.
        val stored = PreferenceProperty.read(prefs, KEY_START_TIME, 0L)
        if (stored > 0L) return stored
        val now = System.currentTimeMillis()
        PreferenceProperty.write(prefs, KEY_START_TIME, now)
        return now
    }
}
