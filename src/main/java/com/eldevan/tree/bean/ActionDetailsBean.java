/*
 * Holds the detail of one family activity as a single DataBean beneath BaseBean's fields. The
 * DataBean carries texts, days and times, a place, the organiser's NickName and Image3, images, a
 * share link and counters. Every value is stored exactly as given, with no parsing, validation or
 * copying, so getters hand back the same String and List objects that were set.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 家族活动详情
 */
public class ActionDetailsBean extends BaseBean {

    /**
     * Stays null until setData runs, so callers reading getData().getTitle() and the like must
     * handle that case first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable lets a whole detail be passed as one object. Serializing succeeds only if the
     * list set into ActivityImageList is itself serializable, as an ArrayList is; every other
     * field is a String or an int.
     */
    public static class DataBean implements Serializable {

        private String ID;
        private String UserID;
        private String Url;
        private String Coverphoto;
        private String Title;
        /**
         * Browsingvolume and Numberofparticipants are Strings here, whereas ActivityListBean's row
         * holds Numberofparticipants as an int, so code moving a count between the two must parse
         * or format it.
         */
        private String Browsingvolume;
        private String Numberofparticipants;
        /**
         * Start and end are split into separate day and time Strings; nothing here combines or
         * orders them, so checking that the end follows the start is up to the caller.
         */
        private String StartDay;
        private String EndDay;
        private String StartTime;
        private String EndTime;
        private String ActivityAddress;
        /**
         * NickName and Image3 also appear together on ActionPersonBean's participant rows.
         */
        private String NickName;
        private String Image3;
        private String ActivityContent;
        /**
         * Stays null unless setActivityImageList is called, and no empty list is substituted, so
         * loops over it need a null check.
         */
        private List<String> ActivityImageList;
        private String Sharinglinks;
        /**
         * An int, so it reads 0 when never set; no allowed values are enforced here.
         */
        private int Isparticipate;
        private String Frequency;
        /**
         * ActivityType and Frequency are free Strings, and no set of values is checked here.
         */
        private String ActivityType;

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

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getCoverphoto() {
            return Coverphoto;
        }

        public void setCoverphoto(String Coverphoto) {
            this.Coverphoto = Coverphoto;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getBrowsingvolume() {
            return Browsingvolume;
        }

        public void setBrowsingvolume(String Browsingvolume) {
            this.Browsingvolume = Browsingvolume;
        }

        public String getNumberofparticipants() {
            return Numberofparticipants;
        }

        public void setNumberofparticipants(String Numberofparticipants) {
            this.Numberofparticipants = Numberofparticipants;
        }

        public String getStartDay() {
            return StartDay;
        }

        public void setStartDay(String StartDay) {
            this.StartDay = StartDay;
        }

        public String getEndDay() {
            return EndDay;
        }

        public void setEndDay(String EndDay) {
            this.EndDay = EndDay;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getActivityAddress() {
            return ActivityAddress;
        }

        public void setActivityAddress(String ActivityAddress) {
            this.ActivityAddress = ActivityAddress;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getImage3() {
            return Image3;
        }

        public void setImage3(String Image3) {
            this.Image3 = Image3;
        }

        public String getActivityContent() {
            return ActivityContent;
        }

        public void setActivityContent(String ActivityContent) {
            this.ActivityContent = ActivityContent;
        }

        public List<String> getActivityImageList() {
            return ActivityImageList;
        }

        public void setActivityImageList(List<String> ActivityImageList) {
            this.ActivityImageList = ActivityImageList;
        }

        public String getSharinglinks() {
            return Sharinglinks;
        }

        public void setSharinglinks(String Sharinglinks) {
            this.Sharinglinks = Sharinglinks;
        }

        public int getIsparticipate() {
            return Isparticipate;
        }

        public void setIsparticipate(int Isparticipate) {
            this.Isparticipate = Isparticipate;
        }

        public String getFrequency() {
            return Frequency;
        }

        public void setFrequency(String Frequency) {
            this.Frequency = Frequency;
        }

        public String getActivityType() {
            return ActivityType;
        }

        public void setActivityType(String ActivityType) {
            this.ActivityType = ActivityType;
        }
    }
}
