/*
 * Built as a chain of default methods: a sink overrides one name per step, and each call passes
 * down the chain until it reaches that name or an empty default.
 */
package app.support;

/**
 * Receives the answer of one backend call, on the main thread.
 *
 * <p>The client calls, for a success, {@link #onSuccess} with the parsed data, then {@link #onText} with the
 * data as JSON text, then {@link #onMessage} with the backend's message; for a failure,
 * {@link #onError(ApiResponse)}. The callers name these steps differently, so each step has its other names
 * as defaults that hand on to the next name: override whichever name you use.
 * <ul>
 * <li>failure: {@code onError(ApiResponse)} → {@code onFailure(ApiResponse)} → {@code onError(String)}
 * (the message)</li>
 * <li>raw data: {@code onText} → {@code onRawResponse} → {@code onRawResult}</li>
 * <li>message: {@code onMessage} → {@code onPartialResult}</li>
 * </ul>
 * The client never passes null to these methods.
 */
public interface ResultSink<T> {

    void onSuccess(T result);

    /**
     * Example: a sink overriding only onError(String) gets the response's message, or "" when the
     * response or its message is null.
     */
    default void onError(ApiResponse response) {
        onFailure(response);
    }

    default void onFailure(ApiResponse response) {
        onError(response == null || response.message == null ? "" : response.message);
    }

    /**
     * The end of the failure chain: ignored unless overridden.
     */
    default void onError(String message) {
    }

    /**
     * Example: a sink overriding only onRawResult still gets the JSON text through onText and
     * onRawResponse.
     */
    default void onText(String text) {
        onRawResponse(text);
    }

    default void onRawResponse(String text) {
        onRawResult(text);
    }

    default void onRawResult(String text) {
    }

    /**
     * Overriding onMessage itself cuts off onPartialResult.
     */
    default void onMessage(String message) {
        onPartialResult(message);
    }

    default void onPartialResult(String message) {
    }

    /** Handed the user's data by {@link RewardResultAdapter}. */
    default void onUserInfo(UserInfo userInfo) {
    }
}
