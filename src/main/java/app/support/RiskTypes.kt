/*
 * Alias of AdSlots.NotifyType.MEDIUM_RISK reachable from Java as RiskTypes.NotifyType.MEDIUM_RISK;
 * it is the same enum constant.
 */
package app.support

/** Risk config keys under the name NewsListFragment uses; the keys are [AdSlots.NotifyType]. */
object RiskTypes {
    object NotifyType {
        @JvmField
        val MEDIUM_RISK = AdSlots.NotifyType.MEDIUM_RISK
    }
}
