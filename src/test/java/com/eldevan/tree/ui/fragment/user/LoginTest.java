/*
 * Tests registration, password and SMS login, logging out, gesture and fingerprint login, and the
 * app and family-tree locks under Robolectric, against the shared server. Some tests start from
 * the launcher Intent and walk through the guide and the register screen; others log in directly
 * with AppRun.logInToMain. open(Class) is the navigation step: it drains the queue of started
 * Intents until one of the wanted class turns up, passing over any others, and then starts that
 * one. Fingerprint hardware, the keyguard and the process importance are set through Robolectric
 * shadows, and patterns are drawn with synthetic touch events. Several steps let 2100 ms of looper
 * time pass, because the screens take only one tap every two seconds.
 */
package com.eldevan.tree.ui.fragment.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Instrumentation;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.eldevan.standin.SharedServer;
import com.eldevan.standin.StandInServer;
import com.eldevan.tree.AppRun;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.patternlocker.ui.def.DefaultPatternCheckingActivity;
import com.eldevan.tree.patternlocker.ui.def.DefaultPatternSettingActivity;
import com.eldevan.tree.patternlocker.view.PatternLockerView;
import com.eldevan.tree.ui.activity.CountryListActivity;
import com.eldevan.tree.ui.activity.DescriptionActivity;
import com.eldevan.tree.ui.activity.FingerprintDistinguishActivity;
import com.eldevan.tree.ui.activity.FingerprintLoginActivity;
import com.eldevan.tree.ui.activity.GuideActivity;
import com.eldevan.tree.ui.activity.MainActivity;
import com.eldevan.tree.ui.activity.ZupuSelectorActivity;
import com.eldevan.tree.ui.fragment.main.AtlasMainFragment;
import com.eldevan.tree.ui.fragment.mine.LoginSelectorActivity;
import com.eldevan.tree.ui.fragment.mine.SettingActivity;
import com.syroza.publiclibrary.ui.activity.CommonActivity;
import com.syroza.publiclibrary.utils.function.SpUtils;

