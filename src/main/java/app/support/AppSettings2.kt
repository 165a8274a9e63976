package app.support

import com.google.gson.Gson

/**
 * App settings kept in the common settings file ([PrefsStore.getInstance]), the file AppPrefs
 * uses: a name used by both (trafficBytes, quotaBytes, isRedRiskPackage, isLogEnabled,
 * retryCount) is one stored value. AppSettings is this store under another name.
 *
 * Each value is stored under its own name.
 *
 * Kotlin callers use some values both as properties and as get/set functions; the function forms
 * carry a JVM name of their own so that they do not clash with the property accessors.
 */
object AppSettings2 {

    private fun <T> read(key: String, default: T): T =
        PreferenceProperty.read(PrefsStore.getInstance().preferences, key, default)

    private fun <T> write(key: String, value: T) =
        PreferenceProperty.write(PrefsStore.getInstance().preferences, key, value)

    /** The stored config whose id keys the check-in records. */
    class CacheConfig {
        @JvmField
        var id: Long = 0L
    }

    // ---- flags and values read and written as properties ----

    @JvmStatic
    var adBlockEnabled: Boolean by PreferenceProperty("adBlockEnabled", false)

    @JvmStatic
    var analyticsEnabled: Boolean by PreferenceProperty("analyticsEnabled", false)

    @JvmStatic
    var balance: Long by PreferenceProperty("balance", 0L)

    @JvmStatic
    var batchCount: Int by PreferenceProperty("batchCount", 0)

    @JvmStatic
    var batchSize: Long by PreferenceProperty("batchSize", 0L)

    @JvmStatic
    var betaChannel: String by PreferenceProperty("betaChannel", "")

    @JvmStatic
    var cacheEnabled: Boolean by PreferenceProperty("cacheEnabled", false)

    @JvmStatic
    var cacheSize: Int by PreferenceProperty("cacheSize", 0)

    @JvmStatic
    var cash: Long by PreferenceProperty("cash", 0L)

    @JvmStatic
    var connectTimeoutMs: Long by PreferenceProperty("connectTimeoutMs", 0L)

    @JvmStatic
    var cookieDomain: String by PreferenceProperty("cookieDomain", "")

    @JvmStatic
    var counter: Int by PreferenceProperty("counter", 0)

    @JvmStatic
    var crashCount: Int by PreferenceProperty("crashCount", 0)

    @JvmStatic
    var downloadDir: String by PreferenceProperty("downloadDir", "")

    /**
     * The time the yesterday-income dialog was last shown: RealWithdrawalDialog opens
     * YesterdayInAccountDialog when downloadLimit is not today, and the dialog stores the time.
     */
    @JvmStatic
    var downloadLimit: Long by PreferenceProperty("downloadLimit", 0L)

    @JvmStatic
    var goldCoin: Long by PreferenceProperty("goldCoin", 0L)

    @JvmStatic
    var timeoutMs: Int by PreferenceProperty("timeoutMs", 0)

    /** The flag getDarkMode/setDarkMode read and write (FeatureFlags reads it under this name). */
    @JvmStatic
    var isDarkThemeEnabled: Boolean by PreferenceProperty("darkMode", false)

    @JvmStatic
    var logLevel: Int by PreferenceProperty("logLevel", 0)

    @JvmStatic
    var maxAttempts: Int by PreferenceProperty("maxAttempts", 0)

    /**
     * The task maximum; below 0 it is unset and CommonTaskProgressDialog fills it in.
     */
    @JvmStatic
    var maxLogBatch: Int by PreferenceProperty("maxLogBatch", -1)

    @JvmStatic
    var nextSyncTime: Long by PreferenceProperty("nextSyncTime", 0L)

    @JvmStatic
    var nextUpdateTime: Long by PreferenceProperty("nextUpdateTime", 0L)

    @JvmStatic
    var pinnedTabs: Boolean by PreferenceProperty("pinnedTabs", false)

    @JvmStatic
    var quotaBytes: Long by PreferenceProperty("quotaBytes", 0L)

    @JvmStatic
    var reserveBytes: Long by PreferenceProperty("reserveBytes", 0L)

    @JvmStatic
    var rewardExtra: String by PreferenceProperty("rewardExtra", "")

    @JvmStatic
    var scriptsEnabled: Boolean by PreferenceProperty("scriptsEnabled", false)

    @JvmStatic
    var sessionTimeout: Long by PreferenceProperty("sessionTimeout", 0L)

    @JvmStatic
    var syncedCash: Long by PreferenceProperty("syncedCash", 0L)

    @JvmStatic
    var syncedCoin: Long by PreferenceProperty("syncedCoin", 0L)

