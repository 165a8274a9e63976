package app.support

/**
 * Bus event: the withdrawal page was opened ([WithdrawManager.onWithdrawOpen]); views showing the
 * money label and the withdrawal options update.
 */
class RealWithdrawalOpenEvent
