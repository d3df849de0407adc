/*
 * Declares the account security requests. These cover reading the bound phone, setting or
 * resetting the trade password, binding or changing email, changing the login password, rebinding
 * the phone, and the security centre. The doc comments pair calls that send a verification code
 * with the update calls they precede. Each method takes a parameter map and returns nothing.
 */
package com.eldevan.tree.presenter.method;

import java.util.Map;

public interface SafetyMethod {
    /**
     * 获取用户手机号码
     */
    void getUserPhone(Map<String, Object> params);

    /**
     * 发送短信验证码(设置交易密码/重置交易密码)
     */
    void sendSmsSetResetTradePwd(Map<String, Object> params);

    /**
     * 设置/重置交易密码
     */
    void setResetTradePwd(Map<String, Object> params);

    /**
     * 获取绑定邮箱验证码
     */
    void sendBindEmailCode(Map<String, Object> params);

    /**
     * 更新绑定邮箱
     */
    void updateBindEmail(Map<String, Object> params);

    /**
     * 绑定邮箱验证
     */
    void bindEmail(Map<String, Object> params);

    /**
     * 发送验证码修改登录密码
     */
    void sendYuanEmailCode(Map<String, Object> params);

    /**
     * 修改登录密码
     */
    void resetLoginPwd(Map<String, Object> params);

    /**
     * 发送验证码修改绑定手机号码旧手机
     */
    void sendSmsResetPhone(Map<String, Object> params);

    /**
     * 设置新手机号
     */
    void resetBindingPhone(Map<String, Object> params);

    /**
     * 安全中心
     */
    void securityIndex(Map<String, Object> params);

}
