/*
 * Holds a paged list of entry records, each carrying name, content, image, introduction,
 * EntryMark, Mark, type name, type image and BrowseNum fields. The outer getData creates its
 * DataBean on first read, and DataBean.getItem creates its ArrayList on first read, each kept once
 * made. getData().getItem() therefore never yields null, and repeated calls return the same
 * objects. Paging counters appear both on the payload and on each record as separate fields that
 * nothing here keeps in step. Only ItemBean implements Serializable, so single records can go
 * through Java serialization while a DataBean cannot.
 */
package com.eldevan.hakka.bean;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WordBarBean extends BaseBean {

    /**
     * Null until setData is called or getData first runs.
     */
    private DataBean data;


    /**
     * With data null, the first call stores a new DataBean (counters 0, item null); later calls
     * return that instance.
     */
    public DataBean getData() {
        if (data == null){
            data = new DataBean();
        }
        return data;
    }

    /**
     * Stores the reference as given; null makes the next getData create a fresh empty DataBean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Does not implement Serializable even though its ItemBean does, so ObjectOutputStream rejects
     * a DataBean with NotSerializableException while accepting single items.
     */
    public static class DataBean {

        /**
         * These counters default to 0 and are not derived from item; Count keeps whatever was set
         * when items are added or removed.
         */
        private int Count;
        private int PageIndex;
        private int PageSize;
        private List<ItemBean> item;

        public int getCount() {
            return Count;
        }

        /**
         * The parameter shares the field's name, so this. is needed here and in every other setter
         * of this DataBean; dropping it would assign the parameter to itself and leave the field
         * unchanged.
         */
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
         * For example, getItem() on a new DataBean stores an empty ArrayList, so add(x) followed
         * by another getItem() gives a list of size 1.
         */
        public List<ItemBean> getItem() {
            if (item == null){
                item = new ArrayList<>();
            }
            return item;
        }

        /**
         * Keeps the caller's list itself, not a copy; null resets the field, and the next getItem
         * supplies an empty list.
         */
        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * Its String, int and boolean fields serialize directly. Key, EntryList and PagerHTML are
         * Object, so at write time they must be null or hold Serializable values, or
         * ObjectOutputStream throws NotSerializableException.
         */
        public static class ItemBean implements Serializable {

            private String BeginTime;

            private int Count;
            private String CreateTime;
            /**
             * CreatorID is a String while LastUpdateUserID is an int, so comparing a creator with
             * an updater needs a conversion first.
             */
            private String CreatorID;
            private int CurPage;
            private String EndTime;
            private String EntryContent;
            private String EntryImage;
            private String EntryIntroduction;
            /**
             * EntryList, Key and PagerHTML are typed Object and stay null unless set; readers must
             * check the type before casting.
             */
            private Object EntryList;
            /**
             * EntryMark and Mark are separate String fields with their own accessors; setting one
             * leaves the other unchanged.
             */
            private String EntryMark;
            private String EntryName;
            /**
             * EntryTypeID is an int here but a String in HakkaSelectTypeBean, so copying between
             * them needs Integer.parseInt or String.valueOf.
             */
            private int EntryTypeID;
            private int ID;
            private boolean IsPager;
            private Object Key;
            private String LastUpdateTime;
            private int LastUpdateUserID;
            private String Mark;
            private int PageIndex;
            private int PageSize;
            private Object PagerHTML;
            private int ToUserID;
            private int TotalSize;
            private String Url;

            /**
             * These type fields sit on each entry record independently of EntryTypeID, and nothing
             * here checks that they match it.
             */
            private String EntryTypeName;
            private String EntryTypeImage;

            /**
             * Defaults to 0 when unset, and no method in this class changes it except
             * setBrowseNum.
             */
            private int BrowseNum;


            public String getEntryMark() {
                return EntryMark;
            }

            public void setEntryMark(String entryMark) {
                EntryMark = entryMark;
            }


            public String getEntryIntroduction() {
                return EntryIntroduction;
            }

            public void setEntryIntroduction(String entryIntroduction) {
                EntryIntroduction = entryIntroduction;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getEntryName() {
                return EntryName;
            }

            /**
             * The parameter shares the field name, so this. is required; setters here with a
             * lower-case parameter, such as setEntryMark or setBrowseNum, assign the field
             * directly.
             */
            public void setEntryName(String EntryName) {
                this.EntryName = EntryName;
            }

            public int getEntryTypeID() {
                return EntryTypeID;
            }

            public void setEntryTypeID(int EntryTypeID) {
                this.EntryTypeID = EntryTypeID;
            }

            public String getEntryContent() {
                return EntryContent;
            }

            public void setEntryContent(String EntryContent) {
                this.EntryContent = EntryContent;
            }

            public String getEntryImage() {
                return EntryImage;
            }

            public void setEntryImage(String EntryImage) {
                this.EntryImage = EntryImage;
            }



            public String getMark() {
                return Mark;
            }

            public void setMark(String Mark) {
                this.Mark = Mark;
            }

            public String getCreatorID() {
                return CreatorID;
            }

            public void setCreatorID(String CreatorID) {
                this.CreatorID = CreatorID;
            }

            public int getLastUpdateUserID() {
                return LastUpdateUserID;
            }

            public void setLastUpdateUserID(int LastUpdateUserID) {
                this.LastUpdateUserID = LastUpdateUserID;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getLastUpdateTime() {
                return LastUpdateTime;
            }

            public void setLastUpdateTime(String LastUpdateTime) {
                this.LastUpdateTime = LastUpdateTime;
            }

            /**
             * Returns the stored value, which is 0 both when never set and when set to 0.
             */
            public int getBrowseNum() {
                return BrowseNum;
            }

            public void setBrowseNum(int browseNum) {
                BrowseNum = browseNum;
            }

            public Object getEntryList() {
                return EntryList;
            }

            public void setEntryList(Object entryList) {
                EntryList = entryList;
            }


            public String getEntryTypeName() {
                return EntryTypeName;
            }

            public void setEntryTypeName(String entryTypeName) {
                EntryTypeName = entryTypeName;
            }

            public String getEntryTypeImage() {
                return EntryTypeImage;
            }

            public void setEntryTypeImage(String entryTypeImage) {
                EntryTypeImage = entryTypeImage;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public Object getPagerHTML() {
                return PagerHTML;
            }

            public void setPagerHTML(Object PagerHTML) {
                this.PagerHTML = PagerHTML;
            }




            public Object getKey() {
                return Key;
            }

            public void setKey(Object Key) {
                this.Key = Key;
            }

            /**
             * By JavaBeans naming rules this getter exposes a property named isPager, which pairs
             * with setIsPager.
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
             * This per-record Count is separate from DataBean's Count; neither setter touches the
             * other.
             */
            public int getCount() {
                return Count;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }
        }
    }
}
