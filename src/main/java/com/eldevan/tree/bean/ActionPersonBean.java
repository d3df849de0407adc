/*
 * Holds one page of activity participants. The data field wraps a DataBeanX, which pairs a list of
 * DataBean rows, each a NickName and an Image3 string, with a TotalCount. The same two string
 * fields appear on ActionDetailsBean.DataBean.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.List;

/**
 * 活动参与人
 */
public class ActionPersonBean extends BaseBean {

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
         * Set separately from the list and never computed from its size; as an int it reads 0 when
         * never set.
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

        public static class DataBean {

            private String NickName;
            private String Image3;

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public String getImage3() {
                return Image3;
            }

            public void setImage3(String Image3) {
                this.Image3 = Image3;
            }
        }
    }
}
