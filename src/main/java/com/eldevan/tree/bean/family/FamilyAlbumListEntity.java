/*
 * Holds one album payload as a two-level structure: the data bean carries Names, Year, Month,
 * Image and NikeName text plus a list of PhotoListBean entries, and each entry carries its own
 * list of photo strings. getData creates an empty data bean on the first call when none is set, so
 * it never returns null, while both PhotoList getters return whatever was set, possibly null. The
 * two nested classes are static and Serializable, so they can be built and serialized without the
 * outer entity.
 */
package com.eldevan.tree.bean.family;

import com.eldevan.tree.net.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Description 家庭相册
 */

public class FamilyAlbumListEntity extends BaseBean {

    private FamilyAlbumListBean data;

    /**
     * Lazily creates and stores the bean, so repeated calls return the same instance until setData
     * replaces it; after setData(null) the next call makes a fresh empty bean.
     */
    public FamilyAlbumListBean getData() {
        if (data == null) {
            this.data = new FamilyAlbumListBean();
        }
        return data;
    }

    public void setData(FamilyAlbumListBean data) {
        this.data = data;
    }

    public static class FamilyAlbumListBean implements Serializable {

        private String Names;
        private String Year;
        private String Month;
        private String Image;
        private String NikeName;
        /**
         * Outer level of the photo structure; for example, two entries whose inner lists hold 3
         * and 1 strings give 4 photo strings in all.
         */
        private List<PhotoListBean> PhotoList;

        public String getNames() {
            return Names;
        }

        public void setNames(String Names) {
            this.Names = Names;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String Year) {
            this.Year = Year;
        }

        public String getMonth() {
            return Month;
        }

        public void setMonth(String Month) {
            this.Month = Month;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getNikeName() {
            return NikeName;
        }

        public void setNikeName(String NikeName) {
            this.NikeName = NikeName;
        }

        public List<PhotoListBean> getPhotoList() {
            return PhotoList;
        }

        public void setPhotoList(List<PhotoListBean> PhotoList) {
            this.PhotoList = PhotoList;
        }

    }

    public static class PhotoListBean implements Serializable {

        private String ID;
        private String FamilyID;
        private String FamilyMemberID;
        private String PhotoTitle;
        private String CreateTime;
        private String CreateUserID;
        private String Ctime;
        /**
         * Same field name as the outer PhotoList but a different element type; Java serialization
         * of this bean throws NotSerializableException if the list object set here is not itself
         * serializable.
         */
        private List<String> PhotoList;

        public String getCtime() {
            return Ctime;
        }

        public void setCtime(String Ctime) {
            this.Ctime = Ctime;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getFamilyID() {
            return FamilyID;
        }

        public void setFamilyID(String FamilyID) {
            this.FamilyID = FamilyID;
        }

        public String getFamilyMemberID() {
            return FamilyMemberID;
        }

        public void setFamilyMemberID(String FamilyMemberID) {
            this.FamilyMemberID = FamilyMemberID;
        }

        public String getPhotoTitle() {
            return PhotoTitle;
        }

        public void setPhotoTitle(String PhotoTitle) {
            this.PhotoTitle = PhotoTitle;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateUserID() {
            return CreateUserID;
        }

        public void setCreateUserID(String CreateUserID) {
            this.CreateUserID = CreateUserID;
        }

        public List<String> getPhotoList() {
            return PhotoList;
        }

        public void setPhotoList(List<String> PhotoList) {
            this.PhotoList = PhotoList;
        }
    }

}
