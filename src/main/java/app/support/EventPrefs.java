/*
 * Holds one process-wide SharedPreferences in a mutable static field; the class cannot be
 * instantiated.
 */
package app.support;

import android.content.SharedPreferences;

/** The preferences the event queue reads its counters from (opened by EventLogger2 on first use). */
public final class EventPrefs {

    public static SharedPreferences preferences;

    private EventPrefs() {
    }
}
