/*
 * An immutable map point: the constructor sets position, type and icon once and only getters
 * follow, so any change means building a new instance.
 */
package com.eldevan.tree.bliss.bean;

/**
 * 地图上的一个福袋：位置、类型（0 到 3，决定弹框）和图标
 */
public class LuckyBagBean {

    /**
     * mLat and mLong keep the constructor's lat and lng in that order, without range checks.
     */
    private double mLat;
    private double mLong;
    private int type;
    // 图标的 drawable 资源 id
    private int icon;

    public LuckyBagBean(double lat, double lng, int type, int icon) {
        this.mLat = lat;
        this.mLong = lng;
        this.type = type;
        this.icon = icon;
    }

    public double getmLat() {
        return mLat;
    }

    public double getmLong() {
        return mLong;
    }

    public int getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }
}
