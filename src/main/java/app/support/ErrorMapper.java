/*
 * Wraps a backend response in an unchecked exception that always holds a non-null response, whose
 * code getCode returns.
 */
package app.support;

/** Turns a failed backend answer, or any throwable met on the way, into one exception type. */
public class ErrorMapper extends RuntimeException {
    public final ApiResponse response;

    public ErrorMapper(ApiResponse response) {
        super(response == null ? "unknown error" : response.message);
        // A null response is replaced with a CODE_BAD_ANSWER response, so getCode never
        // dereferences null.
        this.response = response == null ? new ApiResponse(ApiResponse.CODE_BAD_ANSWER, "unknown error") : response;
    }

    public ErrorMapper(ApiResponse response, Throwable cause) {
        this(response);
        // initCause is allowed here because the one-argument constructor leaves the cause unset.
        initCause(cause);
    }

    public int getCode() {
        return response.code;
    }

    public static ErrorMapper fromResponse(ApiResponse response) {
        return new ErrorMapper(response);
    }

    public static ErrorMapper fromThrowable(Throwable t) {
        if (t instanceof ErrorMapper) {
            // An existing ErrorMapper comes back unchanged, so mapping it again does not nest
            // wrappers.
            return (ErrorMapper) t;
        }
        // When the throwable has no message, its toString, which is its class name, is used; a
        // null throwable gives a null message.
        String message = t == null ? null : (t.getMessage() != null ? t.getMessage() : t.toString());
        return new ErrorMapper(new ApiResponse(ApiResponse.CODE_BAD_ANSWER, message), t);
    }
}
