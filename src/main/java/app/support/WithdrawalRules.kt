/*
 * Answers the withdrawal pages' questions from stored settings and keeps no state. The two show
 * checks parse the scene config anew on every call and search one list chosen by the reward flag;
 * a missing or broken piece anywhere allows the item. The mode flags each read or write one
 * boolean in the shared preferences.
 */
package app.support

import org.json.JSONArray
import org.json.JSONObject

/**
 * The rules of the withdrawal pages.
 *
 * - Count and interval of the common withdrawal item (WithdrawalChecks): the "c_w" entry of the
 *   scene config [AppPrefs.mpSceneConfig], from its "rel" list when real rewards show
 *   ([FeatureFlags.canShowReward]) and its "fake" list otherwise: "s_m_s_c" is the most times it
 *   may show, "s_s_i" the seconds that must pass between two showings. Without that entry the
 *   item is allowed.
 * - Whether an option was already withdrawn ([optionAlreadyDone]): the small withdrawal has been
 *   made (AppSettings2.cacheEnabled, which Common03GuideDialog sets when it succeeds and the
 *   withdrawal pages set when the backend answers that the user already withdrew). The backend
 *   answers this per user, not per option.
 * - The page's modes ([isMax5Mode], [isBannerVisible], [isTomorrowMode]): settings of the common
 *   settings file, off until set.
 */
object WithdrawalRules {

    private const val SCENE_COMMON_WITHDRAWAL = "c_w"
    private const val KEY_MAX_SHOW_COUNT = "s_m_s_c"
    private const val KEY_SHOW_INTERVAL = "s_s_i"

    private fun flag(key: String): Boolean =
        PreferenceProperty.read(PrefsStore.getInstance().preferences, key, false)

    /** The common withdrawal item's entry of the scene config, or null. */
    private fun commonWithdrawalConfig(): JSONObject? {
        // A missing or malformed config makes the JSONObject constructor throw; runCatching turns
        // that into null, which both checks treat as allowed.
        val config = runCatching { JSONObject(AppPrefs.mpSceneConfig) }.getOrNull() ?: return null
        // Only one list is searched, so an entry present just in "fake" is ignored while rewards
        // can show.
        val list: JSONArray = config.optJSONArray(if (FeatureFlags.canShowReward()) "rel" else "fake") ?: return null
        for (i in 0 until list.length()) {
            val item = list.optJSONObject(i) ?: continue
            // Non-object elements are skipped and the first entry named c_w wins; later duplicates
            // are never read.
            if (item.optString("i_c_n") == SCENE_COMMON_WITHDRAWAL) return item
        }
        return null
    }

    /** Whether the common withdrawal item, shown [showCount] times so far, may show again in [scene]. */
    @JvmStatic
    fun isCountAllowed(scene: Scene, showCount: Int): Boolean {
        val item = commonWithdrawalConfig() ?: return true
        if (!item.has(KEY_MAX_SHOW_COUNT)) return true
        // With s_m_s_c = 3, counts 0 to 2 pass and 3 fails; a non-numeric value reads as 0 and
        // blocks every showing.
        return showCount < item.optInt(KEY_MAX_SHOW_COUNT)
    }

    /** Whether enough time has passed since the common withdrawal item last showed ([lastShowTime], ms). */
    @JvmStatic
    fun isIntervalAllowed(scene: Scene, lastShowTime: Long): Boolean {
        val item = commonWithdrawalConfig() ?: return true
        // A missing s_s_i reads as 0, which passes for any lastShowTime not in the future; 60
        // seconds becomes 60000 ms.
        val intervalMillis = item.optLong(KEY_SHOW_INTERVAL) * 1000L
        // With 60000 ms required and the last showing 45 seconds ago, 45000 >= 60000 is false and
        // the item stays hidden.
        return System.currentTimeMillis() - lastShowTime >= intervalMillis
    }

    /** Whether the option with key [optionKey] was already withdrawn. */
    @JvmStatic
    fun optionAlreadyDone(optionKey: String): Boolean = AppSettings2.cacheEnabled

    /** Whether the extra-red-packet banner of the withdrawal page is at its maximum. */
    @JvmStatic
    fun isMax5Mode(): Boolean = flag("withdrawalMax5Mode")

    /** Whether the extra-red-packet banner of the withdrawal page shows. */
    @JvmStatic
    fun isBannerVisible(): Boolean = flag("withdrawalBannerVisible")

    /** Whether the arrives-tomorrow option shows its alternate text. */
    @JvmStatic
    fun isTomorrowMode(): Boolean = flag("withdrawalTomorrowMode")

    /** Books the arrives-tomorrow withdrawal: from now on that option shows its alternate text. */
    @JvmStatic
    fun setTomorrowMode(on: Boolean) =
        PreferenceProperty.write(PrefsStore.getInstance().preferences, "withdrawalTomorrowMode", on)
}
