/*
 * Lets the user send a help or feedback message. Tapping confirm checks both the content and
 * contact fields with the base class's isString, and stops at the first one that fails. It then
 * sends both texts to the presenter as a parameter map. A success response under tag 645 shows the
 * server's message and closes the screen.
 */
package com.eldevan.tree.ui.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.SettingHelpFeedbackBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseActivity<SettingHelpFeedbackBinding,Object> {
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_help_feedback));
    }

    @Override
    public int bindLayout() {
        return R.layout.setting_help_feedback;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isString(mBinding.etContent))return;
                if(!isString(mBinding.etContact))return;
                loadData();
            }
        });
    }

    private void loadData() {
        Map<String,Object> params = new HashMap<>();
        // The map keys are the request field names the presenter sends, so they must stay spelled
        // exactly as shown.
        params.put("Feedbackcontent",mBinding.etContent.getText().toString());
        params.put("Contactinformation",mBinding.etContact.getText().toString());
        presenter.addFeedBack(params);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag){
            // Tag 645 is the add-feedback response. The activity closes only on success, so after
            // a failure the typed text stays on screen.
            case 645:
                ToastUtils.toast(baseBean.getMsg());
                finish();
                break;
        }
    }
}
