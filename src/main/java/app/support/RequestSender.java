/*
 * Merges the common fields and the event's fields into one JSON object and queues it under the
 * request's path through EventTracker.
 */
package app.support;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends a {@link ReportRequest} the way every event goes: it is stored by {@link EventTracker}
 * (local event queue) under its path, with the common and the event's own fields as extras, and
 * uploaded from there while an upload address is set. The queue gives no answer back, so the
 * callback (no caller passes one) is not called.
 */
public final class RequestSender {

    private RequestSender() {
    }

    public static void send(ReportRequest request, EventUploader.Callback callback) {
        Map<String, Object> fields = new HashMap<>();
        if (request.common != null) {
            // Common fields go in first, so an event field with the same name replaces the common
            // one.
            fields.putAll(request.common);
        }
        if (request.params != null) {
            fields.putAll(request.params);
        }
        // The path is passed as the event's name, and the merged fields go with it as a JSON
        // object.
        EventTracker.onEvent(request.path, new JSONObject(fields));
    }
}
