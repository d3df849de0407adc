/*
 * Restricts an EditText to non-negative amounts made only of digits and a decimal point. It
 * refuses a lone point typed into an empty field and anything but a point after a lone 0, and it
 * caps the number of decimal places and the size of the value. Refused input returns an empty
 * string, or, for the precision and size limits, the range being replaced, so the field keeps its
 * current text. The static setEditText helpers install one instance on a field, and the int
 * constructor also rewrites the shared POINTER_LENGTH.
 */
package com.syroza.publiclibrary.utils.system;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 金额EditText过滤类
 */
public class AmountInputFilter implements InputFilter{
    /**
     * This field is public and static, so the int constructor changes the value returned to every
     * caller of getPointerLength; each instance keeps its own decimal limit.
     */
    private static final int DEFAULT_POINTER_LENGTH = 8; //默认保留小数位数
    public static int POINTER_LENGTH = DEFAULT_POINTER_LENGTH;
    public static int getPointerLength() {
        return POINTER_LENGTH;
    }

    private Pattern mPattern;
    private final int mPointerLength;
    private static final String POINTER = "."; //小数点
    private static final String ZERO = "0";
    private static final int MAX_VALUE = Integer.MAX_VALUE;

    /**
     * 默认
     */
    public AmountInputFilter() {
        mPointerLength = DEFAULT_POINTER_LENGTH;
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    public AmountInputFilter(int pointerLength) {
        POINTER_LENGTH = pointerLength;
        mPointerLength = pointerLength;
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceString = source.toString();
        String destString = dest.toString();

        /*验证非法字符*/
        CharSequence returnString = "";
        // Empty source is a deletion; it falls through to return an empty string, which lets the
        // deletion go ahead.
        if (TextUtils.isEmpty(sourceString)) {

        } else {
            Matcher matcher = mPattern.matcher(source);/*正则表达式*/

            /*已经存在小数点的情况下，只能输入数字*/
            if (destString.contains(POINTER)) {
                /*除了数字不能输入任何字符*/
                if (!matcher.matches()) {
                    return returnString;
                }

                /*如果之前存在小数点，则不能再输入小数点*/
                if (POINTER.equals(source.toString())) {
                    return returnString;
                }

                /*验证小数点精度*/
                int index = destString.indexOf(POINTER);
                // Counts from the point to the edit position. With a limit of 2, "12.3" typed at
                // the end gives dend 4 and index 2, so length 2 is accepted, while "12.34" gives 3
                // and is refused.
                int length = dend - index;
                if (length > mPointerLength) {
                    // Returning the replaced part of dest leaves the field as it was; for a plain
                    // insertion that part is empty.
                    return dest.subSequence(dstart, dend);
                }
            }
            else {
                /*除了数字和小数点不能输入任何字符*/
                if (!matcher.matches()) {
                    return returnString;
                }

                /*如果第一个字符为小数点，则不输入*/
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destString)) {
                    return returnString;
                }

                /*已输入0时，只能继续输入小数点*/
                if (!POINTER.equals(source.toString()) && ZERO.equals(destString)) {
                    return returnString;
                }
            }

            /*验证输入金额的大小*/
            double dNum;
            try {
                // Parses dest followed by source, the text as it reads after typing at the end; a
                // parse failure, such as two points in pasted text, keeps the field unchanged.
                dNum = Double.parseDouble(destString + sourceString);
            } catch (NumberFormatException e) {
                return dest.subSequence(dstart, dend);
            }
            // The int limit is compared as a double: 2147483647 is accepted and 2147483648 is
            // refused.
            if (dNum > MAX_VALUE) {
                return dest.subSequence(dstart, dend);
            }

            // The accepted source text replaces the edited range.
            return sourceString;
        }
        return returnString;
    }

    /**
     * 设置默认的EditText
     * @param inputMoney
     */
    public static void setEditText(EditText inputMoney) {
        AmountInputFilter inputFilter = new AmountInputFilter();
        // setFilters replaces every filter already on the field with this single one.
        InputFilter[] filter = { inputFilter };
        inputMoney.setFilters(filter);
    }

    public static void setEditText(EditText inputMoney, int numDecimal) {
        AmountInputFilter inputFilter = new AmountInputFilter(numDecimal);
        InputFilter[] filter = { inputFilter };
        inputMoney.setFilters(filter);
    }
}
