package com.eldevan.tree.share;

/**
 * 分享内容：ShareUtils 按平台类型（1 微信好友 … 5 微博）与消息类型（1 文本、2 图片、5 网页）发出。
 */
public class ShareBean {

    private String title;
    private String content;
    private String shareUrl;
    /** Drawable id of the thumbnail. */
    private int iconId;
    /** Drawable id of the image of an image share. */
    private int imageId;
    private int msgType;
    private int platformType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }
}
