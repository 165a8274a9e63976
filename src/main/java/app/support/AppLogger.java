package app.support;

/** Debug log under a tag; see {@link Logger#log(String, String)}. */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(String tag, String message) {
        Logger.log(tag, message);
    }
}
