/*
 * Requests a list of help entries when the screen is created, shows each entry's title in a list
 * row, and opens a tapped entry in H5WebViewActivity. The base activity's presenter sends the
 * request, and the reply comes back through onSuccess. That method stores the list in data and
 * hands it to the base adapter through addData, so rows are bound only after the reply arrives.
 */
package com.eldevan.tree.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.HelpListHelpEntity;
import com.eldevan.tree.databinding.AtivityHelpListBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帮助
 */

public class HelpListActivity extends BaseActivity<AtivityHelpListBinding, HelpListHelpEntity.HelpListHelpBean> {
    /**
     * Lets row binding tell which position is the last one; it is set only in onSuccess, before
     * addData binds the rows.
     */
    List<HelpListHelpEntity.HelpListHelpBean> data;

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        Map<String, Object> map = new HashMap<>();
        map.put("Type", "5");
        presenter.postHelperCenter(map);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_help));
    }

    @Override
    public int bindItemLayout() {
        return R.layout.ativity_help_list;
    }

    @Override
    protected void getListVewItem(AtivityHelpListBinding binding, HelpListHelpEntity.HelpListHelpBean item, int position) {
        binding.tvHelpTitle.setText(item.getTitle());
        // Only the last row hides its divider, and INVISIBLE keeps the row's height unchanged.
        // With 4 entries, position 3 hides the line and positions 0 to 2 show it.
        if (position == data.size() - 1) {
            binding.vLine.setVisibility(View.INVISIBLE);
        } else {
            binding.vLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onItemClick(HelpListHelpEntity.HelpListHelpBean item, int position) {
        super.onItemClick(item, position);
        Intent intent = new Intent();
        intent.setClass(this, H5WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", item.getContext());
        intent.putExtra("title",item.getTitle());
        intent.putExtra("html", "true");
        startActivity(intent);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            // Only replies tagged 738 fill the list; other tags are left to the base class alone.
            case 738:
                HelpListHelpEntity bean = (HelpListHelpEntity) baseBean;
                data = bean.getData();
                addData(bean.getData());
                break;
        }
    }
}
