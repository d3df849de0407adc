/*
 * Renders a right-side text row in a training list by inflating the tts right layout and forcing
 * its image visible. setData shows the bean's name as the row text and skips anything that is not
 * a training bean.
 */
package com.eldevan.tree.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.adapter.TrainingAdapter;
import com.syroza.publiclibrary.pulllistview.ItemView;

public class TrainingRightView extends RelativeLayout implements ItemView{

    private Context mContext;
    private TextView tv_tts_right;
    private ImageView iv_tts_right;
    public TrainingRightView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_tts_right, this);
        tv_tts_right = (TextView) findViewById(R.id.tv_tts_right);
        iv_tts_right = (ImageView) findViewById(R.id.iv_tts_right);
        // The image is made visible in code on every construction, whatever visibility the layout
        // gives it.
        iv_tts_right.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadImage() {

    }


    @Override
    public void setData(Object object, final int position) {
        // Null or another object type leaves the text unchanged.
        if (object != null && object instanceof TrainingAdapter.TrainingAdapterBean) {
            TrainingAdapter.TrainingAdapterBean bean = (TrainingAdapter.TrainingAdapterBean) object;
            tv_tts_right.setText(bean.getName());
        }
    }
}
