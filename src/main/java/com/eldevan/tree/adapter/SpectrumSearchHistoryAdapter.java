package com.eldevan.tree.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The family book's search history (newest first), one query a row; a tap searches it again.
 */
public class SpectrumSearchHistoryAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> datas = new ArrayList<>();

    public SpectrumSearchHistoryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Shows the queries in place of the old ones, row for row as in the caller's list (the caller
     * reads a tapped row from its own list by position).
     */
    public void setdata(List<String> infos) {
        this.datas.clear();
        if (infos != null) {
            this.datas.addAll(infos);
        }
        notifyDataSetChanged();
    }

    public void cleardata() {
        this.datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        textView = convertView.findViewById(android.R.id.text1);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setText(datas.get(position));
        return convertView;
    }
}
