/*
 * Holds one guide entry: an int image, a String image and a flag isToMain. All three are given
 * through the constructor and exposed through plain accessors, and the class is Serializable.
 */
package com.eldevan.tree.bean;

import java.io.Serializable;

public class GuideBean implements Serializable {
    private int image;
    private String sImage;
    private boolean isToMain;

    public GuideBean(int image, String simage, boolean isToMain) {
        this.image = image;
        this.sImage = simage;
        this.isToMain = isToMain;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public boolean isToMain() {
        return isToMain;
    }

    public void setToMain(boolean toMain) {
        isToMain = toMain;
    }

    /**
     * The accessors for sImage keep the lowercase s in their names: getsImage and setsImage.
     */
    public String getsImage() {
        return sImage;
    }

    public void setsImage(String sImage) {
        this.sImage = sImage;
    }
}
