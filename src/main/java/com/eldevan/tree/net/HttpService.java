/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit generates the
 * implementation, each method turns one call into one request to a path relative to the instance's
 * base URL, and the type inside Observable selects the class the reply body is parsed into. Nearly
 * every method is a POST that sends a caller-built RequestBody unchanged as the whole body.
 * getVersion and getHomeData are GETs that spell a Map out as query parameters, uploadPhoto sends
 * a multipart form, and getNewSkill, getUsedSkill and getBanner take no arguments. The interface
 * holds no state of its own. Several paths are declared under more than one method with different
 * response types, so one server reply can be read as different beans. Because the methods return
 * rx.Observable, the Retrofit instance needs an RxJava 1 call adapter, and no request leaves until
 * the Observable is subscribed.
 */
package com.eldevan.tree.net;

import com.eldevan.hakka.bean.ActivityAllBean;
import com.eldevan.hakka.bean.ActivityByIDBean;
import com.eldevan.hakka.bean.ActivityInfoBean;
import com.eldevan.hakka.bean.EntryAllEntity;
import com.eldevan.hakka.bean.EntryTypeAllBean;
import com.eldevan.hakka.bean.HakkaSelectTypeEntity;
import com.eldevan.hakka.bean.SelectTypeBean;
import com.eldevan.hakka.bean.WordBarBean;
import com.eldevan.tree.bean.AboutBean;
import com.eldevan.tree.bean.ActionDetailsBean;
import com.eldevan.tree.bean.ActionPersonBean;
import com.eldevan.tree.bean.ActivityListBean;
import com.eldevan.tree.bean.AddressListBean;
import com.eldevan.tree.bean.AgreementBean;
import com.eldevan.tree.bean.AssetSetBean;
import com.eldevan.tree.bean.AssetsMsgEntity;
import com.eldevan.tree.bean.BannerBean;
import com.eldevan.tree.bean.BillFullBean;
import com.eldevan.tree.bean.BlockAssetsBean;
import com.eldevan.tree.bean.CollectionAddressBean;
import com.eldevan.tree.bean.ConfirmUpdateEntity;
import com.eldevan.tree.bean.FamilyBean;
import com.eldevan.tree.bean.FamilyCultureBean;
import com.eldevan.tree.bean.FamilyIdBean;
import com.eldevan.tree.bean.FamilyStatisticsBean;
import com.eldevan.tree.bean.HelpBean;
import com.eldevan.tree.bean.HelpListHelpEntity;
import com.eldevan.tree.bean.HelperCenterEntity;
import com.eldevan.tree.bean.HomeDataBean;
import com.eldevan.tree.bean.HomePushBean;
import com.eldevan.tree.bean.InComeInfoBean;
import com.eldevan.tree.bean.LeaveListBean;
import com.eldevan.tree.bean.LeaveMessageBean;
import com.eldevan.tree.bean.LoginBean;
import com.eldevan.tree.bean.LookAlbumBean;
import com.eldevan.tree.bean.LookPhotoBean;
import com.eldevan.tree.bean.MemberInfoBean;
import com.eldevan.tree.bean.MessageDetailsBean;
import com.eldevan.tree.bean.MyWalletAddressEntity;
import com.eldevan.tree.bean.MyWalletRollInEntity;
import com.eldevan.tree.bean.NewSkillBean;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.bean.OrdinaryFamilyBean;
import com.eldevan.tree.bean.OutRecordInfoBean;
import com.eldevan.tree.bean.PayMentBean;
import com.eldevan.tree.bean.PaymentMethodEntity;
import com.eldevan.tree.bean.PersonInfoBean;
import com.eldevan.tree.bean.PhotoBean;
import com.eldevan.tree.bean.QuestionnaireBean;
import com.eldevan.tree.bean.RollOutRecordBean;
import com.eldevan.tree.bean.SecurityIndexBean;
import com.eldevan.tree.bean.SeniorFamilyBean;
import com.eldevan.tree.bean.ShareEntity;
import com.eldevan.tree.bean.ShipEntity;
import com.eldevan.tree.bean.SiteDetailsBean;
import com.eldevan.tree.bean.SiteListBean;
import com.eldevan.tree.bean.StudyResultBean;
import com.eldevan.tree.bean.ThreeParentBean;
import com.eldevan.tree.bean.TrainingListEntity;
import com.eldevan.tree.bean.TtsEntity;
import com.eldevan.tree.bean.TtsHistoryDetailBean;
import com.eldevan.tree.bean.UploadImageBean;
import com.eldevan.tree.bean.UserQrBean;
import com.eldevan.tree.bean.VersionBean;
import com.eldevan.tree.bean.VipCenterBean;
import com.eldevan.tree.bean.WaterRecordBean;
import com.eldevan.tree.bean.family.BInviteMemberEntity;
import com.eldevan.tree.bean.family.FamilyAlbumListEntity;
import com.eldevan.tree.bean.family.FamilyMemberInfoEntity;
import com.eldevan.tree.bean.family.FamilyMemberInfoListEntity;
import com.eldevan.tree.bean.family.IsNeedUpdateInfoEntity;
import com.eldevan.tree.bean.spectrum.BookCoverBean;
import com.eldevan.tree.bean.spectrum.BookCoverSearchBean;
import com.eldevan.tree.bean.spectrum.BookDirectoryBean;
import com.eldevan.tree.bean.spectrum.GreatMainTeachingBean;
import com.eldevan.tree.bean.user.ParentBean;
import com.eldevan.tree.bean.user.SmsBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 网络请求
 */
