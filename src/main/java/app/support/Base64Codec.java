/*
 * A static helper that cannot be instantiated: it Base64-encodes a byte array to a string with the
 * caller's android.util.Base64 flags.
 */
package app.support;

import android.util.Base64;

/**
 * Base64 编码（flags 同 {@link Base64}，如 {@link Base64#NO_WRAP}）。
 */
public final class Base64Codec {

    private Base64Codec() {
    }

    public static String encode(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }
}
