/*
 * Holds one activity's details in a DataBean wrapped by ActivityByIDBean, whose getData creates
 * and keeps an empty DataBean when none is set, so callers always get an object back. Most getters
 * return their fields unchanged. The coordinate getters instead substitute "0" for a missing or
 * empty value, so code reading coordinates never receives null or an empty string from them.
 */
package com.eldevan.hakka.bean;

import android.text.TextUtils;

import com.eldevan.tree.net.BaseBean;

public class ActivityByIDBean extends BaseBean {

    /**
     * Null until set; getData fills it lazily.
     */
    private DataBean data;

    /**
     * Creates and stores an empty DataBean on the first call when none is set. Later calls return
     * that same instance, so fields set through it persist.
     */
    public DataBean getData() {
        if (data == null)
            data = new DataBean();
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Unlike the list item in ActivityAllBean, this record types ID and EntryActivityNumber as int
     * and CreatorID as String, so values need converting when moved between the two.
     */
    public static class DataBean {

        /**
         * IsEnd, State and IsUsable default to 0; no range is enforced on them.
         */
        private int IsEnd;
        private String AllNum;

        /**
         * Kept as text, not numbers. The raw fields may hold null or an empty string even though
         * their getters never return those.
         */
        private String Longitude;
        private String Latitude;

        private String Url;
        private int ID;
        private String EntryActivityName;
        private String EntryActivityAddress;
        private int EntryActivityNumber;
        private int IsKinsfolk;
        private String KinsfolkNumber;
        private String EntryActivityContent;
        private String EntryActivityImage;
        private String StartingTime;
        private String EndingTime;
        private String CreatorID;
        private String Mark;
        private String CreateTime;
        private int IsUsable;
        private int State;
        private String EntryActivityAddressInfo;


        public int getIsEnd() {
            return IsEnd;
        }

        public void setIsEnd(int isEnd) {
            IsEnd = isEnd;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public String getEntryActivityAddressInfo() {
            return EntryActivityAddressInfo;
        }

        public void setEntryActivityAddressInfo(String entryActivityAddressInfo) {
            EntryActivityAddressInfo = entryActivityAddressInfo;
        }

        public String getAllNum() {
            return AllNum;
        }

        public void setAllNum(String allNum) {
            AllNum = allNum;
        }

        /**
         * TextUtils.isEmpty is true for both null and a zero-length string, so null or "" yields
         * "0", while "113.25" comes back as is. A string of spaces is not empty and is returned
         * unchanged.
         */
        public String getLongitude() {
            if (TextUtils.isEmpty(Longitude)) {
                return "0";
            }
            return Longitude;
        }

        /**
         * Stores the raw value; the "0" substitution happens only on read.
         */
        public void setLongitude(String longitude) {
            Longitude = longitude;
        }

        /**
         * Same rule as getLongitude: null or "" becomes "0", and any other value is returned as
         * stored.
         */
        public String getLatitude() {
            if (TextUtils.isEmpty(Latitude)) {
                return "0";
            }
            return Latitude;
        }

        public void setLatitude(String latitude) {
            Latitude = latitude;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        /**
         * Returns 0 when never set, the int default.
         */
        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getEntryActivityName() {
            return EntryActivityName;
        }

        public void setEntryActivityName(String EntryActivityName) {
            this.EntryActivityName = EntryActivityName;
        }

        public String getEntryActivityAddress() {
            return EntryActivityAddress;
        }

        public void setEntryActivityAddress(String EntryActivityAddress) {
            this.EntryActivityAddress = EntryActivityAddress;
        }

        public int getEntryActivityNumber() {
            return EntryActivityNumber;
        }

        public void setEntryActivityNumber(int EntryActivityNumber) {
            this.EntryActivityNumber = EntryActivityNumber;
        }

        public int getIsKinsfolk() {
            return IsKinsfolk;
        }

        public void setIsKinsfolk(int IsKinsfolk) {
            this.IsKinsfolk = IsKinsfolk;
        }

        public String getKinsfolkNumber() {
            return KinsfolkNumber;
        }

        public void setKinsfolkNumber(String KinsfolkNumber) {
            this.KinsfolkNumber = KinsfolkNumber;
        }

        public String getEntryActivityContent() {
            return EntryActivityContent;
        }

        public void setEntryActivityContent(String EntryActivityContent) {
            this.EntryActivityContent = EntryActivityContent;
        }

        public String getEntryActivityImage() {
            return EntryActivityImage;
        }

        public void setEntryActivityImage(String EntryActivityImage) {
            this.EntryActivityImage = EntryActivityImage;
        }

        public String getStartingTime() {
            return StartingTime;
        }

        public void setStartingTime(String StartingTime) {
            this.StartingTime = StartingTime;
        }

        public String getEndingTime() {
            return EndingTime;
        }

        public void setEndingTime(String EndingTime) {
            this.EndingTime = EndingTime;
        }

        public String getCreatorID() {
            return CreatorID;
        }

        public void setCreatorID(String CreatorID) {
            this.CreatorID = CreatorID;
        }

        public String getMark() {
            return Mark;
        }

        public void setMark(String Mark) {
            this.Mark = Mark;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getIsUsable() {
            return IsUsable;
        }

        public void setIsUsable(int IsUsable) {
            this.IsUsable = IsUsable;
        }
    }
}
