/*
 * An unchecked base exception, so callers need not declare or catch it.
 */
package app.support;

/**
 * 应用内异常的基类。
 */
public class BaseException extends RuntimeException {

    public BaseException() {
        super();
    }

    public BaseException(Throwable cause) {
        super(cause);
    }
}
