package app.support

/** The withdrawal refresh event ([WithdrawalRefreshEvent]) under the name Common03GuideDialog uses. */
typealias WithdrawRefreshEvent = WithdrawalRefreshEvent
