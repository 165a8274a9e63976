package app.support;

import java.util.LinkedHashMap;
import java.util.Map;

/** Sends event reports to the backend as {@code {"common":{…},"fields":{…}}}. */
public final class RequestSender {

    private RequestSender() {
    }

    /** Sends {@code request}; {@code sink} (may be null) gets the answer. */
    public static void send(ReportRequest request, ResultSink<ApiResult> sink) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("common", request.common);
        body.put("fields", request.fields);
        ApiExecutor.call(request.path, body, ApiResult.class, sink, null);
    }
}
