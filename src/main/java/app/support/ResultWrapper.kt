package app.support

/**
 * The outcome of a backend call as WithdrawalViewModel names it: Kotlin's [Result], which
 * RewardAdManager's observables carry.
 */
typealias ResultWrapper<T> = Result<T>
