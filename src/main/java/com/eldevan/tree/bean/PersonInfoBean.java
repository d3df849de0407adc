/*
 * Carries one person's profile as a single Serializable DataBean under data, with every field held
 * as a String and exposed through a getter and setter pair. Values such as IsMarried, Sex and
 * Birth are kept as raw text, so their format is whatever the setter was given. The wrapper and
 * nested bean share no state beyond the data reference.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;

/**
 * 个人信息
 */
public class PersonInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable with no declared serialVersionUID, so adding, removing or renaming any of the
     * twelve fields changes the computed one and earlier serialized copies no longer read back.
     */
    public static class DataBean implements Serializable {

        private String UserID;
        private String FamilyId;
        /**
         * NikeName and Name are separate fields with separate accessors; nothing copies one into
         * the other.
         */
        private String NikeName;
        private String Name;
        private String FamilyToken;
        private String Address;
        private String Birth;
        /**
         * IsMarried and Sex are Strings, unlike the int Sex in ThreeParentBean, so code moving
         * values between the two must convert.
         */
        private String IsMarried;
        private String Sex;
        private String Image;
        private String Url;
        private String Phone;

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getFamilyId() {
            return FamilyId;
        }

        public void setFamilyId(String FamilyId) {
            this.FamilyId = FamilyId;
        }

        public String getNikeName() {
            return NikeName;
        }

        public void setNikeName(String NikeName) {
            this.NikeName = NikeName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getFamilyToken() {
            return FamilyToken;
        }

        public void setFamilyToken(String FamilyToken) {
            this.FamilyToken = FamilyToken;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getBirth() {
            return Birth;
        }

        public void setBirth(String Birth) {
            this.Birth = Birth;
        }

        public String getIsMarried() {
            return IsMarried;
        }

        public void setIsMarried(String IsMarried) {
            this.IsMarried = IsMarried;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }
    }
}
