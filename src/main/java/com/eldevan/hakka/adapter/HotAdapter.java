/*
 * Binds each item bean to a row of the hakka_home_item layout for a list driven by AppBaseAdapter:
 * bindItemLayout supplies the layout, and onItemView fills in the title, the abstract and a
 * rounded icon, then makes the whole row open HakkaWebActivity with the entry's fields passed as
 * intent extras.
 */
package com.eldevan.hakka.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.eldevan.hakka.bean.WordBarBean;
import com.eldevan.hakka.main.HakkaWebActivity;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.HakkaHomeItemBinding;
import com.syroza.publiclibrary.adapter.AppBaseAdapter;
import com.syroza.publiclibrary.utils.file.GlideUtils;

import java.util.List;

public class HotAdapter extends AppBaseAdapter<HakkaHomeItemBinding, WordBarBean.DataBean.ItemBean> {

    public HotAdapter(Context context, List<WordBarBean.DataBean.ItemBean> list) {
        super(context, list);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.hakka_home_item;
    }

    @Override
    protected void onItemView(HakkaHomeItemBinding binding, final WordBarBean.DataBean.ItemBean bean, int position) {
        // Only the first row hides ivLine, and setting VISIBLE in the else branch keeps a binding
        // from carrying a hidden state into a later position.
        if (position == 0) {
            binding.ivLine.setVisibility(View.GONE);
        } else {
            binding.ivLine.setVisibility(View.VISIBLE);
        }
        String mTitle = bean.getEntryName();    //向外界展示的标题
        String mAbstract = bean.getEntryContent();    //向外界展示的摘要
        // GlideUtils builds the icon address from the base url and the entry type image name.
        String mHotUrl = GlideUtils.getImageUrl(bean.getUrl(), bean.getEntryTypeImage());    //向外界展示的小图标

        binding.tvTitle.setText(mTitle);
        binding.tvAbstract.setText(mAbstract);
        GlideUtils.rectangleRoundImage(context, mHotUrl, binding.ivHot);

        binding.getRoot().setVisibility(View.VISIBLE);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, HakkaWebActivity.class);
                // EntryTypeID and ID are turned into strings by concatenation (12 becomes "12"),
                // so the receiving activity has to read them as string extras.
                intent.putExtra("EntryTypeID",bean.getEntryTypeID()+"");
                intent.putExtra("EntryTypeName",bean.getEntryTypeName());
                intent.putExtra("webIconUrl",bean.getUrl());
                intent.putExtra("webIcon",bean.getEntryTypeImage());
                intent.putExtra("webImg",bean.getEntryImage());
                intent.putExtra("webId",""+bean.getID());
                intent.putExtra("webContent",bean.getEntryContent());
                intent.putExtra("webTitle",bean.getEntryName());
                intent.putExtra("WEB_CAREATEID",bean.getCreatorID());
                intent.putExtra("webAbstract",bean.getEntryIntroduction());
                context.startActivity(intent);
            }
        });
    }
}
