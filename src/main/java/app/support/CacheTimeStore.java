/*
 * A single instance over the SharedPreferences held by PrefsStore. Every getter reads straight
 * from the file with a fixed default, and every setter writes with apply(), so nothing is cached
 * here. A read right after a write already sees the new value. Per-key values are stored under a
 * prefix plus the key, such as cacheTime_ plus a channel id. The alias methods are second names
 * for the same stored value.
 */
package app.support;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Times, counters and amounts of the app's pages, kept in the common settings file (the file of
 * AppPrefs) each under its own name; keyed values add their key to the name. Amounts are stored in
 * ten-thousandths and shown with two decimals.
 *
 * Several names read one value where the pages use them the same way: the check-in times
 * (getCheckInTimes/getTimestamps, addCheckInTime/recordCheckIn), the check-in count
 * (checkInDays/checkInCount), the task maximum (getTaskMax/timeout) and the cash amount and its
 * texts. Privacy consent is AppPrefs.isAgreePrivacy.
 */
public final class CacheTimeStore {

    /**
     * Created eagerly. The instance holds no state, so getInstance and instance return the same
     * object, and every read goes to the preferences.
     */
    private static final CacheTimeStore INSTANCE = new CacheTimeStore();

    /** The task maximum used while none is stored. */
    private static final int DEFAULT_TASK_MAX = 10;

    private CacheTimeStore() {
    }

    public static CacheTimeStore getInstance() {
        return INSTANCE;
    }

    public static CacheTimeStore instance() {
        return INSTANCE;
    }

    /** The app settings, which hold wifiOnly2 and lastOpenMs. */
    public static AppSettings2 getSettings() {
        return AppSettings2.INSTANCE;
    }

    /**
     * Looked up on every call, so the store uses whatever preferences object PrefsStore holds at
     * that moment.
     */
    private static SharedPreferences sp() {
        return PrefsStore.getInstance().preferences;
    }

    private static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    private static void putInt(String key, int value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so no
        // failure is reported to the caller.
        sp().edit().putInt(key, value).apply();
    }

    private static long getLong(String key, long def) {
        return sp().getLong(key, def);
    }

    private static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    private static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    private static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * Divides by 10000, keeps two decimals and rounds toward zero: 123456 gives 12.34 and -5000
     * gives -0.50. toPlainString keeps the text out of exponent notation.
     */
    private static String formatAmount(long amount) {
        return BigDecimal.valueOf(amount)
                .divide(BigDecimal.valueOf(10000L), 2, RoundingMode.DOWN)
                .toPlainString();
    }

    // ---- news refresh times ----

    public static long getTime(int channelId) {
        // Returns 0 when the channel has no stored refresh time.
        return getLong("cacheTime_" + channelId, 0L);
    }

    public static void putTime(int channelId, long time) {
        putLong("cacheTime_" + channelId, time);
    }

    // ---- pages ----

    public void recordActivityName(String name) {
        // Overwrites the single stored activity name, so only the most recent one is kept.
        sp().edit().putString("activityName", name).apply();
    }

    public void setLaunched(boolean launched) {
        putBoolean("launched", launched);
    }

    public int getLaunchCount() {
        return getInt("launchCount", 0);
    }

    public void setLaunchCount(int count) {
        putInt("launchCount", count);
    }

    /**
     * Delegates to AppPrefs, so consent is stored there and not under a key of this store.
     */
    public boolean isPrivacyAgreed() {
        return AppPrefs.isAgreePrivacy();
    }

    public void setPrivacyAgreed(boolean agreed) {
        AppPrefs.setAgreePrivacy(agreed);
    }

    public void setPrivacyDialogShown(boolean shown) {
        putBoolean("privacyDialogShown", shown);
    }

    public int getPrivacyDialogShowCount() {
        return getInt("privacyDialogShowCount", 0);
    }

    public void setPrivacyDialogShowCount(int count) {
        putInt("privacyDialogShowCount", count);
    }

    public int getPrivacyAgreeCount() {
        return getInt("privacyAgreeCount", 0);
    }

    public void setPrivacyAgreeCount(int count) {
        putInt("privacyAgreeCount", count);
    }

    public int getPrivacyRefuseCount() {
        return getInt("privacyRefuseCount", 0);
    }

    public void setPrivacyRefuseCount(int count) {
        putInt("privacyRefuseCount", count);
    }

    public int getLocationDeniedState() {
        return getInt("locationDeniedState", 0);
    }

    public void setLocationDeniedState(int state) {
        putInt("locationDeniedState", state);
    }

    // ---- check-in ----

    private static String checkInKey(String key) {
        return "checkInTimes_" + key;
    }

