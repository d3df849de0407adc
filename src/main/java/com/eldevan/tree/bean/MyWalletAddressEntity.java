/*
 * Holds a response whose data is an untyped Object, stored and returned as is; callers check its
 * runtime type before casting.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

/**
 * 钱包地址
 */
public class MyWalletAddressEntity extends BaseBean {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
