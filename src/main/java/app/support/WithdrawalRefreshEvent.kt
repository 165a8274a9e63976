package app.support

/**
 * Bus event: a withdrawal changed the user's withdrawal data (what was withdrawn, what is left),
 * so views showing it update. WithdrawRefreshEvent is this event under another name.
 */
class WithdrawalRefreshEvent
