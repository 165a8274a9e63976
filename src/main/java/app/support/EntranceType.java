/*
 * A one-constant enum resolved by name, so its spelling must stay the same as the FunctionType
 * name the sender writes into the intent.
 */
package app.support;

/**
 * Which entrance opened the WiFi speed test and its result page, passed on by name in the intent.
 * The names are those of {@link FunctionType} (WifiFragment puts a FunctionType's name, the speed
 * test reads it back as an EntranceType): OUTER_FUNC is the only one the first commit names.
 */
public enum EntranceType {
    OUTER_FUNC
}
