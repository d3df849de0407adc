/*
 * Formats money amounts as text grouped in thousands. Three methods first cut a value toward zero
 * at 2, 4 or 8 decimals, one keeps only the integer part, and one rounds a positive string amount
 * to 2 decimals. The methods are independent static helpers.
 */
package com.eldevan.tree.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyTool {

    public static String getRenminbi() {
        return "\u00A5";
    }

    public static String getDollar() {
        return "$";
    }

    /**
     * 保留两位小数
     */
    public static String getTDMoney(Object money) {
        String mAmount;
        // Empty text yields "0.00". A null argument throws at toString, and non-numeric text
        // throws from the BigDecimal constructor.
        if (TextUtils.isEmpty(money.toString())) {
            mAmount = "0.00";
        } else {
            BigDecimal bd = new BigDecimal(String.valueOf(money));
            // ROUND_DOWN cuts toward zero, so 1234.567 becomes 1234.56 and -1.239 becomes -1.23;
            // the pattern then groups by three and pads to two decimals, giving "1,234.56".
            BigDecimal truncated = bd.setScale(2, BigDecimal.ROUND_DOWN);
            String text = truncated.toString().trim();
            if (TextUtils.isEmpty(text)) {
                mAmount = "0";
            } else {
                DecimalFormat df = new DecimalFormat("###,###,###,###,##0.00");
                mAmount = df.format(Double.valueOf(text));
            }
        }
        return mAmount;
    }

    /**
     * 保留四位小数
     */
    public static String getFDMoney(Object money) {
        String mAmount;
        if (TextUtils.isEmpty(money.toString())) {
            mAmount = "0.00";
        } else {
            BigDecimal bd = new BigDecimal(String.valueOf(money));
            // Scale 4 here, so 2.123456 becomes "2.1234".
            BigDecimal truncated = bd.setScale(4, BigDecimal.ROUND_DOWN);
            String text = truncated.toString().trim();
            if (TextUtils.isEmpty(text)) {
                mAmount = "0";
            } else {
                DecimalFormat df = new DecimalFormat("###,###,###,###,##0.0000");
                mAmount = df.format(Double.valueOf(text));
            }
        }
        return mAmount;
    }

    /**
     * 保留八位小数
     */
    public static String getEDMoney(Object money) {
        String mAmount;
        if (TextUtils.isEmpty(money.toString())) {
            mAmount = "0.00";
        } else {
            BigDecimal bd = new BigDecimal(String.valueOf(money));
            // Scale 8 here, so 0.123456789 becomes "0.12345678"; empty text still yields "0.00" in
            // this method.
            BigDecimal truncated = bd.setScale(8, BigDecimal.ROUND_DOWN);
            String text = truncated.toString().trim();
            if (TextUtils.isEmpty(text)) {
                mAmount = "0";
            } else {
                DecimalFormat df = new DecimalFormat("###,###,###,###,##0.00000000");
                mAmount = df.format(Double.valueOf(text));
            }
        }
        return mAmount;
    }

    /**
     * Keeps only the integer part, grouped and without rounding, so 12345678.9 becomes
     * "12,345,678".
     */
    public static String getKilobit(Double money) {
        String mKilobit = String.valueOf(money);
        // large values are printed in scientific notation; use the plain form instead
        if (mKilobit.contains("E")) {
            mKilobit = BigDecimal.valueOf(money).toPlainString();
        }
        DecimalFormat decimalFormat = new DecimalFormat(",###");
        String mAmount;
        if (mKilobit.contains(".")) {
            // Cutting the text at the point truncates, so 999.99 gives "999", not "1,000".
            int dian = mKilobit.indexOf(".");
            String integer = mKilobit.substring(0, dian);
            mAmount = decimalFormat.format(Double.parseDouble(integer));
        } else {
            // An integral plain form has no point, so 1.0E7 becomes "10000000" and then
            // "10,000,000".
            mAmount = decimalFormat.format(Double.parseDouble(mKilobit));
            if (mAmount.contains(".")) {
                mAmount = mAmount.substring(0, mAmount.indexOf("."));
            }
        }
        return mAmount;
    }

    public static String getTDKMoney(String money) {
        String mAmount;
        if (TextUtils.isEmpty(money)) {
            mAmount = "0.00";
        } else {
            Double doubleMoney = Double.valueOf(money);
            // Zero and negative amounts show "0.00". Non-numeric text throws from Double.valueOf,
            // which sits outside the try.
            if (doubleMoney <= 0) {
                mAmount = "0.00";
            } else {
                // DecimalFormat rounds half-even here rather than truncating, so "1234.5678" gives
                // "1,234.57"; a formatting failure yields an empty string.
                DecimalFormat df = new DecimalFormat("###,###,###,###,##0.00");
                try {
                    mAmount = df.format(doubleMoney);
                } catch (Exception e) {
                    mAmount = "";
                }
            }
        }
        return mAmount;
    }
}
