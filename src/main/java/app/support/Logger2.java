/*
 * Static forwarder: log writes through Logger.log, while update and sync do nothing, so log is the
 * only call with an effect.
 */
package app.support;

/** Debug log under a tag; see {@link Logger#log(String, String)}. */
public final class Logger2 {

    private Logger2() {
    }

    public static void log(String tag, String message) {
        Logger.log(tag, message);
    }

    /** Logger keeps no settings of its own to reload: nothing to do. */
    public static void update() {
    }

    /** Logger writes straight to the system log and buffers nothing: nothing to flush. */
    public static void sync() {
    }
}
