/*
 * Reads the stored total through AppSettings2 on each call; nothing is cached here.
 */
package app.support

/** The user's red-packet total (1/10000 units), as the [RewardEvent] subscribers store it. */
object RedPacketBalance {
    fun get(): Long = AppSettings2.connectTimeoutMs
}
