package com.eldevan.tree.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.eldevan.standin.SharedServer;
import com.eldevan.standin.StandInServer;
import com.eldevan.tree.bean.LoginBean;
import com.eldevan.tree.bean.ObjectBean;
import com.syroza.publiclibrary.BaseApp;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The account calls of the stand-in, sent the way the app sends them (AppParams, HttpService, the beans). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class StandInServerTest {

    private StandInServer server;
    private HttpService service;

    @Before
    public void setUp() throws Exception {
        server = SharedServer.get();
        service = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(HttpService.class);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private LoginBean register(String phone, String password) {
        assertEquals(1, service.registerSms(AppParams.getBody(map("phone", phone, "country", "86")))
                .toBlocking().single().getStatue());
        String code = server.accounts().code("register", phone);
        return service.register(AppParams.getBody(map("phone", phone, "country", "86", "Agreement", true,
                "Verifycode", code, "Password", password))).toBlocking().single();
    }

    @Test
    public void registerThenLogInWithThePasswordOrACode() {
        LoginBean registered = register("13800138100", "abc12345");
        assertEquals(1, registered.getStatue());
        assertEquals("13800138100", registered.getData().getPhone());

        LoginBean wrong = service.login(AppParams.getBody(map("Account", "13800138100", "Password", "x", "LoginType", 2)))
                .toBlocking().single();
        assertEquals(0, wrong.getStatue());
        assertEquals("密码错误", wrong.getMsg());

        LoginBean byPassword = service.login(AppParams.getBody(map("Account", "13800138100", "Password", "abc12345",
                "LoginType", 2))).toBlocking().single();
        assertEquals(1, byPassword.getStatue());
        assertEquals(registered.getData().getUserID(), byPassword.getData().getUserID());

        assertEquals(1, service.loginSms(AppParams.getBody(map("phone", "13800138100", "country", "86")))
                .toBlocking().single().getStatue());
        String code = server.accounts().code("login", "13800138100");
        LoginBean byCode = service.login(AppParams.getBody(map("Account", "13800138100", "Verifycode", code,
                "LoginType", 1))).toBlocking().single();
        assertEquals(1, byCode.getStatue());
    }

    @Test
    public void aRegisteredPhoneAWrongCodeAndAnUnknownAccountFail() {
        register("13800138101", "abc12345");
        ObjectBean again = service.registerSms(AppParams.getBody(map("phone", "13800138101", "country", "86")))
                .toBlocking().single();
        assertEquals(0, again.getStatue());
        assertEquals("2", again.getStatusCode());

        service.registerSms(AppParams.getBody(map("phone", "13800138102", "country", "86"))).toBlocking().single();
        LoginBean badCode = service.register(AppParams.getBody(map("phone", "13800138102", "Agreement", true,
                "Verifycode", "x", "Password", "abc12345"))).toBlocking().single();
        assertEquals(0, badCode.getStatue());

        LoginBean unknown = service.login(AppParams.getBody(map("Account", "13900000000", "Password", "abc12345",
                "LoginType", 2))).toBlocking().single();
        assertEquals(0, unknown.getStatue());
        assertEquals("", unknown.getStatusCode());
    }

    @Test
    public void forgottenPasswordStepsSetANewPassword() {
        register("13800138103", "abc12345");
        service.findPwdSms(AppParams.getBody(map("phone", "13800138103", "country", "86"))).toBlocking().single();
        ObjectBean step1 = service.findPwd(AppParams.getBody(map("phone", "13800138103",
                "Verifycode", server.accounts().code("findpwd", "13800138103")))).toBlocking().single();
        assertEquals(1, step1.getStatue());
        assertNotNull(step1.getData());
        ObjectBean step2 = service.findPwd2(AppParams.getBody(map("token", String.valueOf(step1.getData()),
                "Password", "new12345", "confrimPwd", "new12345"))).toBlocking().single();
        assertEquals(1, step2.getStatue());
        assertEquals(1, service.login(AppParams.getBody(map("Account", "13800138103", "Password", "new12345",
                "LoginType", 2))).toBlocking().single().getStatue());
        assertEquals("http://localhost:" + server.getPort() + "/agreement",
                service.regAgreement(AppParams.getBody(null)).toBlocking().single().getData());
    }
}
