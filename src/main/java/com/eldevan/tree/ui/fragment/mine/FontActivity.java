/*
 * Shows the font settings page as a list with one row of the setting_font_item layout. initData
 * adds a single placeholder ObjectBean, and that single row is the only one the list has. The item
 * binder adds nothing beyond the base class behaviour.
 */
package com.eldevan.tree.ui.fragment.mine;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.databinding.SettingFontItemBinding;
import com.eldevan.tree.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FontActivity extends BaseActivity<SettingFontItemBinding, ObjectBean> {
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_font_setting));
    }

    @Override
    public int bindItemLayout() {
        return R.layout.setting_font_item;
    }

    @Override
    protected void initData() {
        super.initData();
        List<ObjectBean> list = new ArrayList<>();
        // The bean carries no data; it exists only so the list renders exactly one row.
        list.add(new ObjectBean());
        addData(list);
    }

    @Override
    protected void getListVewItem(SettingFontItemBinding binding, ObjectBean item, int position) {
        super.getListVewItem(binding, item, position);
    }
}
