/*
 * Holds collected rows and two public flags that callers set. collect is synchronized on this
 * instance and joins the rows with SensorSession.SEPARATOR.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;

/**
 * Sensor rows gathered for a captcha run before the page asks for them ({@link JsBridge#get}): the page
 * gets them once they are {@link #ready}, and they are then marked {@link #consumed}.
 */
public class SensorData {
    public boolean ready;
    public boolean consumed;
    public final List<String> rows = new ArrayList<>();

    /** The rows, one after another, each ended by the separator. */
    public synchronized String collect() {
        // Example: rows a and b give a, separator, b, separator; with no rows the result has no
        // characters.
        StringBuilder sb = new StringBuilder();
        for (String row : rows) {
            sb.append(row).append(SensorSession.SEPARATOR);
        }
        return sb.toString();
    }
}
