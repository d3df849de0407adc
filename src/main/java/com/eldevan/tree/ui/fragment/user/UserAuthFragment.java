/*
 * Shows the user_authentication layout through the base fragment, with no logic of its own.
 */
package com.eldevan.tree.ui.fragment.user;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.UserAuthenticationBinding;
import com.eldevan.tree.ui.base.BaseFragment;

public class UserAuthFragment extends BaseFragment<UserAuthenticationBinding, Object> {
    @Override
    public int bindLayout() {
        return R.layout.user_authentication;
    }
}
