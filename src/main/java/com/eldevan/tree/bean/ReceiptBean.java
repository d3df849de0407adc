/*
 * Wraps one DataBean holding a coin id, logo, address and code. getData() creates an empty
 * DataBean when none is set, so it never returns null, while the inner String getters return null
 * for unset values.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

public class ReceiptBean extends BaseBean {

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

        private int CoinId;
        private String CoinLogo;
        private String Address;
        private String CoinCode;

        public int getCoinId() {
            return CoinId;
        }

        public void setCoinId(int CoinId) {
            this.CoinId = CoinId;
        }

        public String getCoinLogo() {
            return CoinLogo;
        }

        public void setCoinLogo(String CoinLogo) {
            this.CoinLogo = CoinLogo;
        }

        /**
         * Returned as stored with no fallback, so callers that display or copy the address must
         * handle null.
         */
        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getCoinCode() {
            return CoinCode;
        }

        public void setCoinCode(String CoinCode) {
            this.CoinCode = CoinCode;
        }
    }
}
