package app.support;

import android.util.Base64;

public class Logger {
    public static final String config;
    public static boolean enabled;

    static {
        String decoded = null;
        try {
            byte[] bytes = Base64.decode("", 0);
            byte[] key = "".getBytes();
            // XOR the decoded bytes with the repeating key
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] ^= key[i % key.length];
            }
            decoded = new String(bytes, "");
        } catch (Exception e) {}
        config = decoded;
        enabled = false;
    }

    public static void trace(String message) {
        if (!enabled) return;
    }

    private static final Logger INSTANCE = new Logger();
    private static volatile String currentTag;

    public static Logger getInstance() {
        return INSTANCE;
    }

    /** Sets the tag that {@link #d(String)} writes under. */
    public static void tag(String tag) {
        currentTag = tag;
    }

    public static void d(String message) {
        log(currentTag, message);
    }

    /** Writes a debug line to the system log while logging is enabled. */
    public static void log(String tag, String message) {
        if (!enabled) return;
        android.util.Log.d(tag == null ? "" : tag, String.valueOf(message));
    }
}
