/*
 * Subclasses supply reading and writing of single strings and string arrays; remove2 does nothing
 * here, so a value is removed only where a subclass overrides it.
 */
package app.support;

/** A string store; SpStore keeps its values in SharedPreferences. */
public abstract class KeyValueStore {

    public abstract void putString(String key, String value);

    public abstract void putStringArray(String key, String[] value);

    public abstract String getString3(String key);

    public abstract String[] getStringArray(String key);

    /** Removes the value of key; subclasses remove it from where they keep it and call this. */
    public void remove2(String key) {
    }
}
