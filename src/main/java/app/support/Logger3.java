/*
 * Static forwarder: d writes through Logger.log with the tag given in each call.
 */
package app.support;

/** Debug log under a tag; see {@link Logger#log(String, String)}. */
public final class Logger3 {

    private Logger3() {
    }

    public static void d(String tag, String message) {
        Logger.log(tag, message);
    }

    /** Clears the tag set with {@link Logger#tag(String)}. */
    public static void reset() {
        Logger.tag(null);
    }
}
