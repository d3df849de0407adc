/*
 * Shows a help text whose title and body come from the launching Intent's "title" and "content"
 * extras. initTitleBar sets a default help title, and initData then sets the title from the extra
 * and puts the content into the message view.
 */
package com.eldevan.tree.ui.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.HeleInfoLayoutBinding;
import com.eldevan.tree.ui.base.BaseActivity;

public class HelpActivity extends BaseActivity<HeleInfoLayoutBinding,Object> {
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_help));
    }

    @Override
    public int bindLayout() {
        return R.layout.hele_info_layout;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // If an extra is absent, getStringExtra returns null, and that null is passed on to
        // setTitle or setText.
        String title = getIntent().getStringExtra("title");
        String msg = getIntent().getStringExtra("content");
        setTitle(title);
        mBinding.tvMsg.setText(msg);
    }
}
