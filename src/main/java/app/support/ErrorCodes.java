/*
 * Turns a close code into its decimal digits, so 2113 becomes "2113"; no code gets special
 * handling.
 */
package app.support;

/**
 * Messages of the captcha's close codes ({@link JsBridge#close}: 2000 + the page's code, 2113 when the
 * page gave none). The first commit holds no text for them, so the message is the code itself.
 */
public final class ErrorCodes {
    private ErrorCodes() {
    }

    public static String getMessage(int code) {
        return String.valueOf(code);
    }
}
