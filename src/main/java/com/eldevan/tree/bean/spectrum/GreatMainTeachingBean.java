/*
 * A response that extends BaseBean. Its data is a list of SpectrumTowBean entries, each with ID,
 * Title, ArticleContent, CreateTime and two link ids, FamilyBookId and TextBookCatalogID. The
 * entry class is Serializable, so a single entry can be passed on whole; the outer response class
 * is not declared Serializable here.
 */
package com.eldevan.tree.bean.spectrum;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 家训正文
 */
public class GreatMainTeachingBean extends BaseBean {

    /**
     * Stored by reference, not copied, and null until setData runs.
     */
    private List<SpectrumTowBean> data;

    public List<SpectrumTowBean> getData() {
        return data;
    }

    public void setData(List<SpectrumTowBean> data) {
        this.data = data;
    }

    public static class SpectrumTowBean implements Serializable {

        private String ID;
        private String Title;
        private String ArticleContent;
        /**
         * CreateTime is text, so sorting on it is string ordering unless it is parsed first.
         */
        private String CreateTime;
        /**
         * FamilyBookId and TextBookCatalogID hold ids of other records as Strings; nothing in this
         * class resolves them.
         */
        private String FamilyBookId;
        private String TextBookCatalogID;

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

        public String getArticleContent() {
            return ArticleContent;
        }

        public void setArticleContent(String ArticleContent) {
            this.ArticleContent = ArticleContent;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getFamilyBookId() {
            return FamilyBookId;
        }

        public void setFamilyBookId(String FamilyBookId) {
            this.FamilyBookId = FamilyBookId;
        }

        public String getTextBookCatalogID() {
            return TextBookCatalogID;
        }

        public void setTextBookCatalogID(String TextBookCatalogID) {
            this.TextBookCatalogID = TextBookCatalogID;
        }
    }
}