public interface HttpService {

    /* app特有*/
    //登录
    @POST("api/Account/UserLogin")
    Observable<LoginBean> login(@Body RequestBody requestBody);

    //登录短信验证码
    @POST("api/Account/SendSmsMsgLogin")
    Observable<SmsBean> loginSms(@Body RequestBody requestBody);

    //注册
    @POST("api/Account/RegisterUser")
    Observable<LoginBean> register(@Body RequestBody requestBody);

    //注册短信验证码
    @POST("api/Account/SendSmsMsgRegister")
    Observable<ObjectBean> registerSms(@Body RequestBody requestBody);

    //忘记密码，根据手机号或邮箱更改密码
    @POST("api/Account/RetrievePassWordStep1")
    Observable<ObjectBean> findPwd(@Body RequestBody requestBody);

    //忘记密码，进行重置密码
    @POST("api/Account/RetrievePassWordStep2")
    Observable<ObjectBean> findPwd2(@Body RequestBody requestBody);

    //找回密码短信验证码
    @POST("api/Account/SendSmsMsgFindPassWord")
    Observable<ObjectBean> findPwdSms(@Body RequestBody requestBody);

    //获取版本信息
    @GET("api/Version")
    Observable<VersionBean> getVersion(@QueryMap Map<String, Object> stringObjectMap);


    /*家信*/
    //人管
    // 确认信息是否有更新
    @POST("api/UserInfo/IsNeedUpdateInfo")
    Observable<IsNeedUpdateInfoEntity> getIsNeedUpdateInfo(@Body RequestBody requestBody);

    // 首页推送信息
    @POST("api/Home/Push")
    Observable<HomePushBean> getHomePush(@Body RequestBody requestBody);

    //获取家族里个人信息
    @POST("api/Family/GetFamilyMember")
    Observable<FamilyMemberInfoEntity> getFamilyMember(@Body RequestBody requestBody);

    //添加家族成员
    @POST("api/Family/AddFamilyMember")
    Observable<ObjectBean> addFamilyMember(@Body RequestBody requestBody);

    // 确认需要修改发送的手机号码验证码
    @POST("api/NewWallet/TrueTpassword")
    Observable<ObjectBean> postTrueTpassword(@Body RequestBody requestBody);

    //获取家族Id
    @POST("api/Family/GetFamilyId")
    Observable<FamilyIdBean> getFamilyId(@Body RequestBody requestBody);

    //获取族谱
    @POST("api/Family/GetFamily")
    Observable<FamilyBean> getFamily(@Body RequestBody requestBody);

    //更新头像
    @POST("api/Family/UploadImgage")
    Observable<ObjectBean> uploadImgage(@Body RequestBody requestBody);

    //修改家族里某个人的信息
    @POST("api/Family/UpdateFamilyMember")
    Observable<ObjectBean> updateFamilyMember(@Body RequestBody requestBody);

    //编辑成员信息
    @POST("api/Family/EditMemberInformation")
    Observable<BaseBean> postEditMemberInformation(@Body RequestBody requestBody);

    //上传身份证图片
    @POST("api/Family/UploadeIdCard")
    Observable<ObjectBean> uploadIdCard(@Body RequestBody requestBody);

    // 入谱申请
    @POST("api/Family/AddFamilyTemp")
    Observable<ObjectBean> addFamilyTemp(@Body RequestBody requestBody);

    // 入谱申请中 判断是否入谱
    @POST("api/Family/GetFamilyTemp")
    Observable<ObjectBean> getFamilyTemp(@Body RequestBody requestBody);

    //修改谱提交
    @POST("api/Family/InviteFamilyMember")
    Observable<ObjectBean> inviteFamilyMember(@Body RequestBody requestBody);

    //获取邀请的成员
    @POST("api/Family/GetInviteMemberList")
    Observable<SiteListBean> GetInviteMemberList(@Body RequestBody requestBody);

    //获取被邀请的成员
    @POST("api/Family/GetBeInviteMemberList")
    Observable<SiteListBean> GetBeInviteMemberList(@Body RequestBody requestBody);

    //老谱修改入谱申请
    @POST("api/Family/GetAddFamilyMember")
    Observable<ObjectBean> getAddFamilyMember(@Body RequestBody requestBody);

    //家族入谱申请
    @POST("api/Family/AddFamilyMemberPass")
    Observable<ObjectBean> addFamilyMemberPass(@Body RequestBody requestBody);

    //父方祖籍地和亲友
    @POST("api/Family/ActivityUser")
    Observable<ObjectBean> activityUser(@Body RequestBody requestBody);

