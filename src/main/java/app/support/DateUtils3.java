package app.support;

import java.util.Calendar;
import java.util.Date;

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

}
