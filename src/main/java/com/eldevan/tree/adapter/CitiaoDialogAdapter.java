/*
 * RecyclerView adapter for a dialog grid of type tiles. Each row shows the type name and an image
 * built from the bean's URL and file name, and reports taps to the listener by position. Rows come
 * from a private list that copies the caller's entries at construction. Adding to or removing from
 * the caller's list later is not seen here, but the bean objects themselves are shared, so a
 * changed selection flag shows on the next bind.
 */
package com.eldevan.tree.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.hakka.bean.HakkaSelectTypeEntity;
import com.eldevan.tree.R;
import com.eldevan.tree.utils.DisplayUtil;
import com.syroza.publiclibrary.utils.file.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 客家标签 弹框Rcy适配器
 */

public class CitiaoDialogAdapter extends RecyclerView.Adapter<CitiaoDialogAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<HakkaSelectTypeEntity.HakkaSelectTypeBean> datas = new ArrayList<>();
    private CitiaoDialogRecyclerListener listener;

    public CitiaoDialogAdapter(Context context, List<HakkaSelectTypeEntity.HakkaSelectTypeBean> datas, CitiaoDialogRecyclerListener listener) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        this.datas.clear();
        this.datas.addAll(datas);
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = mInflater.inflate(R.layout.item_citiao_dialog, viewGroup, false);//填充ItemView布局
        ViewHolder holder = new ViewHolder(view);
        // Views are looked up once per holder here, so onBindViewHolder only sets content.
        holder.mIv_dialog_qy = (ImageView) view.findViewById(R.id.iv_dialog_qy);
        holder.mTv_dialog_qy = (TextView) view.findViewById(R.id.tv_dialog_qy);
        holder.mll_citiao_item = (LinearLayout) view.findViewById(R.id.ll_citiao_item);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.mTv_dialog_qy.setText(datas.get(i).getEntryTypeName());
        // A selected bean loads getEntryTypeImage and an unselected one getChoiceEntryTypeImage,
        // either joined to getUrl with a slash, e.g. url "a/b" and image "c.png" give "a/b/c.png".
        if (datas.get(i).isSelect()) {
            GlideUtils.rectangleRoundImage(mContext, datas.get(i).getUrl() + "/" + datas.get(i).getEntryTypeImage(), holder.mIv_dialog_qy);
        } else {
            GlideUtils.rectangleRoundImage(mContext, datas.get(i).getUrl() + "/" + datas.get(i).getChoiceEntryTypeImage(), holder.mIv_dialog_qy);
        }

        ViewGroup.LayoutParams layoutParams = holder.mll_citiao_item.getLayoutParams();
        // Each tile is a square one fifth of the screen width, e.g. 1080 px gives 216 by 216 px.
        // The existing params object is changed in place.
        layoutParams.width = DisplayUtil.getScreenWidthPx(mContext) / 5;
        layoutParams.height = layoutParams.width;

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIv_dialog_qy;
        TextView mTv_dialog_qy;
        LinearLayout mll_citiao_item;

        public ViewHolder(View itemView) {
            super(itemView);
            // The listener is set once per holder and asks the holder for its position at tap time
            // rather than capturing it, so a recycled holder reports the row it shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(getPosition());
                }
            });
        }
    }


    /**
     * Callback for tile taps, given the position of the tapped row.
     */
    public interface CitiaoDialogRecyclerListener {
        void onItemClick(int position);
    }
}
