/*
 * A single method: reason is a numeric code and message its text, passed on as given.
 */
package app.support;

/** Hands the result of the verification page in {@code ObfuscatedWebView} to whoever waits for it. */
public interface ResultForwarder {
    void postResult(int reason, String message);
}
