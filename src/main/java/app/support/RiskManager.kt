/*
 * Loads and stores the reward risk configs as Gson JSON strings in one SharedPreferences file
 * obtained through PrefsStore, one entry per config name. getConfig reads an entry by an enum
 * constant's name and schedulerState reads a fixed key; both go through load. load falls back to a
 * freshly constructed default when the entry is missing or Gson fails. Every read parses the JSON
 * again, so a saveConfig shows on the next get, and a caller that changes a returned object
 * changes only its own copy.
 */
package app.support

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The risk configs that decide how the reward side of the app behaves. Each config is kept as
 * JSON in the "risk_config" settings file under its key's name (CHAONENG_CONFIG, RED_PKG_RISK,
 * SPLASH_RISK, MEDIUM_RISK, NO_RISK, and "schedulerState" / "commonConfig"); [saveConfig] stores
 * one. A config that is not stored, or does not parse, reads as the defaults of its class.
 */
object RiskManager {

    private const val FILE_NAME = "risk_config"
    private const val SCHEDULER_STATE = "schedulerState"

    /**
     * One shared Gson instance; Gson is thread-safe, so parallel loads can use it.
     */
    private val gson = Gson()

    private fun prefs(): SharedPreferences = PrefsStore.create(FILE_NAME).prefs

    /**
     * One risk config. Field names are the JSON names. Amounts and prices are doubles, times
     * are in the unit their name gives (seconds, minutes) as the callers use them.
     */
    open class RiskConfig {
        /** Splash: seconds the splash waits at most. */
        @JvmField
        var lastTime: Int = 3

        /** Splash: whether the splash may lead to the login page. */
        @JvmField
        var isDismissable: Boolean = false

        /**
         * The flags from here on default to false and the counts to 0, so a stored config that
         * lacks them leaves each one off or zero.
         */
        @JvmField
        var isVisible: Boolean = false

        @JvmField
        var isAvailable: Boolean = false

        @JvmField
        var isAllowed: Boolean = false

        @JvmField
        var isEdge: Boolean = false

        @JvmField
        var isPaused: Boolean = false

        @JvmField
        var isCompact: Boolean = false

        @JvmField
        var isPending: Boolean = false

        @JvmField
        var notifyOnly: Boolean = false

        @JvmField
        var keepAlive: Boolean = false

        @JvmField
        var autoClose: Boolean = false

        @JvmField
        var checkEnabled: Boolean = false

        @JvmField
        var enabledOnLaunch: Boolean = false

        @JvmField
        var countDownEnabled: Boolean = false

        @JvmField
        var fakeRewardAdEnabled: Boolean = false

        @JvmField
        var realRewardAdEnabled: Boolean = false

        @JvmField
        var flagA: Boolean = false

        @JvmField
        var flagB: Boolean = false

        @JvmField
        var S1: Boolean = false

        /** Whether ads may show where the config is asked through [checkCondition]. */
        @JvmField
        var condition: Boolean = true

        @JvmField
        var chanceLow: Double = 0.0

        @JvmField
        var chanceMid: Double = 0.0

        @JvmField
        var chanceHigh: Double = 0.0

        @JvmField
        var exponent: Double = 0.0

        @JvmField
        var multiplier: Double = 0.0

        @JvmField
        var requiredScore: Float = 0f

        @JvmField
        var averageTarget: Int = 0

        @JvmField
        var minCount: Int = 0

        @JvmField
        var itemThreshold: Int = 0

        @JvmField
        var capLimit: Int = 0

        @JvmField
        var countB: Int = 0

        @JvmField
        var countC: Int = 0

        @JvmField
        var laneC: Int = 0

        @JvmField
        var laneD: Int = 0

        @JvmField
        var indexB: Int = 0

        @JvmField
        var pageCount: Int = 0

        @JvmField
        var priorityA: Int = 0

        @JvmField
        var priorityB: Int = 0

