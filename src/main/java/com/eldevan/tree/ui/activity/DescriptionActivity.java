/*
 * Shows the usage description screen with its title bar hidden. Its next button opens MainActivity
 * with "isShow_zp" set to "1", stores IS_First and IS_Reg as true in preferences, and closes
 * itself.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AppDescriptionBinding;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.syroza.publiclibrary.utils.function.SpUtils;

/**
 * app使用说明页面
 */

public class DescriptionActivity extends ABaseActivity<AppDescriptionBinding, Object> {


    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // Hides the whole title bar root, including anything the base class put in it.
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.app_description;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("isShow_zp", "1");
                startActivity(MainActivity.class, bundle);
                // Both flags are written on every press, before the screen finishes.
                SpUtils.put("IS_First", true);
                SpUtils.put("IS_Reg", true);
                finish();
            }
        });
    }

}
