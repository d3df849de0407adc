/*
 * Lists the users taking part in one activity, a page at a time, by calling
 * presenter.getActivityPerson with the id from "fid". The first load goes through onEmptyClick to
 * onRefresh, and so does an empty-view tap. onLoadMore raises pageIndex before it requests.
 * Replies with tag 659 are passed to the base addData, and getListVewItem fills each row with a
 * name and avatar.
 */
package com.eldevan.tree.ui.fragment.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.ActionPersonBean;
import com.eldevan.tree.databinding.FamilyActionPersonItemBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.utils.file.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能：参与活动的人员列表
 */

public class FamilyActionPersonActivity extends BaseActivity<FamilyActionPersonItemBinding, ActionPersonBean.DataBeanX.DataBean> {

    ArrayList<ActionPersonBean.DataBeanX.DataBean> list = new ArrayList<>();
    String actionId;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        String title = getString(R.string.str_person_list);
        setTitle(title);
    }

    @Override
    public int bindItemLayout() {
        return R.layout.family_action_person_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        setDivider(R.drawable.shape_list_line);
        actionId = getIntent().getStringExtra("fid");
        // Reuses the refresh path for the first load.
        onEmptyClick();
    }

    @Override
    public void onEmptyClick() {
        super.onEmptyClick();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        list.clear();
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("ActivityID", actionId);
        // rowCount and pageIndex come from BaseActivity; each onLoadMore raises pageIndex by one
        // before this runs, so the next page is requested.
        params.put("pageSize", rowCount);
        params.put("curPage", pageIndex);
        presenter.getActivityPerson(params);
        // Called right after the request is sent, not when the reply arrives.
        closeLoad();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        pageIndex++;
        loadData();
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 659:
                ActionPersonBean bean = (ActionPersonBean) baseBean;
                // The nested getData calls unwrap the response down to the row list handed to the
                // base adapter.
                addData(bean.getData().getData());
                break;
        }
    }

    @Override
    protected void getListVewItem(FamilyActionPersonItemBinding binding, ActionPersonBean.DataBeanX.DataBean item, int position) {
        super.getListVewItem(binding, item, position);
        String name = item.getNickName();
        String userAvatar  = item.getImage3();
        binding.tvName.setText(name);
        // The avatar value is loaded as given, with no base URL joined to it, unlike on the
        // details screen.
        GlideUtils.loadImage(this, userAvatar, binding.userAvatar);
    }

    @Override
    protected void onItemClick(ActionPersonBean.DataBeanX.DataBean bean, int position) {
        super.onItemClick(bean, position);
    }
}
