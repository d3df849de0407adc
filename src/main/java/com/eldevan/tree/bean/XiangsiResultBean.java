/*
 * A Serializable result holding a list of XiangsiResultBeanList entries, each with score,
 * distance, image and images Strings. Unlike most responses here it does not extend BaseBean, and
 * both levels are Serializable, so the whole result can travel as one object.
 */
package com.eldevan.tree.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 相似照片搜索结果
 */
public class XiangsiResultBean implements Serializable {

    /**
     * Stays null until setSimilarSearchResult runs, so callers should check it for null as well as
     * for empty.
     */
    private List<XiangsiResultBeanList> similarSearchResult;

    public List<XiangsiResultBeanList> getSimilarSearchResult() {
        return similarSearchResult;
    }

    public void setSimilarSearchResult(List<XiangsiResultBeanList> similarSearchResult) {
        this.similarSearchResult = similarSearchResult;
    }

    public static class XiangsiResultBeanList implements Serializable {

        /**
         * score and distance are kept as text, so ranking entries by either one needs parsing
         * first.
         */
        private String score;
        private String distance;
        private String image;
        private String images;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }
    }
}
