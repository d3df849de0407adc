/*
 * Holds one family record and its member entries, with getters that substitute defaults for
 * missing values. The outer bean wraps one DataBean, which is created on first read if absent.
 * DataBean carries the family id, the name, stored head counts and a list of lists of member
 * beans. Each member bean turns null into "" in its String and Object getters, and its int getters
 * read 0 when a value was never set. Callers reach a member through getData(), then
 * getPfamilyMemberListGroup(), then an index into each of the two list levels.
 */
package com.eldevan.tree.bean;

import android.text.TextUtils;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrdinaryFamilyBean extends BaseBean {

    /**
     * Stays null until getData() or setData() assigns it, so read it through getData() to get a
     * non-null value.
     */
    private DataBean data;

    /**
     * Creates an empty DataBean when the field is null, so the result is never null and later
     * calls return that same instance. After setData(null), the next call creates a fresh empty
     * DataBean.
     */
    public DataBean getData() {
        if (data == null)
            data = new DataBean();
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Family-level values: identifier, name, head counts and grouped member lists.
     */
    public static class DataBean {

        private int FamilyId;
        private String Name;
        /**
         * Totalnumber, manCount and womanCount are stored independently and none is computed from
         * the others. A total of 5 beside man and woman counts of 0 and 0 is kept exactly as
         * given.
         */
        private int Totalnumber;
        private int manCount;
        private int womanCount;
        /**
         * Two-level list in which each element of the outer list is itself a list of member beans.
         * Only the outer level ever gets a default.
         */
        private List<List<PfamilyMemberListGroupBean>> pfamilyMemberListGroup;

        public int getFamilyId() {
            return FamilyId;
        }

        public void setFamilyId(int FamilyId) {
            this.FamilyId = FamilyId;
        }

        /**
         * TextUtils.isEmpty is true for both null and "", so the result is never null. A stored ""
         * and a missing name look the same to callers.
         */
        public String getName() {
            return TextUtils.isEmpty(Name) ? "" : Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getTotalnumber() {
            return Totalnumber;
        }

        public void setTotalnumber(int Totalnumber) {
            this.Totalnumber = Totalnumber;
        }

        public int getManCount() {
            return manCount;
        }

        public void setManCount(int manCount) {
            this.manCount = manCount;
        }

        public int getWomanCount() {
            return womanCount;
        }

        public void setWomanCount(int womanCount) {
            this.womanCount = womanCount;
        }

        /**
         * Stores a new empty ArrayList when the field is null, so callers can iterate or add to
         * the outer list directly. Inner lists and their elements come back as stored and may be
         * null.
         */
        public List<List<PfamilyMemberListGroupBean>> getPfamilyMemberListGroup() {
            if (pfamilyMemberListGroup == null)
                pfamilyMemberListGroup = new ArrayList<>();
            return pfamilyMemberListGroup;
        }

        /**
         * Keeps the caller's list by reference, so later changes to that list show through the
         * getter. Passing null makes the next get create a fresh empty list.
         */
        public void setPfamilyMemberListGroup(List<List<PfamilyMemberListGroupBean>> PfamilyMemberListGroup) {
            this.pfamilyMemberListGroup = PfamilyMemberListGroup;
        }

        /**
         * One family member. It is Serializable on its own, unlike the enclosing DataBean, so a
         * single member can be serialized without the family. Java serialization writes every
         * non-transient field, so the Object-typed fields must hold serializable values or writing
         * fails with NotSerializableException.
         */
        public static class PfamilyMemberListGroupBean implements Serializable{

            /**
             * Every int field in this class reads 0 when never set, so an unset id cannot be told
             * apart from an explicit 0.
             */
            private int ID;
            private int UserID;
            private int FamilyId;
            private String Name;
            private String IdCard;
            private int MemberId;
            private int MotherId;
            private int Sex;
            private int IsMarried;
            private String Birth;
            private String HomeAddress;
            private String Nation;
            /**
             * The Object-typed fields accept any value. Their getters replace null with "", so
             * callers may receive a String where some other type would otherwise be stored.
             */
            private Object Introduction;
            private int IsPass;
            private int MarriedId;
            private Object DivorceId;
            /**
             * CreateTime and UpdateTime are kept as plain strings, with no parsing or format check
             * here.
             */
            private String CreateTime;
            private String UpdateTime;
            private String Txid;
            private Object PassDate;
            private Object Phone;
            private Object MarriedProve;
            private String Image;
            private String Url;
            private int MemberState;
            private String HourOfBirth;
            private int AddType;
            private int MemberLevle;
            private Object FamilyMemberLists;
            private int PrevId;
            private String PrevName;
            private String IsPeer;
            private String MotherName;
            private int ChildrenNum;
            private int Age;
            private int ParentsID;
            private String SecondaryName;
            private String AddressBirth;
            private String Ship;

            public int getPrevId() {
                return PrevId;
            }

            public void setPrevId(int prevId) {
                PrevId = prevId;
            }

            public String getIsPeer() {
                // Only null is tested, so a stored "" passes through unchanged. A never-set IsPeer
                // reads as "", so a call like getIsPeer().equals("1") needs no null test.
                return IsPeer == null ? "" : IsPeer;
            }

            public void setIsPeer(String isPeer) {
                IsPeer = isPeer;
            }

            public String getMotherName() {
                return MotherName == null ? "" : MotherName;
            }

            public void setMotherName(String motherName) {
                MotherName = motherName;
            }

            public int getParentsID() {
                return ParentsID;
            }

            public void setParentsID(int parentsID) {
                ParentsID = parentsID;
            }

            public String getAddressBirth() {
                return AddressBirth == null ? "" : AddressBirth;
            }

            public void setAddressBirth(String addressBirth) {
                AddressBirth = addressBirth;
            }

            public String getShip() {
                return Ship == null ? "" : Ship;
            }

            public void setShip(String ship) {
                Ship = ship;
            }

            public String getSecondaryName() {
                return SecondaryName == null ? "" : SecondaryName;
            }

            public void setSecondaryName(String secondaryName) {
                SecondaryName = secondaryName;
            }

            public String getHourOfBirth() {
                return HourOfBirth == null ? "" : HourOfBirth;
            }

            public void setHourOfBirth(String hourOfBirth) {
                HourOfBirth = hourOfBirth;
            }

            public String getPrevName() {
                return PrevName == null ? "" : PrevName;
            }

            public void setPrevName(String prevName) {
                PrevName = prevName;
            }

            public int getAge() {
                return Age;
            }

            public void setAge(int age) {
                Age = age;
            }

            public int getChildrenNum() {
                return ChildrenNum;
            }

            public void setChildrenNum(int childrenNum) {
                ChildrenNum = childrenNum;
            }

            public String getUrl() {
                return Url == null ? "" : Url;
            }

            public void setUrl(String url) {
                Url = url;
            }

            public String getImage() {
                return Image == null ? "" : Image;
            }

            public void setImage(String image) {
                Image = image;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getUserID() {
                return UserID;
            }

            public void setUserID(int UserID) {
                this.UserID = UserID;
            }

            public int getFamilyId() {
                return FamilyId;
            }

            public void setFamilyId(int FamilyId) {
                this.FamilyId = FamilyId;
            }

            /**
             * Unlike DataBean.getName, this tests only for null, but a null or empty name yields
             * "" in both cases.
             */
            public String getName() {
                return Name == null ? "" : Name;
            }

            /**
             * Stores the value as given, null included; the getter supplies "" afterwards.
             */
            public void setName(String Name) {
                this.Name = Name;
            }

            public String getIdCard() {
                return IdCard == null ? "" : IdCard;
            }

            public void setIdCard(String IdCard) {
                this.IdCard = IdCard;
            }

            public int getMemberId() {
                return MemberId;
            }

            public void setMemberId(int MemberId) {
                this.MemberId = MemberId;
            }

            public int getMotherId() {
                return MotherId;
            }

            public void setMotherId(int MotherId) {
                this.MotherId = MotherId;
            }

            public int getSex() {
                return Sex;
            }

            public void setSex(int Sex) {
                this.Sex = Sex;
            }

            public int getIsMarried() {
                return IsMarried;
            }

            public void setIsMarried(int IsMarried) {
                this.IsMarried = IsMarried;
            }

            public String getBirth() {
                return Birth == null ? "" : Birth;
            }

            public void setBirth(String Birth) {
                this.Birth = Birth;
            }

            public String getHomeAddress() {
                return HomeAddress == null ? "" : HomeAddress;
            }

            public void setHomeAddress(String HomeAddress) {
                this.HomeAddress = HomeAddress;
            }

            public String getNation() {
                return Nation == null ? "" : Nation;
            }

            public void setNation(String Nation) {
                this.Nation = Nation;
            }

            /**
             * Returns "" when Introduction is null and the stored object otherwise. For example,
             * after setIntroduction(5) it returns the Integer 5, and after setIntroduction(null)
             * it returns the String "". A caller that casts the result must allow for both types.
             */
            public Object getIntroduction() {
                return Introduction == null ? "" : Introduction;
            }

            public void setIntroduction(Object Introduction) {
                this.Introduction = Introduction;
            }

            public int getIsPass() {
                return IsPass;
            }

            public void setIsPass(int IsPass) {
                this.IsPass = IsPass;
            }

            public int getMarriedId() {
                return MarriedId;
            }

            public void setMarriedId(int MarriedId) {
                this.MarriedId = MarriedId;
            }

            /**
             * Same null-to-"" substitution as getIntroduction, so the result's runtime type
             * depends on what was stored.
             */
            public Object getDivorceId() {
                return DivorceId == null ? "" : DivorceId;
            }

            public void setDivorceId(Object DivorceId) {
                this.DivorceId = DivorceId;
            }

            public String getCreateTime() {
                return CreateTime == null ? "" : CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getUpdateTime() {
                return UpdateTime == null ? "" : UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }

            public String getTxid() {
                return Txid == null ? "" : Txid;
            }

            public void setTxid(String Txid) {
                this.Txid = Txid;
            }

            /**
             * PassDate is typed Object, so any date-like value comes back uncast, and null becomes
             * "".
             */
            public Object getPassDate() {
                return PassDate == null ? "" : PassDate;
            }

            public void setPassDate(Object PassDate) {
                this.PassDate = PassDate;
            }

            public Object getPhone() {
                return Phone == null ? "" : Phone;
            }

            public void setPhone(Object Phone) {
                this.Phone = Phone;
            }

            public Object getMarriedProve() {
                return MarriedProve == null ? "" : MarriedProve;
            }

            public void setMarriedProve(Object MarriedProve) {
                this.MarriedProve = MarriedProve;
            }

            public int getMemberState() {
                return MemberState;
            }

            public void setMemberState(int MemberState) {
                this.MemberState = MemberState;
            }

            public int getAddType() {
                return AddType;
            }

            public void setAddType(int AddType) {
                this.AddType = AddType;
            }

            public int getMemberLevle() {
                return MemberLevle;
            }

            public void setMemberLevle(int MemberLevle) {
                this.MemberLevle = MemberLevle;
            }

            /**
             * Whatever was stored comes back uncast. Code that expects a list must check the type
             * first, since null has already been replaced by the String "".
             */
            public Object getFamilyMemberLists() {
                return FamilyMemberLists == null ? "" : FamilyMemberLists;
            }

            public void setFamilyMemberLists(Object FamilyMemberLists) {
                this.FamilyMemberLists = FamilyMemberLists;
            }
        }
    }
}
