/*
 * Holds a list of photo entries under data, typed as ArrayList rather than List, so setData
 * accepts only an ArrayList and callers get ArrayList methods back.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 相册里的照片
 */
public class LookPhotoBean extends BaseBean {

    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry is Serializable, so the whole ArrayList of entries can be written with Java
     * serialization, since ArrayList and String are Serializable too.
     */
    public static class DataBean implements Serializable {

        private String ID;
        private String Image;
        private String Title;
        /**
         * Right defaults to false; its accessor is isRight, following the boolean getter form.
         */
        private boolean Right;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public boolean isRight() {
            return Right;
        }

        public void setRight(boolean Right) {
            this.Right = Right;
        }
    }
}
