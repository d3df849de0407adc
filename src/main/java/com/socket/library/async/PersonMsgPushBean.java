package com.socket.library.async;

/**
 * 个人消息推送：a personal push names the user it is for; the app counts it only when that is the
 * logged-in user.
 */
public class PersonMsgPushBean {

    private int UserID;

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }
}
