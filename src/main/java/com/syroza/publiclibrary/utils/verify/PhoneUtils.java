/*
 * Validates and formats 11-character mobile numbers. isMobile runs isNull, isLength and isMatches
 * in that order and stops at the first failure; each of those shows its own toast, so isMobile
 * adds no message. isShowHide and isHide return an empty string for null or empty input and
 * reshape numbers of 11 or more characters. isEdit only tests for exactly 11 characters.
 */
package com.syroza.publiclibrary.utils.verify;

import android.text.TextUtils;

import com.syroza.publiclibrary.BaseApp;
import com.syroza.publiclibrary.R;
import com.syroza.publiclibrary.utils.function.ToastUtils;

public class PhoneUtils {

    /**
     * 验证手机号码是否合法
     *
     * @param number
     * @return
     */
    public static boolean isMobile(String number) {

        boolean isBoolean = false;
        if (isNull(number)) {
            if (!isLength(number)) {

            } else if (!isMatches(number)) {

            } else {
                isBoolean = true;
            }
        }

        return isBoolean;
    }

    /**
     * 验证是否为空
     *
     * @param number
     * @return
     */
    public static boolean isNull(String number) {
        if (TextUtils.isEmpty(number)) {
            ToastUtils.toast(BaseApp.getInstance().getString(R.string.str_qsrsjhm));
            return false;
        }

        return true;
    }

    /**
     * 验证号码长度
     *
     * @param number
     * @return
     */
    public static boolean isLength(String number) {
        // isMobile calls this only after isNull, since null input would throw on length().
        if (number.length() != 11) {
            ToastUtils.toast(BaseApp.getInstance().getString(R.string.str_cdsyw));
            return false;
        }

        return true;
    }

    /**
     * 验证号码合法正则
     *
     * @param number
     * @return
     */
    public static boolean isMatches(String number) {
        // Each alternative fixes the leading digits and then the remaining count, 11 digits in
        // all, for example 13 plus 9 digits or 145 plus 8; prefixes such as 12 or 16 are refused.
        String telRegex = "13\\d{9}|14[57]\\d{8}|15[012356789]\\d{8}|18[01256789]\\d{8}|17[0678]\\d{8}|19[0-9]\\d{8}";
        if (!number.matches(telRegex)) {
            ToastUtils.toast(BaseApp.getInstance().getString(R.string.str_sjhmgsbzq));
            return false;
        }

        return true;
    }

    /**
     * 将手机号码处理成固定格式，超过11位时返回空字符串
     * @param userTel
     * @return
     */
    public static String isShowHide(String userTel) {

        if (TextUtils.isEmpty(userTel)) {
            userTel = "";
        } else if (userTel.length() >= 11){
            String tel = "";
            if (userTel.length() == 11) {
                String phone1 = userTel.substring(0, 3);
                String phone2 = userTel.substring(3, 7);
                String phone3 = userTel.substring(7, 11);
                tel = phone1 + " " + phone2 + " " + phone3;
            }

            userTel = tel;
        }

        return userTel;
    }

    /**
     * 将手机号码处理成固定格式（中间隐藏4位）
     * 138****1234
     * @param userTel
     * @return
     */
    public static String isHide(String userTel) {
        if (TextUtils.isEmpty(userTel)) {
            userTel = "";
        } else if (userTel.length() >= 11){
            // Keeps characters 0–2 and 7–10 and masks the four between them; anything past the
            // eleventh character is dropped, and shorter numbers are returned unmasked.
            String tel = userTel.substring(0, 3) + "****" + userTel.substring(7, 11);
            StringBuffer buffer = new StringBuffer(tel);
            tel = buffer.toString();
            userTel = tel;
        }

        return userTel;
    }

    /**
     * 是否是可以编辑的手机号码
     * @param userTel
     * @return
     */
    public static boolean isEdit(String userTel) {
        boolean isTel = false;

        if (!TextUtils.isEmpty(userTel) && userTel.length() == 11) {
            isTel = true;
        }

        return isTel;
    }
}
