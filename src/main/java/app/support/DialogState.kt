/*
 * A plain enum with no fields; the order of declaration fixes each constant's ordinal and the
 * order of values().
 */
package app.support

/** What the withdrawal guide dialog shows: the ad loading, the withdrawal in progress, or the reward ad. */
enum class DialogState {
    LOADING_AD,
    LOADING_WITHDRAWAL,
    REWARD_AD_SHOW
}
