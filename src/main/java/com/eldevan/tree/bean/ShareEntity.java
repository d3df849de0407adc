/*
 * Holds a list of ShareBean entries under data, each with a title, content and DownloadLinks
 * string; unlike the other wrappers here the nested class is named ShareBean rather than DataBean.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.List;

/**
 * 分享内容
 */
public class ShareEntity extends BaseBean {

    private List<ShareBean> data;

    public List<ShareBean> getData() {
        return data;
    }

    public void setData(List<ShareBean> data) {
        this.data = data;
    }

    public static class ShareBean {

        private String Title;
        private String Content;
        /**
         * DownloadLinks is one String; nothing here splits it into separate links.
         */
        private String DownloadLinks;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getDownloadLinks() {
            return DownloadLinks;
        }

        public void setDownloadLinks(String DownloadLinks) {
            this.DownloadLinks = DownloadLinks;
        }
    }
}
