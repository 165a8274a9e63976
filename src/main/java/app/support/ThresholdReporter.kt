/*
 * Turns one value into one recorded event for each step it has reached.
 */
package app.support

/**
 * Records each step of [steps] that [value] has reached, as the event `tag + step` (the way
 * AdRewardHelper names its tier events); stored by [EventTracker].
 */
object ThresholdReporter {

    @JvmStatic
    fun report(value: Double, steps: IntArray, tag: String?) {
        for (step in steps) {
            // Each step is checked on its own, so order does not matter: value 25.0, steps [10,
            // 20, 50] and tag "ad_" record "ad_10" and "ad_20"; a null tag drops the prefix, and
            // every call records again.
            if (value >= step) {
                EventTracker.record((tag ?: "") + step, "type" to "threshold", "value" to value)
            }
        }
    }
}
