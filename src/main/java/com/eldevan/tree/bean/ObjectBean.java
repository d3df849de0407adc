/*
 * Wraps a single data value of type Object, stored and returned unchanged, so the caller decides
 * how to cast it.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

/**
 * 只带一个任意值的应答（字符串、数字或对象）
 */
public class ObjectBean extends BaseBean {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
