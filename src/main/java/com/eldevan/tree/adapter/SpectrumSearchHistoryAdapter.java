/*
 * Shows query strings in a ListView, one text row each, in the order the caller gives them.
 * setdata replaces the whole list with a copy and cleardata empties it. Both then notify the view
 * so it redraws.
 */
package com.eldevan.tree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eldevan.tree.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Recent queries of the family book search, newest first.
 */
public class SpectrumSearchHistoryAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The adapter's own list is never replaced, so it is never null. A null argument to setdata
     * just leaves it empty.
     */
    private List<String> datas = new ArrayList<>();

    public SpectrumSearchHistoryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Copies the given queries, so later edits to that list show only after the next setdata.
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
        // Ids are positions, so an id follows the slot and not the query when the list is
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when none is recycled, and its TextView is cached in the tag.
        // Rebinding a recycled row then needs no findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_spectrum_search_history, parent, false);
            holder = new ViewHolder();
            holder.tv_spectrum_search_history = (TextView) convertView.findViewById(R.id.tv_spectrum_search_history);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_spectrum_search_history.setText(datas.get(position));
        return convertView;
    }

    class ViewHolder {
        private TextView tv_spectrum_search_history;
    }
}
