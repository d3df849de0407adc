/*
 * Plain holder for the title, content and link that a web page passes for sharing. Nothing is
 * validated, so any of the three may be null.
 */
package com.eldevan.tree.ui.base.web;

/**
 * 网页通过 js 的 share(json) 传来的分享内容
 */
public class WebShareBean {

    private String title;
    private String content;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
