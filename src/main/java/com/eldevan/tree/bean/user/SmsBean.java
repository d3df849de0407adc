/*
 * A response that extends BaseBean. Its data is an untyped Object, so callers check its type
 * before use.
 */
package com.eldevan.tree.bean.user;

import com.eldevan.tree.net.BaseBean;

/**
 * 登录短信验证码的应答
 */
public class SmsBean extends BaseBean {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
