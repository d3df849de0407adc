/*
 * Wraps one user record, a DataBean, under data; the wrapper does no work beyond storing and
 * returning that reference.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;

/**
 * 登录、注册的应答：当前用户
 */
public class LoginBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The nested DataBean is Serializable on its own, so it can be written with Java serialization
     * apart from the wrapper; with no serialVersionUID declared, adding or renaming a field
     * changes the computed one and earlier serialized forms no longer read back.
     */
    public static class DataBean implements Serializable {

        private String UserID;
        private String Phone;
        private String Country;
        private String Email;
        private String RealName;
        /**
         * IsCard is an int and reads 0 when never set.
         */
        private int IsCard;
        private String TokenAuth;

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getCountry() {
            return Country;
        }

        public void setCountry(String Country) {
            this.Country = Country;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public int getIsCard() {
            return IsCard;
        }

        public void setIsCard(int IsCard) {
            this.IsCard = IsCard;
        }

        /**
         * TokenAuth has a getter but no setter, so within this class it keeps whatever the field
         * was given directly, null by default.
         */
        public String getTokenAuth() {
            return TokenAuth;
        }
    }
}
