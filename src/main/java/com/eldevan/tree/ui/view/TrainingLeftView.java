/*
 * Renders a plain left-side text row in a training list: the layout is inflated once in the
 * constructor, and setData writes the bean's name into the title.
 */
package com.eldevan.tree.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.adapter.TrainingAdapter;
import com.syroza.publiclibrary.pulllistview.ItemView;

public class TrainingLeftView extends RelativeLayout implements ItemView {
    private Context mContext;
    private TextView tv_title;
    public TrainingLeftView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_training_left, this);

        tv_title = (TextView) findViewById(R.id.tv_title);

    }


    @Override
    public void setData(Object object, final int position) {
        // A null or non-training object leaves the title showing whatever text it had before.
        if (object != null && object instanceof TrainingAdapter.TrainingAdapterBean) {
            TrainingAdapter.TrainingAdapterBean bean = (TrainingAdapter.TrainingAdapterBean) object;
            tv_title.setText(bean.getName());
        }
    }

    @Override
    public void loadImage() {

    }
}
