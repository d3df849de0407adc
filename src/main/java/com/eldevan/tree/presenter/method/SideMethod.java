/*
 * Declares requests for reading and editing a member, looking up parents, saving the book article,
 * and editing the cover and text catalogue. Each takes a parameter map and returns nothing.
 */
package com.eldevan.tree.presenter.method;

import java.util.Map;

public interface SideMethod {
    /**
     * 获取成员信息
     */
    void getMemberInfo(Map<String, Object> params);

    /**
     * 修改成员信息
     */
    void editMember(Map<String, Object> params);

    /**
     * 查询父辈
     */
    void selectParent(Map<String, Object> params);

    /**
     * 巨著内容保存
     */
    void insertGiantArticle(Map<String, Object> params);

    /**
     * 家谱封面，家谱加入时间
     */
    void editCover(Map<String, Object> params);

    /**
     * 文本目录
     */
    void editDocument(Map<String, Object> params);
}
