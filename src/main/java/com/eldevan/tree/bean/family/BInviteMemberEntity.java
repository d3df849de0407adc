/*
 * Wraps one invite record in a BaseBean subclass; getData never returns null, because a first call
 * on an empty field creates and keeps a blank record, so callers can set fields on the returned
 * object and see them on later calls.
 */
package com.eldevan.tree.bean.family;

import com.eldevan.tree.net.BaseBean;

public class BInviteMemberEntity extends BaseBean {

    private BInviteMemberBean data;


    public BInviteMemberBean getData() {
        if (data == null) {
            this.data = new BInviteMemberBean();
        }
        return data;
    }

    public void setData(BInviteMemberBean data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each record keeps a reference to its enclosing entity, and
     * outside code must create one as entity.new BInviteMemberBean().
     */
    public class BInviteMemberBean {

        private String FamilyId;
        private int InviteMemberId;
        private String MsgContent;
        private int Id;

        public String getFamilyId() {
            return FamilyId;
        }

        public void setFamilyId(String FamilyId) {
            this.FamilyId = FamilyId;
        }

        public int getInviteMemberId() {
            return InviteMemberId;
        }

        public void setInviteMemberId(int InviteMemberId) {
            this.InviteMemberId = InviteMemberId;
        }

        public String getMsgContent() {
            return MsgContent;
        }

        public void setMsgContent(String MsgContent) {
            this.MsgContent = MsgContent;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