    //添加活动
    @POST("api/Family/AddFamilyEvent")
    Observable<BaseBean> addFamilyEvent(@Body RequestBody requestBody);

    /**
     * BaseBean has no import, so it resolves from this package, com.eldevan.tree.net. Each call
     * sends one request per subscription, so the returned Observable should be subscribed once per
     * intended check.
     */
    @POST("api/Family/CheckFamilyEvent")
    Observable<BaseBean> CheckFamilyEvent(@Body RequestBody requestBody);

    /**
     * Posts the caller's body to GetUserBeInviteMember and parses the reply into
     * BInviteMemberEntity. The neighbouring GetBeInviteMemberList and GetInviteMemberList calls
     * read their replies as SiteListBean instead. Retrofit takes the Content-Type from the
     * RequestBody's own media type, so whatever format the caller built, such as JSON or a form,
     * is what the server receives.
     */
    @POST("api/Family/GetUserBeInviteMember")
    Observable<BInviteMemberEntity> getUserBeInviteMember(@Body RequestBody requestBody);

    //家族活动列表
    @POST("api/Family/FamilyActivityList")
    Observable<ActivityListBean> getActivityList(@Body RequestBody requestBody);

    //家族各级人员展示
    @POST("api/Family/FamilyActivityManList")
    Observable<ActionPersonBean> getActivityPerson(@Body RequestBody requestBody);

    //活动详情
    @POST("api/Family/ActivityManList")
    Observable<ActionDetailsBean> getActivityDetails(@Body RequestBody requestBody);

    //家族活动
    @POST("api/Family/FamilyActivity")
    Observable<ObjectBean> familyActivity(@Body RequestBody requestBody);

    //活动页面获取三级人员信息
    @POST("api/Family/GetFamilyMemberThree")
    Observable<FamilyMemberInfoListEntity> getFamilyMemberThree(@Body RequestBody requestBody);

    //系统消息
    @POST("api/Family/SystemMessage")
    Observable<SiteListBean> getSystemMessage(@Body RequestBody requestBody);

    //处理消息审查
    @POST("api/Family/HandleInviteMember")
    Observable<ObjectBean> invitationReview(@Body RequestBody requestBody);

    //处理邀请
    @POST("api/Family/HandleInviteMember")
    Observable<BaseBean> HandleInviteMember(@Body RequestBody requestBody);

    //修改是否查看信息的状态
    @POST("api/Family/UpdateBeInviteView")
    Observable<ObjectBean> updateBeInviteView(@Body RequestBody requestBody);


    //查看修改后的个人信息
    @POST("api/UserInfo/GetUserInfo")
    Observable<PersonInfoBean> getUserInfo(@Body RequestBody requestBody);


    //红包账单列表
    @POST("api/NewWallet/GetUserHoldWasteBook")
    Observable<BillFullBean> getUserHoldWasteBook(@Body RequestBody requestBody);

    // 钱包 切换币种
    @POST("api/NewWallet/CoinList")
    Observable<PaymentMethodEntity> postCoinList(@Body RequestBody requestBody);

    //钱包提币发起转账
    @POST("api/NewWallet/RollIn")
    Observable<PayMentBean> paymentAndReceipt(@Body RequestBody requestBody);

    //提币地址管理
    @POST("api/NewWallet/UserAddressAdd")
    Observable<ObjectBean> userAddressAdd(@Body RequestBody requestBody);

    //修改地址
    @POST("api/NewWallet/UpdateAddress")
    Observable<ObjectBean> updateAddress(@Body RequestBody requestBody);

    //获取地址列表
    @POST("api/NewWallet/GetUserAddress")
    Observable<AddressListBean> getUserAddress(@Body RequestBody requestBody);

    //删除地址
    @POST("api/NewWallet/GetUserAddressDelete")
    Observable<ObjectBean> userAddressDelete(@Body RequestBody requestBody);

    // 获取修改币种地址信息
    @POST("api/NewWallet/ChoiceMoneyAddress")
    Observable<AssetSetBean> getAssetSet(@Body RequestBody requestBody);

    // 更新修改地址
    @POST("api/NewWallet/UpdateMoneyAddress")
    Observable<ObjectBean> updateAssetSet(@Body RequestBody requestBody);

    // 钱包 获取支出账户
    @POST("api/NewWallet/GetAddress")
    Observable<MyWalletAddressEntity> postGetAddress(@Body RequestBody requestBody);
    // 钱包 获取转入账户
    @POST("api/NewWallet/RollIn")
    Observable<MyWalletRollInEntity> postRollIn(@Body RequestBody requestBody);

    // 转出记录详情
    @POST("api/NewWallet/GetOutRecordInfo")
    Observable<OutRecordInfoBean> getOutRecordInfo(@Body RequestBody requestBody);

    //转入
    @POST("api/WealthCenter/RollIn")
    Observable<ObjectBean> rollIn(@Body RequestBody requestBody);

    //转出
    @POST("api/WealthCenter/RollOut")
    Observable<ObjectBean> rollOut(@Body RequestBody requestBody);

    //转出记录
    @POST("api/WealthCenter/RollOutRecord")
    Observable<RollOutRecordBean> rollOutRecord(@Body RequestBody requestBody);

