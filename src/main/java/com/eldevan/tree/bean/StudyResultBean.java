/*
 * Holds a response whose data is an untyped Object, stored and returned unchanged; callers check
 * its runtime type before casting.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

/**
 * 语音学习结果
 */
public class StudyResultBean extends BaseBean {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
