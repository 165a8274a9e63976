/*
 * All three static methods return their argument unchanged, so the result equals whatever literal
 * a caller passes, null included. The private constructor stops instances from being made.
 */
package app.support;

/**
 * The app's string lookup. The strings of the first commit are hidden (every call passes an empty
 * literal); this class decodes nothing and hands each argument back unchanged.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }

    public static String a(String s) {
        return s;
    }

    public static String fromBase64EmptyLast(String s) {
        return s;
    }
}
