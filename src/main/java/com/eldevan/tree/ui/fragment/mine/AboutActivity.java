/*
 * Shows the app name with its version, then asks the presenter for the about-us content and puts
 * it in the content view when the response arrives. initData sends the request, and onSuccess
 * handles the reply under tag 663.
 */
package com.eldevan.tree.ui.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.AboutBean;
import com.eldevan.tree.databinding.HeleAboutLayoutBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.syroza.publiclibrary.utils.system.AppUtils;

import java.util.List;

//关于
@SuppressWarnings("all")
public class AboutActivity extends ABaseActivity<HeleAboutLayoutBinding, Object> {
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_about_family_tree));
    }

    @Override
    public int bindLayout() {
        return R.layout.hele_about_layout;
    }
    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // Joins the app name, " v" and the installed version name, so a version name of 1.2 gives
        // "<app name> v1.2".
        String version = getString(R.string.app_name)+" v"+ AppUtils.getVersionName(this);
        mBinding.tvVersion.setText(version);

        presenter.aboutUs(null);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag){
            case 663://获取关于我们
                AboutBean ab=(AboutBean)baseBean;
                List<AboutBean.DataBean> list=ab.getData();
                // Only the first entry of the returned list is shown, so the response has to hold
                // at least one entry.
                AboutBean.DataBean dataBean=list.get(0);
                mBinding.tvContent.setText(dataBean.getContext());
                break;
        }
    }


}
