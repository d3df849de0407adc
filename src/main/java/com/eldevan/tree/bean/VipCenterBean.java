/*
 * Wraps one DataBean of profile fields: family id, name, nickname, stored counts, birth, sex,
 * image and message counters. getData() creates an empty DataBean when none is set. The name,
 * nickname, birth and sex getters substitute defaults for missing text, and the nickname falls
 * back to the name. The count strings and Image are returned raw.
 */
package com.eldevan.tree.bean;

import android.text.TextUtils;

import com.eldevan.tree.net.BaseBean;

public class VipCenterBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        if (data == null)
            data = new DataBean();
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String FamilyId;
        private String Name;
        private String NikeName;
        /**
         * The sum counts are Strings, not ints, so arithmetic on them needs parsing, and an unset
         * count reads null rather than 0.
         */
        private String SumNum;
        private String SumMaleNum;
        private String SumFemaleNum;
        private String Birth;
        private String Sex;
        private String Image;
        /**
         * The three counters are ints and read 0 when unset.
         */
        private int UnReadNoticNum;

        private int SystemMessage;

        public int getSystemMessage() {
            return SystemMessage;
        }

        public void setSystemMessage(int systemMessage) {
            SystemMessage = systemMessage;
        }

        public int getPersonalMessage() {
            return PersonalMessage;
        }

        public void setPersonalMessage(int personalMessage) {
            PersonalMessage = personalMessage;
        }

        private int PersonalMessage;

        public int getUnReadNoticNum() {
            return UnReadNoticNum;
        }

        public String getFamilyId() {
            return FamilyId;
        }

        public void setFamilyId(String familyId) {
            FamilyId = familyId;
        }

        public void setUnReadNoticNum(int unReadNoticNum) {
            UnReadNoticNum = unReadNoticNum;
        }

        public String getName() {
            return TextUtils.isEmpty(Name) ? "" : Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getNikeName() {
            // Falls back to getName() when NikeName is null or empty, and getName() falls back to
            // "". NikeName null with Name "A" gives "A", and both empty gives "".
            return TextUtils.isEmpty(NikeName) ? getName() : NikeName;
        }

        public void setNikeName(String NikeName) {
            this.NikeName = NikeName;
        }

        public String getSumNum() {
            return SumNum;
        }

        public void setSumNum(String SumNum) {
            this.SumNum = SumNum;
        }

        public String getSumMaleNum() {
            return SumMaleNum;
        }

        public void setSumMaleNum(String SumMaleNum) {
            this.SumMaleNum = SumMaleNum;
        }

        public String getSumFemaleNum() {
            return SumFemaleNum;
        }

        public void setSumFemaleNum(String SumFemaleNum) {
            this.SumFemaleNum = SumFemaleNum;
        }

        public String getBirth() {
            return TextUtils.isEmpty(Birth) ? "" : Birth;
        }

        public void setBirth(String Birth) {
            this.Birth = Birth;
        }

        public String getSex() {
            // Returns "1" when Sex is null or empty, so an unset value reads the same as an
            // explicit "1".
            return TextUtils.isEmpty(Sex) ? "1" : Sex;
        }

        public void setSex(String Sex) {
            this.Sex = Sex;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }
    }
}
