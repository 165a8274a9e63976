/*
 * A process-wide flag held in memory only, so it is true again after every restart.
 */
package app.support

/** Whether the recharge record has not been shown yet in this run; cleared when the main page resumes. */
object RechargeRecordState {

    @JvmStatic
    var isFirstShow: Boolean = true
}
