/*
 * Builds the header row of the family album list: an avatar, a line built from the year and month,
 * and the family name with its first character. Tapping the upload area starts
 * FamilyAlbumUploadActivity. The constructor inflates the layout and looks up the views before it
 * attaches the click listener, because that listener needs the upload view. setData fills the
 * fields from a FamilyAlbumListEntity, and loadImage does nothing.
 */
package com.eldevan.tree.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.family.FamilyAlbumListEntity;
import com.eldevan.tree.ui.activity.FamilyAlbumUploadActivity;
import com.syroza.publiclibrary.pulllistview.ItemView;
import com.syroza.publiclibrary.utils.file.GlideUtils;

public class FamilyAlbumTopView extends RelativeLayout implements ItemView {

    private Context mContext;

    private ImageView iv_family_album_top_bg;
    private ImageView iv_avatar;
    private RelativeLayout rl_family_album_top_upload;

    private TextView tv_family_album_yymm;
    private TextView tv_family_c_name;
    private TextView tv_viewfamily_top_name;

    public FamilyAlbumTopView(Context context) {
        super(context);
        this.mContext = context;
        initView();
        // This must follow initView, since initEvent uses rl_family_album_top_upload, which
        // initView looks up.
        initEvent();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_family_album_top, this);
        iv_family_album_top_bg = findViewById(R.id.iv_family_album_top_bg);
        iv_avatar = findViewById(R.id.iv_avatar);
        rl_family_album_top_upload = findViewById(R.id.rl_family_album_top_upload);
        tv_family_album_yymm = findViewById(R.id.tv_family_album_yymm);
        tv_family_c_name = findViewById(R.id.tv_family_c_name);
        tv_viewfamily_top_name = findViewById(R.id.tv_viewfamily_top_name);
    }

    private void initEvent() {
        rl_family_album_top_upload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FamilyAlbumUploadActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void setData(Object object, int position) {
        // Other object types leave the header unchanged.
        if (object instanceof FamilyAlbumListEntity) {
            FamilyAlbumListEntity familyAlbumListEntity = (FamilyAlbumListEntity) object;
            // A null or empty image URL falls back to a bundled drawable instead of a Glide load.
            if (!TextUtils.isEmpty(familyAlbumListEntity.getData().getImage())) {
                GlideUtils.loadImage(mContext, familyAlbumListEntity.getData().getImage(), iv_avatar);
            } else {
                // The fallback is set as the background, not as the image source, so anything
                // already in the view's source stays drawn on top.
                iv_avatar.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.family_avatar));
            }
            // Three resource strings are joined with the year and month between them, so year Y
            // and month M give prefix + Y + year suffix + M + month suffix.
            tv_family_album_yymm.setText(mContext.getString(R.string.str_family_album_jzyx)
                    + familyAlbumListEntity.getData().getYear() + mContext.getString(R.string.str_family_album_yy)
                    + familyAlbumListEntity.getData().getMonth() + mContext.getString(R.string.str_family_album_mm));
            // When names is null or empty, both name views keep their earlier text.
            if (!TextUtils.isEmpty(familyAlbumListEntity.getData().getNames())) {
                // A name longer than one character is cut to its first character, so "Ann" shows
                // "A"; a one-character name is shown whole.
                if (familyAlbumListEntity.getData().getNames().length() > 1) {
                    tv_family_c_name.setText(familyAlbumListEntity.getData().getNames().substring(0, 1));
                } else {
                    tv_family_c_name.setText(familyAlbumListEntity.getData().getNames());
                }
                tv_viewfamily_top_name.setText(familyAlbumListEntity.getData().getNames());
            }
        }
    }

    @Override
    public void loadImage() {

    }
}
