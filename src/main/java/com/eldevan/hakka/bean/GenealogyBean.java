/*
 * Plain holder for one entry with four String fields: title, id, size and area. All four are kept
 * as text, with none parsed. It extends BaseBean, so it can be passed wherever that type is
 * expected.
 */
package com.eldevan.hakka.bean;

import com.eldevan.tree.net.BaseBean;

/**
 * 族谱目录的一项
 */
public class GenealogyBean extends BaseBean {

    private String title;
    private String id;
    private String size;
    private String area;

    /**
     * Leaves all four fields null, so each getter returns null until its setter or the
     * four-argument constructor fills it.
     */
    public GenealogyBean() {
    }

    public GenealogyBean(String title, String id, String size, String area) {
        this.title = title;
        this.id = id;
        this.size = size;
        this.area = area;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
