/*
 * A title with an int tag. The empty constructor leaves title null and tag at 0, so a default tag
 * cannot be told apart from an explicit 0.
 */
package com.eldevan.tree.bean;

/**
 * 选择对话框的一项
 */
public class DialogBean {

    private String title;
    private int tag;

    public DialogBean() {
    }

    public DialogBean(String title, int tag) {
        this.title = title;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
