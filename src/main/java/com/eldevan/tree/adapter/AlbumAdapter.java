/*
 * Binds album thumbnail paths to cells through AppBaseAdapter, which supplies the context, count
 * and each binding, while this class picks the layout and fills every cell with a rounded image.
 */
package com.eldevan.tree.adapter;

import android.content.Context;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AlbumItemItemBinding;
import com.syroza.publiclibrary.adapter.AppBaseAdapter;
import com.syroza.publiclibrary.utils.file.GlideUtils;

import java.util.List;

public class AlbumAdapter extends AppBaseAdapter<AlbumItemItemBinding, String> {

    private String totalNum = "0";

    public AlbumAdapter(Context context, List<String> list, String num) {
        super(context, list, 3);
        totalNum = num;
    }

    @Override
    protected int bindItemLayout() {
        return R.layout.album_item_item;
    }

    @Override
    protected void onItemView(AlbumItemItemBinding itemBind, String path, int position) {
        GlideUtils.rectangleRoundImage(context, path, itemBind.ivPhone);
        // Only the cell at count minus one shows the overlay, e.g. with count 3 position 2 reads
        // "+12" when num was "12". Other cells hide it explicitly because their views may be
        // reused.
        if (count - 1 == position) {
            itemBind.prlInfo.setVisibility(View.VISIBLE);
            itemBind.tvSize.setText("+" + totalNum);
        } else {
            itemBind.prlInfo.setVisibility(View.GONE);
        }
    }
}
