/*
 * Validates password entries for login, password setting and confirmation, and checks a
 * six-character fund password. Each check shows a toast from a string resource at the first failed
 * rule and returns false. isVal combines the non-empty check with the 8–20 length rule, and
 * confirm runs isVal before comparing the two entries. isMatches, the letter-and-digit rule, is
 * not called by isVal or confirm.
 */
package com.syroza.publiclibrary.utils.verify;

import android.text.TextUtils;

import com.syroza.publiclibrary.BaseApp;
import com.syroza.publiclibrary.R;
import com.syroza.publiclibrary.utils.function.ToastUtils;

/**
 * 密码验证工具类
 */
public class PwdUtils {

    /**
     * 登录、设置密码验证规则
     * @param password
     * @return
     */
    public static boolean isVal(String password) {
        boolean isBoolean = false;
        if (isNull(password)) {
            //验证长度不能小于8、大于20
            if (isLength(password)) {
                isBoolean = true;
            }
        }

        return isBoolean;
    }

    /**
     * 验证密码是否为空
     * @param password
     * @return
     */
    public static boolean isNull(String password) {
        boolean isBoolean = true;
        if (TextUtils.isEmpty(password)) {
            ToastUtils.toast(BaseApp.getInstance().getString(R.string.str_qsrdlmm));
            isBoolean = false;
        }

        return isBoolean;
    }

    /**
     * 验证密码长度
     * @param password
     * @return
     */
    private static boolean isLength(String password) {
        boolean isBoolean = true;
        // Both ends are inclusive: 8 and 20 characters pass, while 7 and 21 fail.
        if (password.length() < 8 || password.length() > 20) {
            ToastUtils.toast(BaseApp.getInstance().getString(R.string.str_qsrwmm));
            isBoolean = false;
        }

        return isBoolean;
    }

    /**
     * 验证密码规则
     * @param password
     * @return
     */
    public static boolean isMatches(String password) {

        boolean isDigit = false;//定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;//定义一个boolean值，用来表示是否包含字母

        // Empty input leaves both flags false and is refused, and null would throw on length().
        // Character.isDigit and isLetter also accept non-ASCII characters, so "abc1234é" sets both
        // flags here but fails the regex below.
        for (int i = 0; i < password.length(); i++) {   //循环遍历字符串


            if (Character.isDigit(password.charAt(i))) {     //用char包装类中的判断数字的方法判断每一个字符

                isDigit = true;

            } else if (Character.isLetter(password.charAt(i))) {  //用char包装类中的判断字母的方法判断每一个字符

                isLetter = true;

            }
        }

        // Also refuses symbols and spaces: "abc_1234" has a letter and a digit but does not match.
        String regex = "^[a-zA-Z0-9]+$";

        boolean isRight = isDigit && isLetter && password.matches(regex);
        if (!isRight) {
            ToastUtils.toast(BaseApp.getInstance().getString(R.string.str_qsrwmm));

            return false;
        }

        return true;
    }

    /**
     * 确认密码验证
     * @param password 密码
     * @return
     */
    public static boolean confirm(String password, String confirmPassword) {
        boolean isBoolean = false;
        // isVal shows its own toast on failure, so the confirmation checks run only once the first
        // password is valid.
        if (PwdUtils.isVal(password)) {
            if (TextUtils.isEmpty(confirmPassword)) {
                ToastUtils.toast(BaseApp.getInstance().getString(R.string.str_input_password2));
            } else if (!password.equals(confirmPassword)) {
                ToastUtils.toast(BaseApp.getInstance().getString(R.string.str_lcsrdmmbyz));
            } else {
                isBoolean = true;
            }
        }

        return isBoolean;
    }

    /**
     * 资金密码验证
     * @param fundPassword 密码
     * @return
     */
    public static boolean fundPwd(String fundPassword, String confirmPassword) {
        boolean isBoolean = false;
        if (TextUtils.isEmpty(fundPassword)) {
            ToastUtils.toast(BaseApp.getInstance().getString(R.string.str_qsrmm));
        } else if (fundPassword.length() != 6) {
            ToastUtils.toast(BaseApp.getInstance().getString(R.string.str_qsrjymm));
        } else if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.toast(BaseApp.getInstance().getString(R.string.str_input_password2));
        } else if (!fundPassword.equals(confirmPassword)) {
            ToastUtils.toast(BaseApp.getInstance().getString(R.string.str_lcsrdmmbyz));
        } else {
            isBoolean = true;
        }

        return isBoolean;
    }
}
