/*
 * A paged response that extends BaseBean, with two levels of data. The outer data is a DataBeanX,
 * which holds one page of DataBean records together with TotalCount. Each DataBean is one record
 * with remarks, time, amount, user name and image, all as Strings, and is Serializable so a single
 * record can be passed on whole.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 流水记录（分页）
 */
public class WaterRecordBean extends BaseBean {

    /**
     * Two nested data levels: getData().getData() reaches the record list, and either step can
     * return null.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private List<DataBean> data;
        /**
         * Stored apart from the list and never computed from data.size(), so one page's list can
         * hold fewer records than this count.
         */
        private int TotalCount;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public static class DataBean implements Serializable {

            private String Remarks;
            /**
             * Ctime is kept as text with no date parsing, so sorting on it is string ordering.
             */
            private String Ctime;
            /**
             * Amount is text, so totals need each value parsed first.
             */
            private String Amount;
            private String UserName;
            private String Image;

            public String getRemarks() {
                return Remarks;
            }

            public void setRemarks(String Remarks) {
                this.Remarks = Remarks;
            }

            public String getCtime() {
                return Ctime;
            }

            public void setCtime(String Ctime) {
                this.Ctime = Ctime;
            }

            public String getAmount() {
                return Amount;
            }

            public void setAmount(String Amount) {
                this.Amount = Amount;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }
        }
    }
}
