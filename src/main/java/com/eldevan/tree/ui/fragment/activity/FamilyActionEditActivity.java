/*
 * Edits an existing activity by reusing the create screen: the bean that the details screen passed
 * under "bean" fills the inherited fields and form views. mId, covers, mFrequency, mActivityType,
 * actions and actionsLocal belong to FamilyActionCreateActivity. initActionImg runs last, after
 * both image lists are filled. A null bean leaves the form as the base class set it up.
 */
package com.eldevan.tree.ui.fragment.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.ActionDetailsBean;
import com.eldevan.tree.databinding.FamilyActionEditBinding;
import com.eldevan.tree.utils.DialogUtils;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.PulicUtils;

/**
 * 功能：家庭活动编辑
 */

public class FamilyActionEditActivity extends FamilyActionCreateActivity {
    private  ActionDetailsBean.DataBean bean;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_edit_action));
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Set after super.initOnCreate, so the base setup runs first and later inherited logic
        // sees the value 1.
        mType = 1;
        bean = (ActionDetailsBean.DataBean) getIntent().getSerializableExtra("bean");
        setActionEdit();
    }

    private void setActionEdit() {
        if (bean != null) {
            mId = bean.getID();
            covers = bean.getCoverphoto();
            String title = bean.getTitle();
            String browsingvolume = bean.getBrowsingvolume();
            String numberofparticipants = bean.getNumberofparticipants();
            // Frequency and activity type arrive as strings and are parsed into the inherited int
            // fields; DialogUtils turns each back into the label shown in its selector.
            mFrequency = Integer.parseInt(bean.getFrequency());
            String selectFrequency = DialogUtils.getFrequency(mFrequency);
            String mStartDate = PulicUtils.removeT2(bean.getStartDay());
            String mEndDate = PulicUtils.removeT2(bean.getEndDay());
            String mStartTime = bean.getStartTime();
            String mEndTime = bean.getEndTime();
            String mLocation = bean.getActivityAddress();
            if (TextUtils.isEmpty(mLocation)) {
                mLocation = "深圳·龙华·民治";
            }
            String userName = bean.getNickName();
            String userAvatar = bean.getImage3();
            String mDetails = bean.getActivityContent();
            actions = bean.getActivityImageList();
            mActivityType = Integer.parseInt(bean.getActivityType());
            String selectorTypes = DialogUtils.getType(mActivityType);

            mBinding.selectorTypes.setText(selectorTypes);
            mBinding.selectFrequency.setText(selectFrequency);
            mBinding.etDetails.setText(mDetails);
            mBinding.etTitle.setText(title);
            mBinding.tvTimeStart.setText(mStartTime);
            mBinding.tvTimeEnd.setText(mEndTime);
            mBinding.tvDateStart.setText(mStartDate);
            mBinding.tvDateEnd.setText(mEndDate);
            mBinding.etAddress.setText(mLocation);
            // The delete icon and cover preview appear only when a cover name exists; covers keeps
            // the bare name, while the view loads the joined URL.
            if(!TextUtils.isEmpty(covers)) {
                mBinding.ivDel.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(this, bean.getUrl() + "/" + covers, mBinding.ivCovers);
            }

            // actions is the bean's own image list, so it must be copied into actionsLocal before
            // the clear below, or actionsLocal would receive nothing.
            actionsLocal.addAll(actions);
            for (int i = 1; i < actionsLocal.size(); i++) {
                actionsLocal.set(i, bean.getUrl() + "/" + actionsLocal.get(i));
            }
            actions.clear();
            // Rebuilds actions as bare file names from actionsLocal, skipping empty entries, so it
            // can be shorter than actionsLocal.
            for (int i = 0; i < actionsLocal.size(); i++) {
                String path = actionsLocal.get(i);
                if (!TextUtils.isEmpty(path)) {
                    actions.add(FileUtils.getFileName(path));
                }
            }
            initActionImg();
        }
    }
}
