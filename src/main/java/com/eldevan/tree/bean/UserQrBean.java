/*
 * A response that extends BaseBean and carries one DataBean with RealName, Phone, Url and Image3
 * strings; each accessor only stores or returns its own field.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

/**
 * 个人收款码
 */
public class UserQrBean extends BaseBean {

    /**
     * A single object, not a list. It stays null until setData runs, so the result of getData()
     * needs a null check.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All four fields are Strings with no format checks, Phone included.
     */
    public static class DataBean {

        private String RealName;
        private String Phone;
        private String Url;
        private String Image3;

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getImage3() {
            return Image3;
        }

        public void setImage3(String Image3) {
            this.Image3 = Image3;
        }
    }
}
