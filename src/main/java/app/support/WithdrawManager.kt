/*
 * A lazily created singleton that reloads the user's cash from the backend and announces it on the
 * event bus.
 */
package app.support

/**
 * Keeps what the withdrawal pages read up to date with the backend. [refresh] fetches the user's
 * data, whose answer the client keeps (level, ad count, name and id: AppConfig.onUserInfo), stores
 * its cash in CacheTimeStore (in ten-thousandths, as the answer gives it), then posts
 * [CashUpdateEvent]; [onWithdrawOpen] does the same when the withdrawal page opens and posts
 * [RealWithdrawalOpenEvent].
 */
class WithdrawManager private constructor() {

    fun refresh() {
        ApiService.getInstance().requestUserInfo(object : ResultSink<UserInfo> {
            override fun onSuccess(result: UserInfo) {
                // The cash is stored before the event goes out, so subscribers that read
                // CacheTimeStore see the new amount.
                CacheTimeStore.getInstance().setCashAmount(result.amount)
                EventDispatcher.getDefault().post(CashUpdateEvent())
            }
        })
    }

    fun onWithdrawOpen() {
        refresh()
        // Posted right away, without waiting for the refresh to answer; CashUpdateEvent follows
        // only once the refresh succeeds.
        EventDispatcher.getDefault().post(RealWithdrawalOpenEvent())
    }

    companion object {
        private val shared by lazy { WithdrawManager() }

        @JvmStatic
        fun getInstance(): WithdrawManager = shared
    }
}
