package app.support;

public final class StringResolver2 {

    public static String resolve(String s) {
        return StringCipher.decrypt(CipherKeys.getInstance().getKey(), s);
    }
}
