package com.eldevan.tree.ui.base.web;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * HTML helpers for the web views: wrap a server's HTML fragment into a page for
 * WebView.loadData, and strip the tags for a plain-text summary.
 */
public class HtmlUtils {

    private static final Pattern SCRIPT = Pattern.compile("<script[^>]*?>[\\s\\S]*?</script>", Pattern.CASE_INSENSITIVE);
    private static final Pattern STYLE = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE);
    private static final Pattern TAG = Pattern.compile("<[^>]+>");

    private static final String HEAD = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">";

    /**
     * A page for WebView.loadData: the fragment with a mobile viewport and images fitted to the
     * width. A full document (starting with &lt;html or &lt;!DOCTYPE) is kept as it is.
     */
    public static String getString(String html) {
        return forLoadData(page(html, "img{max-width:100%;height:auto;}"
                + "body{margin:10px;word-wrap:break-word;}"));
    }

    /**
     * The same for an encyclopedia entry, set as running text: larger line height, images and
     * tables fitted to the width.
     */
    public static String getString2(String html) {
        return forLoadData(page(html, "img{max-width:100%;height:auto;display:block;margin:8px auto;}"
                + "table{max-width:100%;}"
                + "body{margin:12px;line-height:1.6;font-size:16px;color:#333333;word-wrap:break-word;}"));
    }

    /**
     * The text without tags, scripts and styles, with the common entities decoded and the
     * whitespace collapsed; "" for null.
     */
    public static String delHTMLTag(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        String text = SCRIPT.matcher(html).replaceAll("");
        text = STYLE.matcher(text).replaceAll("");
        text = TAG.matcher(text).replaceAll("");
        text = text.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
        return text.replaceAll("\\s+", " ").trim();
    }

    private static String page(String html, String css) {
        if (html == null) {
            html = "";
        }
        String start = html.trim().toLowerCase();
        if (start.startsWith("<html") || start.startsWith("<!doctype")) {
            return html;
        }
        return HEAD + "<style>" + css + "</style></head><body>" + html + "</body></html>";
    }

    /**
     * loadData reads its text as a URL: '%' and '#' would end or garble the page, so they are
     * escaped.
     */
    private static String forLoadData(String page) {
        return page.replace("%", "%25").replace("#", "%23");
    }
}
