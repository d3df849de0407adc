/*
 * Holds a list of ItemBean records, each with fields such as EntryActivityID, ParticipationUserID
 * and Url, together with an int AllNum total. ActivityInfoBean wraps the DataBean, and
 * DataBean.getItem yields the records. getData and getItem both create and keep empty holders when
 * none is set, so reads at those two levels never return null.
 */
package com.eldevan.hakka.bean;

import android.text.TextUtils;

import com.eldevan.tree.net.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ActivityInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        if (data == null)
            data = new DataBean();
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    public static class DataBean {

        /**
         * AllNum is an int here, while ActivityAllBean and ActivityByIDBean store a field of the
         * same name as a String.
         */
        private int AllNum;
        private List<ItemBean> item;

        public int getAllNum() {
            return AllNum;
        }

        public void setAllNum(int AllNum) {
            this.AllNum = AllNum;
        }

        /**
         * Creates and keeps an empty ArrayList when none is set, so an empty result reads as size
         * 0 and items added to it stay in this DataBean.
         */
        public List<ItemBean> getItem() {
            if (item == null)
                item = new ArrayList<>();
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public static class ItemBean {

            private int ID;
            private int EntryActivityID;
            private String ParticipationUserID;
            private String CreateTime;
            private String KinsfolkNumber;
            private int State;
            private String Image3;
            private String RealName;
            private String Url;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getEntryActivityID() {
                return EntryActivityID;
            }

            public void setEntryActivityID(int EntryActivityID) {
                this.EntryActivityID = EntryActivityID;
            }

            public String getParticipationUserID() {
                return ParticipationUserID;
            }

            public void setParticipationUserID(String ParticipationUserID) {
                this.ParticipationUserID = ParticipationUserID;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getKinsfolkNumber() {
                return KinsfolkNumber;
            }

            public void setKinsfolkNumber(String KinsfolkNumber) {
                this.KinsfolkNumber = KinsfolkNumber;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public String getImage3() {
                return Image3;
            }

            public void setImage3(String Image3) {
                this.Image3 = Image3;
            }

            public String getRealName() {
                return RealName;
            }

            public void setRealName(String RealName) {
                this.RealName = RealName;
            }

            /**
             * Maps null and "" to "", so callers can use the result without a null check; any
             * other value, including spaces, is returned as stored.
             */
            public String getUrl() {
                return TextUtils.isEmpty(Url) ? "" : Url;
            }

            /**
             * Stores the raw value, which may be null; only the getter substitutes the empty
             * string.
             */
            public void setUrl(String url) {
                Url = url;
            }
        }
    }
}
