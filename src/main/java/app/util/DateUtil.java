package app.util;

import java.util.Calendar;

public class DateUtil {

    /**
     * Calendar days from the day of the first time to the day of the second (times in ms).
     */
    public static int daysBetween(long from, long to) {
        return (int) ((startOfDay(to) - startOfDay(from)) / (24L * 60 * 60 * 1000));
    }

    private static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() + c.get(Calendar.DST_OFFSET);
    }
}