    //流水记录
    @POST("api/WealthCenter/BlockAssetsRecord")
    Observable<WaterRecordBean> runningWaterRecord(@Body RequestBody requestBody);

    //我的钱包
    @POST("api/WealthCenter/BlockAssets")
    Observable<BlockAssetsBean> getBlockAssets(@Body RequestBody requestBody);

    //交易密码
    @POST("api/NewWallet/TrueTpassword")
    Observable<ObjectBean> postFkPayPassword(@Body RequestBody requestBody);

    //提现
    @POST("api/NewWallet/GetMoney")
    Observable<BlockAssetsBean> postWalletGetMoney(@Body RequestBody requestBody);

    //获取钱包地址查询
    @POST("api/WealthCenter/Address")
    Observable<CollectionAddressBean> wealthAddress(@Body RequestBody requestBody);

    //查看钱包地址
    @POST("api/WealthCenter/GetCoinAddressList")
    Observable<AddressListBean> getCoinAddressList(@Body RequestBody requestBody);

    //钱包地址验证码
    @POST("api/WealthCenter/AddressVerifyCode")
    Observable<ObjectBean> addressVerifyCode(@Body RequestBody requestBody);

    //系统消息已读
    @POST("api/NoticeMsg/Markuphasbeenread")
    Observable<ObjectBean> readAndDelSiteLetter(@Body RequestBody requestBody);

    //推送消息列表
    @POST("api/NoticeMsg/GetNoticeList")
    Observable<SiteListBean> getSiteLetter(@Body RequestBody requestBody);

    //推送消息详情
    @POST("api/NoticeMsg/GetNoticDetailed")
    Observable<SiteDetailsBean> getSiteLetterDetails(@Body RequestBody requestBody);

    //个人消息列表
    @POST("api/NoticeMsg/Personalnews")
    Observable<SiteListBean> getMessageList(@Body RequestBody requestBody);

    //个人消息详情
    @POST("api/NoticeMsg/PersonalnewsDeail")
    Observable<MessageDetailsBean> getMessageDetails(@Body RequestBody requestBody);

    //问卷
    @POST("api/NoticeMsg/Take")
    Observable<QuestionnaireBean> getQuestionnaire(@Body RequestBody requestBody);

    //会员中心用户信息
    @POST("api/UserInfo/GetMainUserInfo")
    Observable<VipCenterBean> getMainUserInfo(@Body RequestBody requestBody);

    /**
     * Posts to AddOwerFamilyMember, a different path from the addFamilyMember call above it. Both
     * parse the reply as the generic ObjectBean. Any check of the outcome therefore has to read
     * ObjectBean's fields in the caller, since no specific result type is declared here.
     */
    @POST("api/Family/AddOwerFamilyMember")
    Observable<ObjectBean> addOwerFamilyMember(@Body RequestBody requestBody);

    // 查看家族信息
    @POST("api/Family/PersonInfo")
    Observable<ThreeParentBean> getLevelThree(@Body RequestBody requestBody);

    // 关于我们
    @POST("api/Account/AboutUs")
    Observable<AboutBean> aboutUs(@Body RequestBody requestBody);

    //帮助中心
    @POST("api/Account/HelperCenter")
    Observable<HelpBean> helperCenter(@Body RequestBody requestBody);

    //推送消息列表(退回和同意)
    @POST("api/NoticeMsg/Consentrefusal")
    Observable<ObjectBean> messageReview(@Body RequestBody requestBody);

    // 发送修改密码验证码
    @POST("api/Security/SendSmsMsgSetTPassword")
    Observable<ObjectBean> sendSmsSetResetTradePwd(@Body RequestBody requestBody);

    //意见反馈
    @POST("api/Account/Feedback")
    Observable<ObjectBean> addFeedBack(@Body RequestBody requestBody);

    // 查看用户二维码
    @POST("api/NewWallet/GetUserInfo")
    Observable<UserQrBean> getQrUserInfo(@Body RequestBody requestBody);

    // 获取币种交易信息
    @POST("api/NewWallet/GetCoinTransactionInfo")
    Observable<InComeInfoBean> getCoinTransactionInfo(@Body RequestBody requestBody);

    // 获取绑定手机号
    @POST("api/Security/GetUserPhone")
    Observable<ObjectBean> getUserPhone(@Body RequestBody requestBody);

    // 修改昵称
    @POST("api/UserInfo/UpdateNickName")
    Observable<ObjectBean> updateNickName(@Body RequestBody requestBody);

    // 重置登录密码
    @POST("api/Security/ResetLoginPassword")
    Observable<ObjectBean> resetLoginPwd(@Body RequestBody requestBody);

    // 完全重置交易密码
    @POST("api/Security/ResetTransactionPassword")
    Observable<ObjectBean> setResetTradePwd(@Body RequestBody requestBody);

    // 发送修改手机号验证码
    @POST("api/Security/SendSmsMsgResetPhone")
    Observable<ObjectBean> sendSmsResetPhone(@Body RequestBody requestBody);

