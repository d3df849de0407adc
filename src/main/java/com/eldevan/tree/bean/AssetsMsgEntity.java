/*
 * The data field is typed Object, so a caller must check its runtime type before casting it.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

/**
 * 资产消息
 */
public class AssetsMsgEntity extends BaseBean {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
