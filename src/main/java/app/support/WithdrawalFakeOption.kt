package app.support

/** A withdrawal option ([WithdrawalOption]) under the name a withdrawal page uses. */
typealias WithdrawalFakeOption = WithdrawalOption
