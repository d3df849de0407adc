/*
 * Declares the requests for the Hakka encyclopedia and activity features: category and carousel
 * lookups, adding, updating and deleting categories, hot-search keywords and search, then listing,
 * creating, joining, reviewing, ending and cancelling activities. Every method takes its request
 * parameters as a string-keyed map and returns void, so results have to reach callers by some
 * route outside these signatures.
 */
package com.eldevan.hakka.presenter;

import java.util.Map;

/**
 * The map's keys are not fixed here; each implementation decides which entries it reads for a
 * given call.
 */
public interface HakkaMeted {
    //首页轮播图和部分显示的数据
    void getHakkaEntryTypeAll(Map<String, Object> params);
    //家族分类选择器
    void getHakkaSelectType(Map<String, Object> param);
    //客家人分类查询--点击大图标进入列表页
    void getHakkaByEntryType(Map<String, Object> param);
    //项目（行业）分类查询
    void postEntryTypeAll(Map<String, Object> param);
    //添加项目（行业）分类
    void postInsertEntry(Map<String, Object> param);
    //修改项目（行业）分类
    void postUpdateEntry(Map<String, Object> param);
    //根据id删除客家分类
    void postDeleteByID(Map<String, Object> param);
    // 查询所有项目(行业)分类的对象
    void postAllEntryNum(Map<String, Object> param);
    //查询所有项目(行业)分类对象和热搜对象
    void postEntryAll(Map<String, Object> param);
    //看家族百科热搜关键词
    void getHakkaHotSearchKey(Map<String, Object> param);
    //看家族百科查询返回关键词列表
    void getHakkaHotSearchData(Map<String, Object> param);

    //看活动列表
    void getActivityAllNo(Map<String, Object> param);
    //创建活动
    void postCreateActivity(Map<String, Object> param);
    //活动报名
    void getJoinOrCancelActivity(Map<String, Object> param);
    //显示所有进行中或己结束的活动
    void getActivityAll(Map<String, Object> param);
    //根据id查询活动
    void getActivityByID(Map<String, Object> param);
    //显示所有待审核的活动
    void getCreateActivityAll(Map<String, Object> param);
    //显示我参加的活动
    void getJoinActivityAll(Map<String, Object> param);
    //显示活动简介
    void getActivityInfo(Map<String, Object> param);
    //结束活动
    void getEndActivityAll(Map<String, Object> param);
    //取消活动
    void getCancelActivity(Map<String, Object> param);

}
