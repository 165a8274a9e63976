/*
 * Filled only by ApiExecutor.answer, when a call asks for ApiResult.class. code is then always 0,
 * since refusals go to onError instead.
 */
package app.support;

/** A successful answer of the backend as {@link ApiExecutor#execute} hands it on: code, message and the raw data. */
public class ApiResult {
    public int code;
    public String message;
    /** The answer's {@code data} as JSON text (null when the answer has none). */
    public String data;
    /** The backend's clock when it answered (ms). */
    public long time;

    @Override
    public String toString() {
        return "ApiResult{code=" + code + ", message=" + message + ", data=" + data + ", time=" + time + '}';
    }
}
