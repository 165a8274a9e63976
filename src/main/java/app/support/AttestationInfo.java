/*
 * Holds one string, one int and one long value as public fields that callers set and read
 * directly.
 */
package app.support;

/** The values read from a key-attestation certificate extension (see AttestationParser). */
public class AttestationInfo {

    public String stringValue;
    public int intValue;
    public long longValue;
}
