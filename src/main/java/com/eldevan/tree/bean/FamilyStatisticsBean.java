/*
 * Holds family statistics under data. There is a total size and counts by sex, by age group and of
 * the deceased. getData() creates and stores an empty DataBean when none is set, so a missing
 * result reads as all-zero counts rather than null. The counts are stored as given, and nothing
 * here checks that they add up to SumNum.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

public class FamilyStatisticsBean extends BaseBean {

    private DataBean data;

    /**
     * Lazily creates and stores a DataBean whose counts are all 0. Every call after that returns
     * the same instance.
     */
    public DataBean getData() {
        if (data == null) {
            data = new DataBean();
        }
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Counts are ints and default to 0. A subgroup such as SumChildNum is never checked against
     * SumNum, so the values are only as consistent as what was set.
     */
    public static class DataBean {
            private int SumNum; //家谱大小
            private int SumMaleNum; //男性数
            private int SumFemaleNum;//女性数
            private int SumChildNum; //小于18岁的人数
            private int SumOldNum; //大于60岁的人数
            private int SumPassNum; //去世人数

        public int getSumNum() {
            return SumNum;
        }

        public void setSumNum(int sumNum) {
            SumNum = sumNum;
        }

        public int getSumMaleNum() {
            return SumMaleNum;
        }

        public void setSumMaleNum(int sumMaleNum) {
            SumMaleNum = sumMaleNum;
        }

        public int getSumFemaleNum() {
            return SumFemaleNum;
        }

        public void setSumFemaleNum(int sumFemaleNum) {
            SumFemaleNum = sumFemaleNum;
        }

        public int getSumChildNum() {
            return SumChildNum;
        }

        public void setSumChildNum(int sumChildNum) {
            SumChildNum = sumChildNum;
        }

        public int getSumOldNum() {
            return SumOldNum;
        }

        public void setSumOldNum(int sumOldNum) {
            SumOldNum = sumOldNum;
        }

        public int getSumPassNum() {
            return SumPassNum;
        }

        public void setSumPassNum(int sumPassNum) {
            SumPassNum = sumPassNum;
        }
    }
}
