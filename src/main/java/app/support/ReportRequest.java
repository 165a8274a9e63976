package app.support;

import java.util.LinkedHashMap;
import java.util.Map;

/** An event report for {@link RequestSender}: the path, the common parameters and the event's fields. */
public class ReportRequest {
    public final String path;
    public final Map<String, Object> common = new LinkedHashMap<>();
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public ReportRequest(String path, Map<String, ?> common, Map<String, ?> fields) {
        this.path = path;
        if (common != null) {
            this.common.putAll(common);
        }
        if (fields != null) {
            this.fields.putAll(fields);
        }
    }
}
