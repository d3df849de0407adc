/*
 * Application class that registers itself as the process-wide instance and, on creation, starts
 * crash reporting, Stetho, music services, iFlytek speech, Baidu OCR, WeChat, the Tencent X5 web
 * core and Baidu Map in that order. It also keeps session state in memory for the rest of the app:
 * the login flag and token, message counts, family and member ids, user info and a payment list.
 * Only the login bean is persisted, as JSON saved through SpUtils under the key loginbean, and
 * getLogin reads it back only while the in-memory flag is set.
 */
package com.eldevan.tree;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.facebook.stetho.Stetho;
import com.eldevan.tree.bean.LoginBean;
import com.eldevan.tree.bean.PaymentMethodEntity;
import com.eldevan.tree.bean.PersonInfoBean;
import com.eldevan.tree.music.service.ServiceManager;
import com.eldevan.tree.music.uimanager.MusicManager;
import com.eldevan.tree.ui.fragment.user.LoginRegisterFragment;
import com.eldevan.tree.utils.BuglyUtils;
import com.google.gson.Gson;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechUtility;
import com.syroza.publiclibrary.BaseApp;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.SpUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.List;

public class MyApp extends BaseApp{
    /**
     * Held in memory only, so it starts false on every process start, and getLogin returns null
     * until setLogin runs, even if stored JSON exists.
     */
    private boolean isLogin = false;
    private LoginBean login;
    private int isCard;
    private boolean isHasFund;
    private String FamilyId;
    private List<PaymentMethodEntity.PaymentMethodBean> assetList;
    private String memberId;
    private String TokenAuth;
    private String walletUrl;
    private IWXAPI api;
    private SparseArray keySecret;
    private PersonInfoBean userInfo;
    private int unReadMsgNum=0;
    private int systemMsgNum=0;
    private int personalMsgNum=0;
    /**
     * Assigned in onCreate; getInstance returns null before that.
     */
    private static MyApp app;

    public static ServiceManager mServiceManager = null;
    private MusicManager mMusicManager;

    /**
     * Creates an empty bean on first access, so callers never receive null.
     */
    public PersonInfoBean getUserInfo() {
        if(userInfo==null){
            userInfo = new PersonInfoBean();
        }
        return userInfo;
    }

