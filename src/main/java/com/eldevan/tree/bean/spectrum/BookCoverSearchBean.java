package com.eldevan.tree.bean.spectrum;

import com.eldevan.tree.net.BaseBean;

import java.util.List;

/**
 * 谱书搜索结果
 */
public class BookCoverSearchBean extends BaseBean {

    private List<SpectrumSearchBean> data;

    public List<SpectrumSearchBean> getData() {
        return data;
    }

    public void setData(List<SpectrumSearchBean> data) {
        this.data = data;
    }

    public static class SpectrumSearchBean {

        private String NumID;
        /** Title of the article the hit is in. */
        private String Title;
        /** Text of the article (may hold HTML). */
        private String ArticleContent;

        public String getNumID() {
            return NumID;
        }

        public void setNumID(String NumID) {
            this.NumID = NumID;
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
    }
}
