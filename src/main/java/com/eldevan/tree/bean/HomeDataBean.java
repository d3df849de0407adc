/*
 * Holds a data object with two lists, ListTop and ListIcon, whose entries each carry an ID, icon
 * code, image, name and type. The getter for the data object and the getters for both lists create
 * an empty value on first read when none was set. Reading from getData down to either list
 * therefore never yields null. The two entry types have identical fields but are separate classes.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class HomeDataBean extends BaseBean {

    private DataBean data;

    /**
     * Lazily creates an empty DataBean when data is null. After setData(null), a new empty one is
     * built on the next call, and references taken earlier still point to the old object.
     */
    public DataBean getData() {
        if (data == null)
            data = new DataBean();
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListTopBean> ListTop;
        private List<ListIconBean> ListIcon;

        /**
         * Returns the stored list itself, so callers can add entries directly. Both list getters
         * create and store an empty ArrayList when their field is null.
         */
        public List<ListTopBean> getListTop() {
            if (ListTop == null)
                ListTop = new ArrayList<>();
            return ListTop;
        }

        public void setListTop(List<ListTopBean> ListTop) {
            this.ListTop = ListTop;
        }

        public List<ListIconBean> getListIcon() {
            if (ListIcon == null)
                ListIcon = new ArrayList<>();
            return ListIcon;
        }

        public void setListIcon(List<ListIconBean> ListIcon) {
            this.ListIcon = ListIcon;
        }

        /**
         * Shares its field set with ListIconBean, but the two types are unrelated, so a
         * List<ListTopBean> cannot be passed where a List<ListIconBean> is expected. Converting
         * between them needs a field-by-field copy.
         */
        public static class ListTopBean {
            /**
             * ID and IconType are ints and read 0 when never set.
             */
            private int ID;
            private String IconCode;
            private String IconImg;
            private String IconName;
            private int IconType;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getIconName() {
                return IconName;
            }

            public void setIconName(String IconName) {
                this.IconName = IconName;
            }

            public String getIconImg() {
                return IconImg;
            }

            public void setIconImg(String IconImg) {
                this.IconImg = IconImg;
            }

            public int getIconType() {
                return IconType;
            }

            public void setIconType(int IconType) {
                this.IconType = IconType;
            }

            public String getIconCode() {
                return IconCode;
            }

            public void setIconCode(String IconCode) {
                this.IconCode = IconCode;
            }
        }

        public static class ListIconBean {
            private int ID;
            private String IconCode;
            private String IconImg;
            private String IconName;
            private int IconType;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getIconName() {
                return IconName;
            }

            public void setIconName(String IconName) {
                this.IconName = IconName;
            }

            public String getIconImg() {
                return IconImg;
            }

            public void setIconImg(String IconImg) {
                this.IconImg = IconImg;
            }

            public int getIconType() {
                return IconType;
            }

            public void setIconType(int IconType) {
                this.IconType = IconType;
            }

            public String getIconCode() {
                return IconCode;
            }

            public void setIconCode(String IconCode) {
                this.IconCode = IconCode;
            }
        }
    }
}
