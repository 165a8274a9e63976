/*
 * Loads each config from RiskManager's store by a string key.
 */
package app.support

/**
 * The risk configs as ConfigManager's callers name them: the same stored configs as
 * [RiskManager], read as [AdConfig].
 */
object ConfigManager {

    /**
     * Adds nothing to RiskConfig; it only supplies the type to load.
     */
    class AdConfig : RiskManager.RiskConfig()

    /** Settings shared by the scene pages. */
    class CommonConfig {
        /** Lower-case manufacturer names whose scene shows are counted. */
        private var manufacturerControl: String = ""

        fun getManufacturerControl(): String = manufacturerControl
    }

    /**
     * Both overloads use the enum's name as the key, so a NotifyType and a RiskLevel with the same
     * name read the same config.
     */
    @JvmStatic
    fun getConfig(key: AdSlots.NotifyType): AdConfig = RiskManager.load(key.name, AdConfig::class.java)

    @JvmStatic
    fun getConfig(key: ConfigKey.RiskLevel): AdConfig = RiskManager.load(key.name, AdConfig::class.java)

    @JvmStatic
    fun getCommonConfig(): CommonConfig = RiskManager.load("commonConfig", CommonConfig::class.java)
}
