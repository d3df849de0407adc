package com.eldevan.tree.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.syroza.publiclibrary.utils.file.GlideUtils;

import java.util.List;

/**
 * Result list of a web search answer: each entry's name and text, with its picture when there is
 * one. Rows keep the list's order, so a row's position indexes the same list.
 */
public class TtsDefaultAdapter extends TtsListAdapter<TtsAdapter.PubBean> {

    public TtsDefaultAdapter(Context context, List<TtsAdapter.PubBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tts_default, parent, false);
            holder = new ViewHolder();
            holder.iv_tts_default = (ImageView) convertView.findViewById(R.id.iv_tts_default);
            holder.tv_tts_default_name = (TextView) convertView.findViewById(R.id.tv_tts_default_name);
            holder.tv_tts_default_title = (TextView) convertView.findViewById(R.id.tv_tts_default_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TtsAdapter.PubBean bean = mDataList.get(position);
        holder.tv_tts_default_name.setText(bean.getName());
        holder.tv_tts_default_title.setText(bean.getTitle());
        holder.tv_tts_default_title.setVisibility(TextUtils.isEmpty(bean.getTitle()) ? View.GONE : View.VISIBLE);
        // Both branches set the visibility, so a recycled row never keeps an old picture.
        if (TextUtils.isEmpty(bean.getImg())) {
            holder.iv_tts_default.setVisibility(View.GONE);
        } else {
            holder.iv_tts_default.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContext, bean.getImg(), holder.iv_tts_default);
        }
        return convertView;
    }

    private class ViewHolder {
        private ImageView iv_tts_default;//图片
        private TextView tv_tts_default_name;//名称
        private TextView tv_tts_default_title;//内容
    }
}
