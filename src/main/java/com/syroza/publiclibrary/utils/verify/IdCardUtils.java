/*
 * Validates identity card numbers in two stages. isRealIDCard first checks that the number is
 * present and 15 or 18 characters long, then checks its character pattern. It shows a toast from a
 * string resource for whichever stage fails. isIDCard is the pattern test alone and shows no
 * toast.
 */
package com.syroza.publiclibrary.utils.verify;

import android.text.TextUtils;

import com.syroza.publiclibrary.BaseApp;
import com.syroza.publiclibrary.R;
import com.syroza.publiclibrary.utils.function.ToastUtils;

/**
 * Description：身份证号码验证工具类
 */

public class IdCardUtils {

    /**
     * 验证身份证号码是否合法
     * @param idCard
     * @return
     */
    public static boolean isRealIDCard(String idCard) {
        boolean isBoolean = false;
        // isNull returns true for a non-empty number of length 15 or 18 and has already shown its
        // own toast when it returns false.
        if (isNull(idCard)) {
            if (!isIDCard(idCard)) {
                ToastUtils.toast(BaseApp.getInstance().getString(R.string.str_sfzhbgf));
            } else {
                isBoolean = true;
            }
        }

        return isBoolean;
    }

    /**
     * 验证身份证号码是否为空，以及长度验证
     * @param idCard
     * @return
     */
    private static boolean isNull(String idCard) {
        boolean isBoolean = false;
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.toast(BaseApp.getInstance().getString(R.string.str_qsrsfzh));
        } else if (idCard.length() == 15 || idCard.length() == 18) {
            isBoolean = true;
        } else {
            ToastUtils.toast(BaseApp.getInstance().getString(R.string.str_swsbsfzh));
        }

        return isBoolean;
    }


    /**
     * 验证身份证号码是否符合规则
     * 身份证长度可以是15/18
     * 15位只能是数字
     * 18位最后一位可能是数字，也可能是X和x或者Y和y
     * @param idCard
     * @return
     */
    public static boolean isIDCard(String idCard) {
        boolean isBoolean = false;
        if (idCard != null) {
            // Accepts 15 digits, or 17 digits followed by a digit, X, x, Y or y; only characters
            // are tested, so "111111111111111" passes.
            String IdCardRegex = "(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x|Y|y)$)";
            isBoolean = idCard.matches(IdCardRegex);
        }

        return isBoolean;
    }
}
