package com.syroza.publiclibrary.utils.function;

/**
 * Cuts server times ("2019-05-12T10:20:30.123") down for display.
 */
public class PulicUtils {

    /**
     * The date alone, whether a 'T' or a space separates the clock: "2019-05-12".
     */
    public static String removeTime(String time) {
        if (time == null) {
            return "";
        }
        String t = time.trim();
        int i = t.indexOf('T');
        if (i < 0) {
            i = t.indexOf(' ');
        }
        return i > 0 ? t.substring(0, i) : t;
    }

    /**
     * The date before the 'T': "2019-05-12T10:20:30" gives "2019-05-12".
     */
    public static String removeT2(String time) {
        if (time == null) {
            return "";
        }
        int i = time.indexOf('T');
        return i > 0 ? time.substring(0, i) : removeTime(time);
    }

    /**
     * Date and clock with a space in place of the 'T' and no fractions of a second:
     * "2019-05-12 10:20:30".
     */
    public static String removeTD(String time) {
        if (time == null) {
            return "";
        }
        String t = time.trim().replace('T', ' ');
        int dot = t.indexOf('.');
        return dot > 0 ? t.substring(0, dot) : t;
    }
}
