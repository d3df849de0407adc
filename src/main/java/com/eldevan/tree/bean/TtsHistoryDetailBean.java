/*
 * Holds a list of entries, each with an id, title, content, picture number and picture URL,
 * exposed through plain accessors.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字转语音详情
 */
public class TtsHistoryDetailBean extends BaseBean {
    private List<TtsHistoryDetail> data;

    /**
     * Returns the field as is, so it is null until setData() has run. setData() is the only path
     * here that swaps null for an empty list.
     */
    public List<TtsHistoryDetail> getData() {
        return data;
    }

    public void setData(List<TtsHistoryDetail> data) {
        // Null becomes a new empty ArrayList, so getData() is non-null after any setData call. A
        // non-null list is kept by reference.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public static class TtsHistoryDetail {
        private String E_id;
        private String Title;
        private String Content;
        private String PicNo;
        private String PicUrl;

        public String getE_id() {
            return E_id;
        }

        public void setE_id(String e_id) {
            E_id = e_id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getPicNo() {
            return PicNo;
        }

        public void setPicNo(String picNo) {
            PicNo = picNo;
        }

        public String getPicUrl() {
            return PicUrl;
        }

        public void setPicUrl(String picUrl) {
            PicUrl = picUrl;
        }
    }
}
