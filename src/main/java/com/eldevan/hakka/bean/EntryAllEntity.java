/*
 * Holds a paged list of entry records. EntryAllEntity wraps an EntryAllData carrying Count,
 * PageIndex, PageSize, a Url and a list of EntryAllDataBean records. getData creates and keeps an
 * empty EntryAllData when none is set, but getList returns its field as stored and so yields null
 * until setList runs. All three classes implement Serializable, so the whole structure can go
 * through Java serialization together, and any field added needs a serializable type.
 */
package com.eldevan.hakka.bean;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.List;

public class EntryAllEntity extends BaseBean implements Serializable {

    /**
     * Null until set; getData fills it lazily.
     */
    private EntryAllData data;

    /**
     * Creates and keeps an empty EntryAllData on the first call when none is set, so
     * getData().getCount() reads 0 instead of failing. Later calls return the same instance.
     */
    public EntryAllData getData() {
        if (this.data == null) {
            this.data = new EntryAllData();
        }
        return data;
    }

    public void setData(EntryAllData data) {
        this.data = data;
    }

    public static class EntryAllData implements Serializable {

        private int Count;
        private int PageIndex;
        private int PageSize;
        private String   Url;
        /**
         * A field named List can share its name with the java.util.List type because Java keeps
         * variable and type names apart. Inside this class, the bare word List in an expression
         * refers to the field.
         */
        private List<EntryAllDataBean> List;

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
         * Returns the field as stored, with no empty-list default. Callers must handle null when
         * no list was set, unlike getItem in the activity beans.
         */
        public List<EntryAllDataBean> getList() {
            return List;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through getList.
         */
        public void setList(List<EntryAllDataBean> List) {
            this.List = List;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }
    }

    /**
     * One entry record. Every field except isSelect is a String, including paging and count values
     * such as PageSize and Count that EntryAllData keeps as ints, so any numeric use needs
     * parsing.
     */
    public static class EntryAllDataBean implements Serializable {

        private String   ID;
        private String   EntryTypeImage;
        private String   EntryTypeName;
        private String   EntryName;
        private String   EntryContent;
        private String   EntryImage;
        private String   CreatorID;
        private String   LastUpdateUserID;
        private String   CreateTime;
        private String   LastUpdateTime;
        private String   Url;
        private String   Key;
        private String   IsPager;
        private String   BeginTime;
        private String   EndTime;
        private String   PageSize;
        private String   PageIndex;
        private String   TotalSize;
        private String   ToUserID;
        private String   CurPage;
        private String   Count;
        private String   UpdateTime;
        private String   Title;
        private String   AllContent;
        private String   PagerHTML;
        /**
         * The only non-String field. It starts false, is read by isSelect and is written by
         * setSelect, whose name drops the is prefix.
         */
        private boolean  isSelect;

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
         * The method and the field share the name isSelect, which Java allows because methods and
         * fields live in separate namespaces.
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

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getEntryTypeImage() {
            return EntryTypeImage;
        }

        public void setEntryTypeImage(String EntryTypeImage) {
            this.EntryTypeImage = EntryTypeImage;
        }

        public String getEntryTypeName() {
            return EntryTypeName;
        }

        public void setEntryTypeName(String EntryTypeName) {
            this.EntryTypeName = EntryTypeName;
        }

        public String getCreatorID() {
            return CreatorID;
        }

        public void setCreatorID(String CreatorID) {
            this.CreatorID = CreatorID;
        }

        public String getLastUpdateUserID() {
            return LastUpdateUserID;
        }

        public void setLastUpdateUserID(String LastUpdateUserID) {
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

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public String getIsPager() {
            return IsPager;
        }

        public void setIsPager(String IsPager) {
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

        public String getPageSize() {
            return PageSize;
        }

        public void setPageSize(String PageSize) {
            this.PageSize = PageSize;
        }

        public String getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(String PageIndex) {
            this.PageIndex = PageIndex;
        }

        public String getTotalSize() {
            return TotalSize;
        }

        public void setTotalSize(String TotalSize) {
            this.TotalSize = TotalSize;
        }

        public String getToUserID() {
            return ToUserID;
        }

        public void setToUserID(String ToUserID) {
            this.ToUserID = ToUserID;
        }

        public String getCurPage() {
            return CurPage;
        }

        public void setCurPage(String CurPage) {
            this.CurPage = CurPage;
        }

        /**
         * Per-record count held as text; EntryAllData.getCount gives the page-level count as an
         * int.
         */
        public String getCount() {
            return Count;
        }

        public void setCount(String Count) {
            this.Count = Count;
        }
    }
}
