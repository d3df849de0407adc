package com.eldevan.tree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.eldevan.standin.StandInServer;
import com.eldevan.tree.ui.activity.MainActivity;
import com.syroza.publiclibrary.utils.authority.PermissionUtils;
import com.syroza.publiclibrary.utils.function.AntiClick;
import com.syroza.publiclibrary.utils.function.SpUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app under Robolectric as a phone would: the activities it starts are started in turn,
 * the main looper runs on (its clock moving with real time) while the stand-in answers. Used by the
 * start tests and by StartApp.
 */
public class AppRun {

    private final List<Activity> activities = new ArrayList<>();

    /** The screens every run has started and not yet closed. */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Lets the permissions MainActivity asks for be granted, as a user taps "allow". */
    public static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtils.getAllPermissions());
    }

    /** Stores what a first run and a login leave behind: the guide seen, the account and password. */
    public static void storeCredentials(String phone, String password) {
        SpUtils.put("IS_First", true);
        SpUtils.put("mobile", phone);
        SpUtils.put("password", password);
    }

    /** Registers an account in the stand-in through its account calls. */
    public static void register(StandInServer server, String phone, String password) throws Exception {
        post(server, "api/Account/SendSmsMsgRegister", "{\"phone\":\"" + phone + "\",\"country\":\"86\"}");
        String code = server.accounts().code("register", phone);
        post(server, "api/Account/RegisterUser", "{\"phone\":\"" + phone + "\",\"country\":\"86\",\"Agreement\":true,"
                + "\"Verifycode\":\"" + code + "\",\"Password\":\"" + password + "\"}");
    }

    public static String post(StandInServer server, String path, String json) throws Exception {
        return post(server, path, json, "");
    }

    /** Posts as the app does for the user whose login gave the token (its TokenAuth header). */
    public static String post(StandInServer server, String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestProperty("TokenAuth", token);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                body.write(buffer, 0, n);
            }
        }
        return new String(body.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Registers the phone in the stand-in, logs in with stored credentials as a later run does and gives the main screen, its start calls answered. */
    public static FragmentActivity logInToMain(StandInServer server, AppRun run, String phone) throws Exception {
        register(server, phone, "abc12345");
        storeCredentials(phone, "abc12345");
        grantPermissions();
        run.start(launcherIntent());

        Intent next = awaitStarted(10000);
        assertNotNull("the splash opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(MyApp.getInstance().isLogin());
        assertEquals(phone, MyApp.getInstance().getLogin().getData().getPhone());

        FragmentActivity main = (FragmentActivity) run.start(next);
        assertTrue("no user info", runUntil(() -> MyApp.getInstance().getUserInfo().getData() != null
                && phone.equals(MyApp.getInstance().getUserInfo().getData().getPhone()), 10000));
        return main;
    }

    /** The launcher activity the manifest names (action MAIN, category LAUNCHER). */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        return intent;
    }

    /** Starts (creates, starts, resumes) the activity an intent names. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        started.add(controller);
        Activity activity = controller.setup().get();
        activities.add(activity);
        return activity;
    }

    /**
     * Closes (pauses, stops, destroys) every screen the runs have started, newest first, as the
     * end of the app's process would. Robolectric keeps static state, such as EventBus's
     * subscribers, from one test to the next; screens left open would still hear the next test's
     * events.
     */
    public static void endAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = started.get(i);
            try {
                if (!controller.get().isDestroyed()) {
                    controller.pause().stop().destroy();
                }
            } catch (RuntimeException e) {
                System.out.println("[run] closing " + controller.get().getClass().getName() + ": " + e);
            }
        }
        started.clear();
        // a new process: AntiClick's last tap is static, kept by Robolectric between tests
        ReflectionHelpers.setStaticField(AntiClick.class, "lastClickTime", 0L);
    }

    /** Runs the main looper (its clock with it) for about the given time. */
    public static void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the condition holds or the time is up; gives the condition. */
    public static boolean runUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** The next activity the app started and nobody has taken yet, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the looper until the app starts an activity; gives its intent or null. */
    public static Intent awaitStarted(long millis) throws InterruptedException {
        Intent[] found = new Intent[1];
        // runUntil asks the condition once more at its end: an intent taken is kept, not taken over
        runUntil(() -> found[0] != null || (found[0] = nextStarted()) != null, millis);
        return found[0];
    }

    /** The texts a screen shows: every visible TextView's text (or an empty field's hint). */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if ((text == null || text.length() == 0) && view instanceof EditText) {
                text = ((EditText) view).getHint();
            }
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The dialogs that are showing now. */
    public static List<Dialog> shownDialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                shown.add(d);
            }
        }
        return shown;
    }
}
