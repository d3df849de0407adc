/*
 * Models a paged message list: the outer data holds a DataBeanX, which in turn holds the page's
 * DataBean entries alongside the page index, page size and total size. Each level stores what it
 * is given and returns the same reference, so a list handed to setData and later changed by the
 * caller shows those changes here too.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.List;

/**
 * 留言列表
 */
public class LeaveListBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * The entry type is LeaveListBean.DataBeanX.DataBean, so code outside this file must qualify
     * it that way or import it.
     */
    public static class DataBeanX {

        private List<DataBean> data;
        private int pageindex;
        private int pagesize;
        /**
         * The three ints are independent of each other and of data: a page holding 10 entries with
         * totalsize 45 is a valid state, and any unset value reads 0.
         */
        private int totalsize;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public int getPageindex() {
            return pageindex;
        }

        public void setPageindex(int pageindex) {
            this.pageindex = pageindex;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public int getTotalsize() {
            return totalsize;
        }

        public void setTotalsize(int totalsize) {
            this.totalsize = totalsize;
        }

        public static class DataBean {

            private String ID;
            private String Image;
            private String NickName;
            private String MsgContent;
            private String CreateTime;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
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

            public String getMsgContent() {
                return MsgContent;
            }

            public void setMsgContent(String MsgContent) {
                this.MsgContent = MsgContent;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }
        }
    }
}