    // 重置绑定手机号
    @POST("api/Security/ResetBindingPhone")
    Observable<ObjectBean> resetBindingPhone(@Body RequestBody requestBody);

    // 安全中心
    @POST("api/Security/Index")
    Observable<SecurityIndexBean> securityIndex(@Body RequestBody requestBody);

    // 短信验证
    @POST("api/Security/Smsverification")
    Observable<ObjectBean> postSmsverification(@Body RequestBody requestBody);

    // 注册获取邮箱官方验证码
    @POST("api/Security/SendEmailCode")
    Observable<ObjectBean> sendBindEmailCode(@Body RequestBody requestBody);

    // 注册获取邮箱或账户官方验证码
    @POST("api/Security/SendYuanEmailCode")
    Observable<ObjectBean> sendYuanEmailCode(@Body RequestBody requestBody);

    // 忘记交易密码
    @POST("api/Security/FindTransactionPassword")
    Observable<ObjectBean> findTransactionPassword(@Body RequestBody requestBody);

    // 绑定邮箱提交
    @POST("api/Security/CreateBindEmail")
    Observable<ObjectBean> bindEmail(@Body RequestBody requestBody);

    // 修改绑定邮箱提交
    @POST("api/Security/UpdateBindEmail")
    Observable<ObjectBean> updateBindEmail(@Body RequestBody requestBody);

    // 重新设置交易密码
    @POST("api/Security/FirstResetTransactionPassword")
    Observable<ObjectBean> firstResetTransactionPassword(@Body RequestBody requestBody);

    //账户即是家族 设置查询自己或配偶家族成员
    @POST("api/FamilyBook/SelectMember")
    Observable<MemberInfoBean> getMemberInfo(@Body RequestBody requestBody);

    //账户即是家族 设置修改自己或配偶的职业或头条
    @POST("api/FamilyBook/UpdateBookMember")
    Observable<ObjectBean> editMember(@Body RequestBody requestBody);

    //账户即是家族 上传或修改封面
    @POST("api/FamilyBook/BookCover")
    Observable<ObjectBean> editCover(@Body RequestBody requestBody);

    //账户即是家族 添加大篇文章
    @POST("api/FamilyBook/InsertGiantArticle")
    Observable<ObjectBean> insertGiantArticle(@Body RequestBody requestBody);

    //账户即是家族 修改大篇文章
    @POST("api/FamilyBook/UpdateGiantArticle")
    Observable<ObjectBean> editDocument(@Body RequestBody requestBody);

    /**
     * Posts to the api/AI/Ship path and parses the reply as ShipEntity. postShipDesc and
     * postBackShip below read their replies into the same class, so one ShipEntity handler can
     * serve all three calls. Only the path and the body the caller builds tell the three requests
     * apart.
     */
    @POST("api/AI/Ship")
    Observable<ShipEntity> postShip(@Body RequestBody requestBody);

    /**
     * Same response type as postShip, but sent to the ShipDesc path. The body is passed through
     * untouched, so the caller alone decides which fields the server sees.
     */
    @POST("api/AI/ShipDesc")
    Observable<ShipEntity> postShipDesc(@Body RequestBody requestBody);

    /**
     * Third member of the ShipEntity group, sent to BackShip. Like the other two, nothing is sent
     * until the returned Observable is subscribed. Each extra subscription sends another POST.
     */
    @POST("api/AI/BackShip")
    Observable<ShipEntity> postBackShip(@Body RequestBody requestBody);

    /**
     * Posts to Cyclopedia/ByEntryType and parses the reply as WordBarBean. getHakkaHotSearchData
     * and getHakkaHotSearchKey share that type, so a screen can show a type listing, hot entries
     * or a name search through one binding of WordBarBean.
     */
    @POST("api/Cyclopedia/ByEntryType")
    Observable<WordBarBean> getHakkaByEntryType(@Body RequestBody requestBody);

    /**
     * Reads the EntryAllByNum reply into the same WordBarBean as getHakkaByEntryType. Only the
     * path and the caller's body differ between the two calls.
     */
    @POST("api/Cyclopedia/EntryAllByNum")
    Observable<WordBarBean> getHakkaHotSearchData(@Body RequestBody requestBody);

    /**
     * The Cyclopedia/SelectType path is also declared as postEntryTypeAll further down, which
     * parses the reply as HakkaSelectTypeEntity. This method reads the same endpoint's reply as
     * SelectTypeBean, so which bean the caller gets depends only on which of the two methods it
     * calls.
     */
    @POST("api/Cyclopedia/SelectType")
    Observable<SelectTypeBean> getHakkaSelectType(@Body RequestBody requestBody);


    /**
     * Third WordBarBean call in this group, sent to ByEntryName. Retrofit takes the search key
     * from the caller's body, not from a query string.
     */
    @POST("api/Cyclopedia/ByEntryName")
    Observable<WordBarBean> getHakkaHotSearchKey(@Body RequestBody requestBody);

