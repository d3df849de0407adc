/*
 * Holds a list of family member records, each with numeric ID and PrevId, Name, two image strings,
 * Sex, CallName, Birth and MemberLevle. getData replaces a null list with an empty ArrayList and
 * keeps it, so callers can iterate over the result or add to it without a null check, and any
 * additions stay in this entity.
 */
package com.eldevan.tree.bean.family;

import com.eldevan.tree.net.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class FamilyMemberInfoListEntity extends BaseBean {

    private List<FamilyMemberInfoListBean> data;

    public List<FamilyMemberInfoListBean> getData() {
        if (data==null){
            this.data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<FamilyMemberInfoListBean> data) {
        this.data = data;
    }

    /**
     * Non-static inner class: every element holds a reference to its enclosing entity, so new
     * elements must be built as entity.new FamilyMemberInfoListBean(), and an element moved to
     * another entity through setData still refers to the entity that created it.
     */
    public class FamilyMemberInfoListBean {

        /**
         * ID and PrevId are plain ints, so an unset value reads as 0 rather than null.
         */
        private int ID;
        private int PrevId;
        private String Name;
        private String Image3;
        private String Image;
        private int Sex;
        private String CallName;
        private String Birth;
        private int MemberLevle;

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getID() {
            return ID;
        }

        public void setPrevId(int PrevId) {
            this.PrevId = PrevId;
        }

        public int getPrevId() {
            return PrevId;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getName() {
            return Name;
        }

        public void setImage3(String Image3) {
            this.Image3 = Image3;
        }

        public String getImage3() {
            return Image3;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getImage() {
            return Image;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public int getSex() {
            return Sex;
        }

        public void setCallName(String CallName) {
            this.CallName = CallName;
        }

        public String getCallName() {
            return CallName;
        }

        public void setBirth(String Birth) {
            this.Birth = Birth;
        }

        public String getBirth() {
            return Birth;
        }

        public void setMemberLevle(int MemberLevle) {
            this.MemberLevle = MemberLevle;
        }

        public int getMemberLevle() {
            return MemberLevle;
        }
    }


}
