/*
 * Carries one income record detail as a single DataBean under data, with the record's fields held
 * as plain values and exposed through matching getters and setters. The wrapper and the nested
 * bean share no state beyond the data reference and run no checks, so any field left unset reads
 * as null, or as 0 for the two int fields.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

/**
 * 收入记录详情
 */
public class InComeInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an InComeInfoBean instance and later attached
     * through setData.
     */
    public static class DataBean {

        private String Url;
        private String Image;
        private String NickName;
        private String RealName;
        /**
         * Amount is kept as text, so a value such as 12.50 stays exactly as stored; nothing here
         * parses it or does arithmetic on it.
         */
        private String Amount;
        private String CodeName;
        /**
         * Status and DealType are ints that default to 0, so a record that never had them set
         * cannot be told apart from one set to 0.
         */
        private int Status;
        private int DealType;
        private String Remarks;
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

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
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

        public String getDealNo() {
            return DealNo;
        }

        public void setDealNo(String DealNo) {
            this.DealNo = DealNo;
        }
    }
}
