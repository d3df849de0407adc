package com.syroza.publiclibrary.utils.function;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them ("2019-05-12T10:20:30" or "2019-05-12 10:20:30", with or without
 * fractions of a second) and as the screens show them.
 */
public class TimeUtils {
    private static final String[] SERVER_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"};

    /**
     * The server time as a date, "yyyy-MM-dd".
     */
    public static String getTimes(String time) {
        return getTimes(time, "yyyy-MM-dd");
    }

    /**
     * The server time in the given pattern. Text that is no date comes back as it is ("" for null).
     */
    public static String getTimes(String time, String pattern) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    static Date parse(String time) {
        if (time == null || time.trim().length() == 0) {
            return null;
        }
        String t = time.trim();
        int dot = t.indexOf('.');
        if (dot > 0) {
            t = t.substring(0, dot);
        }
        for (String p : SERVER_PATTERNS) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.CHINA);
                f.setLenient(false);
                return f.parse(t);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * Today, "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return getTime("yyyy-MM-dd");
    }

    /**
     * The clock now, "HH:mm".
     */
    public static String getCurrentTime() {
        return getTime("HH:mm");
    }

    /**
     * Now in the given pattern.
     */
    public static String getTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * A month number ("05" or "5") as its label, "5月".
     */
    public static String getMonth(String month) {
        try {
            return Integer.parseInt(month.trim()) + "月";
        } catch (Exception e) {
            return month;
        }
    }

    /**
     * The date part of a server time: "2019-05-12T10:20:30" gives "2019-05-12".
     */
    public static String removeT2(String time) {
        return PulicUtils.removeT2(time);
    }

    /**
     * The date part of a server time, whether a 'T' or a space separates the clock.
     */
    public static String removeTime(String time) {
        return PulicUtils.removeTime(time);
    }

    /**
     * A play position in milliseconds as "mm:ss", or "h:mm:ss" from an hour on.
     */
    public static String stringForTime(int timeMs) {
        int totalSeconds = Math.max(timeMs, 0) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }
}