    /**
     * One of the two GET methods. Retrofit turns each map entry into a query parameter, using the
     * value's string form. For example, a map holding page=1 requests api/Home/HomeIcon?page=1. A
     * null map, key or value makes Retrofit throw IllegalArgumentException when the request is
     * built. An empty map sends the bare path.
     */
    @GET("api/Home/HomeIcon")   // 首页
    Observable<HomeDataBean> getHomeData(@QueryMap Map<String, Object> stringObjectMap);

    /**
     * Posts a body to Home/FamilyCulture, while the home-screen data above comes from a GET. The
     * two home calls therefore take their inputs in different forms.
     */
    @POST("api/Home/FamilyCulture")   // 家族文化
    Observable<FamilyCultureBean> getFamilyCulture(@Body RequestBody requestBody);

    /**
     * Posts to Family/Ordinary and parses the reply as OrdinaryFamilyBean. postOrdinarys sends to
     * FamilyBook/Ordinarys but reads into the same class, so both replies go through one binding.
     * getSeniorFamily below is the counterpart with its own SeniorFamilyBean.
     */
    @POST("api/Family/Ordinary")   // 我我们
    Observable<OrdinaryFamilyBean> getOrdinaryFamily(@Body RequestBody requestBody);

    /**
     * Posts to Family/Senior and parses the reply as SeniorFamilyBean. It is separate from
     * OrdinaryFamilyBean, so each call's reply needs its own handling in the caller.
     */
    @POST("api/Family/Senior")   // 我们的
    Observable<SeniorFamilyBean> getSeniorFamily(@Body RequestBody requestBody);

    // 添加相册信息
    @POST("api/Album/AddAlbum")
    Observable<ObjectBean> addAlbum(@Body RequestBody requestBody);


    // 修改相册信息
    @POST("api/Album/UpdateAlbum")
    Observable<ObjectBean> updateAlbum(@Body RequestBody requestBody);

    // 添加照片
    @POST("api/Album/AddPhoto")
    Observable<ObjectBean> addPhoto(@Body RequestBody requestBody);
    // 查询用户的相册列表
    @POST("api/Album/LookAlbum")
    Observable<LookAlbumBean> getLookAlbum(@Body RequestBody requestBody);

    // 查询我的相册下的照片列表
    @POST("api/Album/LookPhoto")
    Observable<LookPhotoBean> getLookPhoto(@Body RequestBody requestBody);

    // 上传图片
    @POST("api/UserInfo/UploadImgage")
    Observable<UploadImageBean> uploadImage(@Body RequestBody requestBody);

    // 删除相册数据
    @POST("api/Album/DeleteAlbum")
    Observable<ObjectBean> delAlbum(@Body RequestBody requestBody);

    // 删除照片相册数据
    @POST("api/Album/DeletePhoto")
    Observable<ObjectBean> delLookPhoto(@Body RequestBody requestBody);

    // 查询我的照片(相同)
    @POST("api/Album/LookAlbum")
    Observable<PhotoBean> getPerPhoto(@Body RequestBody requestBody);

    // 回复留言
    @POST("api/UserInfo/AddMessageReply")
    Observable<ObjectBean> addMessageReply(@Body RequestBody requestBody);

    // 查看留言
    @POST("api/UserInfo/GetLeaveMessage")
    Observable<LeaveMessageBean> getLeaveMessage(@Body RequestBody requestBody);

    // 查看留言列表
    @POST("api/UserInfo/GetLeaveMessageList")
    Observable<LeaveListBean> getLeaveMessageList(@Body RequestBody requestBody);

    // 添加留言
    @POST("api/UserInfo/AddMessage")
    Observable<ObjectBean> addMessage(@Body RequestBody requestBody);

    // 族谱统计
    @POST("api/UserInfo/GetFamilyData")
    Observable<FamilyStatisticsBean> getFamilyData(@Body RequestBody requestBody);

    // 上传相册
    @POST("api/FamilyAlbum/FamilyAlbumPhoto")
    Observable<ObjectBean> postFamilyAlbumPhoto(@Body RequestBody requestBody);

    // 家族相册列表
    @POST("api/FamilyAlbum/FamilyPhotoList")
    Observable<FamilyAlbumListEntity> postFamilyPhotoList(@Body RequestBody requestBody);

    // 修改或阅读系统消息

    @POST("api/Family/ReadSystemMessage")
    Observable<BaseBean> postReadSystemMessage(@Body RequestBody requestBody);

    // 以图搜图
    @Multipart
    @POST("api/FamilyAlbum/SimilarSearch")
    Observable<ObjectBean> uploadPhoto(@Part("file") RequestBody formBody);

    /**
     * Shares the SimilarSearch path with uploadPhoto, but the requests are built differently.
     * uploadPhoto wraps its RequestBody as one multipart part named "file" and reads ObjectBean.
     * This method sends the given RequestBody as the entire request body and reads
     * FamilyAlbumListEntity. The caller must build the body in the form the chosen method expects,
     * since neither method converts it.
     */
    @POST("api/FamilyAlbum/SimilarSearch")
    Observable<FamilyAlbumListEntity> postSimilarSearch(@Body RequestBody requestBody);

    // 获取token
    @POST("api/Family/GetFamilyToken")
    Observable<ObjectBean> getFamilyToken(@Body RequestBody requestBody);


