/*
 * Holds the reward pages' result type and a cash withdrawal call. Every alias getter of the result
 * type reads one of its two numbers. The withdrawal call turns the backend's callback API into an
 * RxJava Observable that emits once or fails.
 */
package app.support

import io.reactivex.Observable

/** The outcome of a reward as the reward pages read it. */
object RewardModel {

    /**
     * What a reward brought, as two numbers: the first is the balance figure the backend reported with it
     * (read as [redPkgNumber], [redPkgNum], [redPkg] or [coins]), the second what this reward itself credited
     * (read as [coinNumber], [coinAmount], [cash] or [amount]). Both are 0 for a reward that brought nothing.
     */
    data class RewardResult(
        val redPkgNumber: Long = 0L,
        val coinNumber: Long = 0L
    ) {
        /**
         * Three aliases read redPkgNumber and three read coinNumber, so pages that use different
         * names see the same two values; for example RewardResult(5, 2).cash is 2 and .coins is 5.
         */
        val redPkgNum: Long get() = redPkgNumber
        val redPkg: Long get() = redPkgNumber
        val coins: Long get() = redPkgNumber
        val coinAmount: Long get() = coinNumber
        val cash: Long get() = coinNumber
        val amount: Long get() = coinNumber

        /**
         * requiredAmount widens the shared threshold to Long; with the constant 1000 it returns
         * 1000.
         */
        companion object {
            /** The coins a WeChat withdrawal needs: the same threshold as [app.support.RewardResult.wechatThreshold]. */
            @JvmStatic
            fun requiredAmount(): Long = app.support.RewardResult.wechatThreshold().toLong()

            /**
             * Withdraws [amount] fen of cash (null: all of it) through the backend; emits what was withdrawn
             * and what is left, or fails with an [ErrorMapper] carrying the backend's refusal.
             */
            @JvmStatic
            fun fetchReward(amount: Long?): Observable<UsageInfo> =
                Observable.create { emitter ->
                    AppConfig.api().fetchRewardData(amount, 0, object : ResultSink<UsageInfo> {
                        // Emits once and completes, but only while a subscriber is still attached;
                        // after disposal the result is dropped.
                        override fun onSuccess(result: UsageInfo) {
                            if (!emitter.isDisposed) {
                                emitter.onNext(result)
                                emitter.onComplete()
                            }
                        }

                        override fun onError(response: ApiResponse) {
                            // tryOnError is used instead of onError, so an error that arrives
                            // after disposal is not routed to RxJava's global error handler.
                            emitter.tryOnError(ErrorMapper.fromResponse(response))
                        }
                    })
                }
        }
    }
}