    /** -1 means unset. */
    @JvmStatic
    var threadCount: Int by PreferenceProperty("threadCount", -1)

    @JvmStatic
    var tileSize: Int by PreferenceProperty("tileSize", 0)

    @JvmStatic
    var todayCoin: Long by PreferenceProperty("todayCoin", 0L)

    @JvmStatic
    var totalReward: Long by PreferenceProperty("totalReward", 0L)

    @JvmStatic
    var totalTime: Long by PreferenceProperty("totalTime", 0L)

    @JvmStatic
    var trafficBytes: Long by PreferenceProperty("trafficBytes", 0L)

    /** The start time; FeatureFlags.initStartTime stores it when it is still 0. */
    @JvmStatic
    var updateInterval: Long by PreferenceProperty("updateInterval", 0L)

    @JvmStatic
    var uploadLimit: Long by PreferenceProperty("uploadLimit", 0L)

    @JvmStatic
    var usagePercent: Int by PreferenceProperty("usagePercent", 0)

    @JvmStatic
    var zoomLevel: Int by PreferenceProperty("zoomLevel", 0)

    /** Also reached through CacheTimeStore.getSettings(). */
    @JvmStatic
    var wifiOnly2: Boolean by PreferenceProperty("wifiOnly2", false)

    @JvmStatic
    var lastOpenMs: Long by PreferenceProperty("lastOpenMs", 0L)

    // ---- function forms of the properties above ----

    @JvmStatic
    @JvmName("balanceValue")
    fun getBalance(): Long = balance

    @JvmStatic
    @JvmName("putBatchSize")
    fun setBatchSize(value: Long) {
        batchSize = value
    }

    @JvmStatic
    @JvmName("putCacheEnabled")
    fun setCacheEnabled(enabled: Boolean) {
        cacheEnabled = enabled
    }

    @JvmStatic
    @JvmName("putConnectTimeoutMs")
    fun setConnectTimeoutMs(value: Long) {
        connectTimeoutMs = value
    }

    @JvmStatic
    @JvmName("counterValue")
    fun getCounter(): Int = counter

    @JvmStatic
    @JvmName("maxLogBatchValue")
    fun getMaxLogBatch(): Int = maxLogBatch

    @JvmStatic
    @JvmName("putQuotaBytes")
    fun setQuotaBytes(value: Long) {
        quotaBytes = value
    }

    @JvmStatic
    @JvmName("sessionTimeoutValue")
    fun getSessionTimeout(): Long = sessionTimeout

    @JvmStatic
    @JvmName("threadCountValue")
    fun getThreadCount(): Int = threadCount

    @JvmStatic
    @JvmName("totalTimeValue")
    fun getTotalTime(): Long = totalTime

    @JvmStatic
    fun zoomLevel(): Int = zoomLevel

    @JvmStatic
    @JvmName("putZoomLevel")
    fun setZoomLevel(value: Int) {
        zoomLevel = value
    }

    // ---- values read and written through functions only ----

    /** The account id as the Me tab shows it (from the backend's user info). */
    @JvmStatic
    fun getApiBaseUrl(): String = read("apiBaseUrl", "")

    @JvmStatic
    fun setApiBaseUrl(id: String) = write("apiBaseUrl", id)

    @JvmStatic
    fun getAutoUpdate(): Boolean = read("autoUpdate", false)

    @JvmStatic
    fun setAutoSyncEnabled(enabled: Boolean) = write("autoSyncEnabled", enabled)

    @JvmStatic
    fun getBatchOffset(): Int = read("batchOffset", 0)

    @JvmStatic
    fun setBatchOffset(value: Int) = write("batchOffset", value)

    @JvmStatic
    fun getBetaCount(): Int = read("betaCount", 0)

    @JvmStatic
    fun setBetaCount(value: Int) = write("betaCount", value)

    @JvmStatic
    fun setBetaEnabled(enabled: Boolean) = write("betaEnabled", enabled)

    @JvmStatic
    fun getCacheConfig(): CacheConfig =
        runCatching { Gson().fromJson(read("cacheConfig", "{}"), CacheConfig::class.java) }.getOrNull()
            ?: CacheConfig()

    @JvmStatic
    fun getCashReward(): Long = read("cashReward", 0L)

    /** setTelemetryEnabled stores this flag (AlipayRedPacketDialog reads it, then sets it). */
    @JvmStatic
    fun getCrashReporting(): Boolean = read("crashReporting", false)

    @JvmStatic
    fun setTelemetryEnabled(enabled: Boolean) = write("crashReporting", enabled)

    @JvmStatic
    fun getDarkMode(): Boolean = read("darkMode", false)

