/*
 * Exposes app settings as typed properties of one singleton, each delegated to PreferenceProperty
 * with a string key and a default that is returned while nothing is stored under that key. Paired
 * last-show-time and show-count properties record when and how often each prompt appeared, and the
 * notification switches default to on. @JvmStatic lets Java call every accessor as a static method
 * on AppPrefs. The function wrappers at the end repeat property access under JVM names that do not
 * clash with the generated getters and setters.
 */
package app.support

object AppPrefs {
    /**
     * Defaults to false, so a fresh install reads as not agreed until something writes true.
     */
    @JvmStatic
    var isAgreePrivacy: Boolean by PreferenceProperty<Boolean>("is_agree_privacy", false)

    @JvmStatic
    var lastSceneShowTime: Long by PreferenceProperty<Long>("last_scene_show_time", 0L)

    /**
     * Starts at 0; nothing here resets it, so any daily reset has to be done by a caller writing
     * 0.
     */
    @JvmStatic
    var manufacturerControlTodayCount: Int by PreferenceProperty<Int>("manufacturer_control_today_count", 0)

    /**
     * The time is held as a Long with 0 as the default, so a never-shown prompt reads as shown at
     * time zero.
     */
    @JvmStatic
    var luckyRedPacketLastShowTime: Long by PreferenceProperty<Long>("lucky_red_packet_last_show_time", 0L)
    @JvmStatic
    var luckyRedPacketShowCount: Int by PreferenceProperty<Int>("lucky_red_packet_show_count", 0)

    @JvmStatic
    var sportRewardLastShowTime: Long by PreferenceProperty<Long>("sport_reward_last_show_time", 0L)
    @JvmStatic
    var sportRewardShowCount: Int by PreferenceProperty<Int>("sport_reward_show_count", 0)

    @JvmStatic
    var emergencyWithdrawalLastShowTime: Long by PreferenceProperty<Long>("emergency_withdrawal_last_show_time", 0L)
    @JvmStatic
    var emergencyWithdrawalShowCount: Int by PreferenceProperty<Int>("emergency_withdrawal_show_count", 0)

    @JvmStatic
    var commonWithdrawalLastShowTime: Long by PreferenceProperty<Long>("common_withdrawal_last_show_time", 0L)
    @JvmStatic
    var commonWithdrawalShowCount: Int by PreferenceProperty<Int>("common_withdrawal_show_count", 0)

    /**
     * Holds when the notification switches below were last reset, and reads 0 until one is
     * written.
     */
    @JvmStatic
    var notifySwLastResetTime: Long by PreferenceProperty<Long>("notify_sw_last_reset_time", 0L)

    /**
     * Like the other switches below, this defaults to true, so each notification kind is enabled
     * until set to false.
     */
    @JvmStatic
    var swAllNotify: Boolean by PreferenceProperty<Boolean>("sw_all_notify", true)

    @JvmStatic
    var swWithdrawNotify: Boolean by PreferenceProperty<Boolean>("sw_withdraw_notify", true)

    @JvmStatic
    var swRedPkgNotify: Boolean by PreferenceProperty<Boolean>("sw_red_pkg_notify", true)

    @JvmStatic
    var swTaskNotify: Boolean by PreferenceProperty<Boolean>("sw_task_notify", true)

    @JvmStatic
    var swUserRemindAd: Boolean by PreferenceProperty<Boolean>("sw_user_remind_ad", true)

    /**
     * The default is a fixed JSON literal with "rel" and "fake" arrays, and it applies until a
     * different string is stored under this key.
     */
    @JvmStatic
    var mpSceneConfig: String by PreferenceProperty<String>(
        "mp_scene_config",
        "{\"rel\":[{\"i_c_n\":\"c_c\",\"s_c_i\":30,\"a_b_p_t\":300,\"n_u_p_t\":5,\"s_q\":\"a,c,d,e\",\"s_l_t\":30,\"s_c_s\":false,\"s_m_m_c\":\"\"},{\"i_c_n\":\"a_w\",\"s_s_i\":40,\"s_m_s_c\":3},{\"i_c_n\":\"c_w\",\"s_s_i\":40,\"s_m_s_c\":3},{\"i_c_n\":\"s_r\",\"s_s_i\":40,\"s_m_s_c\":3,\"s_s_c\":100,\"s_c_d\":-1},{\"i_c_n\":\"l_r_p\",\"s_s_i\":40,\"s_m_s_c\":3,\"s_c_d\":-1}],\"fake\":[{\"i_c_n\":\"c_c\",\"s_c_i\":20,\"a_b_p_t\":300,\"n_u_p_t\":5,\"s_q\":\"a,c,d,e\",\"s_l_t\":30,\"s_c_s\":false,\"s_m_m_c\":\"\"},{\"i_c_n\":\"a_w\",\"s_s_i\":30,\"s_m_s_c\":5},{\"i_c_n\":\"c_w\",\"s_s_i\":30,\"s_m_s_c\":5},{\"i_c_n\":\"s_r\",\"s_s_i\":30,\"s_m_s_c\":5,\"s_s_c\":100,\"s_c_d\":7},{\"i_c_n\":\"l_r_p\",\"s_s_i\":30,\"s_m_s_c\":5,\"s_c_d\":7}]}"
    )

    /**
     * trafficBytes, quotaBytes, isRedRiskPackage, isLogEnabled and retryCount are AppSettings2
     * (AppSettings) members too: same key, same file, one value.
     */
    @JvmStatic
    var trafficBytes: Long by PreferenceProperty<Long>("trafficBytes", 0L)

    @JvmStatic
    var quotaBytes: Long by PreferenceProperty<Long>("quotaBytes", 0L)

    /**
     * Defaults to false while showTips defaults to true, so the two read differently on a fresh
     * install.
     */
    @JvmStatic
    var cookiesEnabled: Boolean by PreferenceProperty<Boolean>("cookiesEnabled", false)

    @JvmStatic
    var isRedRiskPackage: Boolean by PreferenceProperty<Boolean>("isRedRiskPackage", false)

    @JvmStatic
    var isLogEnabled: Boolean by PreferenceProperty<Boolean>("isLogEnabled", false)

    @JvmStatic
    var showTips: Boolean by PreferenceProperty<Boolean>("showTips", true)

    @JvmStatic
    var retryCount: Int by PreferenceProperty<Int>("retryCount", 0)

    /**
     * This reads the key through PrefsStore's preferences with a default of 0, and AppPrefs offers
     * no setter for it.
     */
    @JvmStatic
    fun getRedNumberDisplayMode(): Int =
        PreferenceProperty.read(PrefsStore.getInstance().preferences, "redNumberDisplayMode", 0)

    /**
     * Function forms of the properties above, for Kotlin callers that call them as functions.
     * Their JVM names differ from the property accessors.
     */
    @JvmStatic
    fun getManufacturerControlTodayCount2(): Int = manufacturerControlTodayCount

    /**
     * The property already produces a JVM setter named setManufacturerControlTodayCount(int), so
     * this function must take another JVM name to compile.
     */
    @JvmName("putManufacturerControlTodayCount")
    fun setManufacturerControlTodayCount(count: Int) {
        manufacturerControlTodayCount = count
    }

    @JvmName("putLastSceneShowTime")
    fun setLastSceneShowTime(time: Long) {
        lastSceneShowTime = time
    }

    /**
     * A function may share the property's name because the property's JVM getter is
     * getCommonWithdrawalShowCount.
     */
    fun commonWithdrawalShowCount(): Int = commonWithdrawalShowCount

    fun commonWithdrawalLastShowTime(): Long = commonWithdrawalLastShowTime
}