    public void setUserInfo(PersonInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public int getSystemMsgNum() {
        return systemMsgNum;
    }

    public void setSystemMsgNum(int systemMsgNum) {
        this.systemMsgNum = systemMsgNum;
    }

    public int getPersonalMsgNum() {
        return personalMsgNum;
    }

    public void setPersonalMsgNum(int personalMsgNum) {
        this.personalMsgNum = personalMsgNum;
    }

    public int getUnReadMsgNum() {
        return unReadMsgNum;
    }

    public void setUnReadMsgNum(int unReadMsgNum) {
        this.unReadMsgNum = unReadMsgNum;
    }

    public String getTokenAuth() {
        return TokenAuth;
    }

    public void setTokenAuth(String tokenAuth) {
        TokenAuth = tokenAuth;
    }

    public boolean isHasFund() {
        return isHasFund;
    }

    public void setHasFund(boolean hasFund) {
        isHasFund = hasFund;
    }

    /**
     * Parses the stored JSON on each call, so every call returns a new LoginBean; returns null
     * when not logged in or when nothing is stored.
     */
    public LoginBean getLogin() {
        LoginBean loginBean=null;
        if(isLogin){
            String data= (String) SpUtils.get("loginbean","");
            if(!TextUtils.isEmpty(data)){
                loginBean = new Gson().fromJson(data, LoginBean.class);
            }

        }
        return  loginBean;
    }

    /**
     * Persists the bean even when it is null and sets the login flag from it; a non-null bean must
     * have non-null data, since its token is copied into TokenAuth.
     */
    public void setLogin(LoginBean login) {
        this.login = login;
        String data = new Gson().toJson(login);
        SpUtils.put("loginbean", data);
        if (login==null){
            isLogin = false;
        }else{
            isLogin = true;
            TokenAuth = login.getData().getTokenAuth();
        }
    }

    public String getFamilyId() {
        return FamilyId;
    }

    public void setFamilyId(String familyId) {
        FamilyId = familyId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String mid) {
        this.memberId = mid;
    }

    public int getIsCard() {
        return isCard;
    }

    public void setIsCard(int isCard) {
        this.isCard = isCard;
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Only flips the flag; stored JSON and TokenAuth stay as they are, so setting true makes
     * getLogin return whatever was last stored.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }

    public static MyApp getInstance(){
        return app;
    }
    public IWXAPI getWXapi(){
        return api;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the SDK setup below, so any code that runs during startup can reach the
        // application through getInstance.
        app= (MyApp) getApplicationContext();
        //初始化异常上报
        BuglyUtils.init();
        //初始化 调试分析工具
        Stetho.initializeWithDefaults(this);
        //初始化音乐相关信息
        initMusic();
        //初始化科大讯飞语音
        initIflytekSpeech();
        //初始化百度OCR卡证识别
        initBaiduOcr();
        //初始化微信分享
        initWechatShare();
        //初始化腾讯X5内核
        initTencentX5Web();
        //初始化百度地图
        initBaiduMap();
    }

    /**
     * 初始化音乐控制
     */
    private void initMusic(){
        mServiceManager = new ServiceManager(this);
        mMusicManager = new MusicManager();
    }


    /**
     * 初始化科大讯飞语音
     */
    private void initIflytekSpeech(){
        //创建 SpeechUtility 对象，初始化服务
        SpeechUtility.createUtility(MyApp.this, "appid=" + getString(R.string.face_id));
        Setting.setShowLog(true);// 设置是否显示日志

    }

    /**
     * 初始化百度OCR卡证识别
     */
    private void initBaiduOcr(){
        // Success is ignored and failure is only logged, so startup goes on whether or not OCR
        // authorization succeeds.
        OCR.getInstance().initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
            }
            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                LogUtils.d("msg: "+error.getMessage());
            }
        },getApplicationContext(),"YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    /**
     * 初始化腾讯X5内核
     */
    private void initTencentX5Web(){
        // The result of loading the X5 core is only logged; startup neither waits for it nor
        // depends on it.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback(){
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean b) {
                //x5内核初始化完成的回调，true表示x5内核加载成功
                LogUtils.e("腾讯X5加载内核是否成功:"+b);
            }
        });
    }

    /**
     * 初始化百度地图
     */
    private void initBaiduMap() {
        //在使用 SDK 各组件之前初始化 context 信息
        SDKInitializer.initialize(this);
        //设置使用的坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    private void initUmShare(){
    }

    private void setShareKey() {
        keySecret=new SparseArray<>();
    }

    /**
     * 初始化微信
     */
    private void initWechatShare(){
            // The WeChat API object is created and registered with the same app id, and getWXapi
            // hands it out afterwards.
            api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID" , true);
            api.registerApp("YOUR_WECHAT_APP_ID");
    }


    public List<PaymentMethodEntity.PaymentMethodBean> getAssetList() {
        if(assetList==null){
            assetList = new ArrayList<>();
        }
        return assetList;
    }


    /**
     * A null list is ignored, so the previous list, or the lazily created empty one, stays in
     * place.
     */
    public void setAssetList(List<PaymentMethodEntity.PaymentMethodBean> assetList) {
        if(assetList!=null){
            this.assetList = assetList;
        }
    }

    /**
     * 判断用户是否登录，未登录时打开登录页
     * @return 是否已登录
     */
    public boolean isLogin(Context context) {
        if(isLogin){
            return true;
        }else{
            //登陆
            Intent intent = new Intent(context, LoginRegisterFragment.class);
            // startActivity is called on the application, not on the passed context, and Android
            // requires FLAG_ACTIVITY_NEW_TASK when starting an activity outside an activity
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return false;
        }
    }
}
