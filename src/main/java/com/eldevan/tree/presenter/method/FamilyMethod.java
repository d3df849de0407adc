/*
 * Declares the family-side request operations. They cover referral and message review records,
 * family culture, questionnaires and home data. They also cover activities and their participants,
 * members and temporary families, and image and ID card uploads. Further operations handle branch
 * edits of the pedigree, the book catalogue, cover and article, permissions, and the helper centre
 * with its transaction records. Every method takes a Map<String, Object> and returns void. So the
 * keys each call reads are agreed only between callers and the implementing class. The interface
 * itself imposes no call order.
 */
package com.eldevan.tree.presenter.method;

import java.util.Map;

/**
 * updateFamilyMember has the same signature as the method of that name in BaseMethod. A class
 * implementing both interfaces therefore fulfils both with one body and cannot tell which
 * interface a caller went through. The postSpectrumFalseEditMember and postSpectrumTrueEditMember
 * methods share one doc comment, but they are separate methods that each need their own
 * implementation.
 */
public interface FamilyMethod {
    /**
     * 引荐官申请记录
     */
    void invitationReview(Map<String, Object> params);

    /**
     * 引荐官留言申请记录
     */
    void messageReview(Map<String, Object> params);

    /**
     * 补录
     */
    void inviteFamilyMember(Map<String, Object> params);

    /**
     * 家族文化
     */
    void getFamilyCulture(Map<String, Object> map);
    /**
     * 问卷
     */
    void getQuestionnaire(Map<String, Object> map);

    /**
     * 首页数据获取
     */
    void getHomeData(Map<String, Object> map);

    /**
     * 活动详情
     */
    void getActivityDetails(Map<String, Object> map);

    /**
     * 家族活动记录
     */
    void activityUser(Map<String, Object> map);

    /**
     * 活动列表
     */
    void getActivityList(Map<String, Object> map);

    /**
     * 活动参与者对象
     */
    void getActivityPerson(Map<String, Object> map);

    /**
     * 家族信息
     */
    void getFamily(Map<String, Object> map);

    /**
     * 家族活动
     */
    void familyActivity(Map<String, Object> map);
    /**
     * 添加成员
     */
    void addFamilyMember(Map<String, Object> map);
    /**
     * 添加成员
     */
    void addFamilyMemberPass(Map<String, Object> map);
    /**
     * 添加临时家族
     */
    void addFamilyTemp(Map<String, Object> map);
    /**
     * 获取普通族人信息
     */
    void getOrdinaryFamily(Map<String, Object> map);
    /**
     * 获取资深族人信息
     */
    void getSeniorFamily(Map<String, Object> map);
    /**
     * 获取临时家族列表
     */
    void getFamilyTemp(Map<String, Object> map);
    /**
     * 获取家族列表
     */
    void getFamilyToken(Map<String, Object> map);


    /**
     * 创建家族上传头像
     */
    void uploadImgage(Map<String, Object> map);

    /**
     * 创建家族上传身份证
     */
    void uploadIdCard(Map<String, Object> map);

    /**
     * 修改成员
     */
    void updateFamilyMember(Map<String, Object> map);

    /**
     * 根据id查询普通家族排行
     */
    void postOrdinarys(Map<String, Object> map);

    /**
     * 修改分支家族族谱
     */
    void postSpectrumSelect(Map<String, Object> map);

    /**
     * 修改分支家族成员信息获取
     */
    void postSpectrumSelectEditMember(Map<String, Object> map);

    /**
     * 修改分支家族成员资料
     */
    void postSpectrumFalseEditMember(Map<String, Object> map);

    /**
     * 修改分支家族成员资料
     */
    void postSpectrumTrueEditMember(Map<String, Object> map);

    /**
     * 上传 追加族谱大章目录数据
     */
    void postInsertTextBookCatalog(Map<String, Object> map);

    /**
     * 删除 追加族谱大章目录数据
     */
    void postDeleteTextBookCatalog(Map<String, Object> map);

    /**
     * 修改 追加族谱大章目录数据
     */
    void postUpdateTextBookCatalog(Map<String, Object> map);

    /**
     * 获取 大章目录数据
     */
    void postSelectBookCatalog(Map<String, Object> map);
    /**
     * 查询巨著内容
     */
    void postSelectGiantArticle(Map<String, Object> map);

    /**
     * 查询封面
     */
    void postSelectBookCover(Map<String, Object> map);

    /**
     * 权限
     */
    void postJurisdiction(Map<String, Object> map);



    /**
     * 小助手中心
     */
    void postHelperCenterInfo(Map<String, Object> map);

    /**
     * 查询交易，充值记录
     */
    void postWalletHelperCenter(Map<String, Object> map);
}
