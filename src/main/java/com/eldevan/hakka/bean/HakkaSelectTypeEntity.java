/*
 * Holds a list result whose records carry entry-type and entry fields. Every record field is a
 * String except a boolean selection flag. The outer getData and HakkaSelectTypeData.getItem each
 * create and keep an empty object when their field is null, so getData().getItem() never returns
 * null and repeated calls return the same objects. The nested payload and record types implement
 * Serializable, and the ArrayList made by getItem is itself Serializable, so a payload built that
 * way, or a single record, can go through Java serialization. Because IDs, counts and page values
 * are text, readers must parse them before doing arithmetic or numeric comparison.
 */
package com.eldevan.hakka.bean;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 客家实体类
 */
public class HakkaSelectTypeEntity extends BaseBean implements Serializable {


    /**
     * Null until setData is called or getData first runs.
     */
    private HakkaSelectTypeData data;

    /**
     * On the first call with data null, creates an empty HakkaSelectTypeData (counters 0, item
     * null) and stores it; later calls return that same object.
     */
    public HakkaSelectTypeData getData() {
        if(data == null){
            data = new HakkaSelectTypeData();
        }
        return data;
    }

    /**
     * Stores the reference without copying; null makes the next getData create a new empty
     * payload.
     */
    public void setData(HakkaSelectTypeData data) {
        this.data = data;
    }

    //list结果集

    public static class HakkaSelectTypeData implements Serializable {

        /**
         * The paging counters default to 0 and are not tied to the list: Count does not change
         * when items are added through getItem.
         */
        private int Count;
        private int PageIndex;
        private int PageSize;
        private List<HakkaSelectTypeBean> item;

        public int getCount() {
            return Count;
        }

        /**
         * Java names are case-sensitive, so count and Count are different identifiers, and the
         * bare Count on the left is the field.
         */
        public void setCount(int count) {
            Count = count;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int pageIndex) {
            PageIndex = pageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        /**
         * When the field is null, creates and keeps an ArrayList, so appending to the result of
         * getItem on a new payload changes this payload's own list.
         */
        public List<HakkaSelectTypeBean> getItem() {
            if(item == null){
                item = new ArrayList<>();
            }
            return item;
        }

        /**
         * Keeps the given list object itself; null resets the field, and the next getItem supplies
         * a new empty ArrayList.
         */
        public void setItem(List<HakkaSelectTypeBean> item) {
            this.item = item;
        }
    }


    //item结果集,用户接收字段数据list

    public static class HakkaSelectTypeBean implements Serializable {

        /**
         * IDs are Strings here while SelectTypeBean and EntryTypeAllBean use int for the same
         * names. Converting needs Integer.parseInt, which throws NumberFormatException on null or
         * non-numeric text.
         */
        private String ID;                    //词目ID
        private String EntryTypeID;           //词目类型ID
        private String EntryTypeName;         //词目名称
        /**
         * ChoiceEntryTypeImage and EntryTypeImage are separate fields, and nothing here picks one
         * by the isSelect flag; a caller choosing an image by selection state has to do so itself.
         */
        private String ChoiceEntryTypeImage;
        private String EntryIntroduction;     //简介
        private String EntryTypeImage;        //词目图片地址
        private String CreatorID;             //创建人ID
        private String LastUpdateUserID;      //更新人ID
        private String CreateTime;            //创建时间
        private String LastUpdateTime;        //更新时间
        private String Url;
        private String Key;
        /**
         * IsPager is text here, so a test needs equals or Boolean.parseBoolean, which returns true
         * only for "true" in any letter case.
         */
        private String IsPager;
        private String BeginTime;
        private String EndTime;
        /**
         * PageSize, PageIndex, TotalSize, CurPage and Count are also text, so null means never
         * set, and "0" and null are distinct values.
         */
        private String PageSize;
        private String PageIndex;
        private String TotalSize;
        private String ToUserID;
        private String CurPage;
        private String Count;

        /**
         * EntryName through AllContent are entry-level fields held alongside the entry-type
         * fields, so one record type can carry either kind; the ones not set stay null.
         */
        private String EntryName;
        private String EntryContent;
        private String EntryImage;
        private String PagerHTML;
        private String Title;
        private String UpdateTime;
        private String AllContent;

        public String getEntryIntroduction() {
            return EntryIntroduction;
        }

        public void setEntryIntroduction(String entryIntroduction) {
            EntryIntroduction = entryIntroduction;
        }

        public String getEntryTypeID() {
            return EntryTypeID;
        }

        public void setEntryTypeID(String entryTypeID) {
            EntryTypeID = entryTypeID;
        }

        public String getChoiceEntryTypeImage() {
            return ChoiceEntryTypeImage;
        }

        public void setChoiceEntryTypeImage(String choiceEntryTypeImage) {
            ChoiceEntryTypeImage = choiceEntryTypeImage;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public String getAllContent() {
            return AllContent;
        }

        public void setAllContent(String allContent) {
            AllContent = allContent;
        }

        public String getEntryName() {
            return EntryName;
        }

        public void setEntryName(String entryName) {
            EntryName = entryName;
        }

        public String getEntryContent() {
            return EntryContent;
        }

        public void setEntryContent(String entryContent) {
            EntryContent = entryContent;
        }

        public String getEntryImage() {
            return EntryImage;
        }

        public void setEntryImage(String entryImage) {
            EntryImage = entryImage;
        }

        public String getPagerHTML() {
            return PagerHTML;
        }

        public void setPagerHTML(String pagerHTML) {
            PagerHTML = pagerHTML;
        }


        /**
         * The only non-String field of the record. It defaults to false, is changed only through
         * setSelect, and, not being transient, is written along with the record under Java
         * serialization.
         */
        private boolean isSelect;

        /**
         * Because the getter starts with is and returns boolean, JavaBeans rules name this
         * property select, which matches setSelect.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getID() {
            return ID;
        }

        /**
         * The parameter shares the field's name, so this. is required; the other setters in this
         * record take a lower-case parameter and assign the field directly.
         */
        public void setID(String ID) {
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

        public String getCreatorID() {
            return CreatorID;
        }

        public void setCreatorID(String creatorID) {
            CreatorID = creatorID;
        }

        public String getLastUpdateUserID() {
            return LastUpdateUserID;
        }

        public void setLastUpdateUserID(String lastUpdateUserID) {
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

        public String getKey() {
            return Key;
        }

        public void setKey(String key) {
            Key = key;
        }

        /**
         * Returns text rather than a boolean, and null if never set.
         */
        public String getIsPager() {
            return IsPager;
        }

        public void setIsPager(String isPager) {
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

        public String getPageSize() {
            return PageSize;
        }

        public void setPageSize(String pageSize) {
            PageSize = pageSize;
        }

        public String getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(String pageIndex) {
            PageIndex = pageIndex;
        }

        public String getTotalSize() {
            return TotalSize;
        }

        public void setTotalSize(String totalSize) {
            TotalSize = totalSize;
        }

        public String getToUserID() {
            return ToUserID;
        }

        public void setToUserID(String toUserID) {
            ToUserID = toUserID;
        }

        public String getCurPage() {
            return CurPage;
        }

        public void setCurPage(String curPage) {
            CurPage = curPage;
        }

        /**
         * Count is text: numeric comparison needs parsing first, and a null result means the value
         * was never set.
         */
        public String getCount() {
            return Count;
        }

        public void setCount(String count) {
            Count = count;
        }

    }

}
