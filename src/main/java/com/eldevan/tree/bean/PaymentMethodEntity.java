/*
 * Holds a list of payment method entries. getData() supplies an empty list on first read, so
 * callers can iterate without a null check. Each entry stores ratios, amounts, coin identity and
 * owner details as independent values. Only the code name and coin name getters normalize missing
 * text. The other String getters return null when unset, and numeric fields read 0 or 0.0.
 */
package com.eldevan.tree.bean;

import android.text.TextUtils;

import com.eldevan.tree.net.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodEntity extends BaseBean {

    /**
     * Null until getData() or setData() assigns it.
     */
    private List<PaymentMethodBean> data;

    /**
     * Creates and keeps an empty ArrayList when the field is null, so repeated calls return the
     * same list and additions made through it persist.
     */
    public List<PaymentMethodBean> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * Stores the given list by reference. Null is allowed and is replaced by a new empty list on
     * the next getData().
     */
    public void setData(List<PaymentMethodBean> data) {
        this.data = data;
    }

    /**
     * One payment method entry.
     */
    public static class PaymentMethodBean {

        /**
         * The three ratio values are stored independently, and no ordering or range between them
         * is enforced here.
         */
        private double LowestTbratio;
        private double LowTbratio;
        private double HighTbratio;
        /**
         * Amount, UseAmount and FreezeAmount are separate stored doubles. None is recomputed when
         * another changes.
         */
        private double Amount;
        private double UseAmount;
        private double FreezeAmount;
        private int CoinId;
        private String UserId;
        private String CoinName;
        private String CodeName;
        private String Address;
        private String Remarks;
        private int Orders;
        private String Code;
        private int ID;
        /**
         * IsClosed and IsUsable read 0 when unset; no meaning for any particular value is defined
         * here.
         */
        private int IsClosed;
        private int IsUsable;
        private String CreateTime;
        private String UserImage;
        private String UserUrl;
        private String UserName;
        private String UserPhone;
        private String Image;
        private String Url;

        /**
         * Falls back to getCoinName() when CodeName is null or empty, and that in turn falls back
         * to "". For example, CodeName "" with CoinName "ABC" gives "ABC", and both null gives "",
         * so the result is never null.
         */
        public String getCodeName() {
            return TextUtils.isEmpty(CodeName) ? getCoinName() : CodeName;
        }

        public void setCodeName(String codeName) {
            CodeName = codeName;
        }

        public String getImage() {
            // Returned as stored, so it is null when unset, unlike the coin name and code name
            // getters.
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

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getCoinId() {
            return CoinId;
        }

        public void setCoinId(int coinId) {
            CoinId = coinId;
        }

        /**
         * Returns "" for a null or empty CoinName, which also lets getCodeName() return a non-null
         * value when both names are missing.
         */
        public String getCoinName() {
            return TextUtils.isEmpty(CoinName) ? "" : CoinName;
        }

        public void setCoinName(String coinName) {
            CoinName = coinName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public double getLowestTbratio() {
            return LowestTbratio;
        }

        public void setLowestTbratio(double lowestTbratio) {
            LowestTbratio = lowestTbratio;
        }

        public double getLowTbratio() {
            return LowTbratio;
        }

        public void setLowTbratio(double lowTbratio) {
            LowTbratio = lowTbratio;
        }

        public double getHighTbratio() {
            return HighTbratio;
        }

        public void setHighTbratio(double highTbratio) {
            HighTbratio = highTbratio;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public double getUseAmount() {
            return UseAmount;
        }

        public void setUseAmount(double UseAmount) {
            this.UseAmount = UseAmount;
        }

        public double getFreezeAmount() {
            return FreezeAmount;
        }

        public void setFreezeAmount(double FreezeAmount) {
            this.FreezeAmount = FreezeAmount;
        }

        /**
         * UserId is a String here, while CoinId and ID are ints, so comparing it with numeric ids
         * requires conversion.
         */
        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getOrders() {
            return Orders;
        }

        public void setOrders(int Orders) {
            this.Orders = Orders;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public int getIsClosed() {
            return IsClosed;
        }

        public void setIsClosed(int IsClosed) {
            this.IsClosed = IsClosed;
        }

        public int getIsUsable() {
            return IsUsable;
        }

        public void setIsUsable(int IsUsable) {
            this.IsUsable = IsUsable;
        }

        public String getUserImage() {
            return UserImage;
        }

        public void setUserImage(String UserImage) {
            this.UserImage = UserImage;
        }

        public String getUserUrl() {
            return UserUrl;
        }

        public void setUserUrl(String UserUrl) {
            this.UserUrl = UserUrl;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String UserPhone) {
            this.UserPhone = UserPhone;
        }
    }
}
