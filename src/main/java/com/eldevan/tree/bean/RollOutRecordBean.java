/*
 * Models one page of transfer-out records: data holds a DataBeanX, which carries the page's list
 * of DataBean entries and a TotalCount. Each entry is Serializable and holds addresses, user
 * names, a time, an amount and a status both as an int and as a display name. The levels only
 * store and return what they are given, with no check tying the count to the list.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 转出记录（分页）
 */
public class RollOutRecordBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Unlike the paged list in LeaveListBean, this level has no page index or page size, only
     * TotalCount.
     */
    public static class DataBeanX {

        private List<DataBean> data;
        /**
         * TotalCount is separate from data.size(): a page of 20 entries with TotalCount 135 is
         * valid, and an unset count reads 0.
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

        /**
         * Serializable so single entries can be passed on with Java serialization; no
         * serialVersionUID is declared, so changing its fields changes the computed one.
         */
        public static class DataBean implements Serializable {

            private String FromAddress;
            private String ToAddress;
            private String FromUserName;
            private String ToUserName;
            private String CreateTimes;
            /**
             * Num is kept as a String, so a value such as 3.25 is stored as text and not parsed
             * here.
             */
            private String Num;
            private String StatusName;
            /**
             * Status and StatusName are set separately, so nothing keeps the int code and its name
             * in step.
             */
            private int Status;
            private String Remark;
            private String Image;

            public String getFromAddress() {
                return FromAddress;
            }

            public void setFromAddress(String FromAddress) {
                this.FromAddress = FromAddress;
            }

            public String getToAddress() {
                return ToAddress;
            }

            public void setToAddress(String ToAddress) {
                this.ToAddress = ToAddress;
            }

            public String getFromUserName() {
                return FromUserName;
            }

            public void setFromUserName(String FromUserName) {
                this.FromUserName = FromUserName;
            }

            public String getToUserName() {
                return ToUserName;
            }

            public void setToUserName(String ToUserName) {
                this.ToUserName = ToUserName;
            }

            public String getCreateTimes() {
                return CreateTimes;
            }

            public void setCreateTimes(String CreateTimes) {
                this.CreateTimes = CreateTimes;
            }

            public String getNum() {
                return Num;
            }

            public void setNum(String Num) {
                this.Num = Num;
            }

            public String getStatusName() {
                return StatusName;
            }

            public void setStatusName(String StatusName) {
                this.StatusName = StatusName;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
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
