/*
 * Declares request operations for the user and family areas. These cover a phone-binding check,
 * member removal and relationships, similar-name search, adding and editing members, and nickname
 * and payment-password setup. They also cover family assets, albums and photos, station letters
 * and system messages, message styles and replies, and member invitations. The rest handle a
 * version check, voice upload, SMS verification, sharing, the help centre and dialogue study
 * records. All take a Map<String, Object> and return void. So which keys are read, and how a
 * result reaches the caller, are settled between callers and the implementation, not by these
 * signatures.
 */
package com.eldevan.tree.presenter.method;

import java.util.Map;

/**
 * Several methods here begin with a capital letter: CheckFamilyEvent, GetInviteMemberList,
 * GetBeInviteMemberList and HandleInviteMember. Java names are case-sensitive, so callers and
 * implementers must use exactly these spellings. postSelectEditMember, postFalseEditMember and
 * postTrueEditMember parallel the postSpectrum methods in FamilyMethod under different names. A
 * class implementing both interfaces must therefore provide each of them separately.
 */
public interface VipMethod {
    /**
     * 判断有，没有绑定手机
     */
    void getMainUserInfo(Map<String, Object> params);

    /**
     * 移除成员
     */
    void postBackShip(Map<String, Object> params);

    /**
     * 成员关系
     */
    void postShip(Map<String, Object> params);

    /**
     * 成员关系描述
     */
    void postShipDesc(Map<String, Object> params);

    /**
     * 相似名单
     */
    void postSimilarSearch(Map<String, Object> params);

    /**
     * Carries no doc comment. As with its neighbours, the signature fixes neither the map keys it
     * reads nor how a result comes back.
     */
    void getUserInfo(Map<String, Object> params);

    /**
     * 添加成员
     */
    void getAddFamilyMember(Map<String, Object> params);

    /**
     * 编辑成员
     */
    void postEditMemberInformation(Map<String, Object> params);
    /**
     * 修改分支家族成员信息获取
     */
    void postSelectEditMember(Map<String, Object> params);

    /**
     * 修改分支家族成员资料
     */
    void postFalseEditMember(Map<String, Object> params);

    /**
     * 修改分支家族成员资料
     */
    void postTrueEditMember(Map<String, Object> params);



    /**
     * 修改昵称
     */
    void updateNickName(Map<String, Object> params);

    /**
     * 设置支付密码
     */
    void firstResetTransactionPassword(Map<String, Object> params);

    /**
     * 找回支付密码
     */
    void findTransactionPassword(Map<String, Object> params);

    /**
     * 获取家族资产
     */
    void getFamilyData(Map<String, Object> params);

    /**
     * 老账号审核
     */
    void getIsNeedUpdateInfo(Map<String, Object> params);

    /**
     * 留言样式   照片
     */
    void getLookPhoto(Map<String, Object> params);

    /**
     * 查看相册
     */
    void getLookAlbum(Map<String, Object> params);

    /**
     *     获取相册列表
     */
    void postFamilyAlbumPhoto(Map<String, Object> params);

    /**
     * 查询呼啦站列表
     */
    void getSiteLetter(Map<String, Object> params);

    /**
     * 删除站内信列表
     */
    void readAndDelSiteLetter(Map<String, Object> params);

    /**
     * 呼啦站列表详情
     */
    void getSiteLetterDetails(Map<String, Object> params);

    /**
     * 相册列表更新
     */
    void updateAlbum(Map<String, Object> params);
    /**
     * 相册 新增
     */
    void addAlbum(Map<String, Object> params);
    /**
     *     删除相册列表
     */
    void delAlbum(Map<String, Object> params);

    /**
     * 添加照片
     */
    void addPhoto(Map<String, Object> params);

    /**
     * 表情包上传
     */
    void uploadImage(Map<String, Object> params);

    /**
     * 留言列表
     */
    void getMessageList(Map<String, Object> params);

    /**
     * 回复留言
     */
    void addMessageReply(Map<String, Object> params);

    /**
     * 查询留言样式列表
     */
    void getLeaveMessageList(Map<String, Object> params);

    /**
     * 发送留言样式样式
     */
    void getLeaveMessage(Map<String, Object> params);


    /**
     * 添加留言
     */
    void addMessage(Map<String, Object> params);


    /**
     * 发送信息到呼啦站
     */
    void postHistoricalDetails(Map<String, Object> params);

    /**
     * 查询系统消息
     */
    void getSystemMessage(Map<String, Object> params);

    /**
     * 系统消息已读
     */
    void postReadSystemMessage(Map<String, Object> params);


    /**
     * 查询家族照片列表
     */
    void postFamilyPhotoList(Map<String, Object> params);

    /**
     * 删除照片
     */
    void delLookPhoto(Map<String, Object> params);

    /**
     * 查询是否需要创建完善成员
     */
    void CheckFamilyEvent(Map<String, Object> params);

    /**
     * 创建完善成员
     */
    void addFamilyEvent(Map<String, Object> params);

    /**
     * 查询留言详情
     */
    void getMessageDetails(Map<String, Object> params);

    /**
     * 删除邀请成员
     */
    void postDeleteInviteMember(Map<String, Object> params);

    /**
     * 获取邀请列表
     */
    void GetInviteMemberList(Map<String, Object> params);

    /**
     * 获取 被邀请列表
     */
    void GetBeInviteMemberList(Map<String, Object> params);

    /**
     * 处理邀请信息
     */
    void HandleInviteMember(Map<String, Object> params);

    /**
     * 更新被邀请查看状态
     */
    void updateBeInviteView(Map<String, Object> params);
    /**
     * 获取是否有新版本
     */
    void getVersion(Map<String, Object> params);

    /**
     * 根据用户获取用户被邀请列表-可需要邀请成员
     */
    void getUserBeInviteMember(Map<String, Object> params);

    /**
     *  上传语音
     */
    void postVoiceUpload(Map<String, Object> params);
    /**
     * 验证短信
     */
    void postSmsverification(Map<String, Object> params);

    /**
     * 查看身份  分享分支保存
     */
    void postShare(Map<String, Object> params);

    /**
     * 帮助中心
     */
    void postHelperCenter(Map<String, Object> params);

    /**
     * 查询对话学习
    */
    void postDialogueStudyListByUserID(Map<String, Object> params);

    /**
     *  增加对话学习
     */
    void postAddDialogueStudy(Map<String, Object> params);

    /**
     *  修改对话学习
     */
    void postEdithDialogueStudy(Map<String, Object> params);

    /**
     *  删除对话学习
     */
    void postDeleteDialogueStudy(Map<String, Object> params);

}
