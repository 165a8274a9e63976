/*
 * Holds one task's changeable state, which ClaimManager keeps as JSON and updates in place as
 * steps are counted. Its state only moves up, from STATE_LOCKED to STATE_TAKEN.
 */
package app.support

/**
 * One task of a day of the new-user cash plan ([DayItem]): its title (empty: the page words it
 * from [target]), the number of steps it needs ([target]) and has done ([progress]), the cash it
 * gives ([reward], in ten-thousandths, as CacheTimeStore keeps cash) and its [state]: 0 not open
 * yet, 1 in progress, 2 done and ready to take, 3 taken.
 */
class CashItem(
    var title: String = "",
    var target: Int = 0,
    var progress: Int = 0,
    var reward: Long = 0L,
    var state: Int = STATE_LOCKED,
) {
    /**
     * These codes are stored as numbers in the kept JSON, so changing one would misread tasks that
     * are already saved.
     */
    companion object {
        internal const val STATE_LOCKED = 0
        internal const val STATE_IN_PROGRESS = 1
        internal const val STATE_DONE = 2
        internal const val STATE_TAKEN = 3
    }
}
