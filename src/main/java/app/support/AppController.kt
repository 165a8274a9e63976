package app.support

import android.content.SharedPreferences
import com.milavia.ad.sdk.FunAdSdk

/**
 * The rules of the out-of-app flows (com.xyz.dom.process): eight flows, first to eighth in the order
 * FlowStartActivity counts them, each reached through its key ([PermissionGate]).
 *
 * The rule values are a server config kept like the risk configs: JSON stored with
 * `RiskManager.saveConfig("flowConfig", json)` and read as [FlowConfig], whose defaults apply while
 * none is stored. What the flows did (when each was last shown, how often today, when a flow was last
 * on screen) is kept in the "flow_state" settings file.
 *
 * For flow n (its [FlowRule] is `flows[n - 1]`):
 * - enabled: the rule's switch;
 * - allowed: shown fewer than `dailyLimit` times today (0 = no limit) and not within the last
 *   `intervalMinutes`;
 * - blocked: a flow was on screen less than [FlowConfig.gapSeconds] ago;
 * - active: at least `delayMinutes` have passed since the app was installed.
 * [isDisabled] is the config's master switch turned off. [entries] holds, for each flow key the config
 * names, the ad slot the flow shows: an entry is valid while an ad for that slot is cached.
 */
class AppController private constructor() {

    /** The flows' server config (field names are the JSON names). */
    class FlowConfig {
        /** The master switch of all flows. */
        var enabled: Boolean = true

        /** Seconds a flow's dialog counts down before it goes on by itself. */
        var countdownSeconds: Int = 5

        /** 1: the dialogs show a self-rendered ad; otherwise the ad host's own view. */
        var renderType: Int = 0

        /** Seconds the long clean animation lasts. */
        var cleanDurationSeconds: Int = 6

        /** Seconds the long clean animation runs at least before a ready video ad cuts it short. */
        var minVideoDelaySeconds: Int = 3

        /** Seconds after a flow was on screen during which the flows that check it are blocked. */
        var gapSeconds: Int = 60

        /** The rules of the flows, first to eighth. */
        var flows: List<FlowRule> = List(FLOW_COUNT) { FlowRule() }

        /** The ad slot of each flow, by the flow's key. */
        var entries: Map<String, String> = emptyMap()
    }

    /** The rule of one flow (field names are the JSON names). */
    class FlowRule {
        var enabled: Boolean = true
        var dailyLimit: Int = 3
        var intervalMinutes: Int = 30
        var delayMinutes: Int = 0
    }

    /** The ad slot a flow shows; valid while an ad for it is cached. */
    class AdCacheEntry(val key: String, val sid: String) {
        fun isValid(): Boolean = sid.isNotEmpty() && FunAdSdk.getAdFactory().isAdReady(sid)
    }

    @Volatile
    private var config: FlowConfig = FlowConfig()

    private fun state(): SharedPreferences = PrefsStore.create(STATE_FILE).prefs

    /** Reads the stored config again, and starts today's counts on a new day. */
    fun ensureLoaded() {
        load()
        rollDay()
    }

    @Synchronized
    private fun load() {
        val loaded = RiskManager.load(CONFIG_NAME, FlowConfig::class.java)
        config = loaded
        entries.clear()
        for ((key, sid) in loaded.entries) {
            entries[key] = AdCacheEntry(key, sid.orEmpty())
        }
    }

    private fun rollDay() {
        val today = java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(java.util.Date())
        val prefs = state()
        if (prefs.getString(KEY_DAY, null) != today) {
            val editor = prefs.edit().putString(KEY_DAY, today)
            for (n in 1..FLOW_COUNT) {
                editor.remove(KEY_COUNT + n)
            }
            editor.apply()
        }
    }

    private fun rule(n: Int): FlowRule = config.flows.getOrNull(n - 1) ?: FlowRule()

    private fun enabled(n: Int): Boolean = rule(n).enabled

    private fun allowed(n: Int): Boolean {
        rollDay()
        val rule = rule(n)
        val prefs = state()
        val count = prefs.getInt(KEY_COUNT + n, 0)
        if (rule.dailyLimit > 0 && count >= rule.dailyLimit) {
            return false
        }
        val last = prefs.getLong(KEY_SHOWN + n, 0L)
        return System.currentTimeMillis() - last >= rule.intervalMinutes * MINUTE
    }

    private fun blocked(): Boolean =
        System.currentTimeMillis() - state().getLong(KEY_FLOW_TIME, 0L) < config.gapSeconds * 1000L

    private fun active(n: Int): Boolean =
        System.currentTimeMillis() - AdManager.getInstallTime() >= rule(n).delayMinutes * MINUTE

