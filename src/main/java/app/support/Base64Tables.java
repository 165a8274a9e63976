package app.support;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64Tables {
    public static final String CHARSET;
    public static final byte[] DECODE_TABLE = new byte[256];
    public static final byte[] ENCODE_TABLE = new byte[64];

    public static byte[] getKeyBytes() {
        byte[] keyBytes = null;
        String result = null;
        try {
            byte[] base64 = Base64.decode("aQ==", 0);
            int length = base64.length;
            byte[] base = "coKPD".getBytes();
            int keyLength = base.length;
            for (int i = 0; i < length; i++) {
                base64[i] = (byte) (base64[i] ^ base[(i % keyLength)]);
            }
            result = new String(base64, "utf-8");
        } catch (Exception e) {
        }
        try {
            keyBytes = result.getBytes(CHARSET);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return keyBytes;
    }

    static {
        String charset = null;
        try {
            int i;
            char[] key = "2e43670872".toCharArray();
            byte[] targetKey = new byte[5];
            for (i = 0; i < 5; i++)
                targetKey[i] = (byte) ("0123456789abcdef".indexOf(key[(i * 2)]) << 4 | "0123456789abcdef".indexOf(key[(i * 2 + 1)]));
            targetKey[0] ^= 0x5B;
            i = 1;
            for (byte prev = targetKey[0]; i < 5; i++) {
                byte tmp = targetKey[i];
                targetKey[i] = (byte) (prev ^ targetKey[i] ^ 0x42);
                prev = tmp;
            }
            charset = new String(targetKey, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        CHARSET = charset;

        for (int i = 0; i < 255; i++) {
            DECODE_TABLE[i] = -1;
        }
        for (int i = 122; i >= 97; i--) {
            DECODE_TABLE[i] = ((byte) (i - 97));
        }
        DECODE_TABLE[112] = 16;
        DECODE_TABLE[113] = 15;
        for (int i = 90; i >= 65; i--) {
            DECODE_TABLE[i] = ((byte) (i - 65 + 26));
        }
        DECODE_TABLE[73] = 35;
        DECODE_TABLE[74] = 34;
        for (int i = 57; i >= 48; i--) {
            DECODE_TABLE[i] = ((byte) (i - 48 + 52));
        }
        DECODE_TABLE[126] = 62;
        DECODE_TABLE[47] = 63;
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = ((byte) (97 + i));
        }
        // 'p' and 'q' swapped
        ENCODE_TABLE[15] = 113;
        ENCODE_TABLE[16] = 112;
        for (int i = 26; i <= 51; i++) {
            ENCODE_TABLE[i] = ((byte) (65 + i - 26));
        }
        // 'I' and 'J' swapped
        ENCODE_TABLE[34] = 74;
        ENCODE_TABLE[35] = 73;
        for (int i = 52; i <= 61; i++) {
            ENCODE_TABLE[i] = ((byte) (48 + i - 52));
        }
        ENCODE_TABLE[62] = 126;
        ENCODE_TABLE[63] = 47;
    }
}
