package app.support;

import java.util.LinkedHashMap;

/** The text fields of a report, in the order they were put. */
public class ParamMap extends LinkedHashMap<String, String> {
}
