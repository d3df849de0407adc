/*
 * Holds a single Title and Context entry under data, not a list as HelpBean does. The data field
 * stays null until setData runs, so callers must check it before reading either string.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

/**
 * 帮助中心的一条
 */
public class HelperCenterEntity extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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
