package com.eldevan.tree.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.eldevan.standin.SharedServer;
import com.eldevan.standin.StandInServer;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.bean.LoginBean;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.BaseView;
import com.eldevan.tree.net.HttpBuilder;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Register, then log in, through BasePresenter against the stand-in server. HeaderInterceptor
 * reads the token from MyApp, so MyApp is the application here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class AccountPresenterTest {

    /**
     * One server per run from SharedServer; HttpBuilder's base URL was read from its address.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // the run's one server: its address is the setting HttpBuilder read
        server = SharedServer.get();
    }

    /** Keeps what reaches the view. */
    private static class View implements BaseView {
        /**
         * tag stays 0 until a reply arrives, which is what await polls.
         */
        BaseBean bean;
        int tag;
        boolean success;

        @Override
        public void onSuccess(BaseBean baseBean, int tag) {
            bean = baseBean;
            this.tag = tag;
            success = true;
        }

        @Override
        public void onFailure(BaseBean baseBean, int tag) {
            bean = baseBean;
            this.tag = tag;
            success = false;
        }

        /** Lets the main looper run until a reply arrives (at most 10 s). */
        View await() throws InterruptedException {
            // A reply carrying tag 0 could not end the wait. After 10 s the method returns with
            // tag still 0, and the caller's tag assertion fails.
            long end = System.currentTimeMillis() + 10000;
            while (tag == 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            return this;
        }
    }

    /**
     * Takes alternating keys and values: even indexes are String keys, odd indexes their values.
     * An odd count throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void registerThenLogIn() throws Exception {
        assertEquals(server.baseUrl(), HttpBuilder.getBaseUrl());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        View view = new View();
        new BasePresenter(activity, view).registerSms(map("phone", "13800138200", "country", "86"));
        // registerSms answers with tag 601, register with 602 and login with 604.
        assertEquals(601, view.await().tag);
        assertTrue(view.success);

        view = new View();
        new BasePresenter(activity, view).register(map("phone", "13800138200", "country", "86",
                "Agreement", true, "Verifycode", server.accounts().code("register", "13800138200"),
                "Password", "abc12345"));
        assertEquals(602, view.await().tag);
        assertTrue(view.success);

        view = new View();
        // The same phone asked again after registering: the reply still arrives with tag 601, but
        // its statusCode is "2".
        new BasePresenter(activity, view).registerSms(map("phone", "13800138200", "country", "86"));
        assertEquals(601, view.await().tag);
        assertEquals("2", view.bean.getStatusCode());

        view = new View();
        // Logs in with the password set at register, LoginType 2. The returned LoginBean carries
        // the same phone.
        new BasePresenter(activity, view).login(map("Account", "13800138200", "Password", "abc12345",
                "LoginType", 2));
        assertEquals(604, view.await().tag);
        assertTrue(view.success);
        assertEquals("13800138200", ((LoginBean) view.bean).getData().getPhone());
    }
}
