/*
 * A plain item with three Strings and an int image; it does not extend BaseBean. The four-argument
 * constructor fills every field in this order: total, name, signature, image. The empty
 * constructor leaves the Strings null and image at 0.
 */
package com.eldevan.tree.bean;

/**
 * 应用列表的一项
 */
public class AppBean {

    private String total;
    private String name;
    private String signature;
    private int image;

    public AppBean() {
    }

    public AppBean(String total, String name, String signature, int image) {
        this.total = total;
        this.name = name;
        this.signature = signature;
        this.image = image;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
