/*
 * Holds a paged list of entry-type records: an outer object carrying a nested DataBean, which
 * holds three paging counters and a list of ItemBean records. The outer getData and
 * DataBean.getItem each create an empty object on first read when their field is null, and keep
 * it. Callers can therefore chain getData().getItem() without null checks and get the same
 * instances back on later calls. Setters store exactly what they are given, and a null passed to
 * setData or setItem is replaced by a fresh empty object on the next get. Nothing here checks that
 * the counters agree with the list.
 */
package com.eldevan.hakka.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class EntryTypeAllBean extends BaseBean {

    /**
     * Null until setData is called or getData first runs; code in this class that reads the field
     * directly instead of going through getData can still see null.
     */
    private DataBean data;


    /**
     * Creates and stores an empty DataBean when none is set, so the result is never null. With
     * data null, the first call builds one with Count, PageIndex and PageSize at 0 and a null item
     * list; a second call returns that same object.
     */
    public DataBean getData() {
        if (data == null){
            data = new DataBean();
        }
        return data;
    }

    /**
     * Stores the given reference without copying, so later changes made through the caller's
     * object show up here. Null is accepted and makes the next getData build a fresh empty
     * DataBean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Neither this class nor its ItemBean implements Serializable, so ObjectOutputStream rejects
     * an instance with NotSerializableException.
     */
    public static class DataBean {

        /**
         * Count, PageIndex and PageSize default to 0 and are independent of item; no method here
         * derives one from another or from item.size().
         */
        private int Count;
        private int PageIndex;
        private int PageSize;
        private List<ItemBean> item;



        /**
         * Returns only the stored value: with three items in the list, Count still reads 0 if
         * setCount was never called.
         */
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
         * Follows the same lazy rule as getData: a null list is replaced by an empty ArrayList
         * that is kept. So getItem().add(x) on a new DataBean stores x, and a later getItem()
         * returns a list of size 1.
         */
        public List<ItemBean> getItem() {
            if (item == null){
                item = new ArrayList<>();
            }
            return item;
        }

        /**
         * Keeps the caller's list object itself, so later additions through either reference are
         * seen by both. Null resets the field, and the next getItem supplies a new empty list.
         */
        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * IDs, counters and page values are int here, while HakkaSelectTypeBean keeps the same
         * names as Strings; moving values between the two needs String.valueOf or
         * Integer.parseInt.
         */
        public static class ItemBean {

            /**
             * Times are held as plain strings and nothing here parses them, so comparing two of
             * them compares text, not instants.
             */
            private String BeginTime;

            private int Count;
            private String CreateTime;
            private int CreatorID;
            private int CurPage;
            private String EndTime;
            /**
             * EntryTypeList, Key, RealName and pageHtml are typed Object, so any value can be
             * stored. Readers must check the runtime type before casting.
             */
            private Object EntryTypeList;
            private int ID;
            /**
             * Defaults to false when never set.
             */
            private boolean IsPager;
            private Object Key;
            private String LastUpdateTime;
            private int LastUpdateUserID;
            private int PageIndex;
            private int PageSize;
            private Object RealName;
            private int ToUserID;
            private int TotalSize;
            private String Url;
            private String EntryTypeName;
            private String EntryTypeImage;

            private Object pageHtml;

            /**
             * Returns 0 when setID was never called, so this getter alone cannot tell an unset ID
             * from a real 0.
             */
            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }



            public String getEntryTypeImage() {
                return EntryTypeImage;
            }

            public void setEntryTypeImage(String entryTypeImage) {
                EntryTypeImage = entryTypeImage;
            }

            public String getEntryTypeName() {
                return EntryTypeName;
            }

            public void setEntryTypeName(String entryTypeName) {
                EntryTypeName = entryTypeName;
            }



            public int getCreatorID() {
                return CreatorID;
            }

            /**
             * The parameter shares the field's name, so this. is what makes the assignment reach
             * the field; without it the parameter would be assigned to itself and the field would
             * stay unchanged.
             */
            public void setCreatorID(int CreatorID) {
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

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public Object getEntryTypeList() {
                return EntryTypeList;
            }

            public void setEntryTypeList(Object entryTypeList) {
                EntryTypeList = entryTypeList;
            }

            public Object getPageHtml() {
                return pageHtml;
            }

            public void setPageHtml(Object pageHtml) {
                this.pageHtml = pageHtml;
            }




            public Object getRealName() {
                return RealName;
            }

            public void setRealName(Object realName) {
                RealName = realName;
            }

            public Object getKey() {
                return Key;
            }

            public void setKey(Object Key) {
                this.Key = Key;
            }

            /**
             * The doubled "Is" comes from adding the boolean is prefix to a field already named
             * IsPager. By JavaBeans naming rules this getter exposes a property named isPager,
             * which pairs with setIsPager.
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
             * This Count is separate from DataBean's Count; setting one leaves the other
             * unchanged.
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
