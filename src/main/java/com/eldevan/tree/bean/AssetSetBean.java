/*
 * Holds the asset settings response as a list of DataBean rows. Each row has an int ID, the
 * strings CoinName, Code, CodeName, Url and Image, and an int IsUsable.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.List;

/**
 * 资产设置
 */
public class AssetSetBean extends BaseBean {

    /**
     * Stays null until setData runs, so a missing list and an empty one look different to callers.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int, so it reads 0 when never set.
         */
        private int ID;
        private String CoinName;
        private String Code;
        /**
         * CodeName, Url and Image share their names with fields of AddressListBean's entries.
         */
        private String CodeName;
        private String Url;
        private String Image;
        /**
         * An int rather than a boolean; it reads 0 when never set, and no allowed values are
         * checked here.
         */
        private int IsUsable;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getCoinName() {
            return CoinName;
        }

        public void setCoinName(String CoinName) {
            this.CoinName = CoinName;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getCodeName() {
            return CodeName;
        }

        public void setCodeName(String CodeName) {
            this.CodeName = CodeName;
        }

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

        public int getIsUsable() {
            return IsUsable;
        }

        public void setIsUsable(int IsUsable) {
            this.IsUsable = IsUsable;
        }
    }
}
