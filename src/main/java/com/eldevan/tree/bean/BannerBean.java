/*
 * Holds banner items under data, each a Url and an Image string. The data field is declared as
 * ArrayList rather than List, so setData accepts only an ArrayList or a subclass of it.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.ArrayList;

/**
 * 轮播图
 */
public class BannerBean extends BaseBean {

    private ArrayList<BannerItem> data;

    public ArrayList<BannerItem> getData() {
        return data;
    }

    public void setData(ArrayList<BannerItem> data) {
        this.data = data;
    }

    public static class BannerItem {

        private String Url;
        private String Image;

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }
    }
}
