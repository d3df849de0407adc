/*
 * Holds one book cover payload as a static Serializable SpectrumOneBean carrying text fields such
 * as RealName, CatalogTitle, Title and times, paging ints, and two Object-typed fields. getData
 * lazily creates and keeps an empty SpectrumOneBean, so it never returns null and edits to the
 * returned bean persist.
 */
package com.eldevan.tree.bean.spectrum;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;

public class BookCoverBean extends BaseBean {

    private SpectrumOneBean data;

    /**
     * On the first call with a null field, a new bean with all strings null and all ints 0 is
     * stored and returned; later calls return that same bean until setData replaces it.
     */
    public SpectrumOneBean getData() {
        if (data == null) {
            this.data = new SpectrumOneBean();
        }
        return data;
    }

    public void setData(SpectrumOneBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and serialized without an outer BookCoverBean; Java
     * serialization needs any objects held in the Object fields to be serializable too, or it
     * throws NotSerializableException.
     */
    public static class SpectrumOneBean implements Serializable{

        private String RealName;
        /**
         * Typed as Object, so any value can be stored here, and readers must check its type and
         * cast before use.
         */
        private Object FamliyBookList;
        private String CatalogTitle;
        /**
         * pageHtml is the only field whose name starts in lowercase; its accessors are getPageHtml
         * and setPageHtml.
         */
        private String pageHtml;
        private String Key;
        /**
         * IsPager is a String here, while ParentBean.DataBean keeps a boolean of the same name.
         */
        private String IsPager;
        private String BeginTime;
        private String EndTime;
        /**
         * The paging values are stored ints that default to 0; none is computed from another, so
         * PageSize, PageIndex, TotalSize, CurPage and Count must each be set on their own.
         */
        private int PageSize;
        private int PageIndex;
        private int TotalSize;
        private int ToUserID;
        private int CurPage;
        private int Count;
        /**
         * ID, FamilyId and CreateID are Strings here, unlike the int IDs in ParentBean.DataBean.
         */
        private String ID;
        private String FamilyId;
        private String Title;
        private String CreateTime;
        private String CreateID;
        private String UpdateTime;
        private Object EntryMark;

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public Object getFamliyBookList() {
            return FamliyBookList;
        }

        public void setFamliyBookList(Object FamliyBookList) {
            this.FamliyBookList = FamliyBookList;
        }

        public String getCatalogTitle() {
            return CatalogTitle;
        }

        public void setCatalogTitle(String CatalogTitle) {
            this.CatalogTitle = CatalogTitle;
        }

        public String getPageHtml() {
            return pageHtml;
        }

        public void setPageHtml(String pageHtml) {
            this.pageHtml = pageHtml;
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

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getFamilyId() {
            return FamilyId;
        }

        public void setFamilyId(String FamilyId) {
            this.FamilyId = FamilyId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateID() {
            return CreateID;
        }

        public void setCreateID(String CreateID) {
            this.CreateID = CreateID;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }
    }
}