    private fun markShown(n: Int) {
        state().edit().putLong(KEY_SHOWN + n, System.currentTimeMillis()).apply()
    }

    private fun countShown(n: Int) {
        rollDay()
        val prefs = state()
        prefs.edit().putInt(KEY_COUNT + n, prefs.getInt(KEY_COUNT + n, 0) + 1).apply()
    }

    private fun mark(key: String) {
        state().edit().putLong(key, System.currentTimeMillis()).apply()
    }

    // ---- the whole ----

    fun isDisabled(): Boolean = !config.enabled

    /** Notes that a flow is on screen now (called when a flow page opens and closes). */
    fun refreshFlowState() {
        mark(KEY_FLOW_TIME)
    }

    fun getCountdownSeconds(): Int = config.countdownSeconds

    fun getRenderType(): Int = config.renderType

    fun getCleanDurationSeconds(): Int = config.cleanDurationSeconds

    fun getMinVideoDelaySeconds(): Int = config.minVideoDelaySeconds

    /** The low-battery flows note which battery band they were shown for. */
    fun markLowBatteryFastShown() = mark(KEY_LOW_BATTERY_FAST)

    fun markBatteryThirty() = mark(KEY_BATTERY + 30)

    fun markBatteryTwenty() = mark(KEY_BATTERY + 20)

    fun markBatteryTen() = mark(KEY_BATTERY + 10)

    // ---- first ----

    fun isFirstEnabled(): Boolean = enabled(1)

    fun isFirstAllowed(): Boolean = allowed(1)

    fun markFirstOrderShown() = markShown(1)

    fun countFirstOrderShown() = countShown(1)

    // ---- second ----

    fun isSecondEnabled(): Boolean = enabled(2)

    fun isSecondAllowed(): Boolean = allowed(2)

    fun markSecondOrderShown() = markShown(2)

    fun countSecondOrderShown() = countShown(2)

    // ---- third ----

    fun isThirdEnabled(): Boolean = enabled(3)

    fun isThirdAllowed(): Boolean = allowed(3)

    fun isThirdBlocked(): Boolean = blocked()

    fun isThirdActive(): Boolean = active(3)

    fun markThirdOrderShown() = markShown(3)

    fun countThirdOrderShown() = countShown(3)

    // ---- fourth ----

    fun isFourthEnabled(): Boolean = enabled(4)

    fun isFourthAllowed(): Boolean = allowed(4)

    fun isFourthBlocked(): Boolean = blocked()

    fun isFourthActive(): Boolean = active(4)

    fun markFourthOrderShown() = markShown(4)

    fun countFourthOrderShown() = countShown(4)

    // ---- fifth ----

    fun isFifthEnabled(): Boolean = enabled(5)

    fun isFifthAllowed(): Boolean = allowed(5)

    fun markFifthOrderShown() = markShown(5)

    fun countFifthOrderShown() = countShown(5)

    // ---- sixth ----

    fun isSixthEnabled(): Boolean = enabled(6)

    fun isSixthAllowed(): Boolean = allowed(6)

    fun isSixthBlocked(): Boolean = blocked()

    fun isSixthActive(): Boolean = active(6)

    fun markSixthOrderShown() = markShown(6)

    fun countSixthOrderShown() = countShown(6)

    // ---- seventh ----

    fun isSeventhEnabled(): Boolean = enabled(7)

    fun isSeventhAllowed(): Boolean = allowed(7)

    fun markSeventhOrderShown() = markShown(7)

    fun countSeventhOrderShown() = countShown(7)

    // ---- eighth ----

    fun markEighthOrderShown() = markShown(8)

    fun countEighthOrderShown() = countShown(8)

    companion object {
        const val CONFIG_NAME = "flowConfig"
        const val FLOW_COUNT = 8

        private const val STATE_FILE = "flow_state"
        private const val KEY_DAY = "day"
        private const val KEY_COUNT = "count_"
        private const val KEY_SHOWN = "shown_"
        private const val KEY_FLOW_TIME = "flow_time"
        private const val KEY_LOW_BATTERY_FAST = "low_battery_fast"
        private const val KEY_BATTERY = "battery_"
        private const val MINUTE = 60_000L

        /** The flows' ad slots by flow key, from the stored config. */
        @JvmField
        val entries: MutableMap<String, AdCacheEntry> = java.util.concurrent.ConcurrentHashMap()

        @Volatile
        private var instance: AppController? = null

        @JvmStatic
        fun getInstance(): AppController =
            instance ?: synchronized(this) {
                instance ?: AppController().also {
                    it.load()
                    instance = it
                }
            }
    }
}
