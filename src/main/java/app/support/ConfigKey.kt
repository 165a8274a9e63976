/*
 * Gives one NotifyType key a shorter name.
 */
package app.support

/**
 * Risk config keys under the name ActivityNavigator and PingFuncFragment use; the keys are
 * [AdSlots.NotifyType]. [RiskLevel] names a level config read through ConfigManager.getConfig.
 */
object ConfigKey {
    @JvmField
    val CHAONENG_CONFIG = AdSlots.NotifyType.CHAONENG_CONFIG

    /**
     * The constant's name, NO_RISK, is the key getConfig loads with.
     */
    enum class RiskLevel {
        NO_RISK
    }
}
