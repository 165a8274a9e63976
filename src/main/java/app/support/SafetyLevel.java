/*
 * Two-value result; key is set per constant from name(), so Safe.key is "Safe".
 */
package app.support;

/**
 * The outcome of the WiFi speed/safety test (WifiSpeedTestActivity): Safe while the network
 * answers, Unavailable when it is lost. {@link #key} is the name reported with the result.
 */
public enum SafetyLevel {
    Safe,
    Unavailable;

    public final String key = name();
}
