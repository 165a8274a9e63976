/*
 * Every report becomes one JSON object sent under the same tracker event, told apart only by its
 * "event" field; the static methods just choose the keys and hand them to params.
 */
package app.support;

import com.pelvivel.superpower.app.SuperPowerApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the news list's ads (show start, show, click, error, and the content items' own
 * reports) to the analytics tracker, each with the arguments it is given.
 */
public final class AdReporter2 {
    private AdReporter2() {
    }

    private static void send(JSONObject params) {
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent(StringDecoder.decode(""), params);
    }

    private static JSONObject params(Object... keysAndValues) {
        JSONObject params = new JSONObject();
        try {
            // Arguments are read as key, value pairs, and a trailing key without a value is
            // skipped: five arguments give two pairs. Each key must be a String, or the cast
            // throws.
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                // A null value leaves the key out, while booleans and ints are stored as JSON
                // booleans and numbers.
                params.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException ignored) {
            // put with a String key never throws for these values
        }
        return params;
    }

    /**
     * Here fromLock is a String, while the other reports carry it as a boolean, so the same key
     * can hold either type.
     */
    public static void report(String event, String fromLock, String type, boolean isAd, Object reportId) {
        send(params("event", event, "from_lock", fromLock, "type", type, "is_ad", isAd, "report_id", reportId));
    }

    public static void reportShowStart(String sid, String page, String type, boolean fromLock) {
        send(params("event", "show_start", "sid", sid, "page", page, "type", type, "from_lock", fromLock));
    }

    public static void reportShow(String sid, String page, String type, boolean fromLock, int position) {
        send(params("event", "show", "sid", sid, "page", page, "type", type, "from_lock", fromLock,
                "position", position));
    }

    public static void reportClick(String sid, String page, String type) {
        send(params("event", "click", "sid", sid, "page", page, "type", type));
    }

    public static void reportError(String sid, String reason, String page, String type, boolean fromLock,
                                   int code) {
        send(params("event", "error", "sid", sid, "reason", reason, "page", page, "type", type,
                "from_lock", fromLock, "code", code));
    }
}
