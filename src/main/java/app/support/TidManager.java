/*
 * Keeps one manager per session id in a process-wide map and writes that session's tid and client
 * key into a single shared preferences file, under keys prefixed by the session id.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The tid (terminal id) and its client key handed out by a server's "tid" directive
 * ({@link Directive#applyTidDirective}), kept in SharedPreferences, one store per session id.
 */
public final class TidManager {
    private static final String PREFS = "tid_store";
    private static final Map<String, TidManager> INSTANCES = new HashMap<>();

    private final String sessionId;

    private TidManager(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Synchronized so concurrent callers for one session get the same instance; entries stay in
     * the map for the life of the process.
     */
    public static synchronized TidManager getInstance(String sessionId) {
        TidManager manager = INSTANCES.get(sessionId);
        if (manager == null) {
            manager = new TidManager(sessionId);
            INSTANCES.put(sessionId, manager);
        }
        return manager;
    }

    /** Saves the tid and its client key. */
    public void set(String tid, String clientKey) {
        Context context = AppContextHolder.getContext();
        // Without a context the values are dropped and the caller is not told.
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Both values go into one apply, written together in the background: session "s1" gets
        // keys "s1.tid" and "s1.client_key".
        prefs.edit()
                .putString(sessionId + ".tid", tid)
                .putString(sessionId + ".client_key", clientKey)
                .apply();
    }
}
