package com.eldevan.tree.utils;

/**
 * Numbers and dates in Chinese characters, for the family book: 12 gives "十二", and
 * "2019-05-12" gives "二〇一九年五月十二日".
 */
public class NumberFromatUtil {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] YEAR_DIGITS = {"〇", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] SECTIONS = {"", "万", "亿"};

    /**
     * A whole number as it is read: 10 "十", 21 "二十一", 105 "一百零五", 10000 "一万".
     */
    public static String numberToChinese(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        if (number < 0) {
            return "负" + numberToChinese(-number);
        }
        StringBuilder out = new StringBuilder();
        int section = 0;
        boolean needZero = false;
        while (number > 0) {
            int part = number % 10000;
            if (part != 0) {
                String text = sectionToChinese(part) + SECTIONS[section];
                if (needZero) {
                    text = text + DIGITS[0];
                }
                out.insert(0, text);
            }
            needZero = (part == 0 && out.length() > 0) || (part != 0 && part < 1000);
            number /= 10000;
            section++;
        }
        String s = out.toString();
        if (s.endsWith(DIGITS[0])) {
            s = s.substring(0, s.length() - 1);
        }
        // 10..19 are read without the leading "一"
        if (s.startsWith("一十")) {
            s = s.substring(1);
        }
        return s;
    }

    private static String sectionToChinese(int part) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int unit = 3; unit >= 0; unit--) {
            int d = (part / (int) Math.pow(10, unit)) % 10;
            if (d == 0) {
                if (sb.length() > 0) {
                    zero = true;
                }
            } else {
                if (zero) {
                    sb.append(DIGITS[0]);
                    zero = false;
                }
                sb.append(DIGITS[d]).append(UNITS[unit]);
            }
        }
        return sb.toString();
    }

    /**
     * A date split by the separator into year, month and day, in Chinese: the year digit by digit,
     * month and day as numbers. Text that is not such a date comes back as it is.
     */
    public static String dateToChinese(String date, String separator) {
        if (date == null) {
            return "";
        }
        String[] parts = date.trim().split(java.util.regex.Pattern.quote(separator));
        if (parts.length < 3) {
            return date;
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (char c : parts[0].toCharArray()) {
                sb.append(YEAR_DIGITS[c - '0']);
            }
            sb.append("年").append(numberToChinese(Integer.parseInt(parts[1]))).append("月")
                    .append(numberToChinese(Integer.parseInt(parts[2].split(" ")[0]))).append("日");
            return sb.toString();
        } catch (RuntimeException e) {
            return date;
        }
    }
}
