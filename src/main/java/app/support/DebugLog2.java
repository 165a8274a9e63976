/*
 * Three entry points, log, debug and error, all pass the tag and message straight to Logger.log,
 * so the level in the name changes nothing.
 */
package app.support;

/** Debug log under a tag; see {@link Logger#log(String, String)}. The flags copy {@link Logger#enabled}. */
public final class DebugLog2 {

    public static final boolean DEBUG = Logger.enabled;
    /**
     * Copied from Logger.enabled once, when the class is initialised; later changes to
     * Logger.enabled do not reach either flag.
     */
    public static boolean enabled = Logger.enabled;

    private DebugLog2() {
    }

    public static void log(String tag, String message) {
        Logger.log(tag, message);
    }

    public static void debug(String tag, String message) {
        Logger.log(tag, message);
    }

    public static void error(String tag, String message) {
        Logger.log(tag, message);
    }
}
