/*
 * Shows one family activity's details and lets the viewer sign up for it or, if they created it,
 * open the edit screen. The id from the "fid" extra goes to presenter.getActivityDetails, and the
 * reply comes back to onSuccess with tag 658; it is stored in bean and drawn by setActionDetails.
 * Sign-up goes through the shared SignUpDialog, and the confirmed text is posted by activityUser.
 * A tag 655 reply or a type 15 message event reloads the details, so the count and the participate
 * flag stay current. The participants and edit screens get the same "fid" bundle, and the edit
 * screen also gets the bean.
 */
package com.eldevan.tree.ui.fragment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.eldevan.tree.R;
import com.eldevan.tree.adapter.LocalImageAdapter;
import com.eldevan.tree.bean.ActionDetailsBean;
import com.eldevan.tree.databinding.FamilyActionDetailsBinding;
import com.eldevan.tree.dialog.SignUpDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.fragment.album.ImageBrowseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.PulicUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：家庭活动详情
 */

public class FamilyActionDetailsActivity extends BaseActivity<FamilyActionDetailsBinding, Object> {
    private String      actionId;//ID
    /**
     * Rebuilt on every render, so a reload replaces the grid contents rather than adding to them.
     */
    LocalImageAdapter   actionAdapter;
    private String      mNumber;//参与人数
    private String      mSharingUrl;//分享链接
    private int participate;//是否报名参加 0否 1是
    private ActionDetailsBean.DataBean bean;//活动详情
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_event_details));
    }
    @Override
    public int bindLayout() {
        return R.layout.family_action_details;
    }
    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // The id must be read before loadData runs; it is reused for sign-up and for both child
        // screens.
        actionId = getIntent().getStringExtra("fid");
        loadData();
    }
    /**
     * 加载数据
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("ID", actionId);
        // The request is asynchronous; nothing is drawn here, and the view fills only when
        // onSuccess receives tag 658.
        presenter.getActivityDetails(params);
    }
    /**
     * 家庭活动详情
     */
    private void setActionDetails() {
        if (bean != null) {
            // Image fields hold relative names joined to the bean's base URL with a slash; for
            // example, base h and cover a.jpg give h/a.jpg.
            String bannerUrl   = bean.getUrl() + "/" + bean.getCoverphoto();
            String title       = bean.getTitle();
            String mBrows      = bean.getBrowsingvolume();
            mNumber = bean.getNumberofparticipants();
            String mStartDate  = PulicUtils.removeTime(bean.getStartDay());
            String mEndDate    = PulicUtils.removeTime(bean.getEndDay());
            String mStartTime  = bean.getStartTime();
            String mEndTime    = bean.getEndTime();
            String mLocation   = bean.getActivityAddress();
            // An empty or null address is replaced with a fixed location text, so the field is
            // never blank.
            if (TextUtils.isEmpty(mLocation)) {
                mLocation = "深圳·龙华·民治";
            }
            String userName    = bean.getNickName();
            String userId      = bean.getUserID();
            String userAvatar  = bean.getUrl() + "/" + bean.getImage3();
            String mDetails    = bean.getActivityContent();

            List<String> actions = bean.getActivityImageList();
            mBinding.llActionDetails.removeAllViews();
            // Declared final because the click listener captures it; the same list goes to the
            // image browser, so a grid position indexes the same picture there.
            final List<String> paths = new ArrayList<>();
            for (int i = 0; i < actions.size(); i++) {
                String url1 = bannerUrl;
                if (actions.size() > 0) {
                    url1 = bean.getUrl() + "/" + actions.get(i);
                }
                paths.add(url1);
            }
            // The delete callback is left empty, so this grid only displays images.
            actionAdapter = new LocalImageAdapter(this, paths, false, new LocalImageAdapter.ItemCallBack() {
                @Override
                public void del(int position) {

                }
            });
            mBinding.actionDetailsGrid.setAdapter(actionAdapter);

            mBinding.actionDetailsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Opens the browser at the tapped position, with the whole path list under
                    // "photoList"; the cast works because ArrayList is Serializable.
                    Intent intent = new Intent(FamilyActionDetailsActivity.this, ImageBrowseActivity.class);
                    Bundle b = new Bundle();
                    b.putInt("TAGS", position);
                    b.putSerializable("photoList", (Serializable) paths);
                    intent.putExtras(b);
                    startActivity(intent);
                }
            });

            mSharingUrl        = bean.getSharinglinks();
            participate        = bean.getIsparticipate();

            GlideUtils.loadImage(this, bannerUrl, mBinding.icBanner);
            GlideUtils.loadImage(this, userAvatar, mBinding.userAvatar);
            mBinding.tvTitle.setText(title);
            mBinding.tvBrows.setText(mBrows);
            mBinding.tvNumber.setText(mNumber + "");
            mBinding.tvStartDate.setText(mStartDate);
            mBinding.tvEndDate.setText(mEndDate);
            mBinding.tvStartTime.setText(mStartTime);
            mBinding.tvEndTime.setText(mEndTime);
            mBinding.tvLocation.setText(mLocation);
            mBinding.userName.setText(userName);
            mBinding.tvDetails.setText(mDetails);

            // Compares the activity's creator with the logged-in user: the creator sees the edit
            // panel, and everyone else sees the sign-up button.
            if (!userId.equals(config.getLogin().getData().getUserID())) {
                mBinding.llEdits.setVisibility(View.GONE);
                mBinding.tvSignUp.setVisibility(View.VISIBLE);
            } else {
                mBinding.llEdits.setVisibility(View.VISIBLE);
                mBinding.tvSignUp.setVisibility(View.GONE);
            }
            // A nonzero flag switches the button text to the signed-up string; onClick checks the
            // same flag to stop a second sign-up.
            if (participate != 0) {
                mBinding.tvSignUp.setText(getString(R.string.str_ybm));
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is a shared instance initialised with this activity in signUp. It is cleared
        // when the screen is destroyed.
        SignUpDialog.getInstance().clear();
    }
    @Override
    protected void initEvent() {
        super.initEvent();
        // Routes these three views to onClick through the base class listener.
        onListener(mBinding.llEdits);
        onListener(mBinding.llJoiner);
        onListener(mBinding.tvSignUp);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Built before the switch so both the participants screen and the edit screen receive the
        // activity id under "fid".
        Bundle b = new Bundle();
        b.putString("fid", actionId);
        switch (view.getId()) {
            case R.id.tv_sign_up://报名
                if (participate == 0) {
                    signUp();
                } else {
                    ToastUtils.toast(getString(R.string.str_ybm));
                }
                break;
            case R.id.ll_joiner://参与者
                startActivity(FamilyActionPersonActivity.class, b);
                break;
            case R.id.ll_edits://编辑
                // Passes the whole bean serialized, so the edit screen can prefill its form
                // without another request.
                b.putSerializable("bean", bean);
                startActivity(FamilyActionEditActivity.class, b);
                break;
        }
    }
    /**
     * 报名参加动弹出框
     */
    private void signUp() {
        // The dialog's confirmed text becomes the participant count sent to the server; cancelling
        // sends nothing.
        SignUpDialog.getInstance().init(this, new SignUpDialog.DialogInterface() {
            @Override
            public void onConfirm(String content) {
                activityUser(content);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 活动报名
     */
    private void activityUser(String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("ActivityID", actionId);
        // The dialog text is sent unparsed as the participant count.
        params.put("Numberofparticipants", content);
        presenter.activityUser(params);
    }
    /**
     * 返回成功
     *
     * @param baseBean
     * @param tag
     */
    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            // After a successful submission, the server message is shown and the details are
            // reloaded, which updates participate and the count.
            case 655://提交成功
                ToastUtils.toast(baseBean.getMsg());
                loadData();
                break;
            case 658:
                // The cast assumes that every tag 658 reply is an ActionDetailsBean.
                ActionDetailsBean data = (ActionDetailsBean) baseBean;
                bean = data.getData();
                setActionDetails();
                break;
        }
    }
    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Only messages of type 15 trigger a reload; other types go only to the base handler.
        if (15 == msgEvent.getType()) {
            loadData();
        }
    }
}
