/*
 * Shows one album entry in a pull-to-refresh list: a trimmed creation time, a title and a grid of
 * photos. Tapping a photo opens ImageBrowseActivity with the tapped index and the entry's whole
 * photo list. The list calls setData for each row, and setData stores the PhotoListBean that the
 * click listener later reads, so a tap before any setData does nothing. loadImage is left empty.
 */
package com.eldevan.tree.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.adapter.FamilyAlbumGridAdapter;
import com.eldevan.tree.bean.family.FamilyAlbumListEntity;
import com.eldevan.tree.ui.fragment.album.ImageBrowseActivity;
import com.syroza.publiclibrary.pulllistview.ItemView;

import java.io.Serializable;

public class FamilyAlbumItemView extends RelativeLayout implements ItemView {

    private Context mContext;
    private TextView tv_family_album_time;
    private TextView tv_family_album_des;
    private NoScrollGridView mNoScrollGridView;
    private FamilyAlbumGridAdapter mFamilyAlbumGridAdapter;
    private FamilyAlbumListEntity.PhotoListBean photoListBean;

    public FamilyAlbumItemView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_family_album_item, this);
        tv_family_album_time = findViewById(R.id.tv_family_album_time);
        tv_family_album_des = findViewById(R.id.tv_family_album_des);
        mNoScrollGridView = findViewById(R.id.gridview_family_album);
        // One adapter is made per view and kept for its lifetime; later setData calls only feed it
        // new data.
        mFamilyAlbumGridAdapter = new FamilyAlbumGridAdapter(mContext, 1);
        mNoScrollGridView.setAdapter(mFamilyAlbumGridAdapter);

        mNoScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bean is null until setData has received a PhotoListBean.
                if (photoListBean != null) {
                    Intent intent = new Intent(mContext, ImageBrowseActivity.class);
                    Bundle bundle = new Bundle();
                    // The grid position goes under the "TAGS" key, so the browser can start on the
                    // tapped photo.
                    bundle.putInt("TAGS", position);
                    // The list is passed as a Serializable extra, so its runtime type must
                    // implement Serializable or this cast throws.
                    bundle.putSerializable("photoList", (Serializable) photoListBean.getPhotoList());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void setData(Object object, int position) {
        // Objects of any other type are ignored, and the view keeps whatever it showed before.
        if (object instanceof FamilyAlbumListEntity.PhotoListBean) {
            photoListBean = (FamilyAlbumListEntity.PhotoListBean) object;
            // Keeps the text before the last space, so "aa bb cc" becomes "aa bb"; a ctime with no
            // space gives index -1 and substring throws.
            tv_family_album_time.setText(photoListBean.getCtime().substring(0, photoListBean.getCtime().lastIndexOf(" ")));
            tv_family_album_des.setText(photoListBean.getPhotoTitle());
            // With a null list the adapter is not cleared, so the grid is hidden rather than showing what it last held.
            if (photoListBean.getPhotoList() != null) {
                mFamilyAlbumGridAdapter.setData(photoListBean.getPhotoList(), null);
                mNoScrollGridView.setVisibility(View.VISIBLE);
            } else {
                mNoScrollGridView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void loadImage() {

    }
}
