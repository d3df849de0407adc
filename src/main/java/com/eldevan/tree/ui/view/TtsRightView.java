/*
 * Fills one list item with only the bean's title in a single text view. The layout is inflated and
 * the text view looked up once in the constructor, and setData ignores null or anything that is
 * not a TtsAdapterBean.
 */
package com.eldevan.tree.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.adapter.TtsAdapter;
import com.syroza.publiclibrary.pulllistview.ItemView;

public class TtsRightView extends RelativeLayout implements ItemView {
    private Context mContext;
    private TextView tv_tts_right;

    public TtsRightView(Context context) {
        super(context);
        mContext = context;
        initView();
        initEvent();
    }


    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_tts_right, this);
        tv_tts_right = (TextView) findViewById(R.id.tv_tts_right);
    }

    private void initEvent() {

    }

    @Override
    public void setData(Object object, int position) {
        // No item type is checked here, so every bean shows only its title.
        if (object != null && object instanceof TtsAdapter.TtsAdapterBean) {
            TtsAdapter.TtsAdapterBean bean = (TtsAdapter.TtsAdapterBean) object;
            tv_tts_right.setText(bean.getTitle());
        }
    }

    @Override
    public void loadImage() {

    }
}
