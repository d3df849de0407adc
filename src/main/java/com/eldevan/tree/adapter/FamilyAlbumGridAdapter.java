/*
 * Grid adapter for editing a family album, backed by a list of album paths and an optional list of
 * local file paths. With type 0, cells show decoded local bitmaps and a delete icon. Other types
 * load album paths through Glide, fall back to a default avatar background for empty paths, and
 * hide delete. Each cell is sized to a square.
 */
package com.eldevan.tree.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.eldevan.tree.R;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.file.ImageUtils;
import com.syroza.publiclibrary.utils.system.AppUIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑家族相册的网格布局适配器
 */
public class FamilyAlbumGridAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<String> photoList = new ArrayList<>();//特定家族相册表的路径
    private List<String> photoLocal = new ArrayList<>();//本地相册路径集合
    /**
     * 0 selects the editable local mode in getView, and any other value selects the remote read
     * mode.
     */
    private int type;

    public FamilyAlbumGridAdapter(Context mContext, int type) {
        this.mContext = mContext;
        this.type = type;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the given list objects rather than copying them, so removals made by delete also
     * change the caller's lists. A null local list leaves the previous local list in place.
     */
    public void setData(List<String> photoList,List<String> photoLocal) {
        this.photoList = photoList;
        if(photoLocal!= null) {
            this.photoLocal = photoLocal;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Both branches return the album list size, so the count follows photoList even when local
        // paths exist. When it is non-empty, the local list must therefore be at least as long for
        // getItem and getView to index it.
        if(photoLocal.size() == 0){
            return photoList.size();
        }else{
            return photoList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if(photoLocal.size() == 0){
            return photoList.get(position);
        }else{
            return photoLocal.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.gridview_item_family_album, parent, false);
            holder = new ViewHolder();
            holder.rootView = (RelativeLayout) convertView.findViewById(R.id.root_view);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_family_album_gridview);
            holder.iv_filmimg_delete_gv = (ImageView) convertView.findViewById(R.id.iv_del);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (type == 0) {
            holder.iv_filmimg_delete_gv.setVisibility(View.VISIBLE);
            // Local files are decoded through ImageUtils.getimage with 300 and 300. On IOException
            // the cell's image is cleared.
            if (photoLocal.size() > 0) {
                try {
                    Bitmap bitmap = ImageUtils.getimage(photoLocal.get(position), 300, 300);
                    holder.image.setImageBitmap(bitmap);
                } catch (IOException e) {
                    holder.image.setImageDrawable(null);
                    e.printStackTrace();
                }
            }
        } else {
            holder.iv_filmimg_delete_gv.setVisibility(View.GONE);
            // In remote mode, an empty path clears any Glide load on the reused image view before
            // the default background is set, so an earlier image does not stay.
            if (photoList.size() > 0) {
                if (!TextUtils.isEmpty(photoList.get(position))) {
                    GlideUtils.loadImage(mContext, photoList.get(position), holder.image);
                } else {
                    Glide.with(mContext).clear(holder.image);
                    holder.image.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.family_avatar));
                }
            }
        }
        // The listener is replaced on every bind so it captures the position shown now. The local
        // entry is removed only when local paths exist, but the album entry is removed on every
        // tap.
        holder.iv_filmimg_delete_gv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoLocal.size() > 0) {
                    photoLocal.remove(position);
                }
                photoList.remove(position);
                notifyDataSetChanged();
            }
        });
        ViewGroup.LayoutParams layoutParams = holder.rootView.getLayoutParams();
        // Cell side is the screen width minus 40 dp, split in three, e.g. 1080 px with 40 dp as
        // 120 px gives (1080 - 120) / 3 = 320 px.
        int w = (AppUIUtils.getScreenWidth(mContext) - AppUIUtils.dpToPx(mContext, 40)) / 3;
        layoutParams.width = w;
        layoutParams.height = w;
        holder.rootView.setLayoutParams(layoutParams);
        return convertView;
    }

    public class ViewHolder {
        public ImageView image;
        public ImageView iv_filmimg_delete_gv;
        private RelativeLayout rootView;
    }


}
