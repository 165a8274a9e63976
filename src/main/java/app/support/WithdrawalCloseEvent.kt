package app.support

/**
 * Bus event: the withdrawal red packet was closed from its close button (posted by
 * CommonRedPacketExtraDialog as CloseWithdrawalEvent); MainActivity then returns to the home tab.
 */
class WithdrawalCloseEvent
