/*
 * Holds a response whose data is a list of DataBean entries, each carrying one ConText string;
 * getters return the stored references as given, so data is null until set.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.List;

/**
 * 首页推送
 */
public class HomePushBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String ConText;

        public String getConText() {
            return ConText;
        }

        public void setConText(String ConText) {
            this.ConText = ConText;
        }
    }
}
