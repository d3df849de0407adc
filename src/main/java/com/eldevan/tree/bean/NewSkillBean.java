/*
 * Describes a feature entry and also serves as the list that holds such entries: data is a list of
 * NewSkillBean, so one class models both the wrapper and each item. Apart from isAll, every value
 * is kept as a String, including flags and counts such as IsEnable, IsPager and Num. Each accessor
 * passes its field through unchanged. getMark and setMark override the BaseBean methods.
 */
package com.eldevan.tree.bean;

import com.eldevan.tree.net.BaseBean;

import java.util.ArrayList;

/**
 * 新功能的bean
 */
public class NewSkillBean extends BaseBean {

    /**
     * Defaults to false. Its accessors are isAll and setAll; the setter drops the is prefix.
     */
    private boolean isAll;//是否为编辑状态
    /**
     * The items in this list are NewSkillBean objects too, so each item has its own data field,
     * which stays null unless set. getData does no lazy creation and returns null until setData
     * runs.
     */
    private ArrayList<NewSkillBean> data;
    private String ID;
    private String Url;//跳转的链接
    private String DemoImage;//图片
    private String Title;//名字
    private String Mark;
    private String SkillDescribe;//功能描述
    private String Question;//问题1
    private String Answer;//答案1
    private String Image;//图片
    private String CreateTime;//创建日期
    private String IsEnable;//是否启用
    private String ApiFileLists;
    private String pageHtml;
    private String Num;
    private String EnableTime;//启用时间
    private String Key;
    private String IsPager;//是否分页符
    /**
     * BeginTime, EndTime, CreateTime and EnableTime are plain Strings with no parsing or ordering
     * checks, so a BeginTime later than EndTime is accepted without error.
     */
    private String BeginTime;
    private String EndTime;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getDemoImage() {
        return DemoImage;
    }

    public void setDemoImage(String demoImage) {
        DemoImage = demoImage;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public ArrayList<NewSkillBean> getData() {
        return data;
    }

    public void setData(ArrayList<NewSkillBean> data) {
        this.data = data;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Overrides the BaseBean accessor, so any getMark or setMark call on this object reads or
     * writes this class's own Mark field, even when made through a BaseBean reference.
     */
    @Override
    public String getMark() {
        return Mark;
    }

    @Override
    public void setMark(String mark) {
        Mark = mark;
    }

    public String getSkillDescribe() {
        return SkillDescribe;
    }

    public void setSkillDescribe(String skillDescribe) {
        SkillDescribe = skillDescribe;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getIsEnable() {
        return IsEnable;
    }

    public void setIsEnable(String isEnable) {
        IsEnable = isEnable;
    }

    public String getApiFileLists() {
        return ApiFileLists;
    }

    public void setApiFileLists(String apiFileLists) {
        ApiFileLists = apiFileLists;
    }

    public String getPageHtml() {
        return pageHtml;
    }

    public void setPageHtml(String pageHtml) {
        this.pageHtml = pageHtml;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public String getEnableTime() {
        return EnableTime;
    }

    public void setEnableTime(String enableTime) {
        EnableTime = enableTime;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getIsPager() {
        return IsPager;
    }

    public void setIsPager(String isPager) {
        IsPager = isPager;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

}
