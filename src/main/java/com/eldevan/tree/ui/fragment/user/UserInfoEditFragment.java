package com.eldevan.tree.ui.fragment.user;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.UserInfoModifyBinding;
import com.eldevan.tree.ui.base.BaseFragment;

/**
 * Shows the user_info_modify layout through the base fragment, with no logic of its own.
 */
public class UserInfoEditFragment extends BaseFragment<UserInfoModifyBinding, Object> {
    @Override
    public int bindLayout() {
        return R.layout.user_info_modify;
    }
}
