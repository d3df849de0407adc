package com.eldevan.tree.ui.base.web;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Decides which requests of a web page BaseX5Fragment refuses (it answers them with an empty
 * response and shows its error view).
 */
public class InterceptTool {

    /** Hosts (and their sub-domains) that serve advertising. */
    private static final String[] AD_HOSTS = {
            "doubleclick.net", "googlesyndication.com", "googleadservices.com", "adservice.google.com",
            "pos.baidu.com", "cpro.baidu.com", "hm.baidu.com", "e.qq.com", "gdt.qq.com", "mobads.baidu.com"
    };

    /**
     * Despite its name, true means the request is to be refused: BaseX5Fragment intercepts a URL
     * when this returns true and lets it load when false. Only requests to an advertising host are
     * refused; pages and resources of every other host (the app's server included) load.
     */
    public static boolean hasNotAd(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host;
        try {
            host = Uri.parse(url).getHost();
        } catch (RuntimeException e) {
            return false;
        }
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        for (String ad : AD_HOSTS) {
            if (host.equals(ad) || host.endsWith("." + ad)) {
                return true;
            }
        }
        return false;
    }
}
