/*
 * A Serializable record of one member: identity fields, birthday and marital state, image and URL,
 * ids for spouse, father and mother, and int fields IsPass, MemberLevle and AddType. It has no
 * behaviour beyond its accessors, and being Serializable lets the whole record be passed along as
 * one object.
 */
package com.eldevan.tree.bean.family;

import java.io.Serializable;

/**
 * 成员详情（修改成员时传递）
 */
public class MemberDetailsBean implements Serializable {

    /**
     * SpouseId, FatherId and MotherId below hold ids as Strings, not the relatives themselves, so
     * following any of these links needs a separate lookup.
     */
    private String MemberId;
    private String MemberName;
    private String Sex;
    private String Nation;
    /**
     * Id_Card is a plain String with no format check.
     */
    private String Id_Card;
    private String Address;
    /**
     * Birthday is text, with no date parsing or range check.
     */
    private String Birthday;
    private String IsMarried;
    private String Image;
    private String Url;
    private String SpouseId;
    private String FatherId;
    private String MotherId;
    private String Call;
    /**
     * IsPass, MemberLevle and AddType are ints, so each reads 0 when never set; this class gives
     * no meaning to any of their values.
     */
    private int IsPass;
    private int MemberLevle;
    private int AddType;

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String MemberId) {
        this.MemberId = MemberId;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String MemberName) {
        this.MemberName = MemberName;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getNation() {
        return Nation;
    }

    public void setNation(String Nation) {
        this.Nation = Nation;
    }

    public String getId_Card() {
        return Id_Card;
    }

    public void setId_Card(String Id_Card) {
        this.Id_Card = Id_Card;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public String getIsMarried() {
        return IsMarried;
    }

    public void setIsMarried(String IsMarried) {
        this.IsMarried = IsMarried;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getSpouseId() {
        return SpouseId;
    }

    public void setSpouseId(String SpouseId) {
        this.SpouseId = SpouseId;
    }

    public String getFatherId() {
        return FatherId;
    }

    public void setFatherId(String FatherId) {
        this.FatherId = FatherId;
    }

    public String getMotherId() {
        return MotherId;
    }

    public void setMotherId(String MotherId) {
        this.MotherId = MotherId;
    }

    public String getCall() {
        return Call;
    }

    public void setCall(String Call) {
        this.Call = Call;
    }

    public int getIsPass() {
        return IsPass;
    }

    public void setIsPass(int IsPass) {
        this.IsPass = IsPass;
    }

    public int getMemberLevle() {
        return MemberLevle;
    }

    /**
     * The setter and getter keep the field's spelling, so renaming the field means renaming both
     * accessors.
     */
    public void setMemberLevle(int MemberLevle) {
        this.MemberLevle = MemberLevle;
    }

    public int getAddType() {
        return AddType;
    }

    public void setAddType(int AddType) {
        this.AddType = AddType;
    }
}
