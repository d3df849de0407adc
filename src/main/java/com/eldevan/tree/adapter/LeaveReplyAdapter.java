/*
 * Plugs the reply item layout into AppBaseAdapter for a list of ObjectBean entries, passing the
 * context and list straight to the base constructor without change.
 */
package com.eldevan.tree.adapter;

import android.content.Context;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.databinding.MineLeaveReplyItemBinding;
import com.syroza.publiclibrary.adapter.AppBaseAdapter;

import java.util.List;

public class LeaveReplyAdapter extends AppBaseAdapter<MineLeaveReplyItemBinding, ObjectBean> {
    public LeaveReplyAdapter(Context context, List<ObjectBean> list) {
        super(context, list);
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.mine_leave_reply_item;
    }

    @Override
    protected void onItemView(MineLeaveReplyItemBinding itemBind, ObjectBean objectBean, int position) {

    }
}
