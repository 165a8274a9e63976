/*
 * Posts two bus events in a fixed order, the red-packet refresh and then the cash update, so that
 * listeners re-read the stored balances; no values are passed.
 */
package app.support

/**
 * Tells the screens that a reward changed the balances RewardAdManager just stored (AppSettings2
 * balance, cash, today's coins): posts on the event bus the refresh the red-packet dialog posts after
 * its reward (FlyRedPacketDialog.freshUI), a reward granted and the cash changed.
 */
object RewardRefresher {
    @JvmStatic
    fun notifyChanged() {
        EventDispatcher.post(RedPacketRefreshEvent())
        EventDispatcher.post(CashUpdateEvent())
    }
}
