package com.eldevan.tree.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of one part of an assistant's answer (weather days, history events, headlines ...):
 * a copy of the given list, one row an item.
 */
public abstract class TtsListAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();

    public TtsListAdapter(Context context, List<T> list) {
        mContext = context;
        if (list != null) {
            mDataList.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
