/*
 * Holds a catalog list of SpectrumCatalogBean entries, each with string ID, FamilyBookId,
 * CatalogID, CatalogTitle and CatalogMark. getData swaps a null list for a stored empty ArrayList,
 * so the result is never null and items added to it stay in this bean.
 */
package com.eldevan.tree.bean.spectrum;

import com.eldevan.tree.net.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class BookDirectoryBean extends BaseBean {
    private List<SpectrumCatalogBean> data;

    public List<SpectrumCatalogBean> getData() {
        if (data == null) {
            this.data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<SpectrumCatalogBean> data) {
        this.data = data;
    }

    /**
     * Static nested and, unlike the cover bean's data class, not Serializable: it can be created
     * without an outer instance, but Java serialization of it throws NotSerializableException.
     */
    public static class SpectrumCatalogBean {

        private String ID;
        private String FamilyBookId;
        private String CatalogID;
        private String CatalogTitle;
        private String CatalogMark;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getFamilyBookId() {
            return FamilyBookId;
        }

        public void setFamilyBookId(String FamilyBookId) {
            this.FamilyBookId = FamilyBookId;
        }

        public String getCatalogID() {
            return CatalogID;
        }

        public void setCatalogID(String CatalogID) {
            this.CatalogID = CatalogID;
        }

        public String getCatalogTitle() {
            return CatalogTitle;
        }

        public void setCatalogTitle(String CatalogTitle) {
            this.CatalogTitle = CatalogTitle;
        }

        public String getCatalogMark() {
            return CatalogMark;
        }

        public void setCatalogMark(String CatalogMark) {
            this.CatalogMark = CatalogMark;
        }
    }
}
