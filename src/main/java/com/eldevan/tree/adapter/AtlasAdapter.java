/*
 * Generic RecyclerView adapter whose item count follows the public list field, which callers fill
 * directly, with rows typed as AtlasHolder.
 */
package com.eldevan.tree.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class AtlasAdapter<T> extends RecyclerView.Adapter<AtlasHolder> {
    /**
     * Starts as an empty list rather than null, so getItemCount returns 0 before anything is
     * added.
     */
    public List<T> list = new ArrayList<>();

    @Override
    public AtlasHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(AtlasHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
