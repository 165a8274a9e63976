/*
 * Both methods return the text argument as it was given. decrypt ignores its key, so any key, null
 * included, gives the same result.
 */
package app.support;

/**
 * A decoder of hidden strings, like {@link StringDecoder}: it decodes nothing and returns the
 * text it is given.
 */
public final class StringCipher {

    private StringCipher() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String decrypt(Object key, String text) {
        return text;
    }
}
