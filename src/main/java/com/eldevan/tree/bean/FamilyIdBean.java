/*
 * Holds a DataBean with an int FamilyId and a String Id under data. FamilyId reads 0 when never
 * set, so an absent value and an explicit 0 look the same to callers.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

/**
 * 家族 Id
 */
public class FamilyIdBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int FamilyId;
        private String Id;

        public int getFamilyId() {
            return FamilyId;
        }

        public void setFamilyId(int FamilyId) {
            this.FamilyId = FamilyId;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }
    }
}
