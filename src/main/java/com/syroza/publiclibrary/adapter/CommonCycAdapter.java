package com.syroza.publiclibrary.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over one item layout with data binding. Subclasses fill each item in
 * getItem and handle taps in itemOnclick.
 */
public abstract class CommonCycAdapter<B extends ViewDataBinding, D> extends RecyclerView.Adapter<CommonCycAdapter.CommonHolder> {
    protected Context context;
    protected int layoutId;
    protected List<D> datas;

    public CommonCycAdapter(Context context, int layoutId, List<D> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas == null ? new ArrayList<D>() : datas;
    }

    @Override
    public CommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        return new CommonHolder(binding);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(CommonHolder holder, final int position) {
        final D bean = datas.get(position);
        getItem((B) holder.binding, bean, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnclick(bean, position);
            }
        });
        getHolder(holder, position);
        holder.binding.executePendingBindings();
    }

    /**
     * Hook for subclasses that need the holder itself.
     */
    public void getHolder(CommonHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Shows the given list in place of the old one.
     */
    public void updata(List<D> datas) {
        this.datas = datas == null ? new ArrayList<D>() : datas;
        notifyDataSetChanged();
    }

    /**
     * Empties the rows. The list is cleared in place, so a screen that shares it sees it empty too.
     */
    public void clear() {
        if (datas != null) {
            datas.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * The number of rows now held (0 for none).
     */
    public int getDataSize() {
        return datas == null ? 0 : datas.size();
    }

    public List<D> getDatas() {
        return datas;
    }

    protected abstract void getItem(B binding, D bean, int position);

    protected abstract void itemOnclick(D bean, int position);

    public static class CommonHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public CommonHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
