/*
 * Carries one String in data beside BaseBean's fields; it stays null until set.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

/**
 * 注册协议的网页地址
 */
public class AgreementBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
