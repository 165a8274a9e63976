/*
 * Abstract Binder base for ISessionService with a static hex-string decoder; the static
 * initializer runs it once when the class loads.
 */
package com.lorsalin.coin.sdk;

import android.os.Binder;

public abstract class RemoteSessionStub extends Binder implements ISessionService {

    public static final int baseCode;

    static {
        baseCode = 0;
        decodeText("", 0x5c);
    }

    public static String decodeText(String text, int key) {
        try {
            int len = text.length() / 2;
            char[] hexChars = text.toCharArray();
            byte[] raw = new byte[len];
            for (int i = 0; i < len; i++) {
                int hi = "".indexOf(hexChars[i * 2]) << 4;
                raw[i] = (byte)(hi | "".indexOf(hexChars[i * 2 + 1]));
            }
            byte k = (byte)(key ^ 0x5b);
            raw[0] ^= 0x38;
            byte prev = raw[0];
            for (int i = 1; i < len; i++) {
                // Each byte is XORed with the previous decoded byte and with key ^ 0x5b, chaining
                // the bytes; for example, prev 0x10, byte 0x20 and k 0x01 give 0x31.
                raw[i] = (byte)(prev ^ raw[i] ^ k);
                prev = raw[i];
            }
            return new String(raw, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
