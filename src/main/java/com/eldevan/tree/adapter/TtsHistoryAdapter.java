package com.eldevan.tree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldevan.tree.R;

import java.util.List;

/**
 * Events of a "this day in history" answer: year and title.
 */
public class TtsHistoryAdapter extends TtsListAdapter<TtsAdapter.HistoryBean> {

    public TtsHistoryAdapter(Context context, List<TtsAdapter.HistoryBean> list) {
        super(context, list);
    }

    /**
     * Shows the given events in place of the old ones (the row expands from the first three to
     * all of them).
     */
    public void setDatas(List<TtsAdapter.HistoryBean> list) {
        mDataList.clear();
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tts_history, parent, false);
            holder = new ViewHolder();
            holder.tv_tts_history_date = (TextView) convertView.findViewById(R.id.tv_tts_history_date);
            holder.tv_tts_history_title = (TextView) convertView.findViewById(R.id.tv_tts_history_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TtsAdapter.HistoryBean bean = mDataList.get(position);
        holder.tv_tts_history_date.setText(bean.getDate());
        holder.tv_tts_history_title.setText(bean.getTitle());
        return convertView;
    }

    private class ViewHolder {
        private TextView tv_tts_history_date;//年份
        private TextView tv_tts_history_title;//事件
    }
}
