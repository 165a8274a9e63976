package app.support;

public class WrappedException extends BaseException {

    public WrappedException() {
        super();
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