    /** The check-in times stored under [key], oldest first. */
    public List<Long> getCheckInTimes(String key) {
        List<Long> times = new ArrayList<>();
        // The times are stored as one comma-separated string of millisecond values; an empty or
        // missing entry gives an empty list.
        String stored = sp().getString(checkInKey(key), "");
        if (!TextUtils.isEmpty(stored)) {
            for (String part : stored.split(",")) {
                // Parts that cannot be parsed are skipped, so a stored string of 12,x,34 reads
                // back as [12, 34].
                try {
                    times.add(Long.parseLong(part));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return times;
    }

    public List<Long> getTimestamps(String key) {
        return getCheckInTimes(key);
    }

    /** Adds the current time to the check-in times under [key]. */
    public void addCheckInTime(String key) {
        List<Long> times = getCheckInTimes(key);
        // Rewrites the whole list with one more entry each call and never drops or merges entries,
        // so the string keeps growing until clearCheckInTimes removes it.
        times.add(System.currentTimeMillis());
        sp().edit().putString(checkInKey(key), TextUtils.join(",", times)).apply();
    }

    public void recordCheckIn(String key) {
        addCheckInTime(key);
    }

    public void clearCheckInTimes(String key) {
        sp().edit().remove(checkInKey(key)).apply();
    }

    public int getCheckInDays() {
        return getInt("checkInDays", 0);
    }

    public void setCheckInDays(int days) {
        putInt("checkInDays", days);
    }

    public int getCheckInCount() {
        return getCheckInDays();
    }

    public void setCheckInCount(int count) {
        setCheckInDays(count);
    }

    /** The day of the 7-day cycle a reminder was set for; -1 while none is. */
    public int getReminderDay() {
        // -1 is outside the cycle's days, so it marks that no reminder is set.
        return getInt("reminderDay", -1);
    }

    public void setReminderDay(int day) {
        putInt("reminderDay", day);
    }

    public long getLastPromptTime() {
        return getLong("lastPromptTime", 0L);
    }

    public void markPromptTime() {
        // Stamps the current time; getLastPromptTime returns 0 until the first stamp.
        putLong("lastPromptTime", System.currentTimeMillis());
    }

    public long getLastShowTime() {
        return getLong("lastShowTime", 0L);
    }

    public long getLastShownTime() {
        return getLastShowTime();
    }

    public void markShown() {
        // Always overwrites the previous time with the current one.
        putLong("lastShowTime", System.currentTimeMillis());
    }

    public int getCalendarFlag() {
        return getInt("calendarFlag", 0);
    }

    public void setCalendarFlag(int flag) {
        putInt("calendarFlag", flag);
    }

    // ---- tasks ----

    public int getTaskMax() {
        // Falls back to 10 until taskMax is stored. limit() reads a different key and defaults to
        // 0.
        return getInt("taskMax", DEFAULT_TASK_MAX);
    }

    public int getTimeout() {
        return getTaskMax();
    }

    public int limit() {
        return getInt("limit", 0);
    }

    public int getAdWatchCount() {
        return getInt("adWatchCount", 0);
    }

    public void setAdWatchCount(int count) {
        putInt("adWatchCount", count);
    }

    // ---- amounts ----

    public long getBalance() {
        return getLong("balance", 0L);
    }

    public void setBalance(long balance) {
        putLong("balance", balance);
    }

    public void setCashAmount(long amount) {
        putLong("cashAmount", amount);
    }

    public void addCashAmount(long amount) {
        // Adds to the stored ten-thousandths: a stored 15000 plus 2500 becomes 17500, which
        // getCashAmount shows as 1.75.
        putLong("cashAmount", getLong("cashAmount", 0L) + amount);
    }

    /** The cash amount in ten-thousandths, as stored. */
    public long getCashAmountValue() {
        return getLong("cashAmount", 0L);
    }

    public String getCashAmount() {
        // The text form of the stored amount, with 17500 shown as 1.75. The getters below all
        // return this same text.
        return formatAmount(getLong("cashAmount", 0L));
    }

    public String getCash() {
        return getCashAmount();
    }

    public String getCashText() {
        return getCashAmount();
    }

    public String getCashBalance() {
        return getCashAmount();
    }

    public String getCashTotal() {
        return getCashAmount();
    }

    public String getAlternateCashText() {
        return getCashAmount();
    }

    public void setCashCount(int count) {
        putInt("cashCount", count);
    }

    public void setCoinCount(int count) {
        putInt("coinCount", count);
    }

    public void setRedPacketAmount(long amount) {
        putLong("redPacketAmount", amount);
    }

    public long getRedNumber() {
        return getLong("redNumber", 0L);
    }

    public void addRedNumber(long number) {
        // The same read, add and write as addCashAmount, under the redNumber key.
        putLong("redNumber", getRedNumber() + number);
    }

    public String getRedNumberString() {
        // Treated as ten-thousandths like the cash amount, so a redNumber of 3 is shown as 0.00.
        return formatAmount(getRedNumber());
    }

    public String getRedPacketCount() {
        return getRedNumberString();
    }

    public void setRedPkgPending(boolean pending) {
        putBoolean("redPkgPending", pending);
    }

    // ---- shark game ----

    public int getPrizeCount() {
        return getInt("prizeCount", 0);
    }

    public void setPrizeCount(int count) {
        putInt("prizeCount", count);
    }

    public int getMorePrizeCount() {
        return getInt("morePrizeCount", 0);
    }

    public void setMorePrizeCount(int count) {
        putInt("morePrizeCount", count);
    }

    /** The game sound; on until turned off. */
    public boolean isSoundOn() {
        return getBoolean("soundOn", true);
    }

    public void setSoundOn(boolean on) {
        putBoolean("soundOn", on);
    }

    // ---- red packet bubbles ----

    public long getStartTime(int packetId) {
        // Returns 0 until saveStartTime has run for that packet id.
        return getLong("startTime_" + packetId, 0L);
    }

    public void saveStartTime(int packetId) {
        // Stores the current time and overwrites any earlier start for the same packet.
        putLong("startTime_" + packetId, System.currentTimeMillis());
    }
}
