/*
 * One volatile double shared across threads: record and updateEcpm both overwrite it,
 * getShowAmount reads it, and reset puts it back to 0.0, which is also its starting value.
 */
package app.support

/**
 * The reward amount a loading dialog estimated for the coming reward ad (the eCPM-based estimate
 * of AdStatsReporter.getEstimatedReward), shown again by RewardVideoAdTipView while the ad plays;
 * reset when that view goes away.
 */
object AdStateHolder {
    @JvmField
    val instance: AdStateHolder = this

    @Volatile
    private var showAmount = 0.0

    fun record(amount: Double) {
        showAmount = amount
    }

    @JvmStatic
    fun updateEcpm(amount: Double) {
        record(amount)
    }

    fun getShowAmount(): Double = showAmount

    fun reset() {
        showAmount = 0.0
    }
}
