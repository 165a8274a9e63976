package app.support;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils3 {
    public static boolean isSameDay(long timeOne, long timeTwo) {
        Calendar calOne = Calendar.getInstance();
        calOne.setTime(new Date(timeOne));
        Calendar calTwo = Calendar.getInstance();
        calTwo.setTime(new Date(timeTwo));
        return (calOne.get(Calendar.YEAR) == calTwo.get(Calendar.YEAR)
                && calOne.get(Calendar.MONTH) == calTwo.get(Calendar.MONTH)
                && calOne.get(Calendar.DAY_OF_MONTH) == calTwo.get(Calendar.DAY_OF_MONTH));
    }

    /** {@code seconds} as hours, minutes and seconds: "HH:mm:ss". */
    public static String formatSeconds(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** A count of seconds left, as {@link #formatSeconds(int)}. */
    public static String formatCount(int seconds) {
        return formatSeconds(seconds);
    }

    /** A play time of {@code seconds} as minutes and seconds: "mm:ss". */
    public static String formatDuration(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** A span of {@code millis} milliseconds written with the date-format {@code pattern}, e.g. "mm:ss". */
    public static String formatDuration(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(Math.max(millis, 0L)));
    }

}
