/*
 * Uses one class both as the response wrapper and as each relative entry: data is a list of
 * groups, each group a list of ThreeParentBean, and each entry carries name, mark, sex, url, image
 * and a SeniorityIndex. Because entries are the same type, each also has its own data field, which
 * nothing here requires to be set.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.List;

/**
 * 三代亲属：每代一组
 */
public class ThreeParentBean extends BaseBean {

    private List<List<ThreeParentBean>> data;
    private String Name;
    private String Mark;
    private int Sex;
    private String Url;
    private String Image;
    /**
     * SeniorityIndex is a plain int; nothing here sorts a group by it, so group order is the order
     * the list was given.
     */
    private int SeniorityIndex;

    public List<List<ThreeParentBean>> getData() {
        return data;
    }

    public void setData(List<List<ThreeParentBean>> data) {
        this.data = data;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getMark() {
        return Mark;
    }

    public void setMark(String Mark) {
        this.Mark = Mark;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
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

    public int getSeniorityIndex() {
        return SeniorityIndex;
    }

    public void setSeniorityIndex(int SeniorityIndex) {
        this.SeniorityIndex = SeniorityIndex;
    }
}
