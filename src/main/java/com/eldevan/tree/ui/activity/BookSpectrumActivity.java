/*
 * Shows a fixed layout under the str_cp title. The title is set through setTitle rather than
 * titleBinding, and initTitleBar only defers to the base class.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ActivityBookSpectrumBinding;
import com.eldevan.tree.ui.base.ABaseActivity;

/**
 * 族谱
 * */
public class BookSpectrumActivity extends ABaseActivity<ActivityBookSpectrumBinding,Object> {

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        setTitle(getString(R.string.str_cp));
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_book_spectrum;
    }




}
