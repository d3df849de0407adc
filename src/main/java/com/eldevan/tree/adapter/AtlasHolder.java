/*
 * Plain RecyclerView holder that only passes the item view to its superclass.
 */
package com.eldevan.tree.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class AtlasHolder extends RecyclerView.ViewHolder {
    public AtlasHolder(View itemView) {
        super(itemView);
    }
}
