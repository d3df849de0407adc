/*
 * Fills a generic selection list by binding each DialogBean's title into the selector_item layout
 * through data binding, with AppBaseAdapter taking the layout id from bindItemLayout and calling
 * onItemView for each row.
 */
package com.eldevan.tree.adapter;

import android.content.Context;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.DialogBean;
import com.eldevan.tree.databinding.SelectorItemBinding;
import com.syroza.publiclibrary.adapter.AppBaseAdapter;

import java.util.List;

/**
 * 通用的选择列表Adapter
 */

public class SelectorAdapter extends AppBaseAdapter<SelectorItemBinding, DialogBean> {
    public SelectorAdapter(Context context, List<DialogBean> data) {
        super(context, data);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.selector_item;
    }

    @Override
    protected void onItemView(SelectorItemBinding binding, DialogBean data, int position) {
        binding.tvTitle.setText(data.getTitle());
    }
}
