/*
 * A response that extends BaseBean and carries one DataBean of a person's details: UserID, Name,
 * Image, Sex, Birth, IsMarried, Introduction, IsPass and Num. All of these are Strings except Num,
 * which is an int, and each accessor only stores or returns its own field.
 */
package com.eldevan.tree.bean.family;

import com.eldevan.tree.net.BaseBean;

/**
 * 家族里的个人信息
 */
public class FamilyMemberInfoEntity extends BaseBean {

    /**
     * A single object that stays null until setData runs.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String UserID;
        private String Name;
        private String Image;
        /**
         * Sex, IsMarried and IsPass are Strings here, while MemberDetailsBean keeps IsPass as an
         * int, so copying that value between the two classes needs a conversion.
         */
        private String Sex;
        /**
         * Birth is plain text; no date parsing or range check is done.
         */
        private String Birth;
        private String IsMarried;
        private String Introduction;
        private String IsPass;
        /**
         * An int, so it reads 0 when never set.
         */
        private int Num;

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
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

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
        }

        public String getIsPass() {
            return IsPass;
        }

        public void setIsPass(String IsPass) {
            this.IsPass = IsPass;
        }

        public int getNum() {
            return Num;
        }

        public void setNum(int Num) {
            this.Num = Num;
        }
    }
}
