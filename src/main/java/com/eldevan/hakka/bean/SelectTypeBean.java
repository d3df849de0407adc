/*
 * Holds a list of entry-type records with no payload-level paging counters: an outer bean with a
 * DataBean whose only content is the item list. getData and DataBean.getItem each replace a null
 * field with a new empty object and keep it. getData().getItem() can therefore be used directly,
 * and it returns the same list on each call until setItem or setData replaces it. DataBean and
 * ItemBean implement Serializable, so a record or a payload can be written with Java
 * serialization. Record IDs and counters are int, while several optional fields are typed Object
 * and need type checks when read.
 */
package com.eldevan.hakka.bean;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectTypeBean extends BaseBean {

    /**
     * Null until setData is called or getData first runs.
     */
    private DataBean data;


    /**
     * On the first call with data null, creates a DataBean with a null item list and keeps it; a
     * DataBean set earlier is returned unchanged.
     */
    public DataBean getData() {
        if (data == null){
            data = new DataBean();
        }
        return data;
    }

    /**
     * Stores the given reference without copying; null makes the next getData build a new empty
     * one.
     */
    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Unlike the DataBean types of the other beans, this one has no Count, PageIndex or PageSize,
     * so the only paging fields in this bean are the per-item ones.
     */
    public static class DataBean implements Serializable {


        private List<ItemBean> item;

        /**
         * For example, on a new DataBean, getItem().add(a) followed by getItem().size() gives 1,
         * because the first call stored the ArrayList it created.
         */
        public List<ItemBean> getItem() {
            if (item == null){
                item = new ArrayList<>();
            }
            return item;
        }

        /**
         * Keeps the caller's list object; null resets the field, and the next getItem supplies a
         * fresh empty list.
         */
        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * Has the same field names and types as EntryTypeAllBean's ItemBean plus
         * ChoiceEntryTypeImage, EntryIntroduction and EntryMark. Numeric fields default to 0 and
         * references to null.
         */
        public static class ItemBean implements Serializable{

            private String BeginTime;
            private String ChoiceEntryTypeImage;
            private int Count;
            private String CreateTime;
            private int CreatorID;
            private int CurPage;
            private String EndTime;
            /**
             * EntryIntroduction and EntryMark are Object here, while the same names are String in
             * WordBarBean, so readers must check the runtime type before treating either as text.
             */
            private Object EntryIntroduction;
            private Object EntryMark;
            private String EntryTypeImage;
            private Object EntryTypeList;
            private String EntryTypeName;
            /**
             * Defaults to 0 when unset; HakkaSelectTypeBean keeps an ID of the same name as a
             * String, so moving one across needs String.valueOf or Integer.parseInt.
             */
            private int ID;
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
            /**
             * Unlike its capitalised neighbours, this field name starts lower-case. The accessor
             * names getPageHtml and setPageHtml come out the same either way, so the difference
             * shows only to code that reads fields by name.
             */
            private Object pageHtml;



            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }


            public String getChoiceEntryTypeImage() {
                return ChoiceEntryTypeImage;
            }

            public void setChoiceEntryTypeImage(String choiceEntryTypeImage) {
                ChoiceEntryTypeImage = choiceEntryTypeImage;
            }

            public String getEntryTypeImage() {
                return EntryTypeImage;
            }

            public void setEntryTypeImage(String entryTypeImage) {
                EntryTypeImage = entryTypeImage;
            }

            /**
             * Returns Object, so a caller needing text must check instanceof String or call
             * toString on a non-null value.
             */
            public Object getEntryIntroduction() {
                return EntryIntroduction;
            }

            public void setEntryIntroduction(Object entryIntroduction) {
                EntryIntroduction = entryIntroduction;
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

            public void setCreatorID(int creatorID) {
                CreatorID = creatorID;
            }

            public int getLastUpdateUserID() {
                return LastUpdateUserID;
            }

            public void setLastUpdateUserID(int lastUpdateUserID) {
                LastUpdateUserID = lastUpdateUserID;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public String getLastUpdateTime() {
                return LastUpdateTime;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                LastUpdateTime = lastUpdateTime;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String url) {
                Url = url;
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

            public void setKey(Object key) {
                Key = key;
            }

            /**
             * By JavaBeans naming rules this getter exposes a property named isPager, which pairs
             * with setIsPager.
             */
            public boolean isIsPager() {
                return IsPager;
            }

            public void setIsPager(boolean isPager) {
                IsPager = isPager;
            }

            public String getBeginTime() {
                return BeginTime;
            }

            public void setBeginTime(String beginTime) {
                BeginTime = beginTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String endTime) {
                EndTime = endTime;
            }

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int pageSize) {
                PageSize = pageSize;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int pageIndex) {
                PageIndex = pageIndex;
            }

            public int getTotalSize() {
                return TotalSize;
            }

            public void setTotalSize(int totalSize) {
                TotalSize = totalSize;
            }

            public int getToUserID() {
                return ToUserID;
            }

            public void setToUserID(int toUserID) {
                ToUserID = toUserID;
            }

            public int getCurPage() {
                return CurPage;
            }

            public void setCurPage(int curPage) {
                CurPage = curPage;
            }

            public int getCount() {
                return Count;
            }

            public void setCount(int count) {
                Count = count;
            }

            /**
             * Typed Object like EntryIntroduction, and null when never set.
             */
            public Object getEntryMark() {
                return EntryMark;
            }

            public void setEntryMark(Object entryMark) {
                EntryMark = entryMark;
            }
        }
    }
}
