package com.eldevan.tree.adapter;

import android.content.Context;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AlbumLocalItemBinding;
import com.syroza.publiclibrary.adapter.AppBaseAdapter;
import com.syroza.publiclibrary.utils.file.GlideUtils;

import java.util.List;

public class LocalImageAdapter extends AppBaseAdapter<AlbumLocalItemBinding, String> {

    private ItemCallBack back;
    private boolean isEd;
    private int local = 0;

    /**
     * Without an edit flag or callback, every entry is shown and delete stays hidden.
     */
    public LocalImageAdapter(Context context, List<String> list) {
        super(context, list);
    }

    /**
     * When is is true, position 0 is the add-photo cell and its list entry is not shown. back1
     * receives delete taps.
     */
    public LocalImageAdapter(Context context, List<String> list, boolean is, ItemCallBack back1) {
        super(context, list);
        back = back1;
        local = local;
        isEd = is;
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.album_local_item;
    }

    @Override
    protected void onItemView(AlbumLocalItemBinding itemBind, String o, int position) {
        if (isEd) {
            if (position == 0) {
                itemBind.ivPhoto.setImageResource(R.drawable.add_photo);
                itemBind.ivDel.setVisibility(View.GONE);
            } else {
                itemBind.ivDel.setVisibility(View.VISIBLE);
                // Strings containing "http:" or "https:" load as remote URLs. Anything else is
                // loaded as a local path.
                if (o.contains("http:") || o.contains("https:")) {
                    GlideUtils.loadImage(context, o, itemBind.ivPhoto);
                } else {
                    GlideUtils.localImage(context, o, itemBind.ivPhoto);
                }
            }

        } else {
            itemBind.ivDel.setVisibility(View.GONE);
            if (o.contains("http:") || o.contains("https:")) {
                GlideUtils.loadImage(context, o, itemBind.ivPhoto);
            } else {
                GlideUtils.localImage(context, o, itemBind.ivPhoto);
            }
        }

        // The callback must remove the entry itself, because the adapter only refreshes
        // afterwards. Without a callback a tap does nothing.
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
