/*
 * A mutable request: put fills params in insertion order, and params is the JSON body that execute
 * sends. path defaults to empty, which join resolves to the base address itself.
 */
package app.support;

import java.util.LinkedHashMap;
import java.util.Map;

/** A call for {@link ApiExecutor#execute}: the path under the backend's base address and the JSON body. */
public class ApiRequest {
    public String path = "";
    public final Map<String, Object> params = new LinkedHashMap<>();

    public ApiRequest() {
    }

    public ApiRequest(String path) {
        this.path = path;
    }

    public ApiRequest put(String key, Object value) {
        params.put(key, value);
        return this;
    }
}
