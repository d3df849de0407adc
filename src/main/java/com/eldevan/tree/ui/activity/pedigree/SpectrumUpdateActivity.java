/*
 * Shows a pending edit to a family member, with old and new values side by side, and lets the user
 * accept or reject it. It reads the SiteListBean item passed as bean and requests both versions by
 * RelationID through postSpectrumSelectEditMember. The tag 770 reply fills the fields. Accept and
 * reject each send Id and RelationID to their own presenter call, show the same toast and close
 * the screen at once, without waiting for a reply.
 */
package com.eldevan.tree.ui.activity.pedigree;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.ConfirmUpdateEntity;
import com.eldevan.tree.bean.SiteListBean;
import com.eldevan.tree.databinding.ActivitySpectrumUpdateBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SpectrumUpdateActivity extends BaseActivity<ActivitySpectrumUpdateBinding, Object> {
    /**
     * Supplies RelationID for the lookup and Id for the accept and reject calls.
     */
    private SiteListBean.DataBeanX.DataBean bean;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_confirm_update));
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        bean = (SiteListBean.DataBeanX.DataBean) getIntent().getSerializableExtra("bean");
        Map<String, Object> map = new HashMap<>();
        map.put("RelationID", bean.getRelationID());
        presenter.postSpectrumSelectEditMember(map);
        initEvents();
        // String.valueOf lets the check read the event type as text; only type 0 shows the accept
        // and reject buttons, so 0 shows them and 1 hides them.
        if ("0".equals(String.valueOf(bean.getEventType()))) {
            mBinding.llBtn.setVisibility(View.VISIBLE);
        }else{
            mBinding.llBtn.setVisibility(View.GONE);
        }
    }

    private void initEvents() {
        mBinding.tvQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("Id", bean.getID());
                map.put("RelationID", bean.getRelationID());
                // The toast and finish follow right after the request is sent, so the screen
                // closes whatever the request's outcome.
                presenter.postSpectrumTrueEditMember(map);
                ToastUtils.toast(getString(R.string.str_zxcg));
                finish();
            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("Id", bean.getID());
                map.put("RelationID", bean.getRelationID());
                // Same parameters as accept; only the presenter call differs.
                presenter.postSpectrumFalseEditMember(map);
                ToastUtils.toast(getString(R.string.str_zxcg));
                finish();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_spectrum_update;
    }

    private ConfirmUpdateEntity mConfirmUpdateEntity;

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 770:
                mConfirmUpdateEntity = (ConfirmUpdateEntity) baseBean;
                setUi();
                break;
        }
    }

    private void setUi() {
        // Nothing is filled unless the reply holds exactly two entries: index 0 goes to the
        // new-value views and index 1 to the old-value views.
        if (mConfirmUpdateEntity.getData().size() == 2) {
            mBinding.tvLoadName.setText(mConfirmUpdateEntity.getData().get(1).getName());
            mBinding.tvNewName.setText(mConfirmUpdateEntity.getData().get(0).getName());
            // Sex, parents and the 是/否 field come only from entry 0; sex shows 男 for "1" and 女 for
            // anything else.
            mBinding.tvSex.setText("1".equals(mConfirmUpdateEntity.getData().get(0).getSex())
                    ? "男"
                    : "女");
            mBinding.tvLoadCsrq.setText(mConfirmUpdateEntity.getData().get(1).getBirth());
            mBinding.tvNewCsrq.setText(mConfirmUpdateEntity.getData().get(0).getBirth());
            mBinding.tvLoadCsdz.setText(
                    mConfirmUpdateEntity.getData().get(1).getAddressBirth());
            mBinding.tvNewCsdz.setText(
                    mConfirmUpdateEntity.getData().get(0).getAddressBirth());
            mBinding.tvLoadXjdz.setText(mConfirmUpdateEntity.getData().get(1).getHomeAddress());
            mBinding.tvNewXjdz.setText(mConfirmUpdateEntity.getData().get(0).getHomeAddress());
            mBinding.tvFumu.setText(
                    mConfirmUpdateEntity.getData().get(0).getParentsName()
            );
            // IsPass "0" shows 是, and any other value shows 否.
            mBinding.tvSfjz.setText("0".equals(mConfirmUpdateEntity.getData().get(0).getIsPass())
                    ? "是"
                    : "否");
        }
    }
}
