/*
 * Turns payment data into JSON text for QR codes with Gson and parses such text back into a
 * QrBean. The QrBean overload stamps the bean's app field with APP_JPL_REC before serializing. The
 * four-argument overload and the DataBean overload do not set that field.
 */
package com.eldevan.tree.utils;

import android.text.TextUtils;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.PersonInfoBean;
import com.eldevan.tree.bean.QrBean;
import com.google.gson.Gson;
import com.syroza.publiclibrary.utils.function.ToastUtils;

public class QrUtils {
    public static int QR_TYPE = 0;
    public static int PAYMENT = 1;
    public static int RECEIPT = 2;

    public static String APP_JPL_REC = "app_jpl_rec";

    /**
     * 获取二维码字符串
     */
    public static String getQrCodeString(int type, String address, String amount, String
            remarks) {
        QrBean bean = new QrBean();
        bean.setType(type);
        bean.setAddress(address);
        bean.setAmount(amount);
        bean.setRemark(remarks);
        return new Gson().toJson(bean);
    }

    /**
     * 获取二维码字符串 Bean
     */
    public static String getQrCodeString(QrBean bean) {
        if (bean == null) {
            return "";
        }
        // The field is set on the caller's own bean, so the caller sees the change after the call.
        bean.setApp(APP_JPL_REC);
        return new Gson().toJson(bean);
    }

    /**
     * 二维码字符串转Bean
     */
    public static QrBean getBean(String data) {
        // Null or empty input returns null without a toast. Malformed JSON shows an error toast
        // and also returns null.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        QrBean bean = null;
        try {
            Gson gson = new Gson();
            bean = gson.fromJson(data, QrBean.class);
        } catch (Exception e) {
            ToastUtils.toast(
                    MyApp.getInstance().getString(R.string.str_qr_error));
        }
        return bean;
    }

    /**
     * 获取二维码字符串 DataBean
     */
    public static String getQrCodeString(PersonInfoBean.DataBean bean) {
        if (bean == null) {
            return "";
        }
        return new Gson().toJson(bean);
    }
}
