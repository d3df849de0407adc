/*
 * Holds one tile's views and fills them from a DataBean: a HiveDrawable wrapping the cached bitmap
 * keyed by the bean's first image, the name, and an add icon shown only for addable beans.
 */
package com.eldevan.tree.hive;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.SeniorFamilyBean;

import jack.hive.HiveDrawable;

public class ImageViewHolder extends RecyclerView.ViewHolder {

     FrameLayout root;
     ImageView imgAdd;
     ImageView imageView;
     TextView textView;

    public ImageViewHolder(View itemView) {
        super(itemView);
         root = (FrameLayout) itemView.findViewById(R.id.rl_root);
         imgAdd = (ImageView) itemView.findViewById(R.id.img_add);
         imageView = (ImageView) itemView.findViewById(R.id.img_img);
         textView = (TextView) itemView.findViewById(R.id.number);
    }

    public void bind(SeniorFamilyBean.DataBean bean,int position) {

        Bitmap bitmap = BitmapCache.INSTANCE.getBitmap(bean.getImage1());

        HiveDrawable drawable = new HiveDrawable(0, bitmap);
        imageView.setImageDrawable(drawable);

        textView.setText(bean.getName());
        textView.setVisibility(View.VISIBLE);

        // Both branches set the visibility because a recycled holder keeps the state of the bean
        // it showed before.
        if (bean.isAdd()){
            imgAdd.setVisibility(View.VISIBLE);
        }else {
            imgAdd.setVisibility(View.GONE);
        }


    }
}
