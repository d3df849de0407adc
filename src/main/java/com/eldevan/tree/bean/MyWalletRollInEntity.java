/*
 * Wraps one object holding user image, user name, url and message strings under a BaseBean
 * subclass. Both the wrapper and the nested class are Serializable.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;

public class MyWalletRollInEntity extends BaseBean implements Serializable {

    private MyWalletRollInBean data;

    /**
     * Creates and keeps an empty MyWalletRollInBean when data is null, so it never returns null.
     * Its string fields stay null until set.
     */
    public MyWalletRollInBean getData() {
        if (data == null)
            data = new MyWalletRollInBean();
        return data;
    }

    public void setData(MyWalletRollInBean data) {
        this.data = data;
    }

    public static class MyWalletRollInBean implements Serializable {
        private String UserImage;
        private String UserName;
        private String Url;

        private String Msgs;

        public String getMsgs() {
            return Msgs;
        }

        public void setMsgs(String msgs) {
            Msgs = msgs;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getUserImage() {
            return UserImage;
        }

        public void setUserImage(String userImage) {
            UserImage = userImage;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }
    }
}
