/*
 * Feeds hand-built ObjectBean replies straight into HttpCallback.onNext and records, in order,
 * which of its three hooks runs. Robolectric's ShadowToast shows whether the reply's message was
 * toasted. JUnit makes a new instance for each test, so calls starts empty every time.
 */
package com.eldevan.tree.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eldevan.tree.bean.ObjectBean;
import com.syroza.publiclibrary.BaseApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** HttpCallback hands each reply on by its Statue. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class HttpCallbackTest {

    private final List<String> calls = new ArrayList<>();

    /**
     * Each hook only appends its own word, so calls.toString() spells out the dispatch order.
     */
    private final HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>() {
        @Override
        protected void onServerError(Throwable e) {
            calls.add("error");
        }

        @Override
        protected void onSuccess(ObjectBean bean) {
            calls.add("success");
        }

        @Override
        protected void onFailure(ObjectBean bean) {
            calls.add("failure");
        }
    };

    /**
     * Builds a reply with only the three fields HttpCallback branches on.
     */
    private static ObjectBean reply(int statue, String msg, String statusCode) {
        ObjectBean bean = new ObjectBean();
        bean.setStatue(statue);
        bean.setMsg(msg);
        bean.setStatusCode(statusCode);
        return bean;
    }

    @Test
    public void statueOneIsASuccess() {
        callback.onNext(reply(1, "", ""));
        assertEquals("[success]", calls.toString());
    }

    @Test
    public void statueZeroAndThreeAreFailuresWithTheirMessageShown() {
        // Statue 0 and statue 3 both reach onFailure, and each toasts its own msg.
        callback.onNext(reply(0, "密码错误", ""));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        callback.onNext(reply(3, "验证码错误", ""));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("[failure, failure]", calls.toString());
    }

    @Test
    public void statusCodeTwoIsAFailureWithoutAToast() {
        // A statusCode of "2" still reaches onFailure, but no toast is shown at all.
        callback.onNext(reply(0, "该手机号已注册", "2"));
        assertEquals("[failure]", calls.toString());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aNegativeStatueIsAnError() {
        // A negative statue goes to onServerError, and its msg is still toasted.
        callback.onNext(reply(-1, "服务器错误", ""));
        assertEquals("[error]", calls.toString());
        assertTrue(ShadowToast.showedToast("服务器错误"));
    }
}