    /*海卡 */
    @POST("api/Cyclopedia/EntryTypeAll")
    Observable<EntryTypeAllBean> getHakkaEntryTypeAll(@Body RequestBody requestBody);

    // 词条活动查询 ActivityAll
    @POST("api/Cyclopedia/ActivityAll")
    Observable<ActivityAllBean> getActivityAll(@Body RequestBody requestBody);

    //上传主页用户开启活动
    @POST("api/Cyclopedia/CreateActivityAll")
    Observable<ActivityAllBean> getCreateActivityAll(@Body RequestBody requestBody);

    //上传主页用户点击开始活动
    @POST("api/Cyclopedia/ActivityAllNo")
    Observable<ActivityAllBean> getActivityAllNo(@Body RequestBody requestBody);

    //上传主页用户点击取消活动
    @POST("api/Cyclopedia/CancelActivity")
    Observable<BaseBean> getCancelActivity(@Body RequestBody requestBody);

    //上传主页用户点击确认活动
    @POST("api/Cyclopedia/ParticipationActivity")
    Observable<BaseBean> getJoinOrCancelActivity(@Body RequestBody requestBody);

    //学习查询可参加的活动
    @POST("api/Cyclopedia/ParticipationActivityAll")
    Observable<ActivityAllBean> getJoinActivityAll(@Body RequestBody requestBody);


    //上传主页用户点击结束活动
    @POST("api/Cyclopedia/EndActivityAll")
    Observable<ActivityAllBean> getEndActivityAll(@Body RequestBody requestBody);


    //上传主页用户查看活动详情
    @POST("api/Cyclopedia/SelectActivityByID")
    Observable<ActivityByIDBean> getActivityByID(@Body RequestBody requestBody);

    //上传主页用户插入词条接口
    @POST("api/Cyclopedia/InsertEntryActivity")
    Observable<ObjectBean> postCreateActivity(@Body RequestBody requestBody);

    //活动参与人员
    @POST("api/Cyclopedia/PeopleAll")
    Observable<ActivityInfoBean> getActivityInfo(@Body RequestBody requestBody);


    //语音转换
    @POST("api/GLCAI/VoiceUpload")
    Observable<TtsEntity> postVoiceUpload(@Body RequestBody requestBody);


    //会话流程列表
    @POST("api/GLCAI/DialogueStudyListByUserID")
    Observable<TrainingListEntity> postDialogueStudyListByUserID(@Body RequestBody requestBody);

    //添加会话列表按钮
    @POST("api/GLCAI/AddDialogueStudy")
    Observable<ObjectBean> postAddDialogueStudy(@Body RequestBody requestBody);

    //开始学习
    @POST("api/GLCAI/AddDialogueStudy")
    Observable<StudyResultBean> startStudy(@Body RequestBody requestBody);

    //删除按钮
    @POST("api/GLCAI/DeleteDialogueStudy")
    Observable<ObjectBean> postDeleteDialogueStudy(@Body RequestBody requestBody);

    //编辑按钮
    @POST("api/GLCAI/EdithDialogueStudy")
    Observable<ObjectBean> postEdithDialogueStudy(@Body RequestBody requestBody);


    //历史详情
    @POST("api/GLCAI/HistoricalDetails")
    Observable<TtsHistoryDetailBean> postHistoricalDetails(@Body RequestBody requestBody);

    //流程传入语音
    @POST("api/GLCAI/UploadVoice")
    Observable<StudyResultBean> uploadVoice(@Body RequestBody requestBody);

    //帮助中心分类
    @POST("api/AI/HelpGuide")
    Observable<HelpListHelpEntity> postHelperCenter(@Body RequestBody requestBody);

    //帮助中心分类 钱包接口
    @POST("api/Account/HelperCenter")
    Observable<HelpListHelpEntity> postWalletHelperCenter(@Body RequestBody requestBody);

    //帮助中心列表
    @POST("api/Account/HelperCenterInfo")
    Observable<HelperCenterEntity> postHelperCenterInfo(@Body RequestBody requestBody);

    //分享
    @POST("api/Account/Share")
    Observable<ShareEntity> postShare(@Body RequestBody requestBody);

    //协议
    @POST("api/Account/RegAgreement")
    Observable<AgreementBean> regAgreement(@Body RequestBody requestBody);

    //账单
    @POST("api/NewWallet/GetMsgs")
    Observable<AssetsMsgEntity> postWalletGetMsgs(@Body RequestBody requestBody);

    //币种列表
    @POST("api/NewWallet/CoinList")
    Observable<HelperCenterEntity> getAssetslist(@Body RequestBody requestBody);

    //词条权限
    @POST("api/Cyclopedia/Jurisdiction")
    Observable<BaseBean> postJurisdiction(@Body RequestBody requestBody);

    //取消邀请成员
    @POST("api/Family/DeleteInviteMember")
    Observable<BaseBean> postDeleteInviteMember(@Body RequestBody requestBody);

    //添加族谱成员返回页面修不修改人员信息
    @POST("api/Family/SelectEditMember")
    Observable<ConfirmUpdateEntity> postSelectEditMember(@Body RequestBody requestBody);

