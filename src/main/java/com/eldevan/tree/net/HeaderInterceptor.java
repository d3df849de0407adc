/*
 * OkHttp interceptor that rebuilds each outgoing request with two token headers and a form-encoded
 * Content-Type, then passes it down the chain. The auth token is read from the application
 * instance on every call, so a token set after login is used by the next request.
 */
package com.eldevan.tree.net;

import android.text.TextUtils;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.ui.fragment.language.LgeConstants;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.SpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor extends HttpInterceptor {

    private String tokenAuth;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String TokenAcce = "YOUR_TOKEN_ACCE";
        // Read per request rather than cached, so the value always matches the application's
        // current state.
        String tokenAuth = MyApp.getInstance().getTokenAuth();
        String language = (String)SpUtils.get(LgeConstants.LANGUAGE,"zh-CN");
        Request request = null;
        if (TextUtils.isEmpty(language)) {
        }
        if (TextUtils.isEmpty(TokenAcce)) {
            TokenAcce = "";
        }
        // Null or empty tokens become an empty string because OkHttp's addHeader throws on a null
        // value.
        if (TextUtils.isEmpty(tokenAuth)) {
            tokenAuth = "";
        }
        try {
            request = chain.request().newBuilder()
                    .addHeader("TokenAcce", TokenAcce)
                    .addHeader("TokenAuth", tokenAuth)
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .build();
            //不在日志中输出令牌本身
            LogUtils.d("请求Header:"+(tokenAuth.isEmpty() ? "" : "******"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return chain.proceed(request);
    }
}
