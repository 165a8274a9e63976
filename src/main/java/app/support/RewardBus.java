/*
 * Static wrappers, each making one backend call whose answer reaches the given sink on the main
 * thread; none of them sends a request body.
 */
package app.support;

/** The backend calls for video rewards, the user's data and the raffle. */
public final class RewardBus {

    private RewardBus() {
    }

    /** Credits a watched reward video; the answer tells the coins credited (see {@link JsonConverter}). */
    public static void fetchReward(ResultSink<JsonConverter> sink) {
        // No body and no step after parsing: the sink alone sees the result.
        ApiExecutor.call(AppConfig.PATH_REWARD_VIDEO, null, JsonConverter.class, sink, null);
    }

    /** The user's data (see {@link UserInfo}). */
    public static void fetchUserInfo(ResultSink<UserInfo> sink) {
        // Goes through ApiService instead of ApiExecutor.
        ApiService.getInstance().requestUserInfo(sink);
    }

    /** Draws the raffle: the answer is the prize in yuan (0 when it is a blank), kept until {@link #withdrawRaffle}. */
    public static void fetchRaffleAmount(ResultSink<? super Double> sink) {
        // Example: a sink of Number or Object can take the Double answer, since cast only relabels
        // it; the explicit type argument fixes T as Double.
        ApiExecutor.<Double>call(AppConfig.PATH_RAFFLE_AMOUNT, null, Double.class, cast(sink), null);
    }

    /** Moves the drawn raffle prize into the cash balance: true when there was one to move. */
    public static void withdrawRaffle(ResultSink<? super Boolean> sink) {
        // Same pattern as fetchRaffleAmount, with a Boolean answer.
        ApiExecutor.<Boolean>call(AppConfig.PATH_RAFFLE_WITHDRAW, null, Boolean.class, cast(sink), null);
    }

    /**
     * Unchecked only at compile time: the cast adds no check at run time.
     */
    @SuppressWarnings("unchecked")
    private static <T> ResultSink<T> cast(ResultSink<? super T> sink) {
        // A sink of a supertype accepts every T: the narrowing is safe.
        return (ResultSink<T>) sink;
    }
}
