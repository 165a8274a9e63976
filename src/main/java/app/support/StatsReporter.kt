/*
 * Records one reward event through EventTracker; @JvmStatic gives Java a static call.
 */
package app.support

/** Records that a red-packet reward was collected; stored by [EventTracker]. */
object StatsReporter {

    @JvmStatic
    fun report() = EventTracker.record("reward", "type" to "reward")
}