import java.util.Collections;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** Registering, logging in and out, and the quick logins and locks, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class LoginTest {

    /**
     * Set once in startServer and used by every test; each test uses its own phone number, so
     * accounts do not clash.
     */
    private static StandInServer server;
    /**
     * JUnit makes a new test object for each test, so every test gets a fresh AppRun.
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
    public void registerFromTheGuide() throws Exception {
        String phone = "13900010001";
        Activity register = registerScreen();
        register.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        register.findViewById(R.id.tv_country).performClick();
        Activity countries = open(CountryListActivity.class);
        assertTrue(AppRun.runUntil(() -> AppRun.texts(countries.getWindow().getDecorView()).contains("中国香港"), 5000));
        click(countries.getWindow().getDecorView(), "中国香港");
        assertEquals("+852", text(register, R.id.tv_country));
        // Held in an array so the lambda below, which may only capture effectively final locals,
        // can store the Intent.
        Intent[] agreement = {null};
        // The agreement row is tapped on each poll until a tap starts something; once agreement[0]
        // is set, the || short-circuits, so no later tap is made.
        assertTrue(AppRun.runUntil(() -> agreement[0] != null || register.findViewById(R.id.pll_agreement).performClick()
                && (agreement[0] = AppRun.nextStarted()) != null, 5000));
        // The agreement link is the server's base URL followed by "agreement".
        assertEquals(server.baseUrl() + "agreement", agreement[0].getStringExtra("webUrl"));
        // The agreement opens in CommonActivity, hosting a RegAgreementFragment.
        assertTrue(((CommonActivity) run.start(agreement[0])).getFragment() instanceof RegAgreementFragment);

        type(register, R.id.et_account, phone);
        register.findViewById(R.id.btn_next).performClick();
        Activity code = open(CommonActivity.class);
        // An unregistered phone leads to the code-and-password step in CommonActivity, not to the
        // password screen.
        assertTrue(((CommonActivity) code).getFragment() instanceof RegisterPwdFragment);
        // The code is the one the server issued for the purpose "register" to this phone.
        type(code, R.id.et_code, server.accounts().code("register", phone));
        type(code, R.id.et_pwd, "abc12345");
        AppRun.run(2100); // the screens take one tap in two seconds (AntiClick)
        code.findViewById(R.id.iv_next).performClick();
        open(DescriptionActivity.class).findViewById(R.id.btn_next).performClick();
        open(MainActivity.class);
        // The register screen is finishing once MainActivity has been started.
        assertTrue(register.isFinishing());
        assertEquals("+852", MyApp.getInstance().getLogin().getData().getCountry());
        // User info comes in later than the login, so the test waits for it before checking its
        // phone.
        assertTrue(AppRun.runUntil(() -> MyApp.getInstance().getUserInfo().getData() != null, 10000));
        assertEquals(phone, MyApp.getInstance().getUserInfo().getData().getPhone());
    }

    @Test
    public void logInWithThePassword() throws Exception {
        passwordLogin("13900010002");
        assertTrue(MyApp.getInstance().isLogin());
        // Password login stores the phone under "finger_mobile" in SpUtils.
        assertEquals("13900010002", SpUtils.get("finger_mobile", ""));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // A wrong password must bring the server's own message as a toast and leave the user
        // logged out.
        Activity pwd = passwordScreen("13900010003");
        type(pwd, R.id.et_pwd, "wrong1234");
        pwd.findViewById(R.id.iv_next).performClick();
        assertTrue(AppRun.runUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(MyApp.getInstance().isLogin());
    }

    @Test
    public void logInWithAnSmsCode() throws Exception {
        String phone = "13900010004";
        Activity sms = smsScreen(phone);
        // smsScreen has already waited until the server issued this "login" code.
        type(sms, R.id.et_code, server.accounts().code("login", phone));
        sms.findViewById(R.id.iv_next).performClick();
        open(MainActivity.class);
        assertTrue(MyApp.getInstance().isLogin());
        // The default "x" tells a missing key from an empty one: after an SMS login, "password" is
        // stored as the empty string.
        assertEquals("", SpUtils.get("password", "x"));
    }

    @Test
    public void wrongSmsCodeShowsTheServersMessage() throws Exception {
        Activity sms = smsScreen("13900010005");
        // Picks a code that surely differs from the issued one: "111111" when the server issued
        // "000000", and "000000" otherwise.
        type(sms, R.id.et_code, "000000".equals(server.accounts().code("login", "13900010005")) ? "111111" : "000000");
        sms.findViewById(R.id.iv_next).performClick();
        assertTrue(AppRun.runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(MyApp.getInstance().isLogin());
    }

    @Test
    public void logOutFromTheSettings() throws Exception {
        // Logging out must clear the login and the stored password and finish MainActivity.
        FragmentActivity main = AppRun.logInToMain(server, run, "13900010006");
        logOut(main);
        assertFalse(MyApp.getInstance().isLogin());
        assertEquals("", SpUtils.get("password", "x"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void setAGestureAndLogInWithIt() throws Exception {
        String phone = "13900010007";
        FragmentActivity main = passwordLogin(phone);
        Activity selector = settingsRow(main, R.id.pll_login_selector, LoginSelectorActivity.class);
        selector.findViewById(R.id.pll_font_setting).performClick();
        Activity setting = open(DefaultPatternSettingActivity.class);
        // The pattern is drawn twice, once to set it and once to confirm it, over the same cells:
        // the top row and then the middle of the right column.
        draw(setting, 0, 1, 2, 5);
        draw(setting, 0, 1, 2, 5);
        assertEquals("设置成功", text(setting, R.id.text_msg));
        // The setting screen finishes only after a delay, so the test polls for it.
        assertTrue(AppRun.runUntil(setting::isFinishing, 10000));

        // logOut gives the login screen, where the phone is typed again to reach the password
        // screen and its gesture link.
        Activity register = logOut(main);
        type(register, R.id.et_account, phone);
        register.findViewById(R.id.btn_next).performClick();
        open(LoginPwdFragment.class).findViewById(R.id.tv_gesture_login).performClick();
        // The checking screen must accept the same four cells that were set.
        draw(open(DefaultPatternCheckingActivity.class), 0, 1, 2, 5);
        open(MainActivity.class);
        assertTrue(MyApp.getInstance().isLogin());
    }

    @Test
    public void logInWithAFingerprint() throws Exception {
        String phone = "13900010008";
        // Logs in with the password, then logs out, which lands on the register screen.
        Activity register = logOut(passwordLogin(phone));
        type(register, R.id.et_account, phone);
        register.findViewById(R.id.btn_next).performClick();
        open(LoginPwdFragment.class).findViewById(R.id.tv_fingerprint).performClick();
        Activity finger = open(FingerprintLoginActivity.class);
        // The finger is enrolled only now, after the fingerprint screen has opened and before its
        // button is tapped, so the button finds the hardware, a finger and a secure keyguard.
        enrolFinger();
        finger.findViewById(R.id.tv_click_finger_login).performClick();
        // Fires the success callback of the authentication the button started.
        sensor().authenticationSucceeds();
        open(MainActivity.class);
        assertTrue(MyApp.getInstance().isLogin());
    }

    @Test
    public void appLockWhenComingBackFromTheBackground() throws Exception {
        FragmentActivity main = AppRun.logInToMain(server, run, "13900010009");
        Activity selector = settingsRow(main, R.id.pll_login_selector, LoginSelectorActivity.class);
        // Turning the fingerprint switch on stores "finger_login" as true.
        selector.findViewById(R.id.switch_fingerprint).performClick();
        assertEquals(true, SpUtils.get("finger_login", false));

        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The process must read as background when onStop runs and as foreground again when
        // onResume runs. Called in that order, main treats the resume as a return from the
        // background, and the fingerprint lock opens.
        foreground(false);
        instrumentation.callActivityOnStop(main);
        foreground(true);
        instrumentation.callActivityOnResume(main);
        enrolFinger();
        Activity lock = open(FingerprintDistinguishActivity.class);
        sensor().authenticationSucceeds();
        // A passed fingerprint finishes the lock screen.
        assertTrue(lock.isFinishing());
    }

    @Test
    public void gestureAppLockAsksForTheAccountOnFaceLogin() throws Exception {
        FragmentActivity main = AppRun.logInToMain(server, run, "13900010011");
        settingsRow(main, R.id.pll_login_selector, LoginSelectorActivity.class).findViewById(R.id.switch_gesture).performClick();
        Activity setting = open(DefaultPatternSettingActivity.class);
        draw(setting, 0, 1, 2, 5);
        draw(setting, 0, 1, 2, 5);

        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        foreground(false);
        instrumentation.callActivityOnStop(main);
        foreground(true);
        instrumentation.callActivityOnResume(main);
        // the lock is given no account: face login asks for one
        open(DefaultPatternCheckingActivity.class).findViewById(R.id.tv_brush_face_login).performClick();
        // The message is the app's string resource str_no_user.
        assertEquals(main.getString(R.string.str_no_user), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void familyTreeLockOpensTheTreeOncePassed() throws Exception {
        FragmentActivity main = AppRun.logInToMain(server, run, "13900010010");
        Activity zupu = settingsRow(main, R.id.pll_jpaq, ZupuSelectorActivity.class);
        // Turns on the fingerprint lock for the family tree; tab 1 below is that tree.
        zupu.findViewById(R.id.switch_zupu_finger).performClick();

        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(1).performClick();
        enrolFinger();
        Activity lock = open(FingerprintDistinguishActivity.class);
        // Until the finger passes, the tab's tag "族谱" holds no AtlasMainFragment.
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("族谱") instanceof AtlasMainFragment);
        sensor().authenticationSucceeds();
        // Main is resumed by hand after the lock succeeds. The tab then switches, and its fragment
        // attaches within the 200 ms run.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        AppRun.run(200);
        assertEquals(1, ((TabHost) main.findViewById(R.id.tabhost)).getCurrentTab());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("族谱") instanceof AtlasMainFragment);
    }

    /** A first run: the splash, the guide and its 立即注册. */
    private Activity registerScreen() throws Exception {
        // Starts from the launcher Intent, with no login saved, and reaches the guide.
        run.start(AppRun.launcherIntent());
        open(GuideActivity.class).findViewById(R.id.pll_register).performClick();
        return open(LoginRegisterFragment.class);
    }

    /** A registered phone typed on the register screen leads to the password screen. */
    private Activity passwordScreen(String phone) throws Exception {
        // The phone is registered through the server first, so the register screen leads to the
        // password screen and not to the code step.
        AppRun.register(server, phone, "abc12345");
        Activity register = registerScreen();
        type(register, R.id.et_account, phone);
        register.findViewById(R.id.btn_next).performClick();
        Activity pwd = open(LoginPwdFragment.class);
        AppRun.run(2100); // the screens take one tap in two seconds (AntiClick)
        return pwd;
    }

    private FragmentActivity passwordLogin(String phone) throws Exception {
        Activity pwd = passwordScreen(phone);
        type(pwd, R.id.et_pwd, "abc12345");
        pwd.findViewById(R.id.iv_next).performClick();
        FragmentActivity main = (FragmentActivity) open(MainActivity.class);
        // Waits for user info, so tests that go on from here see a loaded profile.
        assertTrue(AppRun.runUntil(() -> MyApp.getInstance().getUserInfo().getData() != null, 10000));
        return main;
    }

    private Activity smsScreen(String phone) throws Exception {
        // tv_code_login switches from the password screen to SMS login.
        passwordScreen(phone).findViewById(R.id.tv_code_login).performClick();
        Activity sms = open(LoginSmsFragment.class);
        // Waits until the server holds a "login" code for the phone, which shows the SMS screen
        // asked for it.
        assertTrue(AppRun.runUntil(() -> server.accounts().code("login", phone) != null, 10000));
        return sms;
    }

    /** Mine → Settings → a row, opening its screen. */
    private Activity settingsRow(FragmentActivity main, int row, Class<?> screen) throws Exception {
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(4).performClick();
        // Tab 4 is Mine; the 200 ms run lets its fragment attach before it is looked up by the tag
        // "我的".
        AppRun.run(200);
        main.getSupportFragmentManager().findFragmentByTag("我的").getView().findViewById(R.id.pll_settings).performClick();
        open(SettingActivity.class).findViewById(row).performClick();
        // A null screen means nothing is opened here, and the caller handles what the row shows,
        // as logOut does with the confirmation dialog.
        return screen == null ? null : open(screen);
    }

    /** Mine → Settings → 退出登录, confirmed: gives the login screen. */
    private Activity logOut(FragmentActivity main) throws Exception {
        settingsRow(main, R.id.tv_login, null);
        // The confirmation is the latest dialog; its tv_confirm logs out.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Activity login = open(LoginRegisterFragment.class);
        AppRun.run(2100); // the login's tap may be under two seconds ago (AntiClick)
        return login;
    }

    /** Opens the next screen of the given class the app started (others started meanwhile are passed over). */
    private Activity open(Class<?> screen) throws Exception {
        // An array, so the lambda can store the Intent it finds.
        Intent[] found = {null};
        assertTrue("no " + screen.getSimpleName(), AppRun.runUntil(() -> {
            Intent i;
            // Each poll drains queued Intents until one matches. Intents of other classes are
            // consumed and dropped, and Intents without a component are skipped. The loop stops at
            // the first match, so later Intents stay queued for the next call.
            while (found[0] == null && (i = AppRun.nextStarted()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        }, 10000));
        // Starts the found screen through this test's AppRun.
        return run.start(found[0]);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the row that shows the text. */
    private static void click(View view, String text) {
        // Depth-first search of the tree. A TextView with exactly this text climbs to its nearest
        // ancestor that has a click listener, and that ancestor is clicked. The search does not
        // stop after a click, so every matching TextView gets one.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Draws a pattern through the cells (0..8, row by row). */
    private static void draw(Activity activity, int... cells) throws InterruptedException {
        PatternLockerView view = activity.findViewById(R.id.pattern_lock_view);
        // Cells form a 3 × 3 square centred in the view. For a 900 × 1200 view, the side of a cell
        // is 300, left is 0 and top is 150, so cell 5 (row 1, column 2) is touched at x = 750, y =
        // 600.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        float left = (view.getWidth() - cell * 3) / 2f;
        float top = (view.getHeight() - cell * 3) / 2f;
        long t = SystemClock.uptimeMillis();
        // Runs one step past the last cell. Step 0 is DOWN on the first cell, the middle steps are
        // MOVEs, and the extra step is UP on the last cell again, through the min. Four cells give
        // five events, 1 ms apart.
        for (int i = 0; i <= cells.length; i++) {
            int c = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action,
                    left + cell * (c % 3) + cell / 2, top + cell * (c / 3) + cell / 2, 0));
        }
        AppRun.run(1500); // the drawn pattern is cleared after a moment, then checked
    }

    /** Robolectric's fingerprint sensor. */
    private static ShadowFingerprintManager sensor() {
        // The shadow behind the application's FingerprintManager; what is set on it is what the
        // app's fingerprint calls then see.
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
    }

    /** A finger enrolled, the screen lock on and the permission granted. */
    private static void enrolFinger() {
        Context app = RuntimeEnvironment.getApplication();
        // Grants the fingerprint permission, reports hardware with one enrolled finger, and marks
        // the keyguard as secure; the fingerprint screens rely on all of these.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.USE_FINGERPRINT");
        sensor().setIsHardwareDetected(true);
        sensor().setDefaultFingerprints(1);
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
    }

    /** The app's process as the system reports it: in the foreground, or sent to the background. */
    private static void foreground(boolean front) {
        Context app = RuntimeEnvironment.getApplication();
        // The system reports exactly one process, this app's, under pid 1, with the importance
        // FOREGROUND or CACHED.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = front ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }
}
