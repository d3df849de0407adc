/*
 * Holds a named collection of grouped member entries: DataBeanS stores a name and a list of lists
 * of DataBean. getData() and getList() create empty containers on first read, so
 * getData().getList() can be walked without null checks, though inner lists may still be null.
 * DataBean entries are filled through setters or built directly by constructors that set the name,
 * Sex and the isAdd flag, plus MemberType and ID in the longer forms. Both nested types implement
 * Serializable, so a whole DataBeanS or a single entry can be serialized.
 */
package com.eldevan.tree.bean;

import android.text.TextUtils;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SeniorFamilyBean extends BaseBean {

    /**
     * Declared public, so code that reads data directly bypasses getData() and can see null.
     */
    public DataBeanS data;

    public DataBeanS getData() {
        if (data == null)
            data = new DataBeanS();
        return data;
    }

    public void setData(DataBeanS data) {
        this.data = data;
    }

    public static class DataBeanS implements Serializable{

        private String Name;
        private List<List<DataBean>> list;

        /**
         * Stores a new empty outer list when the field is null. Inner lists and their entries come
         * back as stored.
         */
        public List<List<DataBean>> getList() {
            if (list == null)
                list = new ArrayList<>();
            return list;
        }

        public void setList(List<List<DataBean>> list) {
            this.list = list;
        }

        /**
         * Null and "" both become "", so the result is never null.
         */
        public String getName() {
            return TextUtils.isEmpty(Name) ? "" : Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }

    /**
     * One entry. PrevId is an int while ID and MotherId are Strings, so comparing them requires
     * conversion.
     */
    public static class DataBean implements Serializable{

        private int PrevId;
        private String ID;
        private String Name;
        private int Sex;
        private int MemberLevle;
        private int IsPass;
        /**
         * image1 is an int kept apart from the String Image field, and neither getter consults the
         * other.
         */
        private int image1;
        private String MotherId;

        public String getNation() {
            return Nation;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public void setNation(String nation) {
            Nation = nation;
        }

        public String getHomeAddress() {
            return HomeAddress;
        }

        public void setHomeAddress(String homeAddress) {
            HomeAddress = homeAddress;
        }

        private String IsMarried;

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String idCard) {
            IdCard = idCard;
        }

        private String MarriedId;
        private String AddType;
        private String UserID;
        private String DivorceId;

        public String getImage() {
            return Image;
        }

        public void setImage(String image) {
            Image = image;
        }

        public int getIsPass() {
            return IsPass;
        }

        public void setIsPass(int isPass) {
            IsPass = isPass;
        }

        private String Birth;
        private String Image;
        private int MemberType;

        public int getImage1() {
            return image1;
        }

        public void setImage1(int image1) {
            this.image1 = image1;
        }

        public String getMotherId() {
            return MotherId;
        }

        public void setMotherId(String motherId) {
            MotherId = motherId;
        }

        public String getIsMarried() {
            return IsMarried;
        }

        public void setIsMarried(String isMarried) {
            IsMarried = isMarried;
        }

        public String getMarriedId() {
            return MarriedId;
        }

        public void setMarriedId(String marriedId) {
            MarriedId = marriedId;
        }

        public String getAddType() {
            return AddType;
        }

        public void setAddType(String addType) {
            AddType = addType;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public String getDivorceId() {
            return DivorceId;
        }

        public void setDivorceId(String divorceId) {
            DivorceId = divorceId;
        }

        public String getBirth() {
            return Birth;
        }

        public void setBirth(String birth) {
            Birth = birth;
        }

        public int getMemberType() {
            return MemberType;
        }

        public void setMemberType(int memberType) {
            MemberType = memberType;
        }

        /**
         * False unless a constructor or setAdd set it, since the no-argument constructor leaves
         * every field at its default.
         */
        public boolean isAdd() {
            return isAdd;
        }

        public void setAdd(boolean add) {
            isAdd = add;
        }

        public String getMemberState() {
            return MemberState;
        }

        public void setMemberState(String memberState) {
            MemberState = memberState;
        }

        private String MemberState;
        private boolean isAdd;
        private String IdCard;
        private String Url;
        private String HomeAddress;
        private String Nation;

        /**
         * Returns "" when ID is null or empty. The no-argument and three- and four-argument
         * constructors leave ID null, so entries made through them read "".
         */
        public String getID() {
            return TextUtils.isEmpty(ID) ? "" : ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public int getPrevId() {
            return PrevId;
        }

        public void setPrevId(int PrevId) {
            this.PrevId = PrevId;
        }

        public String getName() {
            return TextUtils.isEmpty(Name) ? "" : Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public int getMemberLevle() {
            return MemberLevle;
        }

        public void setMemberLevle(int MemberLevle) {
            this.MemberLevle = MemberLevle;
        }

        /**
         * Leaves every field at its default (0, null or false), for filling through setters.
         */
        public DataBean() {

        }

        /**
         * The type argument is stored in Sex, not MemberType, so MemberType stays 0 and ID stays
         * null.
         */
        public DataBean(String name, int type, boolean isAdd) {
            this.isAdd = isAdd;
            Name = name;
            Sex = type;
        }

        /**
         * Also stores addType in MemberType. For example, new DataBean("A", 1, true, 2) gives
         * getSex() 1, getMemberType() 2, isAdd() true and getID() "".
         */
        public DataBean(String name, int type, boolean isAdd, int addType) {
            this.isAdd = isAdd;
            Name = name;
            Sex = type;
            MemberType = addType;
        }

        /**
         * Same as the four-argument form plus the ID; passing null or "" for id still makes
         * getID() return "".
         */
        public DataBean(String name, int type, boolean isAdd, int addType, String id) {
            this.ID = id;
            this.isAdd = isAdd;
            Name = name;
            Sex = type;
            MemberType = addType;
        }
    }
}
