/*
 * Formats money values as strings. defaults(double) uses the default-locale DecimalFormat, which
 * groups thousands and rounds half-even to at most three places. Every sized overload ends in
 * getString(double, int), which truncates extra digits. String overloads parse with
 * Double.valueOf, which throws on text that is not a number.
 */
package com.syroza.publiclibrary.utils.verify;

import com.syroza.publiclibrary.utils.function.LogUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 集中处理数字位数
 */
public class PriceTool {

    private static String TAG = "PriceTool：";
    private static int numDecimal = 2; //默认保留两位小数

    /**
     * 获取人民币符号
     * @return
     */
    public static String getRenminbi() {
        return "¥";
    }

    /**
     * 处理小数位数
     * @param money
     * @return
     */
    public static String defaults(String money) {
        return defaults(Double.valueOf(money));
    }

    public static String defaults(double money) {
        // No digit limits are set here, so the number format's own defaults decide the decimals.
        DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance();

        String formatted = df.format(money);
        LogUtils.d(TAG + formatted);

        return formatted;
    }

    /**
     * 处理小数位数
     * @param money
     * @param size
     * @return
     */
    public static String defaults(String money, int size) {
        return defaults(Double.valueOf(money), size);
    }

    public static String defaults(double money, double size) {
        // The double size is cast, dropping its fraction: 2.9 becomes 2.
        return defaults(money, (int) size);
    }

    public static String defaults(double money, int size) {
        return getString(money, size);
    }

    /**
     * 小数点处理，多余位数直接舍去
     *
     * @param limitNum
     * @return
     */
    public static String getString(double limitNum, int numDecimal) {
        StringBuilder distanceFormatSb = new StringBuilder();
        // With numDecimal 2 the pattern is "0.00", so 3.456 gives "3.45" and 3 gives "3.00"; zero
        // or negative counts give "0" and a whole number.
        distanceFormatSb.append(numDecimal > 0 ? "0." : "0");
        for (int i = 0; i < numDecimal; i++) {
            distanceFormatSb.append("0");
        }

        DecimalFormat decimalFormat = new DecimalFormat(distanceFormatSb.toString());
        // DOWN cuts toward zero for both signs: -1.239 with two places gives "-1.23".
        decimalFormat.setRoundingMode(RoundingMode.DOWN);

        return decimalFormat.format(limitNum);
    }

    //默认保留2位小数
    public static String getString(String limitNum) {
        // The static numDecimal is 2, and nothing in this class changes it.
        return getString(Double.valueOf(limitNum), numDecimal);
    }

    public static String getString(String limitNum, int numDecimal) {
        return getString(Double.valueOf(limitNum), numDecimal);
    }

}
