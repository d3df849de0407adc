/*
 * Wraps a single String in data beside BaseBean's fields; it stays null until setData is called.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

/**
 * 收款地址
 */
public class CollectionAddressBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
