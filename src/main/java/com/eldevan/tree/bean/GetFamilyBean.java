/*
 * Holds a family record (name, code, id and a list of member entries) under a BaseBean subclass.
 * The getters for the record and for its member list build empty objects on first read when
 * nothing was set. A caller can therefore walk from getData to getMemberList without null checks.
 * GetFamily is an inner class tied to its enclosing bean, while MemberList is a static nested
 * class that can be created on its own.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class GetFamilyBean extends BaseBean {

    private GetFamily data;

    public void setData(GetFamily data) {
        this.data = data;
    }

    /**
     * Creates and keeps an empty GetFamily when data is null, so it never returns null. After
     * setData(null), the next call yields a fresh empty record whose name, code and id are null.
     */
    public GetFamily getData() {
        if (data == null)
            data = new GetFamily();
        return data;
    }

    /**
     * Declared without static, so each GetFamily holds a reference to its enclosing GetFamilyBean.
     * Code outside that bean must create one as bean.new GetFamily().
     */
    public class GetFamily {
        private String Name;
        private String Code;
        private String Id;
        private List<MemberList> MemberList;

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getName() {
            return Name;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getCode() {
            return Code;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getId() {
            return Id;
        }

        public void setMemberList(List<MemberList> MemberList) {
            this.MemberList = MemberList;
        }

        /**
         * Returns the stored list itself, so adding to it changes this record. A list passed to
         * setMemberList is kept by reference, not copied.
         */
        public List<MemberList> getMemberList() {
            if (MemberList == null)
                MemberList = new ArrayList<>();
            return MemberList;
        }
    }

    public static class MemberList {
        private String Id;
        private String Name;
        private String Card;
        /**
         * PrevId is a String here, while MemberInfoBean.DataBean keeps PrevId as an int, so moving
         * a value between them needs a conversion.
         */
        private String PrevId;
        private String Sex;
        /**
         * IsMarried and IsPass are ints that read 0 until set, so an unset flag cannot be told
         * apart from an explicit 0.
         */
        private int IsMarried;

        private String Birth;
        private String Address;
        private String Nation;
        private String Introduction;
        private int IsPass;

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getId() {
            return Id;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getName() {
            return Name;
        }

        public void setCard(String Card) {
            this.Card = Card;
        }

        public String getCard() {
            return Card;
        }

        public void setPrevId(String PrevId) {
            this.PrevId = PrevId;
        }

        public String getPrevId() {
            return PrevId;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public String getSex() {
            return Sex;
        }

        public void setIsMarried(int IsMarried) {
            this.IsMarried = IsMarried;
        }

        public int getIsMarried() {
            return IsMarried;
        }

        public void setBirth(String Birth) {
            this.Birth = Birth;
        }

        public String getBirth() {
            return Birth;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getAddress() {
            return Address;
        }

        public void setNation(String Nation) {
            this.Nation = Nation;
        }

        public String getNation() {
            return Nation;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIsPass(int IsPass) {
            this.IsPass = IsPass;
        }

        public int getIsPass() {
            return IsPass;
        }
    }
}
