/*
 * Lets a user complete a family-member profile and submit it to the server. Avatar, sex, marital
 * status and ID-card fields come from click handlers, photo-upload callbacks and a
 * card-recognition event, and all land in the activity's fields and views. The submit click reads
 * that state back, runs checkOne, and calls presenter.updateFamilyMember. A success callback with
 * tag 700 marks the card flag on MyApp and closes the screen. Submitting without a member id
 * instead sends the user to AddOwnActivity.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.CardIdentificationBean;
import com.eldevan.tree.databinding.ActivityPerfectInfoBinding;
import com.eldevan.tree.dialog.SexDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class PerfectInfoActivity extends ThreadActivity<ActivityPerfectInfoBinding, Object> {
    /**
     * Stays empty until uploadPhotoSuccess reports the uploaded image path. checkOne refuses to
     * submit while it is empty, so a local preview alone is not enough.
     */
    private String avatar_url = "";
    /**
     * 1 for the nan button and 2 for the nv button. It defaults to 1, matching the nan button
     * being chosen before any click.
     */
    private int mSex = 1;
    /**
     * "" means no choice yet, which checkOne rejects. The dialog sets it to "0" or "1".
     */
    private String mMarriageStatus = "";
    /**
     * These three are filled only by setSfzUI and are sent as they are, unchecked, so they go out
     * as "" if no card was recognized.
     */
    private String mBirthday = "";
    private String mEthnic = "";
    private String mAddress = "";
    private String mIdNumber = "";

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // Hides the shared title row. The layout's own ivFinish button takes over the back action.
        titleBinding.rl.setVisibility(View.GONE);
    }

    /**
     * Routes every tappable control on the form to onClick below.
     */
    private void initevent() {
        mBinding.tvPerfectInfo.setOnClickListener(this);
        mBinding.rlSmrz.setOnClickListener(this);
        mBinding.rlMarriageStatus.setOnClickListener(this);
        mBinding.rlUserAvatar.setOnClickListener(this);
        mBinding.ivFinish.setOnClickListener(this);
        mBinding.tvPerfectNan.setOnClickListener(this);
        mBinding.tvPerfectNv.setOnClickListener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initevent();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_perfect_info;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_finish://左边标题
                finish();
                break;
            case R.id.rl_user_avatar://用户头像
                // Starts picking a photo for upload. The result returns through
                // uploadPhotoOriginalPath for the preview and uploadPhotoSuccess for the server
                // path.
                selectorPermission(HttpBuilder.FAMILY_URL);
                break;
            case R.id.tv_perfect_nan://选择性别为男
                // Swaps the two backgrounds so only the chosen button looks selected, and keeps
                // mSex in step. setSfzUI repeats this same pairing.
                mBinding.tvPerfectNan.setBackgroundResource(R.drawable.selector_app_btn_5dp);
                mBinding.tvPerfectNv.setBackgroundResource(R.drawable.shape_ccc_5dp);
                mSex = 1;
                break;
            case R.id.tv_perfect_nv://选择性别为女
                mBinding.tvPerfectNan.setBackgroundResource(R.drawable.shape_ccc_5dp);
                mBinding.tvPerfectNv.setBackgroundResource(R.drawable.selector_app_btn_5dp);
                mSex = 2;
                break;
            case R.id.rl_smrz://实名认证
                super.startActivity(CardDistinguishActivity.class, null);
                break;
            case R.id.rl_marriage_status://婚姻状态
                // The confirm callback maps to the first label (unmarried, "0") and the cancel
                // callback to the second (married, "1"). Cancel here therefore records a choice
                // rather than dismissing it.
                SexDialog.getInstance().init(this, getString(R.string.str_unmarried), getString(R.string.str_married), new SexDialog.DialogInterface() {
                    @Override
                    public void onConfirm() {
                        mMarriageStatus = "0";
                        mBinding.tvMarriageStatus.setText(getString(R.string.str_unmarried));
                    }

                    @Override
                    public void onCancel() {
                        mMarriageStatus = "1";
                        mBinding.tvMarriageStatus.setText(getString(R.string.str_married));
                    }
                });
                break;
            case R.id.tv_perfect_info://完善信息
                // A null or empty member id means there is no member to update. The toast is shown
                // and, after 800 ms, this screen closes and AddOwnActivity opens.
                if (MyApp.getInstance().getMemberId() == null || "".equals(MyApp.getInstance().getMemberId())) {
                    ToastUtils.toast(getString(R.string.str_cjjz));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                            startActivity(AddOwnActivity.class, null);
                        }
                    }, 800);
                } else {
                    // Nothing is sent unless every required field passes. Card is read from the
                    // tvSmrz text, which setSfzUI fills with the recognized ID number.
                    if (checkOne()){
                        Map<String,Object> map = new HashMap<>();
                        map.put("Id", MyApp.getInstance().getMemberId());
                        map.put("Image", avatar_url);
                        map.put("Name", mBinding.edName.getText().toString());
                        map.put("Card", mBinding.tvSmrz.getText().toString());
                        map.put("Sex", mSex);
                        map.put("IsMarried", mMarriageStatus);
                        map.put("Nation", mEthnic);
                        map.put("Birth", mBirthday);
                        map.put("Address", mAddress);
                        map.put("IsPass", 0);
                        presenter.updateFamilyMember(map);
                    }

                }
                break;
        }
    }

    @Override
    public void uploadPhotoSuccess(String photoImg) {
        super.uploadPhotoSuccess(photoImg);
        avatar_url = photoImg;
    }

    @Override
    public void uploadPhotoOriginalPath(String originalPath) {
        super.uploadPhotoOriginalPath(originalPath);
        // Shows the local file as a circular preview straight away, before or without the upload
        // finishing.
        GlideUtils.loadCircleImgLocal(this, originalPath, mBinding.ivPerfectAvatar);
    }

    /**
     * Checks avatar, name, ID number and marital status in that order. It stops at the first
     * missing one, so only one toast appears per tap.
     */
    private boolean checkOne() {
        boolean isOk = true;
        if ("".equals(avatar_url)) {
            isOk = false;
            ToastUtils.toast(getString(R.string.str_sctx));
        } else if ("".equals(mBinding.edName.getText().toString())) {
            isOk = false;
            ToastUtils.toast(getString(R.string.str_qtxzsxm));
        } else if ("".equals(mBinding.tvSmrz.getText().toString())) {
            isOk = false;
            ToastUtils.toast(getString(R.string.str_sr_sfzhm));
        } else if ("".equals(mMarriageStatus)) {
            isOk = false;
            ToastUtils.toast(getString(R.string.str_xzhyqk));
        }
        return isOk;
    }

    @Override
    public void onMsgEvent(MessageEvent event) {
        super.onMsgEvent(event);
        // 17: identity card recognition result
        if(event.getType() == 17){
            // Casts without checking, so any other bean type sent with type 17 would throw
            // ClassCastException.
            CardIdentificationBean data = (CardIdentificationBean) event.getBean();
            if (data != null) setSfzUI(data);
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        // Only tag 700 is handled here. Any other result gets only the superclass handling.
        switch (tag){
            case 700:
                // Records that the card is now set on the app-wide state before leaving the
                // screen.
                MyApp.getInstance().setIsCard(1);
                finish();
                break;
        }
    }

    /**
     * Copies the recognized card into the form. Any gender other than exactly "男" selects mSex 2.
     */
    private void setSfzUI(CardIdentificationBean cardBean) {
        mBinding.edName.setText(cardBean.getName());
        if ("男".equals(cardBean.getGender())) {
            mSex = 1;
            mBinding.tvPerfectNan.setBackgroundResource(R.drawable.selector_app_btn_5dp);
            mBinding.tvPerfectNv.setBackgroundResource(R.drawable.shape_ccc_5dp);
        } else {
            mSex = 2;
            mBinding.tvPerfectNan.setBackgroundResource(R.drawable.shape_ccc_5dp);
            mBinding.tvPerfectNv.setBackgroundResource(R.drawable.selector_app_btn_5dp);
        }
        if (!TextUtils.isEmpty(cardBean.getBirthday())) {
            StringBuffer str = new StringBuffer(cardBean.getBirthday());
            // Turns an 8-digit date into dashed form. For example, "19900101" becomes "1990-0101"
            // after the first insert and "1990-01-01" after the second. Shorter input makes insert
            // throw StringIndexOutOfBoundsException.
            str.insert(4, "-").insert(7, "-");
            mBirthday = str.toString();
        }
        mEthnic = cardBean.getEthnic();
        mAddress = cardBean.getAddress();
        mIdNumber = cardBean.getIdNumber();
        mBinding.tvSmrz.setText(mIdNumber);
    }
}
