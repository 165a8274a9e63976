/*
 * Keeps a code and a message fixed from construction. toString joins them, so code 0 with message
 * "timeout" prints "0: timeout", and a null message prints "null".
 */
package app.support;

/**
 * Why an ad could not be loaded or shown: a code (0 when the reporter gives none) and a message.
 */
public class AdError2 {
    private final int code;
    private final String errorMsg;

    public AdError2(String errorMsg) {
        this(0, errorMsg);
    }

    public AdError2(int code, String errorMsg) {
        this.code = code;
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return code + ": " + errorMsg;
    }
}
