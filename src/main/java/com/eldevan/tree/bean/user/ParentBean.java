/*
 * Holds a list of parent records, each a static DataBean with a wide set of person, membership and
 * paging fields. getData replaces a null list with a stored empty ArrayList, so callers get a
 * non-null list and anything they add stays in this bean. Most getters return the stored value
 * unchanged; getName instead turns a null or empty name into "", and the lowercase count field,
 * not Count, is the one behind getCount and setCount.
 */
package com.eldevan.tree.bean.user;

import android.text.TextUtils;

import com.eldevan.tree.net.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 我的父亲、母亲信息
 */

public class ParentBean extends BaseBean {

    private List<DataBean> data;

    /**
     * Example: a fresh ParentBean returns an empty list of size 0; adding one DataBean to it and
     * calling getData again yields size 1, because the same list is returned.
     */
    public List<DataBean> getData() {
        if (data == null) {
            this.data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested and not Serializable, so records can be built with new ParentBean.DataBean()
     * without an outer instance.
     */
    public static class DataBean {

        /**
         * Numeric IDs such as ID, UserID, FamilyId, PrevId and MotherId are ints that read as 0
         * when unset, whereas MarriedId is a String and DivorceId an Object, so those two show
         * null when unset.
         */
        private int ID;
        private int UserID;
        /**
         * Object-typed fields such as Token, IdCard, HomeAddress, Nation, Introduction, Txid and
         * PassDate accept any value, so readers must check the type and cast before use.
         */
        private Object Token;
        private int FamilyId;
        private String Name;
        private Object IdCard;
        private int PrevId;
        private int MotherId;
        /**
         * Sex, IsMarried, IsPass, MemberState, AddType and MemberLevle are stored as ints with no
         * range check here, so any int is kept exactly as set.
         */
        private int Sex;
        private int IsMarried;
        /**
         * Birth, CreateTime, UpdateTime, MarriedDate, BeginTime and EndTime are plain Strings with
         * no parsing here, so any format passes through as set.
         */
        private String Birth;
        private Object HomeAddress;
        private Object Nation;
        private Object Introduction;
        private int IsPass;
        private String MarriedId;
        private Object DivorceId;
        private String CreateTime;
        private String UpdateTime;
        private Object Txid;
        private Object PassDate;
        private String Phone;
        private String MarriedProve;
        private int MemberState;
        private int AddType;
        private int MemberLevle;
        private String MarriedDate;
        private Object FamilyName;
        private Object FamilyMemberLists;
        /**
         * pageHtml and Key are Objects here but Strings in SpectrumOneBean, so code shared between
         * the two beans cannot treat them as the same type.
         */
        private Object pageHtml;
        private Object Key;
        /**
         * A boolean, unlike the String IsPager in BookCoverBean.SpectrumOneBean; its getter is
         * named isIsPager.
         */
        private boolean IsPager;
        private String BeginTime;
        private String EndTime;
        /**
         * These paging fields are only stored; none is computed from another.
         */
        private int PageSize;
        private int PageIndex;
        private int TotalSize;
        private int ToUserID;
        private int CurPage;
        /**
         * Two fields differ only in case: Count has no accessor, while getCount and setCount read
         * and write the lowercase count below, so a value placed only in Count is not visible
         * through getCount.
         */
        private int Count;
        private int count;
        private Object EntryMark;


        /**
         * Returns count, which is 0 until setCount is called.
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public Object getToken() {
            return Token;
        }

        public void setToken(Object Token) {
            this.Token = Token;
        }

        public int getFamilyId() {
            return FamilyId;
        }

        public void setFamilyId(int FamilyId) {
            this.FamilyId = FamilyId;
        }

        public String getName() {
            // Android's TextUtils.isEmpty treats null and a zero-length string alike, so both
            // return ""; a name made of one space is not empty and comes back as is. Callers can
            // display or concatenate the name without a null check, but cannot tell a missing name
            // from an empty one.
            return TextUtils.isEmpty(Name) ? "" : Name;
        }

        /**
         * Stores the value unchanged, including null; the fallback to "" happens only on read.
         */
        public void setName(String Name) {
            this.Name = Name;
        }

        public Object getIdCard() {
            return IdCard;
        }

        public void setIdCard(Object IdCard) {
            this.IdCard = IdCard;
        }

        public int getPrevId() {
            return PrevId;
        }

        public void setPrevId(int PrevId) {
            this.PrevId = PrevId;
        }

        public int getMotherId() {
            return MotherId;
        }

        public void setMotherId(int MotherId) {
            this.MotherId = MotherId;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public int getIsMarried() {
            return IsMarried;
        }

        public void setIsMarried(int IsMarried) {
            this.IsMarried = IsMarried;
        }

        public String getBirth() {
            return Birth;
        }

        public void setBirth(String Birth) {
            this.Birth = Birth;
        }

        public Object getHomeAddress() {
            return HomeAddress;
        }

        public void setHomeAddress(Object HomeAddress) {
            this.HomeAddress = HomeAddress;
        }

        public Object getNation() {
            return Nation;
        }

        public void setNation(Object Nation) {
            this.Nation = Nation;
        }

        public Object getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(Object Introduction) {
            this.Introduction = Introduction;
        }

        public int getIsPass() {
            return IsPass;
        }

        public void setIsPass(int IsPass) {
            this.IsPass = IsPass;
        }

        public String getMarriedId() {
            return MarriedId;
        }

        public void setMarriedId(String MarriedId) {
            this.MarriedId = MarriedId;
        }

        public Object getDivorceId() {
            return DivorceId;
        }

        public void setDivorceId(Object DivorceId) {
            this.DivorceId = DivorceId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public Object getTxid() {
            return Txid;
        }

        public void setTxid(Object Txid) {
            this.Txid = Txid;
        }

        public Object getPassDate() {
            return PassDate;
        }

        public void setPassDate(Object PassDate) {
            this.PassDate = PassDate;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getMarriedProve() {
            return MarriedProve;
        }

        public void setMarriedProve(String MarriedProve) {
            this.MarriedProve = MarriedProve;
        }

        public int getMemberState() {
            return MemberState;
        }

        public void setMemberState(int MemberState) {
            this.MemberState = MemberState;
        }

        public int getAddType() {
            return AddType;
        }

        public void setAddType(int AddType) {
            this.AddType = AddType;
        }

        public int getMemberLevle() {
            return MemberLevle;
        }

        public void setMemberLevle(int MemberLevle) {
            this.MemberLevle = MemberLevle;
        }

        public String getMarriedDate() {
            return MarriedDate;
        }

        public void setMarriedDate(String MarriedDate) {
            this.MarriedDate = MarriedDate;
        }

        public Object getFamilyName() {
            return FamilyName;
        }

        public void setFamilyName(Object FamilyName) {
            this.FamilyName = FamilyName;
        }

        public Object getFamilyMemberLists() {
            return FamilyMemberLists;
        }

        public void setFamilyMemberLists(Object FamilyMemberLists) {
            this.FamilyMemberLists = FamilyMemberLists;
        }

        public Object getPageHtml() {
            return pageHtml;
        }

        public void setPageHtml(Object pageHtml) {
            this.pageHtml = pageHtml;
        }

        public Object getKey() {
            return Key;
        }

        public void setKey(Object Key) {
            this.Key = Key;
        }

        public boolean isIsPager() {
            return IsPager;
        }

        public void setIsPager(boolean IsPager) {
            this.IsPager = IsPager;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getTotalSize() {
            return TotalSize;
        }

        public void setTotalSize(int TotalSize) {
            this.TotalSize = TotalSize;
        }

        public int getToUserID() {
            return ToUserID;
        }

        public void setToUserID(int ToUserID) {
            this.ToUserID = ToUserID;
        }

        public int getCurPage() {
            return CurPage;
        }

        public void setCurPage(int CurPage) {
            this.CurPage = CurPage;
        }

        public Object getEntryMark() {
            return EntryMark;
        }

        public void setEntryMark(Object EntryMark) {
            this.EntryMark = EntryMark;
        }
    }
}
