/*
 * Holds a list of album entries under a BaseBean subclass. Each entry has a title, brief,
 * description, photo list, visit counts and visitor avatars. Here getData is not lazily filled and
 * returns null until setData is called. The entry getters supply fallbacks: description falls back
 * to Brief, the visit counts to "0", and the two lists to empty ArrayLists.
 */
package com.eldevan.tree.bean;

import android.text.TextUtils;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LookAlbumBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    /**
     * Serializable, and each of its fields is a String or a list of Strings. The outer
     * LookAlbumBean is not declared Serializable.
     */
    public static class DataBean implements Serializable {
        private List<String> PhotoList;
        private String description;
        private String ID;
        private String UserID;
        private String Title;
        private String Brief;
        private String CreateTime;
        private String Count;
        private String totalVisit;
        private String recentVisit;
        private List<String> visitAvatars;

        public String getDescription() {
            // TextUtils.isEmpty is true for null or a zero-length string, so an absent or ""
            // description returns Brief, which may itself be null. A description of " " is
            // returned unchanged because nothing is trimmed. The fallback is not written back to
            // the field.
            return TextUtils.isEmpty(description) ? getBrief() : description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getTotalVisit() {
            // Falls back to the string "0" for null or empty. For example, totalVisit = "" yields
            // "0", while "12" is returned as is; getRecentVisit follows the same rule.
            return TextUtils.isEmpty(totalVisit) ? "0" : totalVisit;
        }

        public void setTotalVisit(String totalVisit) {
            this.totalVisit = totalVisit;
        }

        public String getRecentVisit() {
            return TextUtils.isEmpty(recentVisit) ? "0" : recentVisit;
        }

        public void setRecentVisit(String recentVisit) {
            this.recentVisit = recentVisit;
        }

        public List<String> getVisitAvatars() {
            if (visitAvatars == null)
                visitAvatars = new ArrayList<>();
            return visitAvatars;
        }

        public void setVisitAvatars(List<String> visitAvatars) {
            this.visitAvatars = visitAvatars;
        }

        public List<String> getPhotoList() {
            if (PhotoList == null)
                PhotoList = new ArrayList<>();
            return PhotoList;
        }

        public void setPhotoList(List<String> photoList) {
            PhotoList = photoList;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getBrief() {
            return Brief;
        }

        public void setBrief(String Brief) {
            this.Brief = Brief;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCount() {
            return Count;
        }

        public void setCount(String count) {
            Count = count;
        }
    }
}
