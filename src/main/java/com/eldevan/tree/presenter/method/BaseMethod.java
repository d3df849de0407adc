/*
 * Declares request operations for the home carousel, the about page, feedback, and the staged
 * adding and editing of a family member. Each takes its parameters as a string-keyed map and
 * returns nothing.
 */
package com.eldevan.tree.presenter.method;

import java.util.Map;

public interface BaseMethod {

    /**
     * 首页轮播
     */
    void getHomePush(Map<String, Object> map);

    /**
     * 关于我们
     */
    void aboutUs(Map<String, Object> map);

    /**
     * 意见&建议
     */
    void addFeedBack(Map<String, Object> map);

    /**
     * 第二步请求 添加一个家族成员
     */
    void getFamilyMember(Map<String, Object> map);

    /**
     * 第三步请求 添加一个家族成员
     */
    void getFamilyMemberThree(Map<String, Object> map);

    /**
     * 编辑添加一个成员 信息编辑昵称
     */
    void updateFamilyMember(Map<String, Object> map);

}
