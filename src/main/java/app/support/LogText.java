/*
 * A null text starts the builder with the characters "null", as StringBuilder.append does.
 */
package app.support;

/** Starts a StringBuilder with the given text. */
public final class LogText {

    private LogText() {
    }

    public static StringBuilder of(String text) {
        return new StringBuilder().append(text);
    }
}
