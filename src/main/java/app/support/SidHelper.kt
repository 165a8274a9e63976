/*
 * Passes the ad slot id from AdSlots through unchanged; @JvmStatic gives Java a static call.
 */
package app.support

/** The ad slot id the new-user cash plan's ads report ([AdSlots.getSid]). */
object SidHelper {
    @JvmStatic
    fun getSid(): String = AdSlots.getSid()
}
