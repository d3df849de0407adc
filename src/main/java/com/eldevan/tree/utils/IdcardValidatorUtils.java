/*
 * Validates mainland ID numbers. The entry point trims and upper-cases the input, sends
 * 15-character strings to the old-form check and all others to the 18-digit check, whose pattern
 * rejects any other length. Both forms check the region prefix and, through isDate, a real birth
 * date that is not in the future.
 */
package com.eldevan.tree.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks mainland resident ID numbers: 18 digits (the last may be X) with a valid region start,
 * birth date and check digit, or the old 15-digit form with a valid birth date.
 */
public class IdcardValidatorUtils {
    private static final int[] POWER = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    /**
     * First two digits of the provinces, regions and Hong Kong/Macao/Taiwan.
     */
    private static final String PROVINCES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,"
            + "50,51,52,53,54,61,62,63,64,65,71,81,82,91,";

    public boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        String id = idcard.trim().toUpperCase(Locale.ROOT);
        if (id.length() == 15) {
            return isValidate15Idcard(id);
        }
        return isValidate18Idcard(id);
    }

    public boolean isValidate18Idcard(String idcard) {
        if (idcard == null || !idcard.matches("\\d{17}[0-9X]")) {
            return false;
        }
        // Wrapping the two digits in commas means only a whole listed code matches, never a piece
        // of two neighbouring codes.
        if (!PROVINCES.contains("," + idcard.substring(0, 2) + ",")) {
            return false;
        }
        if (!isDate(idcard.substring(6, 14), "yyyyMMdd")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * POWER[i];
        }
        // Each of the first 17 digits is weighted by POWER, and the sum taken mod 11 indexes
        // CHECK; a sum of 200 leaves 2 and needs 'X'.
        return CHECK[sum % 11] == idcard.charAt(17);
    }

    public boolean isValidate15Idcard(String idcard) {
        if (idcard == null || !idcard.matches("\\d{15}")) {
            return false;
        }
        if (!PROVINCES.contains("," + idcard.substring(0, 2) + ",")) {
            return false;
        }
        return isDate("19" + idcard.substring(6, 12), "yyyyMMdd");
    }

    private static boolean isDate(String text, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // Non-lenient parsing rejects impossible dates such as month 13 or 30 February instead of
        // rolling them over.
        format.setLenient(false);
        try {
            Date date = format.parse(text);
            return date != null && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
