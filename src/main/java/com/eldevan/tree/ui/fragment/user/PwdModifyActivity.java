/*
 * Changes the login password. isCheckData checks the old, new and confirm fields before
 * resetLoginPwd is sent (tag 612). On success the new password is saved, the session is cleared
 * and the login screen opens with the original "user" extra, followed by a success page. The
 * forgot link is wired to ForgotPwdActivity but hidden from view.
 */
package com.eldevan.tree.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.UserPwdModifyBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.fragment.wallet.SuccessActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.SpUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.verify.PwdUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PwdModifyActivity extends BaseActivity<UserPwdModifyBinding, Object> {
    /**
     * Carried from the intent so it can be passed back to LoginRegisterFragment after logout.
     */
    private String user;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_upload_login_pwd));
    }

    @Override
    public int bindLayout() {
        return R.layout.user_pwd_modify;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        user = getIntent().getStringExtra("user");
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.tvEnter22);
        onListener(mBinding.forgot);
        // The listener is registered, but the view is hidden, so the forgot branch cannot be
        // tapped in this layout.
        mBinding.forgot.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_enter22:
                if (isCheckData()) {
                    loadData();
                }
                break;
            case R.id.forgot:
                startActivity(ForgotPwdActivity.class, null);
                break;
        }
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("oldPwd", mBinding.etOldPwd.getText().toString());
        params.put("newPwd", mBinding.etNewPwd.getText().toString());
        params.put("confrimPwd", mBinding.etConfirmPwd.getText().toString());
        presenter.resetLoginPwd(params);
    }

    /**
     * Checks run in order and stop at the first failure: any empty field fails first. Matching old
     * and new passwords show a toast, so old "abc123" with new "abc123" is rejected before
     * PwdUtils.confirm runs. Otherwise PwdUtils.confirm compares the new and confirm values and
     * decides the result.
     */
    private boolean isCheckData() {
        boolean isData = true;
        String oldPws = mBinding.etOldPwd.getText().toString();
        String newPwd = mBinding.etNewPwd.getText().toString();
        String confPwd = mBinding.etConfirmPwd.getText().toString();

        if (!isString(mBinding.etOldPwd)) {
            isData = false;
        } else if (!isString(mBinding.etNewPwd)) {
            isData = false;
        } else if (!isString(mBinding.etConfirmPwd)) {
            isData = false;
        } else if (oldPws.equals(newPwd)) {
            ToastUtils.toast(getString(R.string.str_pwd_cannot_same));
            isData = false;
        } else {
            isData = PwdUtils.confirm(newPwd, confPwd);
        }
        return isData;
    }

    @Override
    public void onSuccess(BaseBean obj, int tag) {
        super.onSuccess(obj, tag);
        switch (tag) {
            // login password changed
            case 612:
                // Order matters: loginOut then writes "" to "password", so only "finger_password"
                // keeps the new value.
                SpUtils.put("password", mBinding.etNewPwd.getText().toString());
                SpUtils.put("finger_password", mBinding.etNewPwd.getText().toString());
                // loginOut starts the login screen first, and the success page then opens on top
                // of it.
                loginOut();
                Bundle bundle = new Bundle();
                bundle.putString("successTitle", getString(R.string.str_change_successfully));
                startActivity(SuccessActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onMsgEvent(MessageEvent event) {
        super.onMsgEvent(event);
        if (event.getType() == 7) {
            finish();
        }
    }

    /**
     * Clears the stored mobile and password and posts event type 4 before finishing. It also
     * resets the login, token and card flag in MyApp, opens LoginRegisterFragment with the saved
     * user extra, and clears the member and family ids.
     */
    private void loginOut() {
        SpUtils.put("mobile", "");
        SpUtils.put("password", "");
        EventBus.getDefault().post(new MessageEvent(4));
        finish();
        MyApp.getInstance().setLogin(null);
        MyApp.getInstance().setTokenAuth("");
        MyApp.getInstance().setIsCard(0);
        Bundle bundle = new Bundle();
        bundle.putString("user",user);
        startActivity(LoginRegisterFragment.class, bundle);
        MyApp.getInstance().setMemberId(null);
        MyApp.getInstance().setFamilyId(null);
    }
}
