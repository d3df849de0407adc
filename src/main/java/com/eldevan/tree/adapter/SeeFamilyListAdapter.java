/*
 * ListView adapter for family messages, showing each entry's avatar, nickname, creation time and
 * message text. getView reuses a Holder kept in the row's tag, then writes every shown field on
 * each bind. Missing values get a cleared image or empty text, so a reused row keeps nothing from
 * its previous item. Item ids are simply positions.
 */
package com.eldevan.tree.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.LeaveListBean;
import com.syroza.publiclibrary.utils.file.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SeeFamilyListAdapter extends BaseAdapter {

    private Context mContext;
    private List<LeaveListBean.DataBeanX.DataBean> mDatas =
            new ArrayList<LeaveListBean.DataBeanX.DataBean>();

    public SeeFamilyListAdapter(
            Context mContext, List<LeaveListBean.DataBeanX.DataBean> mDatas) {
        this.mContext = mContext;
        // Copies the caller's entries, and the class has no method to replace them, so the rows
        // stay fixed to what was passed here. A null list throws at addAll.
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            // Inflated without a parent. The Holder caches every view lookup and is stored as the
            // row's tag so later binds read it back.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_see_family, null);
            holder.iv_item_recy_see_family_avatar = (ImageView) convertView.findViewById(R.id.iv_item_recy_see_family_avatar);
            holder.tv_item_recy_see_family_name = (TextView) convertView.findViewById(R.id.tv_item_recy_see_family_name);
            holder.tv_item_recy_see_family_time = (TextView) convertView.findViewById(R.id.tv_item_recy_see_family_time);
            holder.tv_item_recy_see_family_content = (TextView) convertView.findViewById(R.id.tv_item_recy_see_family_content);
            holder.ll_replymessage = (LinearLayout) convertView.findViewById(R.id.ll_replymessage);
            holder.tv_reply_title = (TextView) convertView.findViewById(R.id.tv_reply_title);
            holder.tv_reply_content = (TextView) convertView.findViewById(R.id.tv_reply_content);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        LeaveListBean.DataBeanX.DataBean dataBean = mDatas.get(position);
        // Only non-empty image paths are loaded. Otherwise the avatar view is cleared.
        if (!TextUtils.isEmpty(dataBean.getImage())) {
            GlideUtils.loadCircleImg(mContext, dataBean.getImage(),
                    holder.iv_item_recy_see_family_avatar);
        } else {
            Glide.with(mContext).clear(holder.iv_item_recy_see_family_avatar);
        }
        // Each text falls back to "" when TextUtils.isEmpty is true, which covers both null and an
        // empty string, so a recycled row never shows the previous item's text.
        if (!TextUtils.isEmpty(dataBean.getNickName())) {
            holder.tv_item_recy_see_family_name.setText(dataBean.getNickName());
        } else {
            holder.tv_item_recy_see_family_name.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getCreateTime())) {
            holder.tv_item_recy_see_family_time.setText(dataBean.getCreateTime());
        } else {
            holder.tv_item_recy_see_family_time.setText("");
        }
        if (!TextUtils.isEmpty(dataBean.getMsgContent())) {
            holder.tv_item_recy_see_family_content.setText(dataBean.getMsgContent());
        } else {
            holder.tv_item_recy_see_family_content.setText("");
        }
        return convertView;
    }

    /**
     * Per-row view cache, filled once when the row is inflated and read back from the tag on
     * reuse.
     */
    class Holder {
        private ImageView iv_item_recy_see_family_avatar;
        private TextView tv_item_recy_see_family_name;
        private TextView tv_item_recy_see_family_time;
        private TextView tv_item_recy_see_family_content;
        private LinearLayout ll_replymessage;
        private TextView tv_reply_title;
        private TextView tv_reply_content;
    }
}
