package app.support

/** The withdrawal result event ([WithdrawSuccessEvent]) under the name some callers use. */
typealias WithdrawalResultEvent = WithdrawSuccessEvent
