/*
 * Declares the sign-up and sign-in requests: registration and its SMS code, login and its SMS
 * code, password recovery with its SMS code in two findPwd variants, and the registration
 * agreement. Each takes a parameter map and returns nothing.
 */
package com.eldevan.tree.presenter.user;

import java.util.Map;

public interface UserMethod {

    /**
     * 注册
     */
    void register(Map<String, Object> map);

    /**
     * 注册-短信验证码
     */
    void registerSms(Map<String, Object> map);

    /**
     * 登录
     */
    void login(Map<String, Object> map);

    /**
     * 登录-短信验证码
     */
    void loginSms(Map<String, Object> map);

    /**
     * 忘记密码-短信验证码
     */
    void findPwdSms(Map<String, Object> map);

    /**
     * 忘记密码
     */
    void findPwd(Map<String, Object> map);

    /**
     * 忘记密码
     */
    void findPwd2(Map<String, Object> map);

    /**
     * 注册协议
     */
    void regAgreement(Map<String, Object> map);
}
