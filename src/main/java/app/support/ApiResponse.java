/*
 * Carries a failure to ResultSink.onError. The negative codes are produced on the client side; any
 * other code is an HTTP status or the backend's own code.
 */
package app.support;

/**
 * A failed answer of the reward backend (or of the way to it): the backend's code and message, and the
 * text meant for the user. Network failures carry {@link #CODE_NETWORK}, unreadable answers
 * {@link #CODE_BAD_ANSWER}.
 */
public class ApiResponse {
    /**
     * CODE_NETWORK alone decides that AppConfig keeps the failure as the last error; every other
     * code means the backend was reached.
     */
    public static final int CODE_NETWORK = -1;
    public static final int CODE_BAD_ANSWER = -2;

    public int code;
    public String message;
    public String clientMessage;

    public ApiResponse() {
    }

    public ApiResponse(int code, String message) {
        // With a single text, the user-facing text is the same as the technical message.
        this(code, message, message);
    }

    public ApiResponse(int code, String message, String clientMessage) {
        this.code = code;
        this.message = message;
        this.clientMessage = clientMessage;
    }

    @Override
    public String toString() {
        return "ApiResponse{code=" + code + ", message=" + message + ", clientMessage=" + clientMessage + '}';
    }
}
