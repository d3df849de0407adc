/*
 * Shows a chooser with three entries, and each one opens a different editor for a new training
 * item: text, recorder or map. The screen closes itself when message event 43 arrives.
 * TrainingMapActivity posts that event after a successful save, so finishing the editor returns
 * straight to the list instead of back to this chooser.
 */
package com.eldevan.tree.ui.activity;

import android.media.MediaRecorder;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ActivityTrainingCreateTypeBinding;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.ui.fragment.assistant.TrainingRecorderActivity;
import com.syroza.publiclibrary.bean.MessageEvent;

/**
 * 创建技能类型
 */
public class TrainingCreateTypeActivity extends ABaseActivity<ActivityTrainingCreateTypeBinding, Object> {

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_create_training));
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Click handlers are attached only after the base setup has run, because they rely on
        // mBinding already holding the inflated views.
        initEvents();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_training_create_type;
    }

    private void initEvents() {
        mBinding.tvTrainingYjh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(TrainingTextActivity.class, null);
            }
        });

        mBinding.tvTrainingYdly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MediaRecorder().release();
                startActivity(TrainingRecorderActivity.class, null);
            }
        });

        mBinding.tvTrainingDw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(TrainingMapActivity.class, null);
            }
        });
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Only event type 43 is acted on here; every other type gets just the base handling from
        // the super call above.
        switch (msgEvent.getType()) {
            case 43:
                finish();
                break;
        }
    }

}
