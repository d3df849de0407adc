/*
 * Holds recognised ID card text as six Strings, all stored as given with no parsing or validation.
 * Birthday keeps whatever format it was set with, and gender is not mapped to a fixed set of
 * values. It does not extend BaseBean and has only the default constructor, so every field starts
 * null.
 */
package com.eldevan.tree.bean;

/**
 * 身份证识别结果
 */
public class CardIdentificationBean {

    private String name;
    private String gender;
    private String birthday;
    private String ethnic;
    private String address;
    private String idNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEthnic() {
        return ethnic;
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }
}
