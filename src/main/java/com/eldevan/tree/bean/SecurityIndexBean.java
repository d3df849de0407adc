/*
 * Wraps one DataBean under data with the account's email and phone as Strings and Tpassword as an
 * int, all stored and returned unchanged.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

/**
 * 账号安全首页
 */
public class SecurityIndexBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String Email;
        private String Phone;
        /**
         * Tpassword is an int defaulting to 0, so an unset value and an explicit 0 read the same.
         */
        private int Tpassword;

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public int getTpassword() {
            return Tpassword;
        }

        public void setTpassword(int Tpassword) {
            this.Tpassword = Tpassword;
        }
    }
}
