/*
 * Holds six integer counts under data. They are the same counts as FamilyStatisticsBean.DataBean.
 * Here, though, getData returns null when nothing was set, so callers must null-check it.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

public class FamilyDataBean extends BaseBean{


    /**
     * No lazy default is created, unlike FamilyStatisticsBean.getData.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each count is an int that reads as 0 when it was never set. A missing value cannot be told
     * apart from a real zero.
     */
    public static class DataBean {
        private int SumNum;
        private int SumMaleNum;
        private int SumFemaleNum;
        private int SumChildNum;
        private int SumOldNum;
        private int SumPassNum;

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
