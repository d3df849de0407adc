/*
 * Shows a book's catalog entries as rows and highlights the one at the current index. setDatas
 * replaces the list and refreshes, but setCurrent only stores the index, so the caller must
 * trigger a refresh for the highlight to move. Taps are forwarded with the row position, and long
 * presses are forwarded only for entries whose catalog mark is "3".
 */
package com.eldevan.tree.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.spectrum.BookDirectoryBean;

import java.util.ArrayList;
import java.util.List;

public class SpectrumMLAdapter extends RecyclerView.Adapter<SpectrumMLAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private List<BookDirectoryBean.SpectrumCatalogBean> datas = new ArrayList<>();
    private SpectrumMLAdapterRecyclerListener listener;
    /**
     * Index of the highlighted row; it starts at 0, so the first entry is highlighted until
     * setCurrent is called.
     */
    private int mCurrent;

    /**
     * The listener is called without a null check, so it must be non-null for clicks to work.
     */
    public SpectrumMLAdapter(Context context, SpectrumMLAdapterRecyclerListener listener){
      mInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * 设置当前目录
     * @param current
     */
    public void setCurrent(int current) {
        mCurrent = current;
    }

    public void setDatas(List<BookDirectoryBean.SpectrumCatalogBean> infos){
        this.datas.clear();
        // Copies the given entries into the adapter's own list, after which notifyDataSetChanged
        // rebinds every row.
        this.datas.addAll(infos);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_spectrum_ml_pross, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.tv_item_spectrum_title = (TextView) view.findViewById(R.id.tv_item_spectrum_title);
        viewHolder.rl_item_spectrum_mls = (RelativeLayout) view.findViewById(R.id.rl_item_spectrum_mls);
        viewHolder.rl_item_spectrum_ml = (RelativeLayout) view.findViewById(R.id.rl_item_spectrum_ml);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //判断当前目录，从选中状态
        holder.tv_item_spectrum_title.setText(datas.get(position).getCatalogTitle());
        // Both backgrounds are set in each branch so recycled rows lose an earlier highlight;
        // after setCurrent(2) and a refresh, only position 2 gets the selected shapes.
        if (mCurrent == position) {
            holder.rl_item_spectrum_mls.setBackgroundResource(R.drawable.shape_spectrum_8c6);
            holder.rl_item_spectrum_ml.setBackgroundResource(R.drawable.shape_spectrum_8c6);
        } else {
            holder.rl_item_spectrum_mls.setBackgroundResource(R.drawable.shape_spectrum_00);
            holder.rl_item_spectrum_ml.setBackgroundResource(R.drawable.shape_spectrum_00);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item_spectrum_title;
        RelativeLayout rl_item_spectrum_mls;
        RelativeLayout rl_item_spectrum_ml;

        public ViewHolder(View view) {
            super(view);
             //设置点击事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(getPosition());
                }
            });

            //设置长点击事件
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The mark is read from the list at press time, for the row's current
                    // position.
                    String catalogMark=datas.get(getPosition()).getCatalogMark();
                    if ("3".equals(catalogMark)){
                        listener.onLongItemClick(getPosition(), v);
                    }
                    // Returning true consumes the long press on every row, including rows whose
                    // mark isn't "3", so no click follows it.
                    return true;
                }
            });

        }
    }

    public interface SpectrumMLAdapterRecyclerListener {
        void onItemClick(int position);
        void onLongItemClick(int position, View v);
    }
}
