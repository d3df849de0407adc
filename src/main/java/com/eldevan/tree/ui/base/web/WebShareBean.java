package com.eldevan.tree.ui.base.web;

/**
 * What a web page asks to share through the JavaScript call share(json):
 * {"title": ..., "content": ..., "url": ...}.
 */
public class WebShareBean {

    private String title;
    private String content;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
