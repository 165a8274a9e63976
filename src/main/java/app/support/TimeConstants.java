package app.support;

import java.util.concurrent.TimeUnit;

public class TimeConstants {
    public static long HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);
    public static final int zero = 0;

    static {
        TimeUnit.HOURS.toMillis(4);
    }
}
