/*
 * Holds the response as a list of DataBean entries, each a Title and a Context string, beside
 * BaseBean's fields. The list and its entries are stored and returned by reference with no
 * copying, so edits made through getData change this object.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.List;

/**
 * 关于我们
 */
public class AboutBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String Title;
        private String Context;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContext() {
            return Context;
        }

        public void setContext(String Context) {
            this.Context = Context;
        }
    }
}
