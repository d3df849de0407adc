/*
 * Runs the app's main tabbed screen: builds the tab host, then either loads the user's data or
 * logs in again with the stored mobile number and password, and starts the push sockets. Answers
 * from the presenter come back through onSuccess by numeric tag. A login answer triggers the data
 * requests, and a data answer may open the questionnaire prize dialog or the info page. Bus events
 * from onMsgEvent switch tabs, finish the screen, or set the isShow flag that onResume reads. Taps
 * on tabs 1, 2 and 4 go through custom listeners that can require login, a fingerprint check or a
 * pattern check first.
 */
package com.eldevan.tree.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.LoginBean;
import com.eldevan.tree.bean.QuestionnaireBean;
import com.eldevan.tree.bean.family.IsNeedUpdateInfoEntity;
import com.eldevan.tree.constant.TabConstant;
import com.eldevan.tree.databinding.AppMainBinding;
import com.eldevan.tree.databinding.PrizeDialogBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.patternlocker.ui.def.DefaultPatternCheckingActivity;
import com.eldevan.tree.patternlocker.util.PatternHelper;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.utils.version.VersionPresenter;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.listener.TitleBarListener;
import com.syroza.publiclibrary.manager.TabManager;
import com.syroza.publiclibrary.utils.authority.PermissionUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.SpUtils;
import com.syroza.publiclibrary.utils.function.TimeUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.widget.CommonDialog;
import com.socket.library.async.PersonMsgPush;
import com.socket.library.async.PushHttp;
import com.socket.library.async.SystemMsgPush;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends ABaseActivity<AppMainBinding, Object> implements TitleBarListener {

    private TabManager tabManager;
    /**
     * Time of the last back press that showed the exit toast; 0 makes the first press always count
     * as the first of a pair.
     */
    private long lastPressTime = 0;
    private VersionPresenter mVersionPresenter;
    private boolean isShow;
    /**
     * Intent extra read in initMainConfig, sent with event 38 and used to decide whether to fetch
     * the questionnaire; null when the extra is absent.
     */
    private String isShow_zp = "";
    private int position = 0;

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        isStatusBar = false;
    }

    @Override
    public int bindLayout() {
        return R.layout.app_main;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        mVersionPresenter = new VersionPresenter(this,this);
        // When checkPermissions returns true, permissions are requested and the version check is
        // not made in this call.
        if (PermissionUtils.checkPermissions(this, PermissionUtils.getAllPermissions())) {
            PermissionUtils.requestPermissions(this, 0, PermissionUtils.getAllPermissions());
        } else {
            mVersionPresenter.getLastVersion();
        }
        // Runs before the permission result arrives, so tabs and data loading do not wait for it.
        initMainConfig();
        startPush();
    }

    private void startPush() {
        // the push sockets are on the server that HttpBuilder's base-URL setting names
        PushHttp.setServer(HttpBuilder.getBaseUrl());
        SystemMsgPush.getInstance().setMsgPush();
        PersonMsgPush.getInstance().setMsgPush();
    }

    private void initMainConfig() {
        isShow_zp = getIntent().getStringExtra("isShow_zp");
        isSlidingClose = false;
        // Tabs are built before any data request, so the listeners in initTabListener find their
        // tab views.
        iniTab();
        if (config.isLogin()) {
            getMainData();
        } else {
            login();
        }
        // The questionnaire is fetched only when no isShow_zp extra came in and a login is already
        // stored; after a fresh login() call it is not fetched here.
        if(TextUtils.isEmpty(isShow_zp)&&config.isLogin()){
            Map<String, Object> params = new HashMap<>();
            // If the stored login has no data, the error is only logged and the request goes out
            // without UserID.
            try {
                params.put("UserID",config.getLogin().getData().getUserID());
            }catch (Exception e){
                LogUtils.d("UserID:"+e.getMessage());
            }
            presenter.getQuestionnaire(params);
        }
    }

    private void getMainData() {
        presenter.getUserInfo(null);
        presenter.getMainUserInfo(null);
        presenter.getIsNeedUpdateInfo(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isShow is set by message type 35 (the tree's lock passed). It makes the next resume
        // open the tree's tab once, then it is cleared.
        if (isShow) {
            tabManager.setCurrentTab(1);
            isShow = false;
        }
        Log.d("", "------onResume");
    }

    private void login() {
        String userName = (String) SpUtils.get("mobile", "");
        String password = (String) SpUtils.get("password", "");
        // With either value missing no request is sent, so onSuccess tag 604 never fires and
        // getMainData is not called.
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password)) {
            Map<String, Object> childParams = new HashMap<>(16);
            childParams.put("Account", userName);
            childParams.put("Password", password);
            childParams.put("LoginType", 2);
            presenter.login(childParams);
        }
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    private void iniTab() {
        tabManager = new TabManager(this, mBinding.tabhost, TabConstant.MAIN_FRAGMENT, TabConstant.MAIN_IMAGE, TabConstant.MAIN_TEXT,
                getSupportFragmentManager());
        tabManager.initTab(R.id.fl_content);
        initTabListener();
        // Posted after the tabs exist, so tab fragments already created can receive it.
        EventBus.getDefault().post(new MessageEvent(38,isShow_zp));
    }

    private void initTabListener() {
        // Tab 1 is shown directly unless the user is logged in and a lock is on. The fingerprint
        // wins when finger_ZUPU is "true" and pattern_zupu is "false". The pattern check runs when
        // a pattern is stored and pattern_zupu is "true". Either check opens another screen
        // instead of switching tabs.
        mBinding.tabhost.getTabWidget().getChildTabViewAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApp.getInstance().isLogin()) {
                    PatternHelper patternHelper = new PatternHelper();

                    // SpUtils values are compared through toString, so a missing key with default
                    // false reads as "false" and fails the fingerprint test.
                    if ("true".equals(SpUtils.get(("finger_ZUPU"), false).toString()) && "false".equals(SpUtils.get(("pattern_zupu"), false).toString())) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("resume", "resume");
                        bundle1.putString("isZupu", "isZupu");
                        startActivity(FingerprintDistinguishActivity.class, bundle1);// 指纹
                    } else if (!TextUtils.isEmpty(patternHelper.getFromStorage()) && ("true".equals(SpUtils.get(("pattern_zupu"), false).toString()))) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("resume", "resume");
                        bundle1.putString("isZupu", "isZupu");
                        Intent intent = new Intent(MainActivity.this, DefaultPatternCheckingActivity.class);
                        // The pattern screen is started as a new task, unlike the fingerprint
                        // screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtras(bundle1);
                        startActivity(intent);
                    } else
                        tabManager.setCurrentTab(1);

                } else {
                    tabManager.setCurrentTab(1);
                }
            }
        });
        // Tabs 2 and 4 switch only when isLogin() returns true; otherwise the tap does nothing
        // here.
        mBinding.tabhost.getTabWidget().getChildTabViewAt(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin()) {
                    tabManager.setCurrentTab(2);
                }
            }
        });
        mBinding.tabhost.getTabWidget().getChildTabViewAt(4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLogin())
                    tabManager.setCurrentTab(4);
            }
        });
    }

    @Override
    public void setTitleBarTitle(int type) {
        position = type;
    }


    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        // The base class handles the event first; the types below only add screen behaviour.
        super.onMsgEvent(msgEvent);
        if (msgEvent.getType() == 4) {
            finish();
        } else if (msgEvent.getType() == 35) {
            isShow = true;
        } else if (msgEvent.getType() == 59) {
            tabManager.setCurrentTab(1);
        } else if (msgEvent.getType() == 60) {
            tabManager.setCurrentTab(2);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long curTime;
            curTime = System.currentTimeMillis();
            // Back press pairs: a press at 10000 ms shows the toast and is consumed; a second at
            // 11500 ms (1500 ≤ 2000) moves the task to the back. A press after 12000 ms counts as
            // a first press again.
            if (curTime - lastPressTime > 2000) {
                lastPressTime = curTime;
                ToastUtils.toast(getResources().getString(R.string.str_exit));
                return flag;
            }
            // The activity is kept alive, and the key then still goes to super.onKeyDown.
            moveTaskToBack(true);
        }
        flag = super.onKeyDown(keyCode, event);
        return flag;
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 604:
                // Stores the new login before requesting data, so the data requests use it.
                LoginBean bean = (LoginBean) baseBean;
                config.setLogin(bean);
                getMainData();
                break;
            case 684:
                QuestionnaireBean queBean = (QuestionnaireBean) baseBean;
                // The prize dialog opens only when IsTakes is 0.
                if(queBean.getData().getIsTakes()==0){
                    showPrizeDialog();
                }
                break;
            case 715://判断是否弹出完善信息页面
                IsNeedUpdateInfoEntity entity = (IsNeedUpdateInfoEntity) baseBean;
                if (1 == entity.getData().getNeedUpdate()) {
                    // Even when an update is needed, the page opens only when the daily gate below
                    // allows it.
                    if (isShowPerfaceInfo()) {
                        startActivity(PerfectInfoActivity.class, null);
                    }
                }
                break;
        }
    }

    /**
     * Shows the info page at most once per date. An empty perfect_time or a new date stores
     * today's date with "true" and returns true. On the same date it returns false when
     * perfect_show is "true". This class writes perfect_show only as "true", so a second call on
     * the same day returns false.
     */
    private boolean isShowPerfaceInfo() {
        final String rep = "false";
        String time = (String) SpUtils.get("perfect_time", "");
        String isShow = (String) SpUtils.get("perfect_show", rep);
        if (TextUtils.isEmpty(time)) {
            SpUtils.put("perfect_time", TimeUtils.getCurrentDate());
            SpUtils.put("perfect_show", "true");
            return true;
        } else {
            String nowTime = TimeUtils.getCurrentDate();
            if (nowTime.equals(time)) {
                if ("true".equals(isShow)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                SpUtils.put("perfect_time", TimeUtils.getCurrentDate());
                SpUtils.put("perfect_show", "true");
                return true;
            }
        }
    }
    PrizeDialogBinding prizeBinding;
    CommonDialog prizeDialog;
    public void showPrizeDialog() {
        // The dialog is built once and reused by later calls.
        if (prizeDialog == null)
            prizeDialog = new CommonDialog
                    .Builder(MainActivity.this)
                    .setResId(R.layout.prize_dialog)
                    .setTouchOutside(false)
                    .setShape(CommonDialog.TRA)
                    .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                    .setGravity(Gravity.CENTER)
                    .setClear(false)
                    .setWidth(0.9f)
                    .build();
        prizeBinding = (PrizeDialogBinding) prizeDialog.getBinding();
        prizeDialog.show();
        // Listeners are set again on each show and replace those set before, so repeat calls add
        // no duplicate handlers.
        prizeBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prizeDialog.dismiss();
            }
        });
        prizeBinding.ivJust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The questionnaire opens before the dialog is dismissed; the close and the other
                // button just dismiss.
                startFragment(QuestionnaireFragment.class, null);
                prizeDialog.dismiss();
            }
        });
        prizeBinding.ivUnjust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prizeDialog.dismiss();
            }
        });
    }
}
