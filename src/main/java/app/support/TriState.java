/*
 * UserInfo parses it by exact name; unrecognized text becomes UNKNOWN.
 */
package app.support;

/** A yes/no answer that may not be known yet. */
public enum TriState {
    UNKNOWN,
    Y,
    N
}
