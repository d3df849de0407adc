/*
 * Shows a pending edit of a member record side by side with the current values and lets the user
 * approve or reject it. On create it reads the list item from the "bean" extra, requests the edit
 * details with its ID and RelationID, and shows the button row only when the item's event type is
 * "0". When the response tagged 730 arrives, setUi fills the views: data element 0 feeds the name,
 * sex, marriage, birth and tvNew* views, element 1 feeds the tvLoad* views. Both buttons send the
 * same ID/RelationID pair to different presenter calls, show a toast and close the screen.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.ConfirmUpdateEntity;
import com.eldevan.tree.bean.SiteListBean;
import com.eldevan.tree.databinding.ActivityConfirmUpdateBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 确认修改
 */
public class ConfirmUpdateActivity extends BaseActivity<ActivityConfirmUpdateBinding, Object> {

    /**
     * Set only in onSuccess for tag 730 and read only by setUi, so it is non-null whenever setUi
     * runs.
     */
    private ConfirmUpdateEntity mConfirmUpdateEntity;
    /**
     * Source of the ID and RelationID sent with every request on this screen.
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
        // The "bean" extra must be present; a missing extra leaves bean null and the getID call
        // below throws.
        bean = (SiteListBean.DataBeanX.DataBean) getIntent().getSerializableExtra("bean");

        Map<String, Object> map = new HashMap();
        map.put("Id", bean.getID());
        map.put("RelationID", bean.getRelationID());
        // Listeners are attached before the detail request goes out, so the buttons are ready
        // whatever the response timing.
        initEvents();
        presenter.postSelectEditMember(map);

        // Comparing the string form works for a numeric or text event type, e.g. 0 gives "0" and
        // shows the buttons, 1 gives "1" and hides them.
        if ("0".equals(String.valueOf(bean.getEventType()))) {
            mBinding.llBtn.setVisibility(View.VISIBLE);
        } else {
            mBinding.llBtn.setVisibility(View.GONE);
        }
    }

    private void initEvents() {
        mBinding.tvQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Approve: the toast and finish run right after the request is handed to the
                // presenter, not after its result.
                Map<String, Object> map = new HashMap();
                map.put("Id", bean.getID());
                map.put("RelationID", bean.getRelationID());
                presenter.postTrueEditMember(map);
                ToastUtils.toast(getString(R.string.str_zxcg));
                finish();
            }
        });

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap();
                map.put("Id", bean.getID());
                map.put("RelationID", bean.getRelationID());
                // Reject mirrors approve but calls postFalseEditMember.
                presenter.postFalseEditMember(map);
                ToastUtils.toast(getString(R.string.str_zxcg));
                finish();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_confirm_update;
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            // Only tag 730 is cast to ConfirmUpdateEntity and rendered; any other tag falls
            // through to default and changes nothing.
            case 730:
                mConfirmUpdateEntity = (ConfirmUpdateEntity) baseBean;
                setUi();
                break;
            default:
                break;
        }
    }

    private void setUi() {
        // Elements 0 and 1 are both indexed below, so any list that is not exactly two entries
        // long leaves the views untouched.
        if (mConfirmUpdateEntity.getData().size() != 2) {
            return;
        }
        //姓名
        mBinding.tvName.setText(mConfirmUpdateEntity.getData().get(0).getName());
        //性别
        mBinding.tvSex.setText("1".equals(mConfirmUpdateEntity.getData().get(0).getSex()) ? "男" : "女");

        /*******************身份证号******************/
        mBinding.tvLoadSfz.setText(mConfirmUpdateEntity.getData().get(1).getIdCard());
        mBinding.tvNewSfz.setText(mConfirmUpdateEntity.getData().get(0).getIdCard());

        /*******************民族******************/
        mBinding.tvLoadMz.setText(mConfirmUpdateEntity.getData().get(1).getNation());
        mBinding.tvNewMz.setText(mConfirmUpdateEntity.getData().get(0).getNation());

        /*******************籍贯******************/
        mBinding.tvLoadCity.setText(mConfirmUpdateEntity.getData().get(1).getHomeAddress());
        mBinding.tvNewCity.setText(mConfirmUpdateEntity.getData().get(0).getHomeAddress());

        /*******************婚姻状况******************/
        String isMarried = mConfirmUpdateEntity.getData().get(0).getIsMarried();
        // Marriage status is read from element 0 only: "0" maps to str_unmarried, "1" to
        // str_married, and any other value, null included, to str_lihun.
        String marriageText;
        if ("0".equals(isMarried)) {
            marriageText = getString(R.string.str_unmarried);
        } else if ("1".equals(isMarried)) {
            marriageText = getString(R.string.str_married);
        } else {
            marriageText = getString(R.string.str_lihun);
        }
        mBinding.tvHyzk.setText(marriageText);

        /*******************出生日期******************/
        mBinding.tvCsrq.setText(mConfirmUpdateEntity.getData().get(0).getBirth());

        // A null or empty image name shows the default drawable; otherwise the address is getUrl
        // plus "/" plus the image name, e.g. base "u" and image "p.png" give "u/p.png".
        if (TextUtils.isEmpty(mConfirmUpdateEntity.getData().get(1).getImage())) {
            mBinding.ivLoadAvatar.setImageResource(R.drawable.ic_default_data);
        } else {
            GlideUtils.rectangleRoundImage(this, mConfirmUpdateEntity.getData().get(1).getUrl() + "/" +
                    mConfirmUpdateEntity.getData().get(1).getImage(), mBinding.ivLoadAvatar);
        }
        // Same rule as above, applied to element 0 for the tvNew avatar.
        if (TextUtils.isEmpty(mConfirmUpdateEntity.getData().get(0).getImage())) {
            mBinding.ivNewAvatar.setImageResource(R.drawable.ic_default_data);
        } else {
            GlideUtils.rectangleRoundImage(this, mConfirmUpdateEntity.getData().get(0).getUrl() + "/" +
                    mConfirmUpdateEntity.getData().get(0).getImage(), mBinding.ivNewAvatar);
        }
    }
}
