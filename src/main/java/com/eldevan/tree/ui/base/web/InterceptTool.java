/*
 * Decides from a URL's host alone whether a web request goes to one of the listed ad domains. The
 * path and query are ignored.
 */
package com.eldevan.tree.ui.base.web;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 网页请求拦截：判断一个请求是不是广告
 */
public class InterceptTool {

    // 广告联盟的域名
    private static final String[] AD_HOSTS = {
            "pos.baidu.com",
            "cpro.baidu.com",
            "cbjs.baidu.com",
            "googlesyndication.com",
            "googleadservices.com",
            "doubleclick.net",
            "gdt.qq.com",
            "e.qq.com",
    };

    /**
     * 请求地址不是广告时返回 true（空地址也算没有广告）
     */
    public static boolean hasNotAd(String url) {
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return true;
        }
        host = host.toLowerCase(Locale.ROOT);
        for (String adHost : AD_HOSTS) {
            // Matches the host itself or any subdomain of it, e.g. "a.example.com" for
            // "example.com". The leading dot keeps "myexample.com" from matching.
            if (host.equals(adHost) || host.endsWith("." + adHost)) {
                return false;
            }
        }
        return true;
    }
}
