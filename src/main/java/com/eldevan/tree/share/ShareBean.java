/*
 * Plain holder of one share's text, link, image resource ids and two integer codes. Each field is
 * set through its own setter and read back unchanged, and nothing here checks the values or how
 * they combine.
 */
package com.eldevan.tree.share;

/**
 * 一次分享的内容，交给 ShareUtils 发出
 */
public class ShareBean {

    /**
     * Every field starts as null or 0 until it is set, and 0 is not one of the codes listed below.
     */
    private String title;
    private String content;
    private String shareUrl;
    // 缩略图的资源 id
    private int iconId;
    // 分享图片的资源 id（msgType 为 2 时）
    private int imageId;
    // 1 文本，2 图片，5 网页
    private int msgType;
    // 1 微信好友，2 微信朋友圈，3 QQ好友，4 QQ空间，5 微博（见 ShareUtils）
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
