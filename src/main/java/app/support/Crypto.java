/*
 * Turns text into AES ciphertext and then into a single Base64 line.
 */
package app.support;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the captcha's sensor payload ({@link JsBridge#end}): AES of the UTF-8 text, Base64 without
 * line breaks. The key is hidden (see StringDecoder), so with it unreadable the cipher refuses and the
 * caller's catch hands the page its empty answer.
 */
public final class Crypto {
    /** The AES key (hidden). */
    public static final String KEY = StringDecoder.decode("");

    private Crypto() {
    }

    public static String encrypt(String data) throws Exception {
        // The key is KEY's UTF-8 bytes. AES accepts only 16, 24 or 32 of them, and any other
        // length makes the setup throw.
        SecretKeySpec key = new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS5 padding fills the text out to 16-byte blocks: 20 bytes of text give 32 bytes,
        // which Base64 writes as 44 characters.
        byte[] out = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