    @JvmStatic
    fun setDarkMode(enabled: Boolean) = write("darkMode", enabled)

    @JvmStatic
    fun getEndpointPath(): String = read("endpointPath", "")

    @JvmStatic
    fun setEndpointPath(path: String) = write("endpointPath", path)

    @JvmStatic
    fun getFirstLaunchTime(): Long = read("firstLaunchTime", 0L)

    @JvmStatic
    fun setFirstLaunch(firstLaunch: Boolean) = write("firstLaunch", firstLaunch)

    @JvmStatic
    fun getInstallTime(): Long = read("installTime", 0L)

    @JvmStatic
    fun setInstallTime(time: Long) = write("installTime", time)

    @JvmStatic
    fun getLanguage(): String = read("language", "")

    @JvmStatic
    fun setLanguage(language: String) = write("language", language)

    @JvmStatic
    fun getLastUpdateCount(): Long = read("lastUpdateCount", 0L)

    @JvmStatic
    fun setTagLimit(value: Int) = write("tagLimit", value)

    @JvmStatic
    fun setMenuLayout(value: Int) = write("menuLayout", value)

    @JvmStatic
    fun setOfflineMode(enabled: Boolean) = write("offlineMode", enabled)

    /** The account's nickname as the Me tab shows it (from the backend's user info). */
    @JvmStatic
    fun getProxyHost(): String = read("proxyHost", "")

    @JvmStatic
    fun setProxyHost(name: String) = write("proxyHost", name)

    @JvmStatic
    fun setTagList(list: ArrayList<String>) = write("tagList", list.joinToString(","))

    @JvmStatic
    fun setReferrer(referrer: String) = write("referrer", referrer)

    @JvmStatic
    fun getRetryCount(): Int = read("retryCount", 0)

    @JvmStatic
    fun getRetryOffset(): Int = read("retryOffset", 0)

    @JvmStatic
    fun setRetryOffset(value: Int) = write("retryOffset", value)

    @JvmStatic
    fun saveRewardValue(value: Long) = write("rewardValue", value)

    @JvmStatic
    fun setStaleMs(time: Long) = write("staleMs", time)

    /** The account's level, its active days (from the backend's user info). */
    @JvmStatic
    fun getSyncIntervalMs(): Int = read("syncIntervalMs", 0)

    @JvmStatic
    fun setSyncIntervalMs(value: Int) = write("syncIntervalMs", value)

    /** The same setting from the backend's user info, which gives it as a long. */
    @JvmStatic
    fun setSyncIntervalMs(value: Long) = setSyncIntervalMs(value.toInt())

    /** -1 means unset; AdPolicy then fills it from the level list. */
    @JvmStatic
    fun getTabLimit(): Int = read("tabLimit", -1)

    @JvmStatic
    fun setTabLimit(value: Int) = write("tabLimit", value)

    @JvmStatic
    fun getTagCount(): Int = read("tagCount", 0)

    @JvmStatic
    fun getTagLimit(): Int = read("tagLimit", 0)

    /** One entry a glass of water of the day ("true"/"false"), eight in all. */
    @JvmStatic
    fun getTagList(): ArrayList<String> {
        val stored = read("tagList", "")
        if (stored.isEmpty()) return ArrayList(List(8) { false.toString() })
        return ArrayList(stored.split(","))
    }

    @JvmStatic
    fun getUserAgent2(): String = read("userAgent2", "")

    @JvmStatic
    fun getUserIconUrl(): String = read("userIconUrl", "")

    @JvmStatic
    fun hasUserIcon(): Boolean = getUserIconUrl().isNotEmpty()

    @JvmStatic
    fun getUserId(): String = read("userId", "")

    @JvmStatic
    fun getUserName(): String = read("userName", "")

    @JvmStatic
    fun isAlternateMode(): Boolean = read("isAlternateMode", false)

    @JvmStatic
    fun isLogEnabled(): Boolean = read("isLogEnabled", false)

    @JvmStatic
    fun isLoggedIn(): Boolean = read("isLoggedIn", false)

    @JvmStatic
    fun isNotFirstToWithdraw(): Boolean = read("isNotFirstToWithdraw", false)

    @JvmStatic
    fun isRedRiskPackage(): Boolean = read("isRedRiskPackage", false)

    @JvmStatic
    fun isSoundEnabled(): Boolean = read("isSoundEnabled", false)

    @JvmStatic
    fun isVibrateEnabled(): Boolean = read("isVibrateEnabled", false)
}

/** The same store under the name MainActivity and CashWithdrawDialog use. */
typealias AppSettings = AppSettings2
