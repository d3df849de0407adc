/*
 * A ListView/GridView adapter in which each row is a data-binding layout, taken from
 * bindItemLayout and filled by onItemView. getView inflates a new binding only when it gets no
 * recycled view. Otherwise it takes back the binding already stored on that view, so each row view
 * keeps one binding. onRefresh swaps the list and redraws.
 */
package com.syroza.publiclibrary.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView adapter over one item layout with data binding. With a count above 0 at most
 * that many items are shown.
 */
public abstract class AppBaseAdapter<B extends ViewDataBinding, T> extends BaseAdapter {
    protected Context context;
    protected List<T> list;
    protected int count = 0;

    public AppBaseAdapter(Context context, List<T> list) {
        this.context = context;
        // A null list is replaced by an empty one, so getCount and getItem never work on null.
        this.list = list == null ? new ArrayList<T>() : list;
    }

    public AppBaseAdapter(Context context, List<T> list, int count) {
        this(context, list);
        this.count = count;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        // The count caps the rows: with a count of 3 and 5 items, 3 rows are shown; with 2 items,
        // 2 are shown.
        if (count > 0) {
            return Math.min(count, list.size());
        }
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        B binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), bindItemLayout(), parent, false);
            convertView = binding.getRoot();
        } else {
            // A recycled row gives back the binding that was attached to it when it was inflated,
            // so the view is not inflated again.
            binding = (B) DataBindingUtil.getBinding(convertView);
        }
        onItemView(binding, getItem(position), position);
        return convertView;
    }

    /**
     * Shows the given list in place of the old one.
     */
    public void onRefresh(List<T> list) {
        this.list = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    protected abstract int bindItemLayout();

    protected abstract void onItemView(B binding, T item, int position);
}
