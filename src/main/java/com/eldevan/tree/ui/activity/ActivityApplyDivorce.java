/*
 * Collects a divorce application for one family member, whose id comes from the launching intent's
 * "id" extra. The date is picked through AppTime, the reason is chosen in a two-choice dialog, and
 * a proof image is uploaded through the base class's picker. Pressing the finish view checks the
 * date and the reason, then hands all fields to the presenter as event type "3". A success
 * callback with tag 709 or 650 shows the server message and closes the screen.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ActivityApplyDivorceBinding;
import com.eldevan.tree.dialog.SexDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.utils.AppTime;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

//离婚申请
public class ActivityApplyDivorce extends ThreadActivity<ActivityApplyDivorceBinding,Object> implements View.OnClickListener {
    /**
     * Set by uploadPhotoSuccess from the upload result; it stays empty and is still sent as
     * ProveImage when no proof was uploaded.
     */
    private String proveImageUrl = "";
    private String avatarUrl     = "";
    private String memberId      = "";
    /**
     * Empty until the reason dialog is answered, and checkOne refuses to submit while it is empty.
     */
    private String divorceReason = "";
    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        titleBinding.tvTitle.setText(getString(R.string.str_sq_ly));
        // A missing extra leaves this null, and the null goes into the request map unchanged.
        memberId = getIntent().getStringExtra("id");
        initEvents();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_apply_divorce;
    }

    private void initEvents() {
        mBinding.tvLyTime.setOnClickListener(this);
        mBinding.tvLyYy.setOnClickListener(this);
        mBinding.tvAddSpouseCom.setOnClickListener(this);
        mBinding.rlSfz.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_ly_time://离异时间
                AppTime time = new AppTime(this, mBinding.tvLyTime);
                time.getYear(mBinding.tvLyTime,view.getId(),true);
                break;
            case R.id.tv_ly_yy://离异原因
                // The dialog is used as a generic two-button chooser: confirm picks the first
                // label and cancel picks the second. The chosen label text itself is stored and
                // later sent as ApplyReason.
                SexDialog.getInstance().init(this, getString(R.string.str_nbyy), getString(R.string.str_wbyy), new SexDialog.DialogInterface() {
                    @Override
                    public void onConfirm() {
                        divorceReason = getString(R.string.str_nbyy);
                        mBinding.tvLyYy.setText(divorceReason);
                    }

                    @Override
                    public void onCancel() {
                        divorceReason = getString(R.string.str_wbyy);
                        mBinding.tvLyYy.setText(divorceReason);
                    }
                });
                break;
            case R.id.tv_add_spouse_com://完成
                if (checkOne()){
                    sendRequest();
                }
                break;
            case R.id.rl_sfz://证儿上传
                // The upload endpoint is built from the base URL. A successful upload comes back
                // through uploadPhotoSuccess below.
                String uploadUrl  = HttpBuilder.getBaseUrl() + "api/UserInfo/UploadImgage";
                selectorPermission(uploadUrl);
                break;
        }
    }

    private void sendRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("EventType","3");
        params.put("MemberId",memberId);
        params.put("EventCreate",mBinding.tvLyTime.getText().toString());
        params.put("ProveImage",proveImageUrl);
        params.put("ApplyReason",divorceReason);
        params.put("Image",avatarUrl);
        presenter.addFamilyEvent(params);
    }

    private boolean checkOne() {
        // The date lives only in the view's text, which AppTime fills in, so validation reads it
        // from the view.
        if ("".equals(mBinding.tvLyTime.getText().toString())){
            ToastUtils.toast(getString(R.string.str_xz_ly_time));
            return false;
        }
        if ("".equals(divorceReason)){
            ToastUtils.toast(getString(R.string.str_xz_ly_yy));
            return false;
        }
        return true;
    }

    @Override
    public void uploadPhotoSuccess(String photoImg) {
        super.uploadPhotoSuccess(photoImg);
        // The server URL is kept for the request. The preview below loads from imagePath, the base
        // class's local path, not from this URL.
        proveImageUrl = photoImg;
        mBinding.ivAddMemberImg.setVisibility(View.VISIBLE);
        GlideUtils.rectangleRoundImageLocal(this, imagePath,mBinding.ivAddMemberImg);
    }

    @Override
    public void onSuccess(BaseBean entity, int tag) {
        super.onSuccess(entity, tag);
        // Only tags 709 and 650 get a toast and close the screen. Any other tag is left to the
        // base class.
        switch (tag){
            case 709:
                Toast.makeText(this, entity.getMsg(), Toast.LENGTH_SHORT).show();
                finish();
                break;
            case 650:
                ToastUtils.toast(entity.getMsg());
                finish();
                break;
        }
    }
}
