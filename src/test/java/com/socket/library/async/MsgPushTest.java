/*
 * Drives the app's two push clients against the server from SharedServer. Each test starts a
 * client and waits until the server counts one connection in that push group. It then asks the
 * server over HTTP to store a message and waits for the matching MessageEvent on EventBus. The
 * test instance is registered with EventBus in setUp and unregistered in tearDown, and onMsgEvent
 * feeds the queue that next reads. The personal test first registers an account through the
 * server's SMS and registration endpoints, so the message has a user to target.
 */
package com.socket.library.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.eldevan.standin.Pushes;
import com.eldevan.standin.SharedServer;
import com.eldevan.standin.StandInServer;
import com.syroza.publiclibrary.BaseApp;
import com.syroza.publiclibrary.bean.MessageEvent;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's push clients (SystemMsgPush, PersonMsgPush) against the stand-in's websockets: a
 * message the stand-in stores is pushed and reaches the app as event 10001 / 10002.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class MsgPushTest {

    private StandInServer server;
    /**
     * Filled on the thread that posts the event and drained by the test thread, so it is a
     * blocking queue. It collects every MessageEvent, including types that no test waits for.
     */
    private final BlockingQueue<MessageEvent> events = new LinkedBlockingQueue<>();

    @Subscribe
    public void onMsgEvent(MessageEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        server = SharedServer.get();
        PushHttp.setServer(server.baseUrl());
        // Registered before any push client starts, so no early event is lost.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends json as a UTF-8 POST body and returns the whole response body. getInputStream throws
     * for an error status, so a failing request fails the test.
     */
    private String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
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

    private void awaitConnected(String group) throws InterruptedException {
        // Polls every 20 ms for up to 10 s, then asserts exactly one connection, so a missing
        // client or a second client in the group both fail.
        long end = System.currentTimeMillis() + 10000;
        while (server.pushes().connected(group) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(1, server.pushes().connected(group));
    }

    /**
     * Skips events of other types. It returns null after about 10 s, so the caller's assertNotNull
     * reports the missing push. Each poll waits at most 100 ms, so the deadline is checked often.
     */
    private MessageEvent next(int type) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            MessageEvent e = events.poll(100, TimeUnit.MILLISECONDS);
            if (e != null && e.getType() == type) {
                return e;
            }
        }
        return null;
    }

    @Test
    public void personalMessageIsPushedWithItsUser() throws Exception {
        // Requests a registration code, reads it back from the server's account store and
        // registers with it. The reply must contain "Statue":1.
        post("api/Account/SendSmsMsgRegister", "{\"phone\":\"13800138300\",\"country\":\"86\"}");
        String code = server.accounts().code("register", "13800138300");
        assertTrue(post("api/Account/RegisterUser", "{\"phone\":\"13800138300\",\"country\":\"86\",\"Agreement\":true,"
                + "\"Verifycode\":\"" + code + "\",\"Password\":\"abc12345\"}").contains("\"Statue\":1"));
        String userId = server.accounts().find("13800138300").UserID;

        // The client starts only after registration, and the test waits for its connection, so the
        // message is not posted before the client has joined the group.
        PersonMsgPush.getInstance().setMsgPush();
        awaitConnected(Pushes.PERSON);
        assertTrue(post("standin/PersonMsg", "{\"Account\":\"13800138300\",\"Content\":\"家族活动通知\"}")
                .contains("\"Statue\":1"));

        MessageEvent event = next(10002);
        assertNotNull("no personal push arrived", event);
        // The pushed bean must name the registered user, compared through String.valueOf. The
        // server must also count one unread personal message for that user.
        assertEquals(userId, String.valueOf(((PersonMsgPushBean) event.getBean()).getUserID()));
        assertEquals(1, server.pushes().unreadPersonal(userId));
    }

    @Test
    public void systemNoticeIsPushedToTheNoticeGroup() throws Exception {
        SystemMsgPush.getInstance().setMsgPush();
        awaitConnected(Pushes.SYSTEM);
        post("standin/SystemMsg", "{\"Content\":\"系统维护通知\"}");

        MessageEvent event = next(10001);
        assertNotNull("no system push arrived", event);
        SystemMsgPushBean bean = (SystemMsgPushBean) event.getBean();
        // The system push is expected to name the group "PushMsg", have type 1 and carry the
        // posted text as its content.
        assertEquals("PushMsg", bean.getGroup());
        assertEquals(1, bean.getType());
        assertEquals("系统维护通知", bean.getData().getConText());
    }
}
