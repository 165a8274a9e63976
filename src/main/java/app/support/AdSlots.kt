package app.support

/**
 * Ad slot ids (the ids themselves are hidden strings) and the keys of the risk configs.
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
        @JvmField
        val RED_PKG_RISK = NotifyType.RED_PKG_RISK
    }

    @JvmStatic
    val primarySlotId: String = StringDecoder.decode("")

    @JvmStatic
    val secondarySlotId: String = StringDecoder.decode("")

    @JvmStatic
    fun NETWORK_INTERStitial(): String = StringDecoder.decode("")

    @JvmStatic
    fun adSlotKey(): String = StringDecoder.decode("")

    @JvmStatic
    fun defaultSlot(): String = StringDecoder.decode("")

    @JvmStatic
    fun getAdSlotId(): String = StringDecoder.decode("")

    @JvmStatic
    fun getNativeId(): String = StringDecoder.decode("")

    @JvmStatic
    fun getNativeSid(): String = StringDecoder.decode("")

    @JvmStatic
    fun getNativeSlot(): String = StringDecoder.decode("")

    @JvmStatic
    fun getRewardSlot(): String = StringDecoder.decode("")

    @JvmStatic
    fun getSid(): String = StringDecoder.decode("")

    @JvmStatic
    fun getSlot(): String = StringDecoder.decode("")

    @JvmStatic
    fun getSlotId(): String = StringDecoder.decode("")

    @JvmStatic
    fun getSlotKey(): String = StringDecoder.decode("")

    @JvmStatic
    fun highPriceExpressSid(): String = StringDecoder.decode("")

    @JvmStatic
    fun highPriceInterstitialSid(): String = StringDecoder.decode("")

    @JvmStatic
    fun highPriceNativeSid(): String = StringDecoder.decode("")

    @JvmStatic
    fun highPriceVideoSid(): String = StringDecoder.decode("")

    @JvmStatic
    fun interstitialSid(): String = StringDecoder.decode("")

    @JvmStatic
    fun nativeAdSid(): String = StringDecoder.decode("")

    @JvmStatic
    fun nativeSid(): String = StringDecoder.decode("")

    @JvmStatic
    fun nativeSlot(): String = StringDecoder.decode("")

    @JvmStatic
    fun preloadExpressSid(): String = StringDecoder.decode("")

    @JvmStatic
    fun preloadNativeSid(): String = StringDecoder.decode("")

    @JvmStatic
    fun reloadSid(): String = StringDecoder.decode("")

    @JvmStatic
    fun rewardSlot(): String = StringDecoder.decode("")

    @JvmStatic
    fun splashNativeSid(): String = StringDecoder.decode("")

    @JvmStatic
    fun videoSid(): String = StringDecoder.decode("")
}

/** The risk config key under the name used inside app.support without an import. */
typealias NotifyType = AdSlots.NotifyType
