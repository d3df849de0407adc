/*
 * Drives the account-security screens end to end under Robolectric, against one server shared by
 * the whole class. Each test logs in or registers through AppRun, clicks a view, waits for the
 * Intent the app starts, checks its class and starts it with run.start. SMS and e-mail codes are
 * never typed from memory; they are read back from server.accounts() by purpose and recipient once
 * the app has asked for them. The helpers open, next and settle form a chain: a click queues an
 * Intent, next asserts its class and starts the screen, and settle waits until no progress dialog
 * shows, so the screen's first requests are answered before the test types into it. Earlier
 * screens stay usable, so a test can go back to an Activity object it already holds and keep
 * working on it.
 */
package com.eldevan.tree.ui.fragment.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.eldevan.standin.SharedServer;
import com.eldevan.standin.StandInServer;
import com.eldevan.tree.AppRun;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.ui.activity.AddOwnActivity;
import com.eldevan.tree.ui.activity.IdentityTest;
import com.eldevan.tree.ui.activity.MainActivity;
import com.eldevan.tree.ui.fragment.mine.AccountSecurityActivity;
import com.eldevan.tree.ui.fragment.wallet.SuccessActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Mine → 账号安全: the login password, the bound phone and e-mail, the fund password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class AccountSecurityTest {

    /**
     * Set once in startServer and used by every test; each test registers its own phone number, so
     * the accounts of different tests do not meet on the shared server.
     */
    private static StandInServer server;
    /**
     * JUnit builds a new test object for each test, so every test starts its screens with a fresh
     * AppRun.
     */
    private final AppRun run = new AppRun();

    @BeforeClass
    public static void startServer() throws Exception {
        server = SharedServer.get();
    }

    @After
    public void endRun() {
        AppRun.endAll();
    }

    @Test
    public void forgottenPasswordIsResetAndLogsIn() throws Exception {
        String phone = "13900020001";
        AppRun.register(server, phone, "abc12345");
        // The login screen is started straight from an Intent that carries the phone and the
        // country code as extras, with no splash or guide before it.
        Intent login = new Intent(MyApp.getInstance(), LoginPwdFragment.class)
                .putExtra("mobile", phone).putExtra("countryCode", "+86");
        Activity loginPwd = run.start(login);
        Activity forgot = open(loginPwd, R.id.tv_forgot_pwd, ForgotPwdActivity.class);
        type(forgot, R.id.et_phone, phone);
        // "findpwd" is the purpose the server files this code under; sendCode waits for the
        // button's countdown and then types that code into et_code.
        sendCode(forgot, R.id.send_code, "findpwd", phone, R.id.et_code);

        Activity forgot2 = open(forgot, R.id.tv_next, ForgotPwd2Activity.class);
        type(forgot2, R.id.et_new_pwd, "xyz12345");
        type(forgot2, R.id.et_new_pwd2, "xyz12345");
        Activity success = open(forgot2, R.id.tv_confirm_changes, SuccessActivity.class);
        assertTrue(AppRun.texts(success.getWindow().getDecorView()).contains("修改成功"));

        // The first login screen is still alive, so the new password is typed into it directly,
        // with no navigation back.
        type(loginPwd, R.id.et_pwd, "xyz12345");
        loginPwd.findViewById(R.id.iv_next).performClick();
        assertEquals(MainActivity.class.getName(), AppRun.awaitStarted(10000).getComponent().getClassName());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        // A made-up code must be refused with the server's toast, and the flow must stop on the
        // same screen.
        String phone = "13900020002";
        AppRun.register(server, phone, "abc12345");
        Activity forgot = run.start(new Intent(MyApp.getInstance(), ForgotPwdActivity.class));
        type(forgot, R.id.et_phone, phone);
        type(forgot, R.id.et_code, "000000");
        forgot.findViewById(R.id.tv_next).performClick();
        assertTrue(AppRun.runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // nextStarted gives null when the app started nothing, which shows the second reset screen
        // never opened.
        assertNull(AppRun.nextStarted());
    }

    @Test
    public void changedPasswordLogsOut() throws Exception {
        // Changing the login password must end the session: the app starts the success screen and
        // the login screen, clears the login and finishes the security screen.
        String phone = "13900020003";
        Activity security = openSecurity(phone);
        Activity modify = open(security, R.id.pll_login_pwd, PwdModifyActivity.class);
        type(modify, R.id.et_old_pwd, "abc12345");
        type(modify, R.id.et_new_pwd, "abc54321");
        type(modify, R.id.et_confirm_pwd, "abc54321");
        modify.findViewById(R.id.tv_enter22).performClick();

        // the screens it starts come back newest first
        assertEquals(SuccessActivity.class.getName(), AppRun.awaitStarted(10000).getComponent().getClassName());
        // The older of the two Intents is the login screen, and it carries the phone in its "user"
        // extra.
        Intent login = AppRun.nextStarted();
        assertEquals(LoginRegisterFragment.class.getName(), login.getComponent().getClassName());
        assertEquals(phone, login.getStringExtra("user"));
        assertFalse(MyApp.getInstance().isLogin());
        assertTrue(security.isFinishing());
    }

    /**
     * The ID number verifies the account, and setFundPwd gives it the fund password 135790, which
     * the code screen then takes in et_pay_pwd.
     */
    @Test
    public void phoneIsChanged() throws Exception {
        String phone = "13900020004";
        String newPhone = "13900020005";
        Activity security = openSecurity(phone, "441402199001011236");
        setFundPwd("135790");
        Activity modify = open(security, R.id.pll_phone, PhoneModifyActivity.class);
        // The current phone is shown masked. For 13900020004 the first three and the last four
        // digits stay and the middle four become stars, giving 139****0004. The wait covers the
        // screen's request for the number.
        assertTrue(AppRun.runUntil(() -> text(modify, R.id.tv_phone).equals("您的手机号：139****0004"), 10000));
        type(modify, R.id.et_phone, newPhone);

        Activity code = open(modify, R.id.tv_next, PhoneModifyCodeActivity.class);
        // The code goes to the new number under the purpose "resetphone", so it is read for
        // newPhone and not for the old one.
        type(code, R.id.et_code, server.accounts().code("resetphone", newPhone));
        type(code, R.id.et_pay_pwd, "135790");
        open(code, R.id.tv_confirm, SuccessActivity.class).findViewById(R.id.btn_back).performClick();

        // The row is opened again from the security screen that is still open; the new masked
        // number shows the server kept the change.
        Activity again = open(security, R.id.pll_phone, PhoneModifyActivity.class);
        assertTrue(AppRun.runUntil(() -> text(again, R.id.tv_phone).equals("您的手机号：139****0005"), 10000));
    }

    /**
     * With no e-mail yet, the mailbox row opens the bind screen; once an address is bound, the
     * same row opens the modify screen. Both flows send a code, refuse a wrong fund password first
     * and then succeed with the right one.
     */
    @Test
    public void emailIsBoundAndChanged() throws Exception {
        String phone = "13900020006";
        Activity security = openSecurity(phone, "441402199001011237");
        setFundPwd("135790");
        Activity bind = open(security, R.id.pll_mailbox, EmailBindActivity.class);
        assertTrue(AppRun.runUntil(() -> text(bind, R.id.tv_phone).equals("您的手机号：139****0006"), 10000));
        type(bind, R.id.et_old_email, "zu13900020006@example.com");
        sendCode(bind, R.id.send_code, "email", "zu13900020006@example.com", R.id.et_code);
        wrongFundPwdFirst(bind, R.id.tv_next);
        type(bind, R.id.et_pay_pwd, "135790");
        open(bind, R.id.tv_next, SuccessActivity.class).findViewById(R.id.btn_back).performClick();
        // settle lets the security screen's requests finish after the success screen closes, so
        // the next tap on the mailbox row sees the bound address.
        settle();

        Activity modify = open(security, R.id.pll_mailbox, EmailModifyActivity.class);
        // The address is masked to its first two characters and four stars before the @; the
        // domain is shown whole.
        assertEquals("您的邮箱：zu****@example.com", text(modify, R.id.tv_email));
        type(modify, R.id.et_old_email, "zu13900020006@example.com");
        sendCode(modify, R.id.send_old_code, "email", "zu13900020006@example.com", R.id.et_old_code);
        type(modify, R.id.et_new_mails, "jia13900020006@example.com");
        Activity code = open(modify, R.id.tv_next, EmailModifyCodeActivity.class);
        // The second code goes to the new address and is read for it, under the same "email"
        // purpose as the first.
        type(code, R.id.et_code, server.accounts().code("email", "jia13900020006@example.com"));
        wrongFundPwdFirst(code, R.id.tv_confirm);
        type(code, R.id.et_pay_pwd, "135790");
        open(code, R.id.tv_confirm, SuccessActivity.class).findViewById(R.id.btn_back).performClick();
        settle();

        Activity again = open(security, R.id.pll_mailbox, EmailModifyActivity.class);
        assertEquals("您的邮箱：ji****@example.com", text(again, R.id.tv_email));
    }

    /**
     * Without ID verification, the fund-password row refuses with a toast and sends the user to
     * the profile screen AddOwnActivity.
     */
    @Test
    public void unverifiedAccountIsSentToItsProfile() throws Exception {
        Activity security = openSecurity("13900020007");
        security.findViewById(R.id.pll_fund_pwd).performClick();
        assertEquals("请先完善资料再设置密码", ShadowToast.getTextOfLatestToast());
        assertEquals(AddOwnActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    /**
     * Three rounds on one account: setting the fund password (code purpose "tpwd1"), changing it
     * with the old one known ("tpwd2"), and resetting it when forgotten, with the ID number
     * ("tpwd3"). The last step shows that 112233, the newest password, is the one now accepted.
     */
    @Test
    public void verifiedAccountSetsChangesAndFindsItsFundPwd() throws Exception {
        String phone = "13900020008";
        Activity security = openSecurity(phone, "441402199001011235");
        // Setting takes the password twice on the keypad, then a code confirmed on
        // FundPwdSetCodeActivity, whose send-code button is tv_country_code.
        pin(open(security, R.id.pll_fund_pwd, FundPwdSetActivity.class), "135790");
        pin(next(FundPwdSet2Activity.class), "135790");
        Activity setCode = next(FundPwdSetCodeActivity.class);
        sendCode(setCode, R.id.tv_country_code, "tpwd1", phone, R.id.et_code);
        open(setCode, R.id.tv_confirm, SuccessActivity.class).findViewById(R.id.btn_back).performClick();
        settle();

        // With a password now set, the same row opens the screen that asks for the old password
        // instead of the setting screen.
        pin(open(security, R.id.pll_fund_pwd, FundPwdModifyOldActivity.class), "135790");
        Activity modifyCode = next(FundPwdModifyCodeActivity.class);
        sendCode(modifyCode, R.id.tv_country_code, "tpwd2", phone, R.id.et_code);
        modifyCode.findViewById(R.id.tv_confirm).performClick();
        newFundPwd("246800");

        Activity old = open(security, R.id.pll_fund_pwd, FundPwdModifyOldActivity.class);
        Activity forgot = open(old, R.id.tv_forgot, ForgotFundPwdActivity.class);
        sendCode(forgot, R.id.tv_country_code, "tpwd3", phone, R.id.et_code);
        type(forgot, R.id.et_sfz, "441402199001011235");
        forgot.findViewById(R.id.tv_confirm).performClick();
        newFundPwd("112233");

        pin(open(security, R.id.pll_fund_pwd, FundPwdModifyOldActivity.class), "112233");
        // Reaching the code screen shows the keypad entry 112233 was taken as the current
        // password.
        next(FundPwdModifyCodeActivity.class);
    }

    /** The new fund password on FundPwdModifyNewActivity, then its confirmation, to the success screen. */
    private void newFundPwd(String pwd) throws Exception {
        pin(next(FundPwdModifyNewActivity.class), pwd);
        pin(next(FundPwdModifyNew2Activity.class), pwd);
        // btn_back closes the success screen; settle then waits for the security screen's
        // requests, so the next round starts from a quiet screen.
        next(SuccessActivity.class).findViewById(R.id.btn_back).performClick();
        settle();
    }

    /** A wrong fund password with the right codes is refused; the codes stay good for the right one. */
    private static void wrongFundPwdFirst(Activity activity, int button) throws Exception {
        // Cleared first, so a matching toast left from an earlier step cannot satisfy the wait
        // below.
        ShadowToast.reset();
        type(activity, R.id.et_pay_pwd, "000000");
        activity.findViewById(button).performClick();
        assertTrue(AppRun.runUntil(() -> "资金密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    /** Types the digits on the screen's keypad (1-9, <<, 0, 完成) and taps 完成. */
    private static void pin(Activity activity, String digits) {
        // The direct children of Keyboard are its rows, and each row's children are its keys.
        ViewGroup keypad = activity.findViewById(R.id.Keyboard);
        for (char c : (digits + "#").toCharArray()) {
            // Each key is at row key / 3 and column key % 3. Digits 1 to 9 take indices 0 to 8,
            // index 9 is << and is never pressed, 0 is index 10, and the appended '#' is index 11,
            // the 完成 key. For example "5" gives 4, row 1 column 1; "0" gives row 3 column 1; '#'
            // gives row 3 column 2.
            int key = c == '#' ? 11 : c == '0' ? 10 : c - '1';
            ((ViewGroup) keypad.getChildAt(key / 3)).getChildAt(key % 3).performClick();
        }
    }

    private Activity openSecurity(String phone) throws Exception {
        // The null ID skips the identity step, so the account stays unverified.
        return openSecurity(phone, null);
    }

    /**
     * Logs in, verifies the account with the ID number through the main screen's own identity
     * screens (unless null), opens Mine → 账号安全 and lets its Index call be answered.
     */
    private Activity openSecurity(String phone, String idNumber) throws Exception {
        FragmentActivity main = AppRun.logInToMain(server, run, phone);
        if (idNumber != null) {
            IdentityTest.addOwn(run, "王五", idNumber);
        }
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(4).performClick();
        // Tab 4 is Mine; the 200 ms run lets its fragment attach before it is looked up by the tag
        // "我的".
        AppRun.run(200);
        View mine = main.getSupportFragmentManager().findFragmentByTag("我的").getView();
        // Drains every Intent already queued, so the awaitStarted inside open sees only the screen
        // started by the tap below.
        while (AppRun.nextStarted() != null) {
            // screens the main screen opened itself (its profile prompt)
        }
        return open(mine, R.id.pll_security, AccountSecurityActivity.class);
    }

    /**
     * Sets the caller's fund password with the calls FundPwdSetCodeActivity makes (its screens are
     * driven in verifiedAccountSetsChangesAndFindsItsFundPwd).
     */
    private static void setFundPwd(String pwd) throws Exception {
        // Makes the two calls FundPwdSetCodeActivity makes: it asks for an SMS code of Type 1,
        // reads that code for the logged-in phone under "tpwd1", and posts it with the password
        // given twice. A reply containing "Statue":1 means the server took the password.
        String token = MyApp.getInstance().getTokenAuth();
        AppRun.post(server, "api/Security/SendSmsMsgSetTPassword", "{\"Type\":1}", token);
        String code = server.accounts().code("tpwd1", MyApp.getInstance().getLogin().getData().getPhone());
        assertTrue(AppRun.post(server, "api/Security/ResetTransactionPassword", "{\"Type\":1,\"newPwd\":\"" + pwd
                + "\",\"confrimPwd\":\"" + pwd + "\",\"Verifycode\":\"" + code + "\"}", token).contains("\"Statue\":1"));
    }

    private Activity open(Activity from, int id, Class<? extends Activity> next) throws Exception {
        // Goes through the decor view, so screens and fragment views share one click-and-start
        // path.
        return open(from.getWindow().getDecorView(), id, next);
    }

    /** Clicks the view and starts the screen it opens, its first calls answered. */
    private Activity open(View from, int id, Class<? extends Activity> next) throws Exception {
        from.findViewById(id).performClick();
        return next(next);
    }

    /** Starts the screen the app opens next, its first calls answered. */
    private Activity next(Class<? extends Activity> next) throws Exception {
        // Waits up to ten seconds. A null Intent is compared as null, so the assertion fails with
        // the expected class name instead of a NullPointerException.
        Intent intent = AppRun.awaitStarted(10000);
        assertEquals(next.getName(), intent == null ? null : intent.getComponent().getClassName());
        Activity activity = run.start(intent);
        // Settling before returning means callers type into a screen whose first requests are
        // already answered.
        settle();
        return activity;
    }

    /** Runs the looper until no request's progress dialog shows. */
    private static void settle() throws InterruptedException {
        assertTrue(AppRun.runUntil(() -> AppRun.shownDialogs().isEmpty(), 10000));
    }

    /** Taps the button that sends a code, waits for it in the stand-in's log and types it. */
    private static void sendCode(Activity activity, int button, String purpose, String to, int field) throws Exception {
        activity.findViewById(button).performClick();
        // the reply is in (its toast shown) once the resend countdown runs
        assertTrue(AppRun.runUntil(() -> text(activity, button).endsWith(" s"), 10000));
        // The code is read by purpose and recipient, so a code sent to another address or for
        // another step is never typed.
        type(activity, field, server.accounts().code(purpose, to));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
