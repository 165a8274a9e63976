package app.support;

/** The result of the network speed and safety test: safe, or the network was not available. */
public enum SafetyLevel {
    Safe("Safe"),
    Unavailable("Unavailable");

    /** The name the result is reported under. */
    public final String key;

    SafetyLevel(String key) {
        this.key = key;
    }
}
