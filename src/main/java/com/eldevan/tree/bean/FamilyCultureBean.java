/*
 * Holds family culture entries as a list of DataBean rows. Each row has an ID, a Url, an
 * EntryImage, the texts EntryIntroduction, EntryName and EntryContent, and an EntryTypeName. All
 * seven are Strings stored as given, with no parsing or copying.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.List;

/**
 * 家族文化词条
 */
public class FamilyCultureBean extends BaseBean {

    /**
     * Stays null until setData runs, so callers iterating it must check that first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String ID;
        private String Url;
        private String EntryImage;
        /**
         * EntryIntroduction and EntryContent are set separately; nothing here derives one from the
         * other or limits their length.
         */
        private String EntryIntroduction;
        private String EntryName;
        /**
         * The type is held only as a name String with no numeric id beside it, so entries can be
         * matched by type only by comparing these strings.
         */
        private String EntryTypeName;
        private String EntryContent;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getEntryImage() {
            return EntryImage;
        }

        public void setEntryImage(String EntryImage) {
            this.EntryImage = EntryImage;
        }

        public String getEntryIntroduction() {
            return EntryIntroduction;
        }

        public void setEntryIntroduction(String EntryIntroduction) {
            this.EntryIntroduction = EntryIntroduction;
        }

        public String getEntryName() {
            return EntryName;
        }

        public void setEntryName(String EntryName) {
            this.EntryName = EntryName;
        }

        public String getEntryTypeName() {
            return EntryTypeName;
        }

        public void setEntryTypeName(String EntryTypeName) {
            this.EntryTypeName = EntryTypeName;
        }

        public String getEntryContent() {
            return EntryContent;
        }

        public void setEntryContent(String EntryContent) {
            this.EntryContent = EntryContent;
        }
    }
}
