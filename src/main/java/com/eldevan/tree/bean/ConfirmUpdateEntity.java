/*
 * Holds the list of person records returned in a response through BaseBean. getData() replaces a
 * missing list with a stored empty ArrayList, so callers can always iterate. Each
 * ConfirmUpdateBean keeps every value as a String, including flags, dates and IDs. Nothing here
 * parses or validates them, and getters return exactly what setters stored.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ConfirmUpdateEntity extends BaseBean{



    /**
     * Null until setData is called or getData creates it.
     */
    private List<ConfirmUpdateBean> data;

    /**
     * On the first call with a null field, this creates and stores an empty ArrayList. Later calls
     * return that same list. setData(null) resets it, and the next call gives a fresh empty list.
     */
    public List<ConfirmUpdateBean> getData() {
        if (data ==null){
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<ConfirmUpdateBean> data) {
        this.data = data;
    }

    /**
     * A single person record. Every field is a String, so flags such as IsPass, IsMarried and
     * IsEdit compare as text, and dates need parsing before any date logic. Unlike the entries in
     * the other files, this class does not declare Serializable.
     */
    public static class ConfirmUpdateBean {
        private String ConsentID;
        private String ConsentNum;
        private String Image;
        private String PassDate;
        private String CreateTime;
        private String IsPass;
        private String Nation;
        private String HomeAddress;
        private String Birth;
        private String IsMarried;
        private String IdCard;
        private String Sex;
        private String Name;
        private String FamilyId;
        private String UserID;
        private String OppositionID;
        private String OppositionNum;
        private String  CreatID; //添加人ID
        private String  Url;
        private String  IsEdit;
        private String  Introduction;
        private String  AddressBirth; //出生地址
        private String  ParentsName;

        public String getParentsName() {
            return ParentsName;
        }

        public void setParentsName(String parentsName) {
            ParentsName = parentsName;
        }

        public String getAddressBirth() {
            return AddressBirth;
        }

        public void setAddressBirth(String addressBirth) {
            AddressBirth = addressBirth;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String introduction) {
            Introduction = introduction;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        /**
         * ID is declared here among the methods rather than with the other fields. Java field
         * order has no effect on behaviour, so it works the same as the fields above.
         */
        private String  ID;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getOppositionID() {
            return OppositionID;
        }

        public void setOppositionID(String oppositionID) {
            OppositionID = oppositionID;
        }

        public String getOppositionNum() {
            return OppositionNum;
        }

        public void setOppositionNum(String oppositionNum) {
            OppositionNum = oppositionNum;
        }

        public String getCreatID() {
            return CreatID;
        }

        public void setCreatID(String creatID) {
            CreatID = creatID;
        }

        public String getIsEdit() {
            return IsEdit;
        }

        public void setIsEdit(String isEdit) {
            IsEdit = isEdit;
        }

        public String getConsentNum() {
            return ConsentNum;
        }

        public void setConsentNum(String consentNum) {
            ConsentNum = consentNum;
        }

        public String getConsentID() {
            return ConsentID;
        }

        public void setConsentID(String consentID) {
            ConsentID = consentID;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String image) {
            Image = image;
        }

        public String getPassDate() {
            return PassDate;
        }

        public void setPassDate(String passDate) {
            PassDate = passDate;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getIsPass() {
            return IsPass;
        }

        public void setIsPass(String isPass) {
            IsPass = isPass;
        }

        public String getNation() {
            return Nation;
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

        public String getBirth() {
            return Birth;
        }

        public void setBirth(String birth) {
            Birth = birth;
        }

        public String getIsMarried() {
            return IsMarried;
        }

        public void setIsMarried(String isMarried) {
            IsMarried = isMarried;
        }

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String idCard) {
            IdCard = idCard;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String sex) {
            Sex = sex;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getFamilyId() {
            return FamilyId;
        }

        public void setFamilyId(String familyId) {
            FamilyId = familyId;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }
    }
}
