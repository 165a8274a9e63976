/*
 * Gathers the cash amounts and money texts the pages read in one place. Each call reads its store
 * again, so nothing is cached here, and two calls can differ after an update.
 */
package app.support

/**
 * The user's cash and money texts as the pages show them. Amounts are in ten-thousandths (the
 * pages divide by 10000).
 *
 * Each amount is read from the store its page keeps up to date:
 * - [getCash] / [getTotalCash]: CacheTimeStore's cash amount, which the user-centre pages show on
 *   a [CashUpdateEvent] and [WithdrawManager] fills from the backend;
 * - [currentCash]: the red-packet total of the last RewardEvent ([RedPacketBalance]), which the
 *   withdrawal page stores and shows;
 * - [balance]: the total the quiz page stores from the last RewardEvent (UserSettings).
 *
 * The money label and texts are FeatureFlags'.
 */
object CashProvider {

    @JvmStatic
    fun getCash(): Long = CacheTimeStore.getInstance().getCashAmountValue()

    /**
     * Returns exactly what getCash returns; there is no separate total.
     */
    @JvmStatic
    fun getTotalCash(): Long = getCash()

    @JvmStatic
    fun currentCash(): Long = RedPacketBalance.get()

    /**
     * Reads UserSettings' stored total, a store apart from CacheTimeStore's cash amount.
     */
    @JvmStatic
    fun balance(): Long = UserSettings.getTotalNumber()

    @JvmStatic
    fun getMoneyLabel(): String = FeatureFlags.moneyLabel

    @JvmStatic
    fun formatAmountText(coins: Long): String = FeatureFlags.formatAmountText(coins)

    /** Whether the gold-coin line shows: when rewards can show. */
    @JvmStatic
    fun isGoldCoinVisible(): Boolean = FeatureFlags.canShowReward()
}
