/*
 * Extends GetFamilyBean without adding members; DataBean.MemberListBean likewise extends
 * GetFamilyBean.MemberList unchanged.
 */
package com.eldevan.tree.bean;

/**
 * 族谱：与 GetFamilyBean 同形
 */
public class FamilyBean extends GetFamilyBean {

    /**
     * HighAtlasWebFragment 以此名称列出成员
     */
    public static class DataBean {

        public static class MemberListBean extends GetFamilyBean.MemberList {
        }
    }
}
