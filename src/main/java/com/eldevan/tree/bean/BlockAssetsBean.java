/*
 * Holds an asset overview: two totals, a short datatop list and a full datas list of per-coin
 * records. Each coin carries its own list of price/time points. getData, getDatatop and getDatas
 * return null when nothing was set, while getChange creates an empty list instead. The
 * display-name getters fall back from CodeName to CoinName. Every nested type declares
 * Serializable.
 */
package com.eldevan.tree.bean;

import android.text.TextUtils;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BlockAssetsBean extends BaseBean {

    /**
     * Has no lazy default, unlike BillFullBean.getData. Callers must null-check the result before
     * use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean and each nested class implement Serializable, so the whole tree can be serialized
     * as long as the list instances held in it are serializable too.
     */
    public static class DataBean implements Serializable{
        /**
         * Both totals are held as text. Any arithmetic on them needs parsing and must handle null.
         */
        private String AllNumGLC;
        private String AllNumCNY;
        private List<DatatopBean> datatop;
        private List<DatasBean> datas;

        public String getAllNumGLC() {
            return AllNumGLC;
        }

        public void setAllNumGLC(String AllNumGLC) {
            this.AllNumGLC = AllNumGLC;
        }

        public String getAllNumCNY() {
            return AllNumCNY;
        }

        public void setAllNumCNY(String AllNumCNY) {
            this.AllNumCNY = AllNumCNY;
        }

        /**
         * Returns the stored list or null. There is no empty-list fallback, so iterating the
         * result needs a null check.
         */
        public List<DatatopBean> getDatatop() {
            return datatop;
        }

        public void setDatatop(List<DatatopBean> datatop) {
            this.datatop = datatop;
        }

        /**
         * Like getDatatop, this returns null when the list was never set.
         */
        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * A summary record holding a coin's name, code, usable amount and optional display name.
         */
        public static class DatatopBean implements Serializable{
            private String CoinName;
            private String CoinCode;
            private String UseNumber;
            private String CodeName;
            /**
             * Falls back to getCoinName() when CodeName is empty. In this class getCoinName
             * returns the raw field, so the result is null when both fields are null.
             */
            public String getCodeName() {
                return TextUtils.isEmpty(CodeName) ? getCoinName() :CodeName;
            }

            public void setCodeName(String codeName) {
                CodeName = codeName;
            }

            public String getCoinName() {
                return CoinName;
            }

            public void setCoinName(String CoinName) {
                this.CoinName = CoinName;
            }

            public String getCoinCode() {
                return CoinCode;
            }

            public void setCoinCode(String CoinCode) {
                this.CoinCode = CoinCode;
            }

            public String getUseNumber() {
                return UseNumber;
            }

            public void setUseNumber(String UseNumber) {
                this.UseNumber = UseNumber;
            }
        }

        /**
         * A full per-coin record. Prices, amounts and converted values are strings, while CoinId,
         * the status fields and IsUsable are ints, so each kind is compared differently.
         */
        public static class DatasBean implements Serializable{
            private int CoinId;
            private String CoinName;
            private String CoinCode;
            private String CoinLogo;
            private String LatestPrice;
            private String FreezeNumber;
            private String TotalNumber;
            private String UseNumber;
            private String UseNumbers;
            /**
             * The accessors for this field are isSupportWallet and setSupportWallet. They drop the
             * Is prefix that the field name keeps.
             */
            private boolean IsSupportWallet;
            private String ConvertBTCNum;
            private String ConvertCNYNum;
            private String ConvertGLCNum;
            private String ConvertUSDNum;
            private int CurrencyStues;
            private int IsWithdrawals;
            private int IsRecharge;
            private String CodeName;
            private String AllowableCcurrency;
            private String ConvertGLC;
            private List<ChangeBean> Change;
            private String UpDown;
            /**
             * Unlike IsWithdrawals and IsRecharge, which are ints, IsUpDown and IsTrad are
             * strings. Checks on them must compare text, not numbers.
             */
            private String IsUpDown;
            private String TunToOtcNumFree;
            private String IsTrad;
            private int IsUsable;

            public int getCoinId() {
                return CoinId;
            }

            public void setCoinId(int CoinId) {
                this.CoinId = CoinId;
            }

            /**
             * Maps null or empty to "", so this getter never returns null. DatatopBean.getCoinName
             * does not do this.
             */
            public String getCoinName() {
                return TextUtils.isEmpty(CoinName) ? "" :CoinName;
            }

            public void setCoinName(String CoinName) {
                this.CoinName = CoinName;
            }

            public String getCoinCode() {
                return CoinCode;
            }

            public void setCoinCode(String CoinCode) {
                this.CoinCode = CoinCode;
            }

            /**
             * Returns CodeName when it is non-empty, otherwise getCoinName(). Because that method
             * maps null to "", the result here is never null. For example, CodeName null with
             * CoinName null gives "".
             */
            public String getCodeName() {
                return TextUtils.isEmpty(CodeName) ? getCoinName() : CodeName;
            }

            public void setCodeName(String CodeName) {
                this.CodeName = CodeName;
            }

            public String getCoinLogo() {
                return CoinLogo;
            }

            public void setCoinLogo(String CoinLogo) {
                this.CoinLogo = CoinLogo;
            }

            public String getLatestPrice() {
                return LatestPrice;
            }

            public void setLatestPrice(String latestPrice) {
                LatestPrice = latestPrice;
            }

            public String getFreezeNumber() {
                return FreezeNumber;
            }

            public void setFreezeNumber(String freezeNumber) {
                FreezeNumber = freezeNumber;
            }

            public String getTotalNumber() {
                return TotalNumber;
            }

            public void setTotalNumber(String totalNumber) {
                TotalNumber = totalNumber;
            }

            public String getUseNumber() {
                return UseNumber;
            }

            public void setUseNumber(String useNumber) {
                UseNumber = useNumber;
            }

            public String getUseNumbers() {
                return UseNumbers;
            }

            public void setUseNumbers(String useNumbers) {
                UseNumbers = useNumbers;
            }

            public boolean isSupportWallet() {
                return IsSupportWallet;
            }

            public void setSupportWallet(boolean supportWallet) {
                IsSupportWallet = supportWallet;
            }

            public String getConvertBTCNum() {
                return ConvertBTCNum;
            }

            public void setConvertBTCNum(String convertBTCNum) {
                ConvertBTCNum = convertBTCNum;
            }

            public String getConvertCNYNum() {
                return ConvertCNYNum;
            }

            public void setConvertCNYNum(String convertCNYNum) {
                ConvertCNYNum = convertCNYNum;
            }

            public String getConvertGLCNum() {
                return ConvertGLCNum;
            }

            public void setConvertGLCNum(String convertGLCNum) {
                ConvertGLCNum = convertGLCNum;
            }

            public String getConvertUSDNum() {
                return ConvertUSDNum;
            }

            public void setConvertUSDNum(String convertUSDNum) {
                ConvertUSDNum = convertUSDNum;
            }

            /**
             * Creates and stores an empty ArrayList when the field is null, so callers can iterate
             * without a null check. Additions to the returned list stay on this record.
             */
            public List<ChangeBean> getChange() {
                if (Change == null){
                    Change = new ArrayList<>();
                }
                return Change;
            }

            public void setChange(List<ChangeBean> change) {
                Change = change;
            }

            public int getCurrencyStues() {
                return CurrencyStues;
            }

            public void setCurrencyStues(int currencyStues) {
                CurrencyStues = currencyStues;
            }

            public int getIsWithdrawals() {
                return IsWithdrawals;
            }

            public void setIsWithdrawals(int isWithdrawals) {
                IsWithdrawals = isWithdrawals;
            }

            public int getIsRecharge() {
                return IsRecharge;
            }

            public void setIsRecharge(int isRecharge) {
                IsRecharge = isRecharge;
            }


            public String getAllowableCcurrency() {
                return AllowableCcurrency;
            }

            public void setAllowableCcurrency(String allowableCcurrency) {
                AllowableCcurrency = allowableCcurrency;
            }


            public String getConvertGLC() {
                return ConvertGLC;
            }

            public void setConvertGLC(String convertGLC) {
                ConvertGLC = convertGLC;
            }

            public String getUpDown() {
                return UpDown;
            }

            public void setUpDown(String upDown) {
                UpDown = upDown;
            }

            public String getIsUpDown() {
                return IsUpDown;
            }

            public void setIsUpDown(String isUpDown) {
                IsUpDown = isUpDown;
            }

            public String getTunToOtcNumFree() {
                return TunToOtcNumFree;
            }

            public void setTunToOtcNumFree(String tunToOtcNumFree) {
                TunToOtcNumFree = tunToOtcNumFree;
            }

            public String getIsTrad() {
                return IsTrad;
            }

            public void setIsTrad(String isTrad) {
                IsTrad = isTrad;
            }

            public int getIsUsable() {
                return IsUsable;
            }

            public void setIsUsable(int isUsable) {
                IsUsable = isUsable;
            }

            /**
             * One point of price history, with its price and time both kept as text. Nothing
             * orders these points or checks that they parse.
             */
            public static class ChangeBean implements Serializable{
                private String Price;
                private String Time;

                public String getTime() {
                    return Time;
                }

                public void setTime(String Time) {
                    this.Time = Time;
                }

                public String getPrice() {
                    return Price;
                }

                public void setPrice(String Price) {
                    this.Price = Price;
                }
            }
        }
    }
}
