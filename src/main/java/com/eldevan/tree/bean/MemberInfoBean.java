/*
 * Holds the details of one member under a BaseBean subclass: names, birth data, address, nation,
 * introduction, image and counts. It also carries related id fields such as PrevId, MotherId,
 * ParentsID, MarriedId and DivorceId. getData builds an empty DataBean on first read when none was
 * set, so it never returns null. Most accessors pass values through unchanged; only getPrevName
 * and getHourOfBirth turn null into an empty string. Numeric fields are ints that read 0 when
 * never set, and three fields are typed Object.
 */
package com.eldevan.tree.bean;

import android.text.TextUtils;

import com.eldevan.tree.net.BaseBean;

public class MemberInfoBean extends BaseBean {

    private DataBean data;

    /**
     * Creates and stores a new DataBean when data is null, including after setData(null), so
     * callers can chain into DataBean getters directly.
     */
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
         * ID is an int while MemberId is a String; they are separate fields and nothing here links
         * them.
         */
        private int ID;
        private String Name;
        /**
         * PrevId and MotherId are ints, but ParentsID is a String, so comparing them needs a
         * conversion.
         */
        private int PrevId;
        private String PrevName;
        private int MotherId;
        private int Sex;
        private int IsPass;
        private String SecondaryName;
        /**
         * Url, Ship and DivorceId are typed Object and their getters return them as is, so callers
         * must check the runtime type before casting.
         */
        private Object Url;
        private String Nation;
        private String IdCard;
        private String HomeAddress;
        private int MemberState;
        private String MemberId;
        private int IsPeer;
        private String Birth;
        /**
         * Age is a stored value and is not derived from Birth. ChildrenNum is likewise stored
         * rather than counted.
         */
        private int Age;
        private int UserID;
        private String ParentsID;
        private String HourOfBirth;
        private String AddressBirth;
        private String Introduction;
        private Object Ship;
        private int ChildrenNum;
        private int MemberLevle;
        private String Image;
        private Object DivorceId;
        private int MarriedId;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getPrevId() {
            return PrevId;
        }

        public void setPrevId(int PrevId) {
            this.PrevId = PrevId;
        }

        public String getPrevName() {
            // Returns "" for null because TextUtils.isEmpty is true for null. An empty string maps
            // to itself and any other value, such as "ab", is returned unchanged. setPrevName
            // still stores null as given.
            return TextUtils.isEmpty(PrevName) ? "" : PrevName;
        }

        public void setPrevName(String PrevName) {
            this.PrevName = PrevName;
        }

        public int getMotherId() {
            return MotherId;
        }

        public void setMotherId(int MotherId) {
            this.MotherId = MotherId;
        }

        public int getSex() {
            // Sex is an int here, unlike the String Sex in GetFamilyBean.MemberList.
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public int getIsPass() {
            // IsPass, MemberState, IsPeer and MemberLevle are ints with no range checks, so any
            // value a caller sets is kept.
            return IsPass;
        }

        public void setIsPass(int IsPass) {
            this.IsPass = IsPass;
        }

        public int getMarriedId() {
            return MarriedId;
        }

        public void setMarriedId(int MarriedId) {
            this.MarriedId = MarriedId;
        }

        public int getChildrenNum() {
            return ChildrenNum;
        }

        public void setChildrenNum(int ChildrenNum) {
            this.ChildrenNum = ChildrenNum;
        }

        public int getMemberLevle() {
            return MemberLevle;
        }

        public void setMemberLevle(int MemberLevle) {
            this.MemberLevle = MemberLevle;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public Object getDivorceId() {
            return DivorceId;
        }

        public void setDivorceId(Object DivorceId) {
            this.DivorceId = DivorceId;
        }

        public String getBirth() {
            return Birth;
        }

        public void setBirth(String Birth) {
            this.Birth = Birth;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int Age) {
            this.Age = Age;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public Object getUrl() {
            return Url;
        }

        public void setUrl(Object Url) {
            this.Url = Url;
        }

        public String getNation() {
            return Nation;
        }

        public void setNation(String Nation) {
            this.Nation = Nation;
        }

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String IdCard) {
            this.IdCard = IdCard;
        }

        public String getHomeAddress() {
            return HomeAddress;
        }

        public void setHomeAddress(String HomeAddress) {
            this.HomeAddress = HomeAddress;
        }

        public int getMemberState() {
            return MemberState;
        }

        public void setMemberState(int MemberState) {
            this.MemberState = MemberState;
        }

        public String getMemberId() {
            return MemberId;
        }

        public void setMemberId(String MemberId) {
            this.MemberId = MemberId;
        }

        public int getIsPeer() {
            return IsPeer;
        }

        public void setIsPeer(int IsPeer) {
            this.IsPeer = IsPeer;
        }

        public String getSecondaryName() {
            return SecondaryName;
        }

        public void setSecondaryName(String SecondaryName) {
            this.SecondaryName = SecondaryName;
        }

        public String getParentsID() {
            return ParentsID;
        }

        public void setParentsID(String ParentsID) {
            this.ParentsID = ParentsID;
        }

        public String getHourOfBirth() {
            // Same rule as getPrevName: null becomes "" and other values pass through.
            // AddressBirth and the other String getters do no such normalizing and may return
            // null.
            return TextUtils.isEmpty(HourOfBirth) ? "" : HourOfBirth;
        }

        public void setHourOfBirth(String HourOfBirth) {
            this.HourOfBirth = HourOfBirth;
        }

        public String getAddressBirth() {
            return AddressBirth;
        }

        public void setAddressBirth(String AddressBirth) {
            this.AddressBirth = AddressBirth;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
        }

        public Object getShip() {
            return Ship;
        }

        public void setShip(Object Ship) {
            this.Ship = Ship;
        }
    }
}
