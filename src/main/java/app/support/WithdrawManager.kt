package app.support

/**
 * Keeps the cash amount of the withdrawal pages up to date with the backend. [refresh] fetches
 * the account and stores its cash in CacheTimeStore (in ten-thousandths, as CacheTimeStore keeps
 * amounts), then posts [CashUpdateEvent]; [onWithdrawOpen] does the same when the withdrawal page
 * opens and posts [RealWithdrawalOpenEvent].
 */
class WithdrawManager private constructor() {

    fun refresh() {
        AppConfig.getInstance().fetchAccountInfo(object : ResultSink<AccountInfo> {
            override fun onSuccess(result: AccountInfo) {
                CacheTimeStore.getInstance().setCashAmount(result.cash * FEN_TO_STORE_UNITS)
                EventDispatcher.getDefault().post(CashUpdateEvent())
            }
        })
    }

    fun onWithdrawOpen() {
        refresh()
        EventDispatcher.getDefault().post(RealWithdrawalOpenEvent())
    }

    companion object {
        /** Fen (1/100) to CacheTimeStore's ten-thousandths. */
        private const val FEN_TO_STORE_UNITS = 100L

        private val shared by lazy { WithdrawManager() }

        @JvmStatic
        fun getInstance(): WithdrawManager = shared
    }
}
