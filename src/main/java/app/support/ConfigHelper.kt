/*
 * Passes each call straight to FeatureFlags, so its answers change whenever those flags do.
 */
package app.support

/**
 * [FeatureFlags] under the name its Java and Kotlin callers use with get-style calls. The gold
 * coin line of the question page shows what the other pages show from the same source: the
 * money label and the money text, visible when rewards can show.
 */
object ConfigHelper {

    @JvmStatic
    fun canShowReward(): Boolean = FeatureFlags.canShowReward()

    @JvmStatic
    fun formatAmountText(coins: Long): String = FeatureFlags.formatAmountText(coins)

    @JvmStatic
    fun getMoneyLabel(): String = FeatureFlags.moneyLabel

    @JvmStatic
    fun getMoneyText(): String = FeatureFlags.moneyText

    /**
     * Returns the money label, exactly what getMoneyLabel returns, not a number.
     */
    @JvmStatic
    fun goldCoinCount(): String = FeatureFlags.moneyLabel

    /**
     * Returns the money text, exactly what getMoneyText returns.
     */
    @JvmStatic
    fun goldCoinLimit(): String = FeatureFlags.moneyText

    /**
     * Gives the same answer as canShowReward.
     */
    @JvmStatic
    fun isGoldCoinEnabled(): Boolean = FeatureFlags.canShowReward()
}
