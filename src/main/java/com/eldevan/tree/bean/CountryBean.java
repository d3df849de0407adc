/*
 * Holds a name and a code, both as Strings, so a code keeps any leading zeros it was given. It is
 * Serializable and has only String fields.
 */
package com.eldevan.tree.bean;

import java.io.Serializable;

/**
 * 国家与区号
 */
public class CountryBean implements Serializable {

    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
