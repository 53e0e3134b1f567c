package com.alroza.mango.Framework.Base;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's times (milliseconds) and durations (seconds).
 */
public class TimeUtils {

    /** A day and minute: "yyyy-MM-dd HH:mm". */
    public static String getFormatTime2(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** A day and minute with a space at index 10, so substring(10) keeps " HH:mm". */
    public static String getFormatTime3(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** Seconds left as whole days, rounded up: 1 second left is 1 day. */
    public static String getDateFormat(long secondsLeft) {
        return String.valueOf((secondsLeft + 86399) / 86400);
    }
}