        @JvmField
        var priorityC: Int = 0

        @JvmField
        var quotaB: Int = 0

        @JvmField
        var slotF: Int = 0

        @JvmField
        var sizeLimit: Int = 0

        @JvmField
        var dayCount: Int = 0

        @JvmField
        var timeA: Int = 0

        @JvmField
        var timeB: Int = 0

        @JvmField
        var delaySeconds: Int = 0

        /** Red packet: seconds the reward-ad loading dialog waits for an ad to load (RewardAdLoadingDialog). */
        @JvmField
        var durationSeconds: Int = 10

        /**
         * Red packet: seconds the loading dialogs wait for an ad to show, then for its reward;
         * splash: the away time after which the splash comes back (ActivityWatcher).
         */
        @JvmField
        var cooldownSeconds: Int = 30

        @JvmField
        var countDownSeconds: Int = 0

        @JvmField
        var retryDelaySeconds: Int = 0

        @JvmField
        var streakCount: Int = 0

        @JvmField
        var withdrawalGuideLimit: Int = 0

        /** The payout channel first selected: 1 Alipay, 2 WeChat (WithdrawalChannelDialog). */
        @JvmField
        var m2: Int = 2

        /**
         * Kept in milliseconds as a Long, unlike the Int second counts above.
         */
        @JvmField
        var windowMillis: Long = 0L

        /**
         * Returns condition, which defaults to true, so when the config is missing or does not
         * parse, ads are allowed.
         */
        fun checkCondition(): Boolean = condition
    }

    /** The state of the new-user red packet countdown. */
    class SchedulerState {
        /**
         * Defaults to false, so without a stored schedulerState the countdown is off.
         */
        @JvmField
        var enabled: Boolean = false

        /** Countdown length in seconds. */
        @JvmField
        var period: Int = 0

        /** Whether opening the red packet first plays a reward ad. */
        @JvmField
        var isActive: Boolean = false

        /**
         * Read-only property view of enabled, so Java callers also get isEnabled().
         */
        val isEnabled: Boolean
            get() = enabled
    }

    /**
     * Looks up by key.name; for example NotifyType.MEDIUM_RISK reads the entry "MEDIUM_RISK". Each
     * call returns a new object.
     */
    @JvmStatic
    fun getConfig(key: AdSlots.NotifyType): RiskConfig = load(key.name, RiskConfig::class.java)

    /**
     * JvmName renames the property's Java getter to schedulerStateValue, because otherwise it
     * would have the same signature as getSchedulerState below and fail to compile.
     */
    @JvmStatic
    @get:JvmName("schedulerStateValue")
    val schedulerState: SchedulerState
        get() = load(SCHEDULER_STATE, SchedulerState::class.java)

    /**
     * Same value as schedulerState; both parse the stored JSON again on each call.
     */
    @JvmStatic
    fun getSchedulerState(): SchedulerState = schedulerState

    /** Stores the JSON of the config named [name] (a key's name, "schedulerState" or "commonConfig"). */
    @JvmStatic
    fun saveConfig(name: String, json: String) {
        // The JSON is stored without checking; an invalid one reads back as defaults. apply
        // updates memory at once and writes to disk later.
        prefs().edit().putString(name, json).apply()
    }

    /**
     * runCatching swallows parse exceptions. Gson can also return null (for example for the JSON
     * literal null); both cases fall through to defaults.
     */
    internal fun <T> load(name: String, type: Class<T>): T {
        val json = prefs().getString(name, null)
        if (json != null) {
            val parsed = runCatching { gson.fromJson(json, type) }.getOrNull()
            if (parsed != null) return parsed
        }
        // Builds defaults reflectively, so type must have a no-arg constructor. RiskConfig and
        // SchedulerState have one because all their properties have initial values; an exception
        // here propagates to the caller.
        return type.getDeclaredConstructor().newInstance()
    }
}
