/*
 * Turns text into the lower-case hex digest of its UTF-8 bytes, MD5 through hash and SHA-256
 * through transform. Both go through digest, which returns null for null text or for an algorithm
 * the platform lacks.
 */
package app.support;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Digests of text as lower-case hex ({@link StringTransformer}): hash is MD5, transform is SHA-256. */
public final class HashUtils {
    private HashUtils() {
    }

    public static String hash(String text) {
        return digest("MD5", text);
    }

    public static String transform(String text) {
        return digest("SHA-256", text);
    }

    private static String digest(String algorithm, String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Each byte gives two hex digits, high nibble first; masking with 0xF drops the
                // sign, so byte -1 (0xFF) gives "ff".
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
