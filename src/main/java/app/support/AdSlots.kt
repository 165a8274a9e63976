/*
 * Holds fixed ad slot ids and the risk config keys in one Kotlin object; every slot id is a
 * literal string equal to its own property or function name, and the JvmStatic marks let Java call
 * them as static methods.
 */
package app.support

/**
 * Ad slot ids (each its own name) and the keys of the risk configs.
 */
object AdSlots {

    /**
     * The key of a risk config, passed to RiskManager.getConfig / ConfigManager.getConfig. The
     * same keys are reached as NotifyType, AdSlots.Scene, ConfigKey, AdConfig.ConfigKey and
     * RiskTypes.NotifyType.
     */
    enum class NotifyType {
        CHAONENG_CONFIG,
        RED_PKG_RISK,
        SPLASH_RISK,
        MEDIUM_RISK
    }

    /** The red-packet key under the name WithdrawalRedPkgDialog uses. */
    object Scene {
        /**
         * JvmField makes this a static field for Java, and it is the same enum constant, so it
         * compares equal to NotifyType.RED_PKG_RISK with ==.
         */
        @JvmField
        val RED_PKG_RISK = NotifyType.RED_PKG_RISK
    }

    /**
     * On a property, JvmStatic gives Java a static getPrimarySlotId() getter.
     */
    @JvmStatic
    val primarySlotId: String = "primarySlotId"

    @JvmStatic
    val secondarySlotId: String = "secondarySlotId"

    /**
     * The name and its value keep their mixed case as written, so a lookup by this id must match
     * it exactly.
     */
    @JvmStatic
    fun NETWORK_INTERStitial(): String = "NETWORK_INTERStitial"

    @JvmStatic
    fun adSlotKey(): String = "adSlotKey"

    @JvmStatic
    fun defaultSlot(): String = "defaultSlot"

    @JvmStatic
    fun getAdSlotId(): String = "getAdSlotId"

    @JvmStatic
    fun getNativeId(): String = "getNativeId"

    @JvmStatic
    fun getNativeSid(): String = "getNativeSid"

    @JvmStatic
    fun getNativeSlot(): String = "getNativeSlot"

    @JvmStatic
    fun getRewardSlot(): String = "getRewardSlot"

    /**
     * getSid() is a plain function here, not a property getter, so Kotlin callers also write
     * AdSlots.getSid().
     */
    @JvmStatic
    fun getSid(): String = "getSid"

    @JvmStatic
    fun getSlot(): String = "getSlot"

    @JvmStatic
    fun getSlotId(): String = "getSlotId"

    @JvmStatic
    fun getSlotKey(): String = "getSlotKey"

    @JvmStatic
    fun highPriceExpressSid(): String = "highPriceExpressSid"

    @JvmStatic
    fun highPriceInterstitialSid(): String = "highPriceInterstitialSid"

    @JvmStatic
    fun highPriceNativeSid(): String = "highPriceNativeSid"

    @JvmStatic
    fun highPriceVideoSid(): String = "highPriceVideoSid"

    @JvmStatic
    fun interstitialSid(): String = "interstitialSid"

    @JvmStatic
    fun nativeAdSid(): String = "nativeAdSid"

    @JvmStatic
    fun nativeSid(): String = "nativeSid"

    @JvmStatic
    fun nativeSlot(): String = "nativeSlot"

    @JvmStatic
    fun preloadExpressSid(): String = "preloadExpressSid"

    @JvmStatic
    fun preloadNativeSid(): String = "preloadNativeSid"

    @JvmStatic
    fun reloadSid(): String = "reloadSid"

    @JvmStatic
    fun rewardSlot(): String = "rewardSlot"

    @JvmStatic
    fun splashNativeSid(): String = "splashNativeSid"

    @JvmStatic
    fun videoSid(): String = "videoSid"
}

/** The risk config key under the name used inside app.support without an import. */
typealias NotifyType = AdSlots.NotifyType
