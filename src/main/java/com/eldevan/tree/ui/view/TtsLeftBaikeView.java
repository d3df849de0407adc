/*
 * Shows an encyclopedia-style reply row: setData displays the bean's title and keeps the bean in a
 * field. When the detail link is shown, clicking it opens the first pubList entry in
 * H5WebViewActivity. Both the link's visibility and the click target depend on the first pubList
 * entry alone.
 */
package com.eldevan.tree.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.adapter.TtsAdapter;
import com.eldevan.tree.ui.activity.H5WebViewActivity;
import com.syroza.publiclibrary.pulllistview.ItemView;

/**
 * 百科
 */
public class TtsLeftBaikeView extends RelativeLayout implements ItemView {

    private Context mContext;
    private TextView tv_tts_left;
    private TextView tv_tts_left_detail;
    /**
     * Kept from the last setData call so the link's click listener reads the current row's data.
     */
    private TtsAdapter.TtsAdapterBean bean;

    public TtsLeftBaikeView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_tts_left_baike, this);
        tv_tts_left = (TextView) findViewById(R.id.tv_tts_left);
        tv_tts_left_detail = (TextView) findViewById(R.id.tv_tts_left_detail);
        tv_tts_left_detail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct();
            }
        });
    }

    @Override
    public void loadImage() {

    }


    @Override
    public void setData(Object object, final int position) {
        if (object != null && object instanceof TtsAdapter.TtsAdapterBean) {
            bean = (TtsAdapter.TtsAdapterBean) object;
            tv_tts_left.setText(bean.getTitle());
            // Hides the link when pubList is empty or its first entry has an empty url. The size
            // check runs first, so get(0) is never called on an empty list.
            if (bean.getPubList().size() == 0 || TextUtils.isEmpty(bean.getPubList().get(0).getUrl())) {
                tv_tts_left_detail.setVisibility(View.GONE);
            } else {
                tv_tts_left_detail.setVisibility(View.VISIBLE);
            }
        }
    }

    private void startAct() {
        // Repeats the size guard before get(0), so an empty pubList opens nothing.
        if (bean.getPubList().size() != 0) {
            Intent intent = new Intent();
            intent.setClass(mContext, H5WebViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("url", bean.getPubList().get(0).getUrl());
            intent.putExtra("title", bean.getPubList().get(0).getName());
            mContext.startActivity(intent);
        }
    }
}
