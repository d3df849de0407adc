/*
 * Binds news headline items to ListView rows inside an assistant answer. The base class holds a
 * copy of the list given to the constructor. getView fills each row from the item at its position,
 * reusing recycled rows through a ViewHolder kept in the tag.
 */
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
 * News headlines: title, source and date, with the thumbnail when there is one.
 */
public class TtsHeadlineAdapter extends TtsListAdapter<TtsAdapter.HeadlineBean> {

    public TtsHeadlineAdapter(Context context, List<TtsAdapter.HeadlineBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent with attachToRoot false, so the row's layout params
            // apply and the ListView attaches the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tts_headline, parent, false);
            holder = new ViewHolder();
            holder.iv_tts_headline = (ImageView) convertView.findViewById(R.id.iv_tts_headline);
            holder.tv_tts_headline_title = (TextView) convertView.findViewById(R.id.tv_tts_headline_title);
            holder.tv_tts_headline_author = (TextView) convertView.findViewById(R.id.tv_tts_headline_author);
            holder.tv_tts_headline_date = (TextView) convertView.findViewById(R.id.tv_tts_headline_date);
            // The tag caches the four looked-up views. The else branch relies on every recycled
            // row having been built by this method.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TtsAdapter.HeadlineBean bean = mDataList.get(position);
        // The three texts are set on every bind, so a recycled row always shows the current
        // headline's title, source and date.
        holder.tv_tts_headline_title.setText(bean.getTitle());
        holder.tv_tts_headline_author.setText(bean.getAuthor_name());
        holder.tv_tts_headline_date.setText(bean.getDate());
        // Both branches set the visibility, so a recycled row never keeps an old picture.
        if (TextUtils.isEmpty(bean.getThumbnail_pic_s())) {
            holder.iv_tts_headline.setVisibility(View.GONE);
        } else {
            holder.iv_tts_headline.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContext, bean.getThumbnail_pic_s(), holder.iv_tts_headline);
        }
        return convertView;
    }

    private class ViewHolder {
        private ImageView iv_tts_headline;//缩略图
        private TextView tv_tts_headline_title;//标题
        private TextView tv_tts_headline_author;//来源
        private TextView tv_tts_headline_date;//日期
    }
}
