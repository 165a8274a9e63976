package app.support;

public class EmptyHooks {

    public static void ignore(int value) {
    }

    public static void discard(int value) {
    }

    public static void skip(int value) {
    }

}
