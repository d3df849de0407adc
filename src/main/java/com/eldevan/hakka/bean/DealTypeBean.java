/*
 * Holds one deal type as a plain mutable pair: an int type and its title. The no-argument
 * constructor leaves type at 0 and title null until the setters run.
 */
package com.eldevan.hakka.bean;

/**
 * 交易类型的一项
 */
public class DealTypeBean {

    private int type;
    private String title;

    public DealTypeBean() {
    }

    public DealTypeBean(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
