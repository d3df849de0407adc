/*
 * A response that extends BaseBean. Its data is an untyped Object, so callers check its type
 * before casting.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

/**
 * 上传的应答：文件地址
 */
public class UploadImageBean extends BaseBean {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
