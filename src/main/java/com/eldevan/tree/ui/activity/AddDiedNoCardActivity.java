/*
 * Builds a form for adding a deceased member: name, a sex toggle, birth and death dates, and an
 * optional avatar. AddNewMemberActivity opens it with the "sex", "id" and "AddType" extras. The
 * finish view runs checkData and then sends the fields to the presenter's addFamilyMemberPass with
 * IsPass "1". On tag 652 it shows the message, posts MessageEvent 19 and closes the screen.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ActivityAddDiedNoCardBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.utils.AppTime;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//添加无卡逝世成员
public class AddDiedNoCardActivity extends ThreadActivity<ActivityAddDiedNoCardBinding,Object> implements View.OnClickListener {

    private String avatarUrl = "";//头像
    /**
     * The "1" default is replaced in initOnCreate by the intent's "sex" extra, which may be null.
     */
    private String mSex    = "1";  //性别
    private String id = "";//成员Id
    /**
     * Passed through unchanged from the launching screen into the request's AddType field.
     */
    private String AddType = "";
    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        mSex = getIntent().getStringExtra("sex");
        id  = getIntent().getStringExtra("id");
        AddType = getIntent().getStringExtra("AddType");
        titleBinding.tvTitle.setText(getString(R.string.str_add_member));
        initEvents();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_died_no_card;
    }

    private void initEvents() {
        mBinding.tvCsTime.setOnClickListener(this);
        mBinding.tvLsTime.setOnClickListener(this);
        mBinding.tvAddDiedNoCardCom.setOnClickListener(this);
        mBinding.llSex.setOnClickListener(this);
        mBinding.llAddDiedNocardAvatar.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_add_died_nocard_avatar://头像
                String uploadUrl = HttpBuilder.getBaseUrl() + "api/UserInfo/UploadImgage";
                selectorPermission(uploadUrl);
                break;
            case R.id.ll_sex://性别
                // Flips between "1" and "2" and swaps the icon. Any value other than "1",
                // including a null from the intent, lands in the else branch and becomes "1", so a
                // null sex turns into "1" on the first tap.
                if ("1".equals(mSex)) {
                    mSex = "2";
                    mBinding.ivSex.setImageResource(R.drawable.iv_sex_v);
                } else {
                    mBinding.ivSex.setImageResource(R.drawable.iv_sex_n);
                    mSex = "1";
                }
                break;
            case R.id.tv_cs_time://出生时间
                // Both date views are filled by AppTime. checkData and the request read only their
                // displayed text.
                AppTime time = new AppTime(this, mBinding.tvCsTime);
                time.getYear(mBinding.tvLsTime, view.getId(), false);
                break;
            case R.id.tv_ls_time://逝世
                AppTime time1 = new AppTime(this, mBinding.tvCsTime);
                time1.getYear(mBinding.tvLsTime, view.getId(), false);
                break;
            case R.id.tv_add_died_no_card_com://完成
                if (checkData()){
                    // Id is the member id received from the previous screen. Birth and PassDate
                    // are the raw texts of the two date views.
                    Map<String, Object> params = new HashMap<>();
                    params.put("Id",id);
                    params.put("Image",avatarUrl);
                    params.put("Name",mBinding.edName.getText().toString());
                    params.put("Sex",mSex);
                    params.put("Birth",mBinding.tvCsTime.getText().toString());
                    params.put("PassDate",mBinding.tvLsTime.getText().toString());
                    // Always "1" here, because this screen only records members marked as passed
                    // away.
                    params.put("IsPass","1");
                    params.put("AddType",AddType);
                    presenter.addFamilyMemberPass(params);
                }
                break;
        }
    }

    //校验
    private boolean checkData() {
        // Checks run in order name, birth, death, and each failure shows its own message and stops
        // at the first empty field.
        if ("".equals(mBinding.edName.getText().toString())){
            ToastUtils.toast(getString(R.string.str_qtxzsxm));
            return false;
        }
        if ("".equals(mBinding.tvCsTime.getText().toString())){
            ToastUtils.toast(getString(R.string.str_xz_cs_time));
            return false;
        }
        if ("".equals(mBinding.tvLsTime.getText().toString())){
            ToastUtils.toast(getString(R.string.str_xz_ls_time));
            return false;
        }
        return true;
    }

    @Override
    public void uploadPhotoSuccess(String photoImg) {
        super.uploadPhotoSuccess(photoImg);
        // Here the returned URL is both stored for the request and used to load the preview.
        avatarUrl = photoImg;
        GlideUtils.rectangleRoundImageLocal(this, avatarUrl,mBinding.ivAddDiedNocardAvatar);
    }

    @Override
    public void onSuccess(BaseBean entity, int tag) {
        super.onSuccess(entity, tag);
        switch (tag){
            case 652:
                ToastUtils.toast(entity.getMsg());
                // This is the same event 19 that AddNewMemberActivity posts, so subscribers react
                // the same way whichever screen added the member.
                EventBus.getDefault().post(new MessageEvent(19));
                finish();
                break;
        }
    }
}
