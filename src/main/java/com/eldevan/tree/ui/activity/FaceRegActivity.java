package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ActivityFaceRegBinding;
import com.eldevan.tree.ui.base.ABaseActivity;

/**
 * 人脸录入（type "0"，登录方式设置）与刷脸登录（type "1"）。
 * No face recognition service can be had on this build, so the screen only says so and offers
 * the way back to the screen that opened it; nothing is stored and nobody is logged in.
 */
public class FaceRegActivity extends ABaseActivity<ActivityFaceRegBinding, Object> {

    private String type = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_face_reg;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = "";
        }
        TextView tips = mBinding.getRoot().findViewById(R.id.tv_face_tips);
        tips.setText(getString(R.string.str_face_unavailable));
        mBinding.getRoot().findViewById(R.id.btn_face_back).setOnClickListener(this);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // "1" comes from the login screens, "0" from the login-method settings.
        setTitle(getString("1".equals(type) ? R.string.str_face_login : R.string.str_face_reg));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_face_back) {
            finish();
        }
    }
}
