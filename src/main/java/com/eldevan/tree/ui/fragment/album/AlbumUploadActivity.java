/*
 * Lets the user pick photos, uploads each one, and then adds all uploaded addresses to an album in
 * a single request. The grid shows local paths newest first, with an empty string kept last as the
 * add cell. photoList keeps the server addresses in upload order. uploadPhotoSuccess grows both
 * lists and the delete button shrinks both, so apart from the add cell they must stay the same
 * length. The title's right button sends photoList with the album id, and a success on tag 662
 * posts an event and closes the screen.
 */
package com.eldevan.tree.ui.fragment.album;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AlbumUploadItemBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.ui.activity.ThreadActivity;
import com.eldevan.tree.utils.DisplayUtil;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AlbumUploadActivity extends ThreadActivity<AlbumUploadItemBinding, String> {

    /**
     * Both are read from the intent in initOnCreate, where getStringExtra gives null rather than
     * these empty defaults when an extra is missing.
     */
    private String fid = "", p_name = "";
    /**
     * Created in bindItemLayout and filled in initOnCreate, so bindItemLayout must have run before
     * initOnCreate reaches tv2.setText.
     */
    TextView tv2;
    /**
     * Server addresses returned by each upload, oldest first; addPhoto sends this list.
     */
    List<String> photoList = new ArrayList<>();
    /**
     * Local paths shown in the grid, newest first, with the empty add cell kept last.
     */
    List<String> photoLocal = new ArrayList<>();

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_cxc));
        setRight(getString(R.string.str_add_photo));
    }

    @Override
    public void onRightClick() {
        addPhoto();
    }

    @Override
    public int bindItemLayout() {
        // Builds a header row above the list, with a fixed label on the left and tv2 on the right,
        // then returns the layout used for each grid cell.
        RelativeLayout rl = new RelativeLayout(this);
        rl.setBackgroundResource(R.drawable.shape_4d3_5dp);
        TextView tv1 = new TextView(this);
        tv1.setText(getString(R.string.str_scd));
        tv1.setTextColor(getResources().getColor(R.color.color_ff));
        tv1.setTextSize(14);
        tv1.setPadding(DisplayUtil.dip2px(AlbumUploadActivity.this, 12),
                DisplayUtil.dip2px(AlbumUploadActivity.this, 12),
                DisplayUtil.dip2px(AlbumUploadActivity.this, 12),
                DisplayUtil.dip2px(AlbumUploadActivity.this, 12));
        rl.addView(tv1);
        tv2 = new TextView(this);
        tv2.setTextColor(getResources().getColor(R.color.color_ff));
        tv2.setTextSize(14);
        tv2.setPadding(DisplayUtil.dip2px(AlbumUploadActivity.this, 12),
                DisplayUtil.dip2px(AlbumUploadActivity.this, 12),
                DisplayUtil.dip2px(AlbumUploadActivity.this, 12),
                DisplayUtil.dip2px(AlbumUploadActivity.this, 12));
        rl.addView(tv2);
        // addView has already given tv2 RelativeLayout params, so the right-alignment rule can be
        // added to them in place.
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) tv2.getLayoutParams();
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        publicBinding.publicLayout.addView(rl);
        // The cast holds only while publicLayout is a LinearLayout; the 5dp margins can be set
        // only after rl has been added and given its params.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) rl.getLayoutParams();
        layoutParams1.setMargins(
                DisplayUtil.dip2px(this, 5),
                DisplayUtil.dip2px(this, 5),
                DisplayUtil.dip2px(this, 5),
                DisplayUtil.dip2px(this, 5));
        return R.layout.album_upload_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        setRecycViewColumns(3);
        fid = getIntent().getStringExtra("fid");
        p_name = getIntent().getStringExtra("p_name");
        tv2.setText(p_name);
        // Until the first upload, the grid holds only the add cell.
        initPhoto();
        onEmptyClick();
    }

    private void initPhoto() {
        photoLocal.clear();
        // the trailing empty entry is the "add photo" cell
        photoLocal.add("");
        setData(photoLocal);
    }

    @Override
    protected void onItemClick(String bean, int position) {
        super.onItemClick(bean, position);
        // Only the last cell, the add cell, starts a pick and upload toward HttpBuilder.ALBUM_URL;
        // tapping a photo does nothing extra here.
        if (position == photoLocal.size() - 1)
            selectorPermission(HttpBuilder.ALBUM_URL);
    }

    @Override
    protected void getListVewItem(AlbumUploadItemBinding binding, String item, final int position) {
        super.getListVewItem(binding, item, position);
        // The add cell hides the delete icon, so its delete listener below cannot be reached.
        if (position == photoLocal.size() - 1) {
            binding.icDel.setVisibility(View.GONE);
            binding.pllAdd.setVisibility(View.VISIBLE);
            binding.ivPhoto.setVisibility(View.GONE);
        } else {
            binding.pllAdd.setVisibility(View.GONE);
            binding.icDel.setVisibility(View.VISIBLE);
            binding.ivPhoto.setVisibility(View.VISIBLE);
            GlideUtils.localImage(this, item, binding.ivPhoto);
        }
        binding.icDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // photoLocal holds the newest photo first, photoList holds it last
                photoList.remove(photoList.size() - 1 - position);
                photoLocal.remove(position);
                // setData rebinds the grid, so each cell's listener captures its new position.
                setData(photoLocal);
            }
        });
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 662:
                ToastUtils.toast(baseBean.getMsg());
                EventBus.getDefault().post(new MessageEvent(18));
                finish();
                break;
        }
    }

    @Override
    public void uploadPhotoSuccess(String photoImg) {
        super.uploadPhotoSuccess(photoImg);
        photoList.add(photoImg);
        // imagePath is inherited and holds the local path of the upload that just finished;
        // inserting at 0 keeps the add cell last and matches the reversed order the delete index
        // relies on.
        photoLocal.add(0, imagePath);
        setData(photoLocal);
    }

    private void addPhoto() {
        // Nothing is sent while no photo has been uploaded; a toast asks for one instead.
        if (photoList.size() == 0) {
            ToastUtils.toast(getString(R.string.str_xz_photo));
        } else {
            Map<String, Object> parms = new HashMap<>();
            parms.put("AlbumID", fid);
            parms.put("PhotoList", photoList);
            presenter.addPhoto(parms);
        }
    }
}
