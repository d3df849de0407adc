// Part of the stand-in server (see StandInServer): the account security calls under
// api/Security/ for the caller its TokenAuth header names (Accounts.caller): the login password,
// the bound phone and e-mail, and the fund (transaction) password. SMS and e-mail codes are not
// sent; each is written to the server's log (Accounts.code reads it back: purposes "resetphone"
// and "tpwd1".."tpwd3" by phone, "email" by address).
package com.eldevan.standin;

import com.eldevan.standin.StandInServer.Request;

import java.util.LinkedHashMap;
import java.util.Map;

public class Security {

    static final String RESET_PHONE = "resetphone";
    static final String EMAIL = "email";
    static final String FUND_PWD = "tpwd";

    private final Accounts accounts;

    Security(Accounts accounts) {
        this.accounts = accounts;
    }

    /** A call of the logged-in caller. */
    private interface Call {
        Object handle(Request r, Accounts.User user);
    }

    private void handle(StandInServer server, String name, Call call) {
        server.handle("api/Security/" + name, r -> {
            Accounts.User user = accounts.caller(r);
            return user == null ? StandInServer.fail("请先登录") : call.handle(r, user);
        });
    }

    void addHandlers(StandInServer server) {
        handle(server, "Index", this::index);
        handle(server, "GetUserPhone", (r, u) -> StandInServer.ok(u.Phone, ""));
        handle(server, "ResetLoginPassword", this::resetLoginPassword);
        handle(server, "SendSmsMsgResetPhone", this::resetPhoneSms);
        handle(server, "ResetBindingPhone", this::resetPhone);
        handle(server, "SendEmailCode", this::emailCode);
        handle(server, "SendYuanEmailCode", this::emailCode);
        handle(server, "CreateBindEmail", this::bindEmail);
        handle(server, "UpdateBindEmail", this::updateEmail);
        handle(server, "SendSmsMsgSetTPassword", this::fundPwdSms);
        handle(server, "Smsverification", this::checkSms);
        handle(server, "ResetTransactionPassword", this::setFundPwd);
        handle(server, "FirstResetTransactionPassword", this::checkFundPwd);
        handle(server, "FindTransactionPassword", this::findFundPwd);
    }

    private Object index(Request r, Accounts.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Email", user.Email);
        data.put("Phone", user.Phone);
        data.put("Tpassword", user.fundPassword == null ? 0 : 1);
        return StandInServer.ok(data, "");
    }

    private Object resetLoginPassword(Request r, Accounts.User user) {
        if (!user.password.equals(r.text("oldPwd"))) {
            return StandInServer.fail("原密码错误");
        }
        String password = r.text("newPwd");
        if (password.isEmpty() || !password.equals(r.text("confrimPwd"))) {
            return StandInServer.fail("两次输入的密码不一致");
        }
        user.password = password;
        return StandInServer.ok(null, "修改成功");
    }

    private Object resetPhoneSms(Request r, Accounts.User user) {
        String phone = r.text("phone");
        return sendCode(RESET_PHONE, phone, accounts.find(phone) != null, "请输入手机号", "该手机号已注册");
    }

    private Object resetPhone(Request r, Accounts.User user) {
        String phone = r.text("phone");
        String wrong = wrongCodeOrFundPwd(r, user, RESET_PHONE, phone);
        if (wrong != null) {
            return StandInServer.fail(wrong);
        }
        accounts.changePhone(user, phone, r.text("country").replace("+", ""));
        return StandInServer.ok(null, "绑定成功");
    }

    /** A code to an address that is the caller's or nobody's (the old address or a new one). */
    private Object emailCode(Request r, Accounts.User user) {
        String email = r.text("Email");
        Accounts.User owner = accounts.find(email);
        return sendCode(EMAIL, email, owner != null && owner != user, "请输入邮箱", "该邮箱已被绑定");
    }

    /** A code to a phone or address that is given and not another account's. */
    private Object sendCode(String purpose, String to, boolean taken, String missing, String takenMsg) {
        if (to.isEmpty()) {
            return StandInServer.fail(missing);
        }
        if (taken) {
            return StandInServer.fail(takenMsg);
        }
        accounts.newCode(purpose, to);
        return StandInServer.ok(null, "验证码已发送");
    }

    private Object bindEmail(Request r, Accounts.User user) {
        String email = r.text("Email");
        String wrong = wrongCodeOrFundPwd(r, user, EMAIL, email);
        if (wrong != null) {
            return StandInServer.fail(wrong);
        }
        user.Email = email;
        return StandInServer.ok(null, "绑定成功");
    }

