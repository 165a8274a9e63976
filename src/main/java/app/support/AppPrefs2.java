/*
 * Static accessors over one SharedPreferences file: the context-free methods go through the shared
 * PrefsStore instance, while the methods that take a Context open the file named
 * PrefsStore.DEFAULT_NAME themselves. Every write uses apply, so the value is visible to readers
 * at once and is written to disk in the background. The counters read the stored value and store
 * it one higher. Keyed values build their name from a fixed prefix plus the key, so each key gets
 * its own counter or flag.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Settings and counters kept in the common settings file (the file of AppPrefs), each under its
 * own name; keyed counters add their key to the name.
 */
public final class AppPrefs2 {

    private AppPrefs2() {
    }

    /**
     * Backs every accessor that takes no Context.
     */
    private static SharedPreferences sp() {
        return PrefsStore.getInstance().preferences;
    }

    /**
     * Uses the application context, so a caller passing an Activity does not tie the preferences
     * to it; MODE_PRIVATE keeps the file to this app.
     */
    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(PrefsStore.DEFAULT_NAME, Context.MODE_PRIVATE);
    }

    /**
     * def comes back whenever nothing is stored under key.
     */
    private static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    private static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * Reads the count (0 when absent) and writes it back one higher: a stored 2 becomes 3. At
     * Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE.
     */
    private static void increment(String key) {
        putInt(key, getInt(key, 0) + 1);
    }

    private static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    private static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    // ---- battery optimisation requests ----

    public static int getBatteryIgnoreDeniedCount() {
        return getInt("batteryIgnoreDeniedCount", 0);
    }

    /**
     * One more each call, with no upper bound; getBatteryIgnoreDeniedCount reads it back.
     */
    public static void increaseBatteryIgnoreDeniedCount() {
        increment("batteryIgnoreDeniedCount");
    }

    public static int getBatteryIgnoreRequestCount() {
        return getInt("batteryIgnoreRequestCount", 0);
    }

    public static void increaseBatteryIgnoreRequestCount() {
        increment("batteryIgnoreRequestCount");
    }

    /**
     * 0 until setBatteryIgnoreRequestTime stores a time; the unit is whatever that caller passes.
     */
    public static long getBatteryIgnoreRequestTime() {
        return sp().getLong("batteryIgnoreRequestTime", 0L);
    }

    public static void setBatteryIgnoreRequestTime(long time) {
        sp().edit().putLong("batteryIgnoreRequestTime", time).apply();
    }

    // ---- device ----

    public static String getDeviceId() {
        return sp().getString("deviceId", "");
    }

    public static void setDeviceId(String deviceId) {
        // SharedPreferences.Editor.putString with null removes the entry, after which getDeviceId
        // returns the empty default.
        sp().edit().putString("deviceId", deviceId).apply();
    }

    // ---- ad revenue counters (AdRewardHelper) ----

    public static int getClickCount(int ecpm) {
        // Each ecpm value has its own counter: getClickCount(150) reads clickCount_150, and
        // exposure counts use the exposureCount_ prefix the same way.
        return getInt("clickCount_" + ecpm, 0);
    }

    public static int getExposureCount(int ecpm) {
        return getInt("exposureCount_" + ecpm, 0);
    }

    public static int getEcpmCount(int step) {
        return getInt("ecpmCount_" + step, 0);
    }

    /**
     * Per step: the first incrementEcpmCount(2) turns ecpmCount_2 from 0 to 1.
     */
    public static void incrementEcpmCount(int step) {
        increment("ecpmCount_" + step);
    }

    /**
     * The flag_ prefix keeps these apart from other names: setFlag("unlocked", true) stores
     * flag_unlocked, not the unlocked value.
     */
    public static boolean getFlag(String key) {
        return getBoolean("flag_" + key, false);
    }

    public static void setFlag(String key, boolean value) {
        putBoolean("flag_" + key, value);
    }

    public static int getHighEcpmCount() {
        return getInt("highEcpmCount", 0);
    }

    public static void setHighEcpmCount(int count) {
        putInt("highEcpmCount", count);
    }

    public static int getPrimaryCount() {
        return getInt("primaryCount", 0);
    }

    public static void setPrimaryCount(int count) {
        putInt("primaryCount", count);
    }

    public static int getSecondaryCount() {
        return getInt("secondaryCount", 0);
    }

    public static void setSecondaryCount(int count) {
        putInt("secondaryCount", count);
    }

    public static Set<String> getReportedKeys() {
        // SharedPreferences asks that the set it returns is not modified, so this returns a new
        // copy that callers may change.
        return new HashSet<>(sp().getStringSet("reportedKeys", new HashSet<>()));
    }

    public static void saveReportedKeys(Collection<String> keys) {
        // Replaces the whole stored set with a copy of keys; an empty collection stores an empty
        // set.
        sp().edit().putStringSet("reportedKeys", new HashSet<>(keys)).apply();
    }

    public static int getRetryCount() {
        return getInt("retryCount", 0);
    }

    public static void setRetryCount(int count) {
        putInt("retryCount", count);
    }

    public static int getSessionCount() {
        return getInt("sessionCount", 0);
    }

    public static void incrementSessionCount() {
        increment("sessionCount");
    }

    /** How many times the tier was reached; markTierReached counts one more. */
    public static int getStepCount(int step, String tag) {
        // Tag comes before step in the name: getStepCount(3, "a") reads stepCount_a_3.
        return getInt("stepCount_" + tag + "_" + step, 0);
    }

    public static void markTierReached(int step, String tag) {
        increment("stepCount_" + tag + "_" + step);
    }

    /**
     * A family of its own (tierCount_), counted apart from markTierReached's stepCount_ values.
     */
    public static int getTierCount(int step, String tag) {
        return getInt("tierCount_" + tag + "_" + step, 0);
    }

    public static void incrementTierCount(int step, String tag) {
        increment("tierCount_" + tag + "_" + step);
    }

    public static float getTotalRevenue() {
        return sp().getFloat("totalRevenue", 0f);
    }

    public static void setTotalRevenue(float revenue) {
        sp().edit().putFloat("totalRevenue", revenue).apply();
    }

    public static boolean isFirstGoalReported(int target) {
        // Keyed by the int target: target 5 reads firstGoalReported_5.
        return getBoolean("firstGoalReported_" + target, false);
    }

    public static void setFirstGoalReported(boolean reported, int target) {
        putBoolean("firstGoalReported_" + target, reported);
    }

    public static boolean isSecondGoalReported(float target) {
        // The float goes into the name through Java's float-to-string form, so 0.5f reads
        // secondGoalReported_0.5 and 1f reads secondGoalReported_1.0; a caller must pass the same
        // float value it set with.
        return getBoolean("secondGoalReported_" + target, false);
    }

    public static void setSecondGoalReported(boolean reported, float target) {
        putBoolean("secondGoalReported_" + target, reported);
    }

    public static boolean isSecondGoalDisabled() {
        return getBoolean("secondGoalDisabled", false);
    }

    public static boolean isThresholdReached(float threshold) {
        // The same float naming applies: threshold 2f is stored as thresholdReached_2.0.
        return getBoolean("thresholdReached_" + threshold, false);
    }

    public static void setThresholdReached(boolean reached, float threshold) {
        putBoolean("thresholdReached_" + threshold, reached);
    }

    public static boolean isFirstRewardTagSent() {
        return getBoolean("firstRewardTagSent", false);
    }

    /**
     * Only ever set to true; this class has no call that clears it.
     */
    public static void markFirstRewardTagSent() {
        putBoolean("firstRewardTagSent", true);
    }

    public static boolean isSecondRewardTagSent() {
        return getBoolean("secondRewardTagSent", false);
    }

    public static void markSecondRewardTagSent() {
        putBoolean("secondRewardTagSent", true);
    }

    public static boolean isUnlocked() {
        return getBoolean("unlocked", false);
    }

    public static void setUnlocked(boolean unlocked) {
        putBoolean("unlocked", unlocked);
    }

    // ---- settings pages ----

    /** The ad switch of the settings page; on until the user turns it off. */
    public static boolean isAdSwitchOn() {
        return getBoolean("adSwitchOn", true);
    }

    public static void setAdSwitchOn(boolean on) {
        putBoolean("adSwitchOn", on);
    }

    /** 0 once the user has turned the feature on in the settings page. */
    public static int getIbuStatus() {
        // Reads 1 while nothing has been stored.
        return getInt("ibuStatus", 1);
    }

    public static void setIbuStatus(int status) {
        putInt("ibuStatus", status);
    }

    public static boolean isConsumeDataConfirmed(Context context) {
        // Goes through sp(context), so it can be called with only a Context at hand.
        return sp(context).getBoolean("consumeDataConfirmed", false);
    }

    public static void setConsumeDataConfirmed(Context context, boolean confirmed) {
        sp(context).edit().putBoolean("consumeDataConfirmed", confirmed).apply();
    }

    /** True until the one-time notification of the speed test has been sent. */
    public static boolean getNotifyFlag(Context context) {
        return sp(context).getBoolean("notifyFlag", true);
    }

    public static void setNotifyFlag(Context context, boolean flag) {
        sp(context).edit().putBoolean("notifyFlag", flag).apply();
    }

    public static boolean isLockScreenEnabled() {
        return getBoolean("lockScreenEnabled", false);
    }

    /**
     * Whether the location grant is still to be recorded. WifiFragment and IbuHotNewsFragment
     * check it the same way after a location request (as isLocationGrantPending and
     * isNotificationOn) and record the grant (markLocationGranted, requestLocationUpdates).
     */
    public static boolean isLocationGrantPending() {
        // The inverse of the stored locationGranted, so true until markLocationGranted has run
        // once.
        return !getBoolean("locationGranted", false);
    }

    public static boolean isNotificationOn() {
        // Returns the same value as isLocationGrantPending: true while locationGranted is not
        // stored.
        return isLocationGrantPending();
    }

    public static void markLocationGranted() {
        putBoolean("locationGranted", true);
    }

    public static void requestLocationUpdates() {
        // Stores the same flag as markLocationGranted and does nothing else.
        markLocationGranted();
    }

    public static int getUserClickTimes() {
        return getInt("userClickTimes", 0);
    }

    public static int getWifiTestCount() {
        return getInt("wifiTestCount", 0);
    }

    public static void setWifiTestCount(int count) {
        // Overwrites the count directly, unlike the counters above that only add one.
        putInt("wifiTestCount", count);
    }
}
