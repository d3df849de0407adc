/*
 * Turns HTML fragments from the server into plain text or into a full page for WebView.loadData.
 * delHTMLTag strips in stages: script and style blocks go first with their contents, then
 * block-ending tags become newlines, then every other tag is removed, then entities are decoded
 * and blank lines collapsed. Both wrap methods share one head, the entry page adds its own style,
 * and the result is escaped for loadData.
 */
package com.eldevan.tree.ui.base.web;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 网页内容工具：把接口返回的 HTML 片段包成完整页面交给 WebView.loadData，或去掉标签只留文字
 */
public class HtmlUtils {

    private static final Pattern SCRIPT = Pattern.compile("<script[^>]*?>[\\s\\S]*?</script>", Pattern.CASE_INSENSITIVE);
    private static final Pattern STYLE = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE);
    private static final Pattern BREAK = Pattern.compile("<br\\s*/?>|</p>|</div>|</li>|</h[1-6]>", Pattern.CASE_INSENSITIVE);
    private static final Pattern TAG = Pattern.compile("<[^>]+>");
    /**
     * Collapses a line break, plus the whitespace around it and any further empty lines, into one
     * newline; e.g. "a  \n\n  b" becomes "a\nb".
     */
    private static final Pattern BLANK_LINES = Pattern.compile("[ \\t\\x0B\\f\\r]*\\n\\s*");

    // 页面头：按屏幕宽度显示，图片和表格不超出屏幕
    private static final String HEAD = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\">"
            + "<style>img{max-width:100%;height:auto;}table{max-width:100%;}"
            + "body{margin:0;padding:0;word-wrap:break-word;}</style>";

    // 词条正文的排版
    private static final String ENTRY_STYLE = "<style>body{padding:12px 15px;font-size:16px;line-height:1.8;color:#333333;}"
            + "p{margin:0 0 10px 0;}img{display:block;margin:8px auto;}</style>";

    /**
     * 去掉 HTML 标签（连同脚本和样式），换行标签换成换行，常用实体还原成字符
     */
    public static String delHTMLTag(String htmlStr) {
        if (TextUtils.isEmpty(htmlStr)) {
            return "";
        }
        String text = SCRIPT.matcher(htmlStr).replaceAll("");
        text = STYLE.matcher(text).replaceAll("");
        // This must run before TAG, which would otherwise remove these tags and leave no line
        // break behind.
        text = BREAK.matcher(text).replaceAll("\n");
        text = TAG.matcher(text).replaceAll("");
        // "&amp;" is decoded last, so "&amp;lt;" becomes the text "&lt;" and not "<".
        text = text.replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&ldquo;", "“")
                .replace("&rdquo;", "”")
                .replace("&hellip;", "…")
                .replace("&mdash;", "—")
                .replace("&amp;", "&");
        text = BLANK_LINES.matcher(text).replaceAll("\n");
        return text.trim();
    }

    /**
     * 一般网页内容，交给 loadData 显示
     */
    public static String wrapPage(String htmlData) {
        return forLoadData(HEAD + "</head><body>" + nonNull(htmlData) + "</body></html>");
    }

    /**
     * 百科词条正文，交给 loadData 显示（带词条的排版）
     */
    public static String wrapEntryPage(String htmlData) {
        return forLoadData(HEAD + ENTRY_STYLE + "</head><body>" + nonNull(htmlData) + "</body></html>");
    }

    private static String nonNull(String htmlData) {
        return htmlData == null ? "" : htmlData;
    }

    /**
     * loadData 不指定 base64 时把内容当作网址解析，'%' 和 '#' 要转义，否则页面在此被截断
     */
    private static String forLoadData(String page) {
        // '%' is escaped before '#' so that the "%23" just made is not escaped again into "%2523".
        return page.replace("%", "%25").replace("#", "%23");
    }
}
