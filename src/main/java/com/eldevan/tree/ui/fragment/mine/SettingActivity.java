/*
 * Settings screen that opens the individual setting pages, stores a message switch and handles
 * logging in or out. The login row's label is chosen once in initOnCreate from config.isLogin. The
 * same state decides in onClick whether tapping that row opens the login screen or the exit
 * dialog. Confirming the dialog runs loginOut, which blanks the stored credentials, clears the
 * session values held by MyApp, posts event 4 and opens the login screen.
 */
package com.eldevan.tree.ui.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.SettingLayoutBinding;
import com.eldevan.tree.dialog.AppTitleDialog;
import com.eldevan.tree.ui.activity.ZupuSelectorActivity;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.ui.fragment.user.LoginRegisterFragment;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.SpUtils;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends ABaseActivity<SettingLayoutBinding, Object> {
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_setting));
    }

    @Override
    public int bindLayout() {
        return R.layout.setting_layout;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);

        if (config.isLogin()) {
            mBinding.tvLogin.setText(getString(R.string.str_exit_login));
        } else {
            mBinding.tvLogin.setText(getString(R.string.str_login));
        }
        // The switch starts from the stored msg_login flag, which is false if it was never
        // written; the cast assumes the stored value is a Boolean.
        mBinding.switchMsg.setChecked((Boolean)SpUtils.get("msg_login",false));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.pllLoginSelector);
        onListener(mBinding.pllCache);
        onListener(mBinding.pllAbout);
        onListener(mBinding.pllFontSetting);
        onListener(mBinding.pllHelp);
        onListener(mBinding.pllNotice);
        onListener(mBinding.pllJpaq);
        onListener(mBinding.tvLogin);
        // Each toggle is written to storage right away, so no separate save step is needed.
        mBinding.switchMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SpUtils.put("msg_login",true);
                }else {
                    SpUtils.put("msg_login",false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {

            case R.id.pll_font_setting:
                startActivity(FontActivity.class, null);
                break;
            case R.id.pll_login_selector:
                startActivity(LoginSelectorActivity.class, null);
                break;
            case R.id.pll_jpaq:
                startActivity(ZupuSelectorActivity.class, null);
                break;
            case R.id.pll_help:
                startActivity(FeedbackActivity.class, null);
                break;
            case R.id.pll_about:
                // The about page is the only one given extras: its title and a fixed content
                // string.
                Bundle bundle3 = new Bundle();
                bundle3.putString("title", getString(R.string.str_about));
                bundle3.putString("content", "家谱链联系你我他");
                startActivity(AboutActivity.class, bundle3);
                break;
            case R.id.pll_cache:
                startActivity(CacheActivity.class, null);
                break;
            case R.id.tv_login:
                // Logged-in users are asked to confirm first, and everyone else goes straight to
                // the login screen.
                if (config.isLogin()) {
                    exitDialog();

                } else {
                    startActivity(LoginRegisterFragment.class, null);
                }
                break;
        }
    }


    private void exitDialog() {
        // The dialog appears only when MyApp also reports a login; otherwise the tap does nothing.
        if (MyApp.getInstance().isLogin()) {
            AppTitleDialog.getInstance().init(this, new AppTitleDialog.DialogInterface() {
                @Override
                public void onConfirm() {
                    //                    退出登录！
                    loginOut();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }


    //退出时清空
    private void loginOut() {
        // The saved mobile and password are overwritten with empty strings rather than removed.
        SpUtils.put("mobile","");
        SpUtils.put("password","");
        // finish() only schedules the close, so the rest of this method still runs, including
        // starting the login screen.
        finish();
        EventBus.getDefault().post(new MessageEvent(4));
        // MyApp's login, token, card flag and IDs are cleared only after event 4 is posted, so
        // subscribers handling that event may still see the old values.
        MyApp.getInstance().setLogin(null);
        MyApp.getInstance().setTokenAuth("");
        MyApp.getInstance().setIsCard(0);
        startActivity(LoginRegisterFragment.class, null);
        MyApp.getInstance().setMemberId(null);
        MyApp.getInstance().setFamilyId(null);
    }
}
