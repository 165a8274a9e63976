/*
 * Holds a single constant; valueOf with any other name throws IllegalArgumentException.
 */
package app.support;

/**
 * Which tool function opened the WiFi speed test (passed on by name in the intent). OUTER_FUNC,
 * the default, is the only one the first commit names.
 */
public enum FunctionType {
    OUTER_FUNC
}
