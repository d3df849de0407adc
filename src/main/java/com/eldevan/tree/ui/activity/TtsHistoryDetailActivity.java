/*
 * Shows one history item: it reads "id" and "time" from the Intent, asks the presenter for details
 * by ID, and on reply tag 727 fills the title bar, title, time, content and top image from the
 * first element of the returned data.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.TtsHistoryDetailBean;
import com.eldevan.tree.databinding.ActivityTtshistoryDetailBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.syroza.publiclibrary.utils.file.GlideUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 历史详情
 */
public class TtsHistoryDetailActivity extends ABaseActivity<ActivityTtshistoryDetailBinding, Object> {
    private String id = "";
    private String time = "";

    @Override
    public void initTitleBar() {
        super.initTitleBar();
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // When the extra is absent this is null, and the request map then carries a null ID.
        id = getIntent().getStringExtra("id");
        // The time comes from the caller, not the server reply, and is shown as given.
        time = getIntent().getStringExtra("time");
        Map<String, Object> map = new HashMap<>();
        map.put("ID", id);
        presenter.postHistoricalDetails(map);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_ttshistory_detail;
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 727:
                TtsHistoryDetailBean bean = (TtsHistoryDetailBean) baseBean;
                // An empty data list leaves every view unchanged.
                if (bean.getData().size() > 0) {
                    TtsHistoryDetailBean.TtsHistoryDetail ttsHistoryDetail = bean.getData().get(0);
                    setTitle(ttsHistoryDetail.getTitle());
                    mBinding.tvHistoryTitle.setText(ttsHistoryDetail.getTitle());
                    mBinding.tvHistoryTime.setText(time);
                    mBinding.tvHistoryContent.setText(ttsHistoryDetail.getContent());
                    // A null or empty picture URL shows the default drawable instead of loading an
                    // image.
                    if (!TextUtils.isEmpty(ttsHistoryDetail.getPicUrl())) {
                        GlideUtils.loadImage(this, ttsHistoryDetail.getPicUrl(), mBinding.ivHistoryTop);
                    }else {
                        mBinding.ivHistoryTop.setImageResource(R.drawable.ic_default_data);
                    }
                }
                break;
        }
    }
}
