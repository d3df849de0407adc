/*
 * Holds one page of bill entries, as returned by a request through BaseBean. It also holds the
 * page's counters and its income and expense totals. Callers read the page through getData(),
 * which creates an empty DataBean on first use if none was set. Each entry is a ListBean. Its
 * getCodeName and getRealName fall back to other fields when the preferred field is empty. Each
 * setter stores its argument as given, and none of them checks the value.
 */
package com.eldevan.tree.bean;

import android.text.TextUtils;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 账单明细
 */
public class BillFullBean extends BaseBean {

    /**
     * Stays null until setData or getData assigns it. Read it through getData() rather than
     * directly if a null must be avoided.
     */
    private DataBean data;

    /**
     * Lazily creates and stores an empty DataBean on the first call when none is set. That
     * DataBean has counts of 0 and null totals. Later calls return that same instance, so changes
     * made through it persist on this bean.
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
     * One page of bill results. Count, PageIndex and PageSize are ints, so they read as 0 when
     * never set. The totals and entries start out null.
     */
    public static class DataBean {
        private int Count;
        private int PageIndex;
        private int PageSize;
        /**
         * The income and expense totals are kept as text, not numbers. A caller doing arithmetic
         * has to parse them and must handle null and malformed values itself.
         */
        private String InAll;
        private String OutAll;
        /**
         * The field shares its name with java.util.List. Java resolves the name as the variable in
         * expressions and as the type in declarations, so both uses here compile.
         */
        private List<ListBean> List;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public String getInAll() {
            return InAll;
        }

        public void setInAll(String InAll) {
            this.InAll = InAll;
        }

        public String getOutAll() {
            return OutAll;
        }

        public void setOutAll(String OutAll) {
            this.OutAll = OutAll;
        }

        /**
         * Creates and stores an empty ArrayList when the field is null, so this getter never
         * returns null. Items added to the returned list change this bean. After setList(null),
         * the next call gives a fresh empty list.
         */
        public List<ListBean> getList() {
            if (List == null){
                List = new ArrayList<>();
            }
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * A single bill entry. It implements Serializable on its own, while DataBean does not
         * declare it, so an entry can be serialized apart from its page.
         */
        public static class ListBean implements Serializable {
            private String Ctime;
            private String ID;
            private String OtherUserID;
            private String UserID;
            private String Code;
            private String CodeName;
            private String Remarks;
            /**
             * Amount is text, while IncomeSum and ExpenditureSum below are ints. Parse it before
             * comparing it with them.
             */
            private String Amount;
            private String RelateOrderNo;
            private String RealName;
            private String HBCreateTime;
            private int IncomeSum;
            private int ExpenditureSum;
            /**
             * An int field reads as 0 when it was never set, and 0 is neither of the two listed
             * values. Code that branches on OutIn needs a default case.
             */
            private int OutIn;//1=收入,2=支出
            private String BillName;
            private int DealType;
            private String AddressName;//交互类型
            private int Status;//交互状态,默认0为成功,1为失败
            private String NumFee;//转账金额+矿工费
            private String FromAddress;//转出地址
            private String ToAddress;//转入地址
            private String BillNo;//订单号
            private String NickName;//昵称
            private int Type;//钱包类型:0=分佣钱包，1=转账钱包
            private String Image;
            private String Url;

            /**
             * Returns CodeName when it is non-empty, otherwise Code. For example, CodeName "" with
             * Code "X" gives "X". Code itself is not checked, so the result can still be null when
             * both fields are unset.
             */
            public String getCodeName() {
                return TextUtils.isEmpty(CodeName) ? getCode() : CodeName;
            }

            public void setCodeName(String codeName) {
                CodeName = codeName;
            }

            public int getType() {
                return Type;
            }

            public void setType(int type) {
                Type = type;
            }


            public int getOutIn() {
                return OutIn;
            }

            public void setOutIn(int outIn) {
                OutIn = outIn;
            }

            public String getCtime() {
                return Ctime;
            }

            public void setCtime(String ctime) {
                Ctime = ctime;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getOtherUserID() {
                return OtherUserID;
            }

            public void setOtherUserID(String otherUserID) {
                OtherUserID = otherUserID;
            }

            public String getUserID() {
                return UserID;
            }

            public void setUserID(String userID) {
                UserID = userID;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String code) {
                Code = code;
            }

            public String getRemarks() {
                return Remarks;
            }

            public void setRemarks(String remarks) {
                Remarks = remarks;
            }

            public String getAmount() {
                return Amount;
            }

            public void setAmount(String amount) {
                Amount = amount;
            }

            public String getRelateOrderNo() {
                return RelateOrderNo;
            }

            public void setRelateOrderNo(String relateOrderNo) {
                RelateOrderNo = relateOrderNo;
            }

            /**
             * Returns RealName when it is non-empty, otherwise the result of getNickName(). That
             * method maps null to "", so this getter never returns null. For example, RealName
             * null with NickName null gives "".
             */
            public String getRealName() {
                return TextUtils.isEmpty(RealName) ? getNickName() : RealName;
            }

            public void setRealName(String realName) {
                RealName = realName;
            }

            /**
             * Null and empty both give "". getRealName relies on this to avoid returning null.
             */
            public String getNickName() {
                return TextUtils.isEmpty(NickName) ? "" : NickName;
            }

            public void setNickName(String nickName) {
                NickName = nickName;
            }

            public String getHBCreateTime() {
                return HBCreateTime;
            }

            public void setHBCreateTime(String HBCreateTime) {
                this.HBCreateTime = HBCreateTime;
            }

            public int getIncomeSum() {
                return IncomeSum;
            }

            public void setIncomeSum(int incomeSum) {
                IncomeSum = incomeSum;
            }

            public int getExpenditureSum() {
                return ExpenditureSum;
            }

            public void setExpenditureSum(int expenditureSum) {
                ExpenditureSum = expenditureSum;
            }

            public String getBillName() {
                return BillName;
            }

            public void setBillName(String billName) {
                BillName = billName;
            }

            public String getAddressName() {
                return AddressName;
            }

            public void setAddressName(String addressName) {
                AddressName = addressName;
            }

            public int getDealType() {
                return DealType;
            }

            public void setDealType(int dealType) {
                DealType = dealType;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int status) {
                Status = status;
            }

            public String getNumFee() {
                return NumFee;
            }

            public void setNumFee(String numFee) {
                NumFee = numFee;
            }

            public String getFromAddress() {
                return FromAddress;
            }

            public void setFromAddress(String fromAddress) {
                FromAddress = fromAddress;
            }

            public String getToAddress() {
                return ToAddress;
            }

            public void setToAddress(String toAddress) {
                ToAddress = toAddress;
            }

            public String getBillNo() {
                return BillNo;
            }

            public void setBillNo(String billNo) {
                BillNo = billNo;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String image) {
                Image = image;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String url) {
                Url = url;
            }
        }


    }
}
