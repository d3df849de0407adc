/*
 * Holds one page of the family activity list. The data field wraps a DataBeanX, which pairs the
 * page's rows with a TotalCount, and each row is a DataBean summary of one activity. Rows carry a
 * subset of ActionDetailsBean.DataBean's fields under the same names, including the String ID.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.List;

/**
 * 家族活动列表（分页）
 */
public class ActivityListBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Has the same list-plus-TotalCount shape as ActionPersonBean.DataBeanX, but it is a separate
     * type, so the two cannot be swapped.
     */
    public static class DataBeanX {

        /**
         * Stays null until setData runs on this object, and the outer data field may be null as
         * well, so reaching a row needs both checks.
         */
        private List<DataBean> data;
        /**
         * Kept apart from the list and never derived from its size; as an int it reads 0 when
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

            private String ID;
            private String Title;
            /**
             * Days and times are separate Strings with no parsing, as in the detail bean.
             */
            private String StartTime;
            private String EndTime;
            private String StartDay;
            private String EndDay;
            /**
             * An int here but a String in ActionDetailsBean.DataBean, so carrying it from a row
             * into a detail needs a conversion such as String.valueOf.
             */
            private int Numberofparticipants;
            private String ActivityAddress;
            private String Url;
            private String Coverphoto;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public String getStartDay() {
                return StartDay;
            }

            public void setStartDay(String StartDay) {
                this.StartDay = StartDay;
            }

            public String getEndDay() {
                return EndDay;
            }

            public void setEndDay(String EndDay) {
                this.EndDay = EndDay;
            }

            public int getNumberofparticipants() {
                return Numberofparticipants;
            }

            public void setNumberofparticipants(int Numberofparticipants) {
                this.Numberofparticipants = Numberofparticipants;
            }

            public String getActivityAddress() {
                return ActivityAddress;
            }

            public void setActivityAddress(String ActivityAddress) {
                this.ActivityAddress = ActivityAddress;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public String getCoverphoto() {
                return Coverphoto;
            }

            public void setCoverphoto(String Coverphoto) {
                this.Coverphoto = Coverphoto;
            }
        }
    }
}
