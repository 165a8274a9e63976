/*
 * Two process-wide mutable settings read by other classes. They are plain static fields, so a
 * change made anywhere applies to every later read.
 */
package app.support;

/** Settings of the captcha web page's HTTP calls and JS bridge. */
public final class Settings2 {

    /** Connect timeout of HttpUtil's connections, in milliseconds (the read timeout is 10000 too). */
    public static int connectTimeout = 10000;

    /**
     * The longest sensor payload JsBridge sends; the page lowers it through setType. Unlimited
     * until then.
     */
    public static int maxPayloadLength = Integer.MAX_VALUE;

    private Settings2() {
    }
}
