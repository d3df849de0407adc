/*
 * Holds a list of DataBean entries under data, each wrapping its own list of photo strings, so the
 * photos sit two lists deep; either list reads null until set.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.List;

/**
 * 个人照片
 */
public class PhotoBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private List<String> PhotoList;

        public List<String> getPhotoList() {
            return PhotoList;
        }

        public void setPhotoList(List<String> PhotoList) {
            this.PhotoList = PhotoList;
        }
    }
}
