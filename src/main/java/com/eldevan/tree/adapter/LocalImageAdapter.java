/*
 * Shows image paths through AppBaseAdapter, loading entries that contain "http:" or "https:" by
 * URL and all others as local files via GlideUtils. With the add-cell flag, the first cell shows a
 * fixed add-photo image, and the delete icon on other cells passes the position to ItemCallBack.
 * The adapter only refreshes after that call, so removing the entry is up to the callback.
 */
package com.eldevan.tree.adapter;

import android.content.Context;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AlbumLocalItemBinding;
import com.syroza.publiclibrary.adapter.AppBaseAdapter;
import com.syroza.publiclibrary.utils.file.GlideUtils;

import java.util.List;

public class LocalImageAdapter extends AppBaseAdapter<AlbumLocalItemBinding, String> {

    /**
     * Stays null with the two-argument constructor, which makes delete taps do nothing.
     */
    private ItemCallBack back;
    private boolean hasAddCell;
    private int local = 0;

    /**
     * Without the add-cell flag or callback, every entry is shown and delete stays hidden.
     */
    public LocalImageAdapter(Context context, List<String> list) {
        super(context, list);
    }

    /**
     * When hasAddCell is true, position 0 is the add-photo cell and its list entry is not shown.
     * callBack receives delete taps.
     */
    public LocalImageAdapter(Context context, List<String> list, boolean hasAddCell, ItemCallBack callBack) {
        super(context, list);
        back = callBack;
        local = local;
        this.hasAddCell = hasAddCell;
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.album_local_item;
    }

    @Override
    protected void onItemView(AlbumLocalItemBinding itemBind, String path, int position) {
        if (hasAddCell) {
            if (position == 0) {
                itemBind.ivPhoto.setImageResource(R.drawable.add_photo);
                itemBind.ivDel.setVisibility(View.GONE);
            } else {
                itemBind.ivDel.setVisibility(View.VISIBLE);
                if (path.contains("http:") || path.contains("https:")) {
                    GlideUtils.loadImage(context, path, itemBind.ivPhoto);
                } else {
                    GlideUtils.localImage(context, path, itemBind.ivPhoto);
                }
            }

        } else {
            itemBind.ivDel.setVisibility(View.GONE);
            if (path.contains("http:") || path.contains("https:")) {
                GlideUtils.loadImage(context, path, itemBind.ivPhoto);
            } else {
                GlideUtils.localImage(context, path, itemBind.ivPhoto);
            }
        }

        // Set on every bind so it captures the current position. Without the add cell the icon is
        // hidden, so taps can only come from visible non-first cells.
        itemBind.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (back != null) {
                    back.del(position);
                    notifyDataSetChanged();
                }
            }
        });
    }

    public interface ItemCallBack {
        void del(int position);
    }
}
