/*
 * A response that extends BaseBean and holds a list of VersionEntitiy records, each giving a
 * version's Type, code, name, URL, description and update flag. Every value, VERSION_CODE and
 * IsUPDATE included, is a String, so comparing versions or testing the flag is left to the caller.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.List;

/**
 * 版本信息
 */
public class VersionBean extends BaseBean {

    /**
     * A list, so several version records can be present; nothing here picks one of them.
     */
    private List<VersionEntitiy> data;

    public List<VersionEntitiy> getData() {
        return data;
    }

    public void setData(List<VersionEntitiy> data) {
        this.data = data;
    }

    public static class VersionEntitiy {

        private String Type;
        /**
         * A String, so a numeric comparison needs parsing first; compared as text, "10" sorts
         * before "9".
         */
        private String VERSION_CODE;
        private String VERSION_NAME;
        private String VERSION_URL;
        private String VERSION_Description;
        /**
         * A String, not a boolean, so any test on it is a string comparison.
         */
        private String IsUPDATE;

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getVERSION_CODE() {
            return VERSION_CODE;
        }

        public void setVERSION_CODE(String VERSION_CODE) {
            this.VERSION_CODE = VERSION_CODE;
        }

        public String getVERSION_NAME() {
            return VERSION_NAME;
        }

        public void setVERSION_NAME(String VERSION_NAME) {
            this.VERSION_NAME = VERSION_NAME;
        }

        public String getVERSION_URL() {
            return VERSION_URL;
        }

        public void setVERSION_URL(String VERSION_URL) {
            this.VERSION_URL = VERSION_URL;
        }

        public String getVERSION_Description() {
            return VERSION_Description;
        }

        public void setVERSION_Description(String VERSION_Description) {
            this.VERSION_Description = VERSION_Description;
        }

        public String getIsUPDATE() {
            return IsUPDATE;
        }

        public void setIsUPDATE(String IsUPDATE) {
            this.IsUPDATE = IsUPDATE;
        }
    }
}
