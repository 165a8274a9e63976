/*
 * Hands out one shared instance whose getKey returns what StringDecoder yields, decoding again on
 * every call.
 */
package app.support;

/** The (hidden) key StringResolver2 decrypts with. */
public final class CipherKeys {

    private static final CipherKeys INSTANCE = new CipherKeys();

    private CipherKeys() {
    }

    public static CipherKeys getInstance() {
        return INSTANCE;
    }

    public String getKey() {
        return StringDecoder.decode("");
    }
}