    private Object updateEmail(Request r, Accounts.User user) {
        if (!user.Email.equalsIgnoreCase(r.text("Email"))) {
            return StandInServer.fail("原邮箱错误");
        }
        String email = r.text("NEmail");
        String wrong = accounts.wrongCode(EMAIL, user.Email, r.text("oldVerifyCode"));
        if (wrong == null) {
            wrong = accounts.wrongCode(EMAIL, email, r.text("newVerifyCode"));
        }
        if (wrong == null) {
            wrong = wrongFundPwd(user, r.text("fundPwd"));
        }
        if (wrong != null) {
            return StandInServer.fail(wrong);
        }
        accounts.useCode(EMAIL, user.Email, r.text("oldVerifyCode"));
        accounts.useCode(EMAIL, email, r.text("newVerifyCode"));
        user.Email = email;
        return StandInServer.ok(null, "修改成功");
    }

    /** Type 1 sets, 2 changes, 3 finds the fund password: a code to the caller's phone for each. */
    private Object fundPwdSms(Request r, Accounts.User user) {
        accounts.newCode(FUND_PWD + r.text("Type"), user.Phone);
        return StandInServer.ok(null, "验证码已发送");
    }

    /** Checks the code of its type without using it up: the next step sends it again. */
    private Object checkSms(Request r, Accounts.User user) {
        return rightCode(user, r.text("Type"), r.text("Verifycode")) ? StandInServer.ok(null, "")
                : StandInServer.fail("验证码错误");
    }

    private boolean rightCode(Accounts.User user, String type, String code) {
        return !code.isEmpty() && code.equals(accounts.code(FUND_PWD + type, user.Phone));
    }

    /**
     * For a verified account only. Type 1 sets the first fund password; type 2 changes it with the old one, or, without it,
     * after a found password (FindTransactionPassword, whose type-3 code it sends).
     */
    private Object setFundPwd(Request r, Accounts.User user) {
        String type = r.text("Type");
        String old = r.text("OldTPassword");
        String wrong = null;
        if (user.IsCard != 1) {
            wrong = "请先完成实名认证";
        } else if ("1".equals(type) && user.fundPassword != null) {
            wrong = "资金密码已设置";
        } else if ("2".equals(type) && !old.isEmpty()) {
            wrong = wrongFundPwd(user, old);
        } else if ("2".equals(type)) {
            type = "3";
        }
        if (wrong == null) {
            wrong = accounts.useCode(FUND_PWD + type, user.Phone, r.text("Verifycode"));
        }
        String password = r.text("newPwd");
        if (wrong == null && (!password.matches("\\d{6}") || !password.equals(r.text("confrimPwd")))) {
            wrong = "请输入6位数字资金密码";
        }
        if (wrong != null) {
            return StandInServer.fail(wrong);
        }
        user.fundPassword = password;
        return StandInServer.ok(null, "设置成功");
    }

    private Object checkFundPwd(Request r, Accounts.User user) {
        String wrong = wrongFundPwd(user, r.text("TPassword"));
        return wrong == null ? StandInServer.ok(null, "") : StandInServer.fail(wrong);
    }

    /** The type-3 code and the verified ID number; the new password follows with type 2. */
    private Object findFundPwd(Request r, Accounts.User user) {
        String wrong = rightCode(user, "3", r.text("Verifycode")) ? null : "验证码错误";
        if (wrong == null && (user.IsCard != 1 || !user.IdCard.equalsIgnoreCase(r.text("Card")))) {
            wrong = "身份证号错误";
        }
        return wrong == null ? StandInServer.ok(null, "") : StandInServer.fail(wrong);
    }

    /** Checks the code (Verifycode) of the purpose and address and the fund password (fundPwd), then uses the code up. */
    private String wrongCodeOrFundPwd(Request r, Accounts.User user, String purpose, String address) {
        String wrong = accounts.wrongCode(purpose, address, r.text("Verifycode"));
        if (wrong == null) {
            wrong = wrongFundPwd(user, r.text("fundPwd"));
        }
        return wrong != null ? wrong : accounts.useCode(purpose, address, r.text("Verifycode"));
    }

    /** Null when the fund password is right, otherwise the failure message. */
    private static String wrongFundPwd(Accounts.User user, String password) {
        if (user.fundPassword == null) {
            return "请先设置资金密码";
        }
        return user.fundPassword.equals(password) ? null : "资金密码错误";
    }
}
