/*
 * Shows one training item, passed in the "bean" extra, as a list through TrainingAdapter, and lets
 * the user open an editor for it. The update button reads the item back from the first adapter
 * entry's tag. It then picks the text, voice or map screen by the item's type and passes the item
 * on under the same "bean" key. The screen closes itself when a message event of type 43 arrives.
 */
package com.eldevan.tree.ui.fragment.assistant;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.adapter.TrainingAdapter;
import com.eldevan.tree.bean.TrainingListEntity;
import com.eldevan.tree.databinding.ActivityTrainingAssistanBinding;
import com.eldevan.tree.ui.activity.TrainingMapActivity;
import com.eldevan.tree.ui.activity.TrainingTextActivity;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;

import java.util.List;

public class TrainingHelperActivity extends BaseActivity<ActivityTrainingAssistanBinding, Object> {

    private TrainingAdapter adapter;
    private TrainingListEntity.TrainingListBean bean;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_traning_title));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_training_assistan;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // The item comes under the key "bean", and each editor opened below reads that same key.
        bean = (TrainingListEntity.TrainingListBean)
                getIntent().getSerializableExtra("bean");
        adapter = new TrainingAdapter(this);
        mBinding.lvTraining.setAdapter(adapter);
        adapter.addData(bean);

        mBinding.tvUpdateTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //更新bean   用第一条数据    获取bean
                List<TrainingAdapter.AdapterData> datas = adapter.getDatas();

                // With no entries there is nothing to edit, so the click does nothing. With
                // several entries, only the first one is used.
                if (datas != null && datas.size() != 0) {
                    TrainingAdapter.TrainingAdapterBean data = (TrainingAdapter.TrainingAdapterBean) datas.get(0).data;
                    // This local bean hides the field of the same name. It is the object stored as
                    // the first entry's tag, and it is checked for null before use.
                    TrainingListEntity.TrainingListBean bean = (TrainingListEntity.TrainingListBean) data.getTag();
                    if (bean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean);
                        // A type other than the three below leaves the screen as it is.
                        switch (bean.getType()) {
                            case "dialog":
                                startActivity(TrainingTextActivity.class, bundle);
                                break;
                            case "voice":
                                startActivity(TrainingRecorderActivity.class, bundle);
                                break;
                            case "location":
                                startActivity(TrainingMapActivity.class, bundle);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // TrainingRecorderActivity posts type 43 after a successful add or edit, so this list
        // closes along with it.
        if (msgEvent.getType() == 43) {
            finish();
        }
    }

}
