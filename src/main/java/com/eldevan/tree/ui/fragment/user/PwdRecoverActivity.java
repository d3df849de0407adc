/*
 * Shows the set-login-password title on a fixed layout; this class defines no input handling of
 * its own.
 */
package com.eldevan.tree.ui.fragment.user;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.UserPwdRecoverBinding;
import com.eldevan.tree.ui.base.BaseActivity;

public class PwdRecoverActivity extends BaseActivity<UserPwdRecoverBinding, Object> {

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_setting_login_pwd));
    }

    @Override
    public int bindLayout() {
        return R.layout.user_pwd_recover;
    }
}
