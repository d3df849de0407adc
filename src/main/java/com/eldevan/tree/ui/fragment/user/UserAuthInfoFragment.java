/*
 * Shows the user_authentication_info layout through the base fragment, with no logic of its own.
 */
package com.eldevan.tree.ui.fragment.user;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.UserAuthenticationInfoBinding;
import com.eldevan.tree.ui.base.BaseFragment;

public class UserAuthInfoFragment extends BaseFragment<UserAuthenticationInfoBinding, Object> {
    @Override
    public int bindLayout() {
        return R.layout.user_authentication_info;
    }
}
