package app.support

/**
 * What the backend answers for a verified reward-video reward: the coins it granted, the user's
 * coin balance, cash and coins of today after it, and the extra data it sent along.
 */
class RewardInfo(
    val coin: Long,
    val balance: Long,
    val cash: Long,
    val todayCoin: Long,
    val extra: Any?
)
