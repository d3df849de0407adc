package com.syroza.publiclibrary.utils.verify;

import android.text.TextUtils;

import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.regex.Pattern;

/**
 * E-mail addresses: checking and hiding.
 */
public class EmailUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * True for a well-formed address; otherwise says why in a toast.
     */
    public static boolean isVal(String email) {
        if (TextUtils.isEmpty(email) || email.trim().length() == 0) {
            ToastUtils.toast("请输入邮箱");
            return false;
        }
        if (!EMAIL.matcher(email.trim()).matches()) {
            ToastUtils.toast("邮箱格式不正确");
            return false;
        }
        return true;
    }

    /**
     * The address with the middle of its name hidden: "zhangsan@qq.com" gives "zh****@qq.com".
     */
    public static String isHide(String email) {
        if (TextUtils.isEmpty(email)) {
            return "";
        }
        int at = email.indexOf('@');
        if (at <= 0) {
            return email;
        }
        String name = email.substring(0, at);
        String keep = name.length() > 2 ? name.substring(0, 2) : name.substring(0, 1);
        return keep + "****" + email.substring(at);
    }
}
