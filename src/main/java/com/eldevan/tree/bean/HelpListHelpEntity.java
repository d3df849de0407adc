/*
 * Holds a list of HelpListHelpBean entries, each a Title and a Context string, beside BaseBean's
 * fields. Both strings are stored as given; nothing here renders or checks the Context text.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.List;

/**
 * 帮助列表（网页内容）
 */
public class HelpListHelpEntity extends BaseBean {

    /**
     * Stays null until setData runs.
     */
    private List<HelpListHelpBean> data;

    public List<HelpListHelpBean> getData() {
        return data;
    }

    public void setData(List<HelpListHelpBean> data) {
        this.data = data;
    }

    public static class HelpListHelpBean {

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
