/*
 * Holds a response whose data is an untyped Object, returned as stored; callers must check its
 * runtime type before casting.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

/**
 * 留言
 */
public class LeaveMessageBean extends BaseBean {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
