/*
 * Holds one page of an address book under data. A DataBean holds the page's ListBean entries and
 * three ints, PageSize, PageIndex and Count, and none of them is checked against the others or
 * against the list's size. Each entry carries an AddressName and a Remark, along with CoinID,
 * CodeName, Url and Image strings and a Selector flag.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 地址簿（分页）
 */
public class AddressListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Stays null until setList runs. Entries are held by reference, so toggling Selector on an
         * entry taken from getList changes the stored entry.
         */
        private List<ListBean> List;
        private int PageSize;
        private int PageIndex;
        /**
         * An int, so it reads 0 both when the count is zero and when it was never set.
         */
        private int Count;

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        /**
         * Serializable with only String and boolean fields, so an entry can be serialized as is
         * with no further condition.
         */
        public static class ListBean implements Serializable {

            private String ID;
            /**
             * CoinID is a String, while the ID in AssetSetBean.DataBean is an int, so any
             * comparison between them needs a conversion.
             */
            private String CoinID;
            private String Remark;
            private String AddressName;
            private String Url;
            private String Image;
            private String CodeName;
            /**
             * Defaults to false and is held only here, read through isSelector.
             */
            private boolean Selector;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getCoinID() {
                return CoinID;
            }

            public void setCoinID(String CoinID) {
                this.CoinID = CoinID;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getAddressName() {
                return AddressName;
            }

            public void setAddressName(String AddressName) {
                this.AddressName = AddressName;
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

            public String getCodeName() {
                return CodeName;
            }

            public void setCodeName(String CodeName) {
                this.CodeName = CodeName;
            }

            public boolean isSelector() {
                return Selector;
            }

            public void setSelector(boolean Selector) {
                this.Selector = Selector;
            }
        }
    }
}
