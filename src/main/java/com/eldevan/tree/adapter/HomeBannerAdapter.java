/*
 * Supplies the page view for the home carousel. createView makes one ImageView that stretches its
 * picture to fill the page, and UpdateUI loads the item's picture into it.
 */
package com.eldevan.tree.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.eldevan.tree.bean.HomeDataBean;
import com.syroza.publiclibrary.utils.file.GlideUtils;

/**
 * 首页轮播：one banner page, the picture of a top item of the home data.
 */
public class HomeBannerAdapter implements Holder<HomeDataBean.DataBean.ListTopBean> {

    /**
     * Set by createView and reused by UpdateUI, so createView must run on this instance before
     * UpdateUI.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, HomeDataBean.DataBean.ListTopBean data) {
        // The icon name serves as the accessibility description of the picture.
        imageView.setContentDescription(data.getIconName());
        GlideUtils.loadImage(context, data.getIconImg(), imageView);
    }
}
