/*
 * Holds a paged list of activity records in three nested layers. ActivityAllBean wraps one
 * DataBean, which carries Count, PageIndex and PageSize alongside a list of ItemBean records; each
 * ItemBean holds one activity's text, time and flag fields. Reads go from the outer getData
 * through getItem to each ItemBean's getters. Neither getData nor getItem returns null, because
 * each creates and stores an empty holder on first use. The two nested classes implement
 * Serializable, so a DataBean and its items can pass through Java serialization together, and any
 * field added to them needs a serializable type or must be transient.
 */
package com.eldevan.hakka.bean;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActivityAllBean extends BaseBean {

    /**
     * Null until setData is called or getData first runs; getData replaces a null with an empty
     * DataBean.
     */
    private DataBean data;

    /**
     * Lazily creates and stores an empty DataBean when none is set, so a caller can chain
     * getData().getItem() without a null check. Because the new instance is kept, changes made
     * through it persist and later calls return the same object.
     */
    public DataBean getData() {
        if (data == null)
            data = new DataBean();
        return data;
    }

    /**
     * Accepts null, which makes the next getData call create a fresh empty DataBean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Page-level container that pairs the paging numbers with the list of items for that page; all
     * int fields start at 0 until set.
     */
    public static class DataBean implements Serializable {

        /**
         * Count, PageIndex and PageSize are stored as given; nothing here checks that PageIndex or
         * PageSize is positive or that Count matches the size of the item list.
         */
        private int Count;
        private int PageIndex;
        private int PageSize;
        /**
         * Stays null until set or until getItem first runs.
         */
        private List<ItemBean> item;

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

        /**
         * Returns the stored list, creating and keeping an empty ArrayList when none is set. An
         * empty page therefore yields a list of size 0 rather than null, and items added to the
         * returned list stay in this DataBean.
         */
        public List<ItemBean> getItem() {
            if (item == null)
                item = new ArrayList<>();
            return item;
        }

        /**
         * The reference is stored as passed, so later changes to the caller's list show through
         * getItem. Passing null makes the next getItem create a new empty list.
         */
        public void setItem(List<ItemBean> item) {
            this.item = item;
        }


        /**
         * One activity record. Each getter returns its field unchanged, so String and Object
         * fields come back null and int fields 0 when never set. Unlike ActivityByIDBean.DataBean,
         * ID and EntryActivityNumber are Strings here and CreatorID is an int.
         */
        public static class ItemBean implements Serializable {

            private String ID;
            private String EntryActivityName;
            private String EntryActivityAddress;
            private String EntryActivityNumber;
            /**
             * IsKinsfolk, IsUsable, State and IsEnd are plain ints with default 0; nothing in this
             * class limits them to a set of values.
             */
            private int IsKinsfolk;
            private String KinsfolkNumber;
            private String EntryActivityContent;
            private String EntryActivityImage;
            private String StartingTime;
            private String EndingTime;
            private int CreatorID;
            private String Mark;
            private String Url;
            private String CreateTime;
            private int IsUsable;
            private int State;
            private int IsEnd;
            /**
             * EntryActivityList, pageHtml, Key and EntryMark are typed Object, so callers must
             * check and cast whatever value was set.
             */
            private Object EntryActivityList;
            private String RealName;
            private Object pageHtml;
            private String EntryActivityAddressInfo;
            private String AllNum;
            private Object Key;
            private boolean IsPager;
            private String BeginTime;
            private String EndTime;
            /**
             * PageSize, PageIndex and Count here are per-item fields, separate from the same-named
             * fields of the enclosing DataBean; setting one leaves the other unchanged.
             */
            private int PageSize;
            private int PageIndex;
            private int TotalSize;
            private int ToUserID;
            private int CurPage;
            private int Count;
            private Object EntryMark;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getEntryActivityName() {
                return EntryActivityName;
            }

            public void setEntryActivityName(String EntryActivityName) {
                this.EntryActivityName = EntryActivityName;
            }

            public String getEntryActivityAddress() {
                return EntryActivityAddress;
            }

            public void setEntryActivityAddress(String EntryActivityAddress) {
                this.EntryActivityAddress = EntryActivityAddress;
            }

            public String getEntryActivityNumber() {
                return EntryActivityNumber;
            }

            public void setEntryActivityNumber(String EntryActivityNumber) {
                this.EntryActivityNumber = EntryActivityNumber;
            }

            public int getIsKinsfolk() {
                return IsKinsfolk;
            }

            public void setIsKinsfolk(int IsKinsfolk) {
                this.IsKinsfolk = IsKinsfolk;
            }

            public String getKinsfolkNumber() {
                return KinsfolkNumber;
            }

            public void setKinsfolkNumber(String KinsfolkNumber) {
                this.KinsfolkNumber = KinsfolkNumber;
            }

            public String getEntryActivityContent() {
                return EntryActivityContent;
            }

            public void setEntryActivityContent(String EntryActivityContent) {
                this.EntryActivityContent = EntryActivityContent;
            }

            public String getEntryActivityImage() {
                return EntryActivityImage;
            }

            public void setEntryActivityImage(String EntryActivityImage) {
                this.EntryActivityImage = EntryActivityImage;
            }

            public String getStartingTime() {
                return StartingTime;
            }

            public void setStartingTime(String StartingTime) {
                this.StartingTime = StartingTime;
            }

            public String getEndingTime() {
                return EndingTime;
            }

            public void setEndingTime(String EndingTime) {
                this.EndingTime = EndingTime;
            }

            public int getCreatorID() {
                return CreatorID;
            }

            public void setCreatorID(int CreatorID) {
                this.CreatorID = CreatorID;
            }

            public String getMark() {
                return Mark;
            }

            public void setMark(String Mark) {
                this.Mark = Mark;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getIsUsable() {
                return IsUsable;
            }

            public void setIsUsable(int IsUsable) {
                this.IsUsable = IsUsable;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public int getIsEnd() {
                return IsEnd;
            }

            public void setIsEnd(int IsEnd) {
                this.IsEnd = IsEnd;
            }

            public Object getEntryActivityList() {
                return EntryActivityList;
            }

            public void setEntryActivityList(Object EntryActivityList) {
                this.EntryActivityList = EntryActivityList;
            }

            public String getRealName() {
                return RealName;
            }

            public void setRealName(String RealName) {
                this.RealName = RealName;
            }

            public Object getPageHtml() {
                return pageHtml;
            }

            public void setPageHtml(Object pageHtml) {
                this.pageHtml = pageHtml;
            }

            public String getEntryActivityAddressInfo() {
                return EntryActivityAddressInfo;
            }

            public void setEntryActivityAddressInfo(String EntryActivityAddressInfo) {
                this.EntryActivityAddressInfo = EntryActivityAddressInfo;
            }

            public String getAllNum() {
                return AllNum;
            }

            public void setAllNum(String AllNum) {
                this.AllNum = AllNum;
            }

            public Object getKey() {
                return Key;
            }

            public void setKey(Object Key) {
                this.Key = Key;
            }

            /**
             * Uses the is prefix for a boolean getter, which gives the doubled name isIsPager;
             * returns false when never set.
             */
            public boolean isIsPager() {
                return IsPager;
            }

            public void setIsPager(boolean IsPager) {
                this.IsPager = IsPager;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public void setBeginTime(String BeginTime) {
                this.BeginTime = BeginTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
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

            public int getTotalSize() {
                return TotalSize;
            }

            public void setTotalSize(int TotalSize) {
                this.TotalSize = TotalSize;
            }

            public int getToUserID() {
                return ToUserID;
            }

            public void setToUserID(int ToUserID) {
                this.ToUserID = ToUserID;
            }

            public int getCurPage() {
                return CurPage;
            }

            public void setCurPage(int CurPage) {
                this.CurPage = CurPage;
            }

            /**
             * Per-item count; the page-level count is read through DataBean.getCount instead.
             */
            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public Object getEntryMark() {
                return EntryMark;
            }

            public void setEntryMark(Object EntryMark) {
                this.EntryMark = EntryMark;
            }
        }
    }
}
