/*
 * Collects the fields of a family activity (cover, type, title, dates, times, frequency, address,
 * details and activity photos), checks that each is filled, and submits them through
 * presenter.familyActivity. Picking an image sets uploadTag first, so the later onPhotoResult
 * (local path for preview) and uploadPhotoSuccess (uploaded value) callbacks know whether it is
 * the cover (0) or an activity photo (1). Local paths in coversLocal and actionsLocal drive what
 * is shown, while covers and actions hold the values sent to the server. After a save the screen
 * closes and posts MessageEvent(15) so the activity list reloads.
 */
package com.eldevan.tree.ui.fragment.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.eldevan.tree.R;
import com.eldevan.tree.adapter.LocalImageAdapter;
import com.eldevan.tree.bean.DialogBean;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.databinding.FamilyActionEditBinding;
import com.eldevan.tree.dialog.SignUpDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.ui.activity.ThreadActivity;
import com.eldevan.tree.utils.AppTime;
import com.eldevan.tree.utils.DialogUtils;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FamilyActionCreateActivity extends ThreadActivity<FamilyActionEditBinding, Object> {

    /**
     * 0 means no type is chosen; it is set from the tag of the entry picked in the type dialog,
     * and mFrequency follows the same rule.
     */
    public int mActivityType = 0;
    /**
     * covers holds the uploaded cover value sent to the server, and coversLocal holds the local
     * path shown as preview. Only covers is checked before submit, so the cover upload must have
     * finished.
     */
    public String covers = "";
    public String coversLocal = "";
    public int mFrequency = 0;
    /**
     * No shown code changes these private coordinates, so each request sends these defaults.
     */
    private String mLongitude = "114.07";
    private String mLatitude = "22.62";
    /**
     * actions holds uploaded photo values; actionsLocal holds local paths for the grid plus an
     * empty placeholder at index 0, which is the add cell, so grid position p corresponds to
     * actions index p - 1, as del assumes.
     */
    public List<String> actions = new ArrayList<>();
    public List<String> actionsLocal = new ArrayList<>();
    private String mTitle;
    private String mStartDay;
    private String mEndDay;
    private String mStartTime;
    private String mEndTime;
    private String mContent;
    private String mAddress;
    /**
     * Says which image the next picker result is for: 0 for the cover, 1 for an activity photo; it
     * is set before each selectorPermission call.
     */
    private int uploadTag = 0;

    /**
     * Sent as Type; mId is sent as ID only when non-empty, so the default empty mId leaves ID out
     * of the request.
     */
    public int mType = 0;
    public String mId = "";

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_initiate_activities));
    }

    @Override
    public int bindLayout() {
        return R.layout.family_action_edit;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // clearAction seeds the placeholder and creates the grid adapter; clearCover resets the
        // cover view to the add-photo image and hides its delete button.
        clearAction();
        clearCover();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("Type", mType);
        if (!TextUtils.isEmpty(mId)) params.put("ID", mId);
        params.put("ActivityType", mActivityType);
        // A cover value containing http is cut to its last path segment, e.g. .../covers/a.jpg
        // becomes a.jpg, and the result is written back to covers.
        if (covers.contains("http")) {
            covers = covers.substring(covers.lastIndexOf("/") + 1);
        }
        params.put("Coverphoto", covers);
        params.put("Title", mTitle);
        params.put("StartDay", mStartDay);
        params.put("EndDay", mEndDay);
        params.put("StartTime", mStartTime);
        params.put("EndTime", mEndTime);
        params.put("Frequency", mFrequency);
        params.put("Longitude", mLongitude);
        params.put("Latitude", mLatitude);
        params.put("ActivityAddress", mAddress);
        params.put("ActivityContent", mContent);
        // removeAll drops every empty string from actions before the list is sent.
        List<String> list2 = new ArrayList<>();
        list2.add("");
        actions.removeAll(list2);
        params.put("ActivityImageList", actions);
        presenter.familyActivity(params);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            // Responses tagged 654 close this screen and post MessageEvent(15), which
            // FamilyActionActivity.onMsgEvent handles by refreshing its list; the server's message
            // is shown as a toast.
            case 654:
                ObjectBean bean = (ObjectBean) baseBean;
                finish();
                EventBus.getDefault().post(new MessageEvent(15));
                ToastUtils.toast(baseBean.getMsg());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The SignUpDialog singleton is cleared when this screen is destroyed.
        SignUpDialog.getInstance().clear();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.tvDateStart);
        onListener(mBinding.tvDateEnd);
        onListener(mBinding.tvTimeStart);
        onListener(mBinding.tvTimeEnd);
        onListener(mBinding.btnOk);
        onListener(mBinding.ivCovers);
        onListener(mBinding.ivDel);
        onListener(mBinding.selectorTypes);
        onListener(mBinding.selectFrequency);
        onListener(mBinding.ivFrequencyArrow);

        // Only the first grid cell, the placeholder, starts a pick; taps on photo cells do nothing
        // here.
        mBinding.actionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    uploadTag = 1;
                    selectorPermission(HttpBuilder.ACTION_URL);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_time_start:
                new AppTime(this, mBinding.tvTimeStart).getDateTime();
                break;
            case R.id.tv_time_end:
                new AppTime(this, mBinding.tvTimeEnd).getDateTime();
                break;
            case R.id.iv_del:
                clearCover();
                break;
            case R.id.btn_ok:
                // The request is sent only when every field passes initString.
                if (isCheckData()) loadData();
                break;
            case R.id.selector_types:
                selectorTypes();
                break;
            case R.id.iv_covers:
                uploadTag = 0;
                selectorPermission(HttpBuilder.ACTION_URL);
                break;
            case R.id.tv_date_start:
                // Both date cells build the same picker on the start view, passing the end view
                // and the clicked view's id.
                new AppTime(this, mBinding.tvDateStart).getYear(mBinding.tvDateEnd, view.getId(), true);
                break;
            case R.id.tv_date_end:
                new AppTime(this, mBinding.tvDateStart).getYear(mBinding.tvDateEnd, view.getId(), true);
                break;
            case R.id.select_frequency:
            // The frequency text and its arrow open the same dialog.
            case R.id.iv_frequency_arrow:
                selectorFrequency();
                break;
        }
    }

    private void selectorTypes() {
        // The picked entry's tag becomes mActivityType and its title is shown; since 0 means
        // unset, validation passes only once an entry with a non-zero tag is chosen.
        DialogUtils.intance().select(this, DialogUtils.getType(), new DialogUtils.OnItemClickListener() {

            @Override
            public void setOnItemClickListener(View v, DialogBean bean, int position) {
                mActivityType = bean.getTag();
                mBinding.selectorTypes.setText(bean.getTitle());
            }
        });
    }

    private void selectorFrequency() {
        DialogUtils.intance().select(this, DialogUtils.getFrequency(), new DialogUtils.OnItemClickListener() {

            @Override
            public void setOnItemClickListener(View v, DialogBean bean, int position) {
                mFrequency = bean.getTag();
                mBinding.selectFrequency.setText(bean.getTitle());
            }
        });
    }

    private boolean isCheckData() {
        return initString();
    }

    private boolean initString() {
        // Every field is read into the m* strings before checking, so loadData sends exactly what
        // was validated.
        mTitle = mBinding.etTitle.getText().toString();
        mStartDay = mBinding.tvDateStart.getText().toString();
        mEndDay = mBinding.tvDateEnd.getText().toString();
        mStartTime = mBinding.tvTimeStart.getText().toString();
        mEndTime = mBinding.tvTimeEnd.getText().toString();
        mContent = mBinding.etDetails.getText().toString();
        mAddress = mBinding.etAddress.getText().toString();

        // Checks run in form order and stop at the first failure, which shows one toast and
        // returns false; a missing cover is reported even when the title is also empty.
        // TextUtils.isEmpty is true only for null or zero length, so a field of spaces passes.
        boolean ok = false;
        if (TextUtils.isEmpty(covers)) {
            ToastUtils.toast(getString(R.string.str_upload_cover_img));
        } else if (mActivityType == 0) {
            ToastUtils.toast(getString(R.string.str_select_type));
        } else if (TextUtils.isEmpty(mTitle)) {
            ToastUtils.toast(getString(R.string.str_fill_title_event));
        } else if (TextUtils.isEmpty(mStartDay)) {
            ToastUtils.toast(getString(R.string.str_event_start_date_selector));
        } else if (TextUtils.isEmpty(mEndDay)) {
            ToastUtils.toast(getString(R.string.str_event_end_date_selector));
        } else if (mFrequency == 0) {
            ToastUtils.toast(getString(R.string.str_select_frequency));
        } else if (TextUtils.isEmpty(mStartTime)) {
            ToastUtils.toast(getString(R.string.str_activity_start_time_selector));
        } else if (TextUtils.isEmpty(mEndTime)) {
            ToastUtils.toast(getString(R.string.str_event_end_time_selector));
        } else if (TextUtils.isEmpty(mAddress)) {
            ToastUtils.toast(getString(R.string.str_input_addresss));
        } else if (TextUtils.isEmpty(mContent)) {
            ToastUtils.toast(getString(R.string.str_fill_details_event));
        } else if (actions.size() <= 0) {
            ToastUtils.toast(getString(R.string.str_upload_act_img));
        } else {
            ok = true;
        }
        return ok;
    }

    private void clearAction() {
        actions.clear();
        actionsLocal.clear();
        // The empty entry is the add cell at grid position 0.
        actionsLocal.add("");
        initActionImg();
    }

    private void clearCover() {
        covers = "";
        coversLocal = "";
        mBinding.ivCovers.setImageResource(R.drawable.add_photo);
        mBinding.ivDel.setVisibility(View.GONE);
    }

    LocalImageAdapter actionAdapter;

    public void initActionImg() {
        if (actionAdapter == null) {
            // The adapter is built once, and later calls refresh it with the same actionsLocal
            // list.
            actionAdapter = new LocalImageAdapter(this, actionsLocal, true, new LocalImageAdapter.ItemCallBack() {
                @Override
                public void del(int position) {
                    // Grid position p maps to actions index p - 1 because of the placeholder;
                    // deleting position 2 removes actions[1] and actionsLocal[2]. The size checks
                    // skip a removal when that index is not present.
                    if (actions.size() > position - 1)
                        actions.remove(position - 1);
                    if (actionsLocal.size() > position)
                        actionsLocal.remove(position);
                }
            });
            mBinding.actionGrid.setAdapter(actionAdapter);
        } else {
            actionAdapter.onRefresh(actionsLocal);
        }
    }

    @Override
    public void uploadPhotoSuccess(String photoImg) {
        super.uploadPhotoSuccess(photoImg);
        // For the cover, the uploaded value replaces covers and the delete button is shown.
        if (uploadTag == 0) {//封面
            covers = photoImg;
            mBinding.ivDel.setVisibility(View.VISIBLE);
        }
        // Activity photos are appended only when the upload returned a non-empty value.
        if (uploadTag == 1 && !TextUtils.isEmpty(photoImg)) {//活动图片
            actions.add(photoImg);
        }
    }

    @Override
    public void onPhotoResult(String path) {
        super.onPhotoResult(path);
        // The local path is shown at once: the cover view gets it through Glide, and an activity
        // photo is appended to actionsLocal before the grid is refreshed.
        if (uploadTag == 0) {
            coversLocal = path;
            mBinding.ivDel.setVisibility(View.VISIBLE);
            GlideUtils.localImage(this, coversLocal, mBinding.ivCovers);
        }
        if (uploadTag == 1) {
            actionsLocal.add(path);
            initActionImg();
        }
    }
}
