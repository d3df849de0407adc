/*
 * Carries one outgoing record detail as a single DataBean under data; the wrapper and the nested
 * bean only store and return values. Compared with InComeInfoBean it adds bill, fee and address
 * fields, and like it keeps money values as text and status codes as ints. Nothing validates or
 * links the fields, so an unset string reads as null and an unset int as 0.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

/**
 * 转出记录详情
 */
public class OutRecordInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an OutRecordInfoBean instance and attached through
     * setData.
     */
    public static class DataBean {

        private String Url;
        private String Image;
        private String NickName;
        /**
         * Amount and NumFee are both Strings; nothing here sums or parses them, so an amount of 10
         * and a fee of 0.5 stay two separate texts and any total must be computed by the caller.
         */
        private String Amount;
        private String CodeName;
        private String BillName;
        /**
         * Status and DealType default to 0 when unset, so an unset code and an explicit 0 read the
         * same.
         */
        private int Status;
        private int DealType;
        private String NumFee;
        private String Remarks;
        /**
         * ToAddress and FromAddress are independent strings; nothing checks that they differ or
         * are non-empty.
         */
        private String ToAddress;
        private String FromAddress;
        private String BillNo;
        private String Ctime;
        private String DealNo;

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public String getCodeName() {
            return CodeName;
        }

        public void setCodeName(String CodeName) {
            this.CodeName = CodeName;
        }

        public String getBillName() {
            return BillName;
        }

        public void setBillName(String BillName) {
            this.BillName = BillName;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getDealType() {
            return DealType;
        }

        public void setDealType(int DealType) {
            this.DealType = DealType;
        }

        public String getNumFee() {
            return NumFee;
        }

        public void setNumFee(String NumFee) {
            this.NumFee = NumFee;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }

        public String getToAddress() {
            return ToAddress;
        }

        public void setToAddress(String ToAddress) {
            this.ToAddress = ToAddress;
        }

        public String getFromAddress() {
            return FromAddress;
        }

        public void setFromAddress(String FromAddress) {
            this.FromAddress = FromAddress;
        }

        public String getBillNo() {
            return BillNo;
        }

        public void setBillNo(String BillNo) {
            this.BillNo = BillNo;
        }

        public String getCtime() {
            return Ctime;
        }

        public void setCtime(String Ctime) {
            this.Ctime = Ctime;
        }

        public String getDealNo() {
            return DealNo;
        }

        public void setDealNo(String DealNo) {
            this.DealNo = DealNo;
        }
    }
}
