/*
 * Holds the fields of a QR code payload as plain values, standing alone rather than extending
 * BaseBean, and Serializable so it can be passed on as one object. A single class covers every
 * kind of payload: Type is an int, and any of the other nine String fields that is not set stays
 * null.
 */
package com.eldevan.tree.bean;

import java.io.Serializable;

/**
 * 二维码里的内容（收款、名片）
 */
public class QrBean implements Serializable {

    private int Type;
    private String App;
    private String Address;
    /**
     * Amount is text, so 1.0 and 1 are kept as distinct values; nothing here parses or compares
     * them.
     */
    private String Amount;
    private String Remark;
    private String CoinId;
    private String Code;
    private String UserId;
    private String Url;
    private String Image;

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getApp() {
        return App;
    }

    public void setApp(String App) {
        this.App = App;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getCoinId() {
        return CoinId;
    }

    public void setCoinId(String CoinId) {
        this.CoinId = CoinId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }
}
