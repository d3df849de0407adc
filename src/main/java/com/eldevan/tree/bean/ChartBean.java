/*
 * A Name with an int Size. The two-argument constructor sets both, while the empty one leaves Name
 * null and Size at 0.
 */
package com.eldevan.tree.bean;

/**
 * 统计图的一项：名称与人数
 */
public class ChartBean {

    private String Name;
    private int Size;

    public ChartBean() {
    }

    public ChartBean(String Name, int Size) {
        this.Name = Name;
        this.Size = Size;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int Size) {
        this.Size = Size;
    }
}
