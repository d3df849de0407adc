/*
 * Shows the dream entries of an answer, one row per item, with the dream in one TextView and its
 * reading in the other. The base class copies the list when the adapter is constructed.
 */
package com.eldevan.tree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldevan.tree.R;

import java.util.List;

/**
 * 周公解梦: each dream with its reading.
 */
public class TtsOneiromancyAdapter extends TtsListAdapter<TtsAdapter.TtsOneiromancyBean> {

    public TtsOneiromancyAdapter(Context context, List<TtsAdapter.TtsOneiromancyBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A new row is inflated only when none is recycled, and its two TextViews are cached
            // in the tag for later binds.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tts_oneiromancy, parent, false);
            holder = new ViewHolder();
            holder.tv_tts_oneiromancy_title = (TextView) convertView.findViewById(R.id.tv_tts_oneiromancy_title);
            holder.tv_tts_oneiromancy_des = (TextView) convertView.findViewById(R.id.tv_tts_oneiromancy_des);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TtsAdapter.TtsOneiromancyBean bean = mDataList.get(position);
        // Both texts are set every time, so nothing from a previous item stays in a recycled row.
        holder.tv_tts_oneiromancy_title.setText(bean.getTitle());
        holder.tv_tts_oneiromancy_des.setText(bean.getDes());
        return convertView;
    }

    private class ViewHolder {
        private TextView tv_tts_oneiromancy_title;//梦
        private TextView tv_tts_oneiromancy_des;//解
    }
}
