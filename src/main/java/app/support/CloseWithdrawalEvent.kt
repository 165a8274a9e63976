package app.support

/** The withdrawal close event ([WithdrawalCloseEvent]) under the name CommonRedPacketExtraDialog uses. */
typealias CloseWithdrawalEvent = WithdrawalCloseEvent
