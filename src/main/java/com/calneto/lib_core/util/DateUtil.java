package com.calneto.lib_core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and day arithmetic on "yyyy-MM-dd HH:mm:ss" strings.
 */
public class DateUtil {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /** Epoch milliseconds in the given pattern, e.g. "yyyy/MM/dd". */
    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getStringDate() {
        return formatDate(System.currentTimeMillis(), DATE_TIME);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getStringCurrDate() {
        return formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /**
     * Calendar days from the first date to the second, ignoring the time of day: "2020-01-01
     * 23:59:59" to "2020-01-03 00:00:00" gives 2, and the reverse -2. An unparsable date gives 0.
     */
    public static long getGapCount(String startDate, String endDate) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_TIME, Locale.getDefault());
            long diff = startOfDay(format.parse(endDate)) - startOfDay(format.parse(startDate));
            // Rounded, so a day of 23 or 25 hours (daylight saving) still counts as one.
            return Math.round(diff / (24 * 3600 * 1000.0));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private static long startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
