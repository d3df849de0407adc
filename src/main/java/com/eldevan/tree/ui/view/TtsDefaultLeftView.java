/*
 * Shows a speech reply row with a title, a nested list of publications and an optional detail
 * link; both the list and the link open H5WebViewActivity with a url and a title. setData keeps
 * the bean in a field that both click listeners read, so they act on whichever bean was set last.
 * startAct builds the intent and adds FLAG_ACTIVITY_NEW_TASK, so the start does not require
 * mContext to be an activity context.
 */
package com.eldevan.tree.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.adapter.TtsAdapter;
import com.eldevan.tree.adapter.TtsDefaultAdapter;
import com.eldevan.tree.ui.activity.H5WebViewActivity;
import com.syroza.publiclibrary.pulllistview.ItemView;

public class TtsDefaultLeftView extends RelativeLayout implements ItemView {

    private Context mContext;
    private ListView lv_tts_default;
    private TextView tv_tts_left;
    private TextView tv_tts_left_detail;
    /**
     * Set by setData and read by both click listeners; it stays null until setData receives a
     * TtsAdapterBean.
     */
    private TtsAdapter.TtsAdapterBean bean;

    public TtsDefaultLeftView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_tts_left_default, this);
        lv_tts_default = (ListView) findViewById(R.id.lv_tts_default);
        tv_tts_left = (TextView) findViewById(R.id.tv_tts_left);
        tv_tts_left_detail = (TextView) findViewById(R.id.tv_tts_left_detail);
        tv_tts_left_detail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail link passes the bean's baidu url and title; startAct opens them even
                // when pubList is empty, as long as the url is non-empty.
                startAct(bean.getBaiduUrl(), bean.getBaiduTitle());
            }
        });
        lv_tts_default.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes the bean's pubList directly, because that same
                // list, in the same order, is what setData hands to TtsDefaultAdapter.
                startAct(bean.getPubList().get(position).getUrl(), bean.getPubList().get(position).getName());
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
            // A fresh adapter is built on every setData call, so the nested list always shows the
            // pubList of the current bean.
            TtsDefaultAdapter ttsDefaultAdapter = new TtsDefaultAdapter(mContext, bean.getPubList());
            lv_tts_default.setAdapter(ttsDefaultAdapter);
            ttsDefaultAdapter.notifyDataSetChanged();
            // The link is shown only if the bean has a non-empty baidu url.
            if (TextUtils.isEmpty(bean.getBaiduUrl())) {
                tv_tts_left_detail.setVisibility(View.GONE);
            } else {
                tv_tts_left_detail.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 跳转到h5详情页
     * @param url
     * @param name
     */
    private void startAct(String url,String name) {
        // An empty pubList still opens the baidu link when its url is set.
        if (bean.getPubList().size() != 0 || !TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setClass(mContext, H5WebViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The web page activity receives its data through the "url" and "title" extras.
            intent.putExtra("url", url);
            intent.putExtra("title", name);
            mContext.startActivity(intent);
        }
    }
}