    //添加族谱成员是否修改人员信息
    @POST("api/Family/FalseEditMember")
    Observable<BaseBean> postFalseEditMember(@Body RequestBody requestBody);

    /**
     * Completes the Family trio with postSelectEditMember, which reads ConfirmUpdateEntity, and
     * postFalseEditMember. True and false both return BaseBean here. The FamilyBook trio further
     * down uses the same path names but reads its true and false replies as ObjectBean, so the two
     * trios cannot share a result handler.
     */
    @POST("api/Family/TrueEditMember")
    Observable<BaseBean> postTrueEditMember(@Body RequestBody requestBody);

    /**
     * 语谱-插入目录
     */
    @POST("api/FamilyBook/InsertTextBookCatalog")
    Observable<ObjectBean> postInsertTextBookCatalog(@Body RequestBody requestBody);

    /**
     * 语谱-修改目录
     */
    @POST("api/FamilyBook/UpdateTextBookCatalog")
    Observable<ObjectBean> postUpdateTextBookCatalog(@Body RequestBody requestBody);

    /**
     * 语谱-查看大文章
     */
    @POST("api/FamilyBook/SelectGiantArticle")
    Observable<GreatMainTeachingBean> postSelectGiantArticle(@Body RequestBody requestBody);

    /**
     * 语谱-删除目录
     */
    @POST("api/FamilyBook/DeleteTextBookCatalog")
    Observable<ObjectBean> postDeleteTextBookCatalog(@Body RequestBody requestBody);

    /**
     * 语谱-查看目录
     */
    @POST("api/FamilyBook/SelectBookCatalog")
    Observable<BookDirectoryBean> postSelectBookCatalog(@Body RequestBody requestBody);

    //语谱父母配偶列表
    @POST("api/FamilyBook/SelectFamily")
    Observable<ParentBean> selectParent(@Body RequestBody requestBody);

    //语谱查询封面
    @POST("api/FamilyBook/SelectBookCover")
    Observable<BookCoverBean> postSelectBookCover(@Body RequestBody requestBody);

    //语谱提交是否修改人员信息
    @POST("api/FamilyBook/TrueEditMember")
    Observable<ObjectBean> postSpectrumTrueEditMember(@Body RequestBody requestBody);

    //语谱查看是否修改人员信息
    @POST("api/FamilyBook/SelectEditMember")
    Observable<ConfirmUpdateEntity> postSpectrumSelectEditMember(@Body RequestBody requestBody);

    //语谱不修改人员信息
    @POST("api/FamilyBook/FalseEditMember")
    Observable<ObjectBean> postSpectrumFalseEditMember(@Body RequestBody requestBody);

    //词条管理历史文章选择
    @POST("api/Cyclopedia/SelectType")
    Observable<HakkaSelectTypeEntity> postEntryTypeAll(@Body RequestBody requestBody);

    /**
     * 词条管理—查询
     */
    @POST("api/Cyclopedia/EntryAll")
    Observable<HakkaSelectTypeEntity> postEntryAll(@Body RequestBody requestBody);

    /**
     * 词条管理—删除
     */
    @POST("api/Cyclopedia/DeleteByID")
    Observable<HakkaSelectTypeEntity> postDeleteByID(@Body RequestBody requestBody);

    /**
     * 词条管理—词条个数
     */
    @POST("api/Cyclopedia/AllEntryNum")
    Observable<EntryAllEntity> postAllEntryNum(@Body RequestBody requestBody);

    /**
     * 词条管理 插入词条
     */
    @POST("api/Cyclopedia/InsertEntry")
    Observable<ObjectBean> postInsertEntry(@Body RequestBody requestBody);

    /**
     * Pairs with postInsertEntry: both post to Cyclopedia and read the generic ObjectBean. An
     * update and an insert are told apart only by the path and by whatever identifying fields the
     * caller puts in the body.
     */
    @POST("api/Cyclopedia/UpdateEntry")
    Observable<ObjectBean> postUpdateEntry(@Body RequestBody requestBody);

    //非传承谱
    @POST("api/FamilyBook/Ordinarys")
    Observable<OrdinaryFamilyBean> postOrdinarys(@Body RequestBody requestBody);

    //传承谱
    @POST("api/FamilyBook/Select")
    Observable<BookCoverSearchBean> postSpectrumSelect(@Body RequestBody requestBody);


    //一圖多用
    @POST("api/AI/SkillAll")
    Observable<NewSkillBean> getAllSkill(@Body RequestBody requestBody);

    @POST("api/AI/NewSkill")
    Observable<NewSkillBean> getNewSkill();

    /**
     * Like getNewSkill, this takes no arguments and posts an empty body, this time to UseSkillNum.
     * It reads the reply into NewSkillBean as well. The returned Observable gives one request per
     * subscription, so subscribing twice counts as two calls to the server.
     */
    @POST("api/AI/UseSkillNum")
    Observable<NewSkillBean> getUsedSkill();

    //轮播
    @POST("api/AI/Broadcast")
    Observable<BannerBean> getBanner();
}
