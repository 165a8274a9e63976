package app.support;

/**
 * A RuntimeException used for wrapping other exceptions in RuntimeException.
 */
public class WrappedRuntimeException extends RuntimeException {

    public WrappedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedRuntimeException(Throwable cause) {
        super(cause);
    }
}
