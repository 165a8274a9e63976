package app.support;

public class AppLaunch {

    public static final int zero = 0;
    public static final long startTimeMillis;

    static {
        startTimeMillis = System.currentTimeMillis();
    }
}
