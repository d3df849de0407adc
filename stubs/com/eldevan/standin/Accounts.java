// Part of the stand-in server (see StandInServer): the accounts and their calls under
// api/Account/. SMS codes are not sent; each is written to the server's log.
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Page;
import com.eldevan.standin.StandInServer.Request;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Accounts {

    /** One registered user; its getters give the fields of the app's LoginBean.DataBean. */
    public static class User {
        public String UserID;
        public String Phone;
        public String Country;
        public String Email = "";
        public String RealName = "";
        /** The ID number of a verified account (its own member's). */
        public String IdCard = "";
        public int IsCard;
        transient String password;
        transient String fundPassword;
        transient String token;

        Map<String, Object> toData() {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("UserID", UserID);
            data.put("Phone", Phone);
            data.put("Country", Country);
            data.put("Email", Email);
            data.put("RealName", RealName);
            data.put("IsCard", IsCard);
            data.put("TokenAuth", token);
            return data;
        }
    }

    static final String REGISTER = "register";
    static final String LOGIN = "login";
    static final String FIND_PWD = "findpwd";

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private int nextId = 1;

    void addHandlers(StandInServer server) {
        server.handle("api/Account/SendSmsMsgRegister", this::registerSms);
        server.handle("api/Account/RegisterUser", this::register);
        server.handle("api/Account/RegAgreement", r -> StandInServer.ok(r.baseUrl() + "agreement", ""));
        server.handle("agreement", r -> new Page("text/html", AGREEMENT));
        server.handle("api/Account/UserLogin", this::login);
        server.handle("api/Account/SendSmsMsgLogin", this::loginSms);
        server.handle("api/Account/SendSmsMsgFindPassWord", this::findPwdSms);
        server.handle("api/Account/RetrievePassWordStep1", this::findPwd);
        server.handle("api/Account/RetrievePassWordStep2", this::findPwd2);
    }

    /** The user of a phone or e-mail, or null. */
    public synchronized User find(String account) {
        User user = byPhone.get(account);
        if (user == null) {
            for (User u : byPhone.values()) {
                if (!u.Email.isEmpty() && u.Email.equalsIgnoreCase(account)) {
                    return u;
                }
            }
        }
        return user;
    }

    /** The user of a UserID, or null. */
    public synchronized User byId(String userId) {
        for (User u : byPhone.values()) {
            if (u.UserID.equals(userId)) {
                return u;
            }
        }
        return null;
    }

    /**
     * The user who makes a call: the TokenAuth header the app sends, which its login or
     * registration reply gave it; null when it names nobody.
     */
    public synchronized User caller(Request r) {
        return byToken.get(r.header("TokenAuth"));
    }

    /** A new token for the user, which the reply of a login or registration carries. */
    private void signIn(User user) {
        user.token = UUID.randomUUID().toString();
        byToken.put(user.token, user);
    }

    /** The code last made for a purpose ("register", "login", "findpwd") and phone, as logged. */
    public synchronized String code(String purpose, String phone) {
        return codes.get(purpose + ":" + phone);
    }

    String newCode(String purpose, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + phone, code);
        StandInServer.log("SMS code (" + purpose + ") for " + phone + ": " + code);
        return code;
    }

    /** Checks the code and uses it up; null when it is right, otherwise the failure message. */
    String useCode(String purpose, String phone, String code) {
        String wrong = wrongCode(purpose, phone, code);
        if (wrong == null) {
            codes.remove(purpose + ":" + phone);
        }
        return wrong;
    }

    /** Checks the code without using it up; null when it is right, otherwise the failure message. */
    String wrongCode(String purpose, String phone, String code) {
        if (code.isEmpty()) {
            return "请输入验证码";
        }
        String expected = codes.get(purpose + ":" + phone);
        return expected == null || !expected.equals(code) ? "验证码错误" : null;
    }

    /** Binds the user to a new phone, which then logs in. */
    void changePhone(User user, String phone, String country) {
        byPhone.remove(user.Phone);
        user.Phone = phone;
        user.Country = country;
        byPhone.put(phone, user);
    }

    private Object registerSms(Request r) {
        String phone = r.text("phone");
        if (phone.isEmpty()) {
            return StandInServer.fail("请输入手机号");
        }
        if (byPhone.containsKey(phone)) {
            // the login screen reads status code "2" as "already registered"
            return StandInServer.fail("2", "该手机号已注册");
        }
        newCode(REGISTER, phone);
        return StandInServer.ok(null, "验证码已发送");
    }

    private Object register(Request r) {
        String phone = r.text("phone");
        String password = r.text("Password");
        if (phone.isEmpty()) {
            return StandInServer.fail("请输入手机号");
        }
        if (byPhone.containsKey(phone)) {
            return StandInServer.fail("2", "该手机号已注册");
        }
        if (!"true".equalsIgnoreCase(r.text("Agreement"))) {
            return StandInServer.fail("请先同意注册协议");
        }
        String wrong = useCode(REGISTER, phone, r.text("Verifycode"));
        if (wrong != null) {
            return StandInServer.fail(wrong);
        }
        if (password.isEmpty()) {
            return StandInServer.fail("请输入密码");
        }
        User user = new User();
        user.UserID = String.valueOf(nextId++);
        user.Phone = phone;
        user.Country = r.text("country");
        user.password = password;
        byPhone.put(phone, user);
        signIn(user);
        return StandInServer.ok(user.toData(), "注册成功");
    }

    private Object login(Request r) {
        User user = find(r.text("Account"));
        if (user == null) {
            return StandInServer.fail("该账号未注册");
        }
        if ("1".equals(r.text("LoginType"))) {
            String wrong = useCode(LOGIN, user.Phone, r.text("Verifycode"));
            if (wrong != null) {
                return StandInServer.fail(wrong);
            }
        } else if (!user.password.equals(r.text("Password"))) {
            return StandInServer.fail("密码错误");
        }
        signIn(user);
        return StandInServer.ok(user.toData(), "登录成功");
    }

    private Object loginSms(Request r) {
        String phone = r.text("phone");
        if (!byPhone.containsKey(phone)) {
            return StandInServer.fail("该手机号未注册");
        }
        newCode(LOGIN, phone);
        return StandInServer.ok(null, "验证码已发送");
    }

    private Object findPwdSms(Request r) {
        String phone = r.text("phone");
        if (!byPhone.containsKey(phone)) {
            return StandInServer.fail("该手机号未注册");
        }
        newCode(FIND_PWD, phone);
        return StandInServer.ok(null, "验证码已发送");
    }

    /** Step 1: the phone and its code give a one-time token for step 2. */
    private Object findPwd(Request r) {
        String phone = r.text("phone");
        if (!byPhone.containsKey(phone)) {
            return StandInServer.fail("该手机号未注册");
        }
        String wrong = useCode(FIND_PWD, phone, r.text("Verifycode"));
        if (wrong != null) {
            return StandInServer.fail(wrong);
        }
        String token = UUID.randomUUID().toString();
        resetTokens.put(token, phone);
        return StandInServer.ok(token, "");
    }

    /** Step 2: the token sets the new password. */
    private Object findPwd2(Request r) {
        String phone = resetTokens.get(r.text("token"));
        if (phone == null) {
            return StandInServer.fail("操作已过期，请重新获取验证码");
        }
        String password = r.text("Password");
        if (password.isEmpty()) {
            return StandInServer.fail("请输入密码");
        }
        if (!password.equals(r.text("confrimPwd"))) {
            return StandInServer.fail("两次输入的密码不一致");
        }
        resetTokens.remove(r.text("token"));
        byPhone.get(phone).password = password;
        return StandInServer.ok(null, "密码已重置");
    }

    private static final String AGREEMENT = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<title>用户注册协议</title></head><body><h3>用户注册协议</h3>"
            + "<p>注册即表示您同意按本协议使用本应用，并对账号下的一切操作负责。</p>"
            + "<p>请妥善保管您的密码；我们仅为提供服务而保存您提交的资料。</p></body></html>";
}
