/*
 * The four constants are decoded once, when the class is first loaded, and shared by all readers;
 * decode runs any other string through StringDecoder the same way.
 */
package app.support;

/** The (hidden) names AttestationParser looks up, and their decoding. */
public final class KeyRegistry {

    public static final String ATTESTATION_OID = StringDecoder.decode("");
    public static final String INT_KEY = StringDecoder.decode("");
    public static final String LONG_KEY = StringDecoder.decode("");
    public static final String STRING_KEY = StringDecoder.decode("");

    private KeyRegistry() {
    }

    /** Decodes a hidden string; like StringDecoder.decode it returns its argument unchanged. */
    public static String decode(String s) {
        return StringDecoder.decode(s);
    }
}
