/*
 * Models one page of a list used for several kinds of entries: data holds a DataBeanX with the
 * page's DataBean list and a totalsize. Each DataBean holds eighteen fields spanning notice,
 * message and invitation names, and nothing requires any of them to be set, so an unset String
 * reads null and an unset int or boolean reads 0 or false. The levels only store and return what
 * they are given.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 站内信、邀请等分页列表
 */
public class SiteListBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        /**
         * totalsize is independent of data: a page of 10 entries with totalsize 37 is valid, and
         * an unset value reads 0.
         */
        private int totalsize;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public int getTotalsize() {
            return totalsize;
        }

        public void setTotalsize(int totalsize) {
            this.totalsize = totalsize;
        }

        /**
         * Serializable with no declared serialVersionUID, so adding or renaming any of its
         * eighteen fields changes the computed one and earlier serialized entries no longer read
         * back; every field type here is a primitive or String, which serialize directly.
         */
        public static class DataBean implements Serializable {

            private int ID;
            /**
             * Statue, MsgType and EventType are ints defaulting to 0, so 0 cannot mark a missing
             * value apart from a real 0.
             */
            private int Statue;
            private int MsgType;
            private int EventType;
            private String RelationID;
            private boolean Fj;
            /**
             * EmailPhone is a field separate from Phone; nothing here fills either from the other.
             */
            private String EmailPhone;
            private String CreateTime;
            private String NoticeContent;
            private String MsgContent;
            private String Title;
            /**
             * MsgState and InviteState are Strings, not ints like Statue, so any comparison
             * against them is by text.
             */
            private String MsgState;
            private String Phone;
            private String InviteState;
            private String Image;
            private String Name;
            /**
             * MemberId, FamilyId and RelationID are Strings, so an identifier such as 007 keeps
             * its leading zeros as stored.
             */
            private String MemberId;
            private String FamilyId;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getStatue() {
                return Statue;
            }

            public void setStatue(int Statue) {
                this.Statue = Statue;
            }

            public int getMsgType() {
                return MsgType;
            }

            public void setMsgType(int MsgType) {
                this.MsgType = MsgType;
            }

            public int getEventType() {
                return EventType;
            }

            public void setEventType(int EventType) {
                this.EventType = EventType;
            }

            public String getRelationID() {
                return RelationID;
            }

            public void setRelationID(String RelationID) {
                this.RelationID = RelationID;
            }

            public boolean isFj() {
                return Fj;
            }

            public void setFj(boolean Fj) {
                this.Fj = Fj;
            }

            public String getEmailPhone() {
                return EmailPhone;
            }

            public void setEmailPhone(String EmailPhone) {
                this.EmailPhone = EmailPhone;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getNoticeContent() {
                return NoticeContent;
            }

            public void setNoticeContent(String NoticeContent) {
                this.NoticeContent = NoticeContent;
            }

            public String getMsgContent() {
                return MsgContent;
            }

            public void setMsgContent(String MsgContent) {
                this.MsgContent = MsgContent;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getMsgState() {
                return MsgState;
            }

            public void setMsgState(String MsgState) {
                this.MsgState = MsgState;
            }

            public String getPhone() {
                return Phone;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public String getInviteState() {
                return InviteState;
            }

            public void setInviteState(String InviteState) {
                this.InviteState = InviteState;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getMemberId() {
                return MemberId;
            }

            public void setMemberId(String MemberId) {
                this.MemberId = MemberId;
            }

            public String getFamilyId() {
                return FamilyId;
            }

            public void setFamilyId(String FamilyId) {
                this.FamilyId = FamilyId;
            }
        }
    }
}
