/*
 * Lets the user pick photos for a family album, uploads each newly picked picture, shows the
 * uploaded ones in a grid, and then posts a title with the uploaded photo list. The add button
 * opens the picker, capped at nine photos. When the activity restarts, onRestart uploads the
 * pictures in the helper's list that are not yet in photoLocalList. Per-photo callbacks fill
 * photoList and photoLocalList, and the grid refreshes once the batch count is reached. The submit
 * button posts the map, and a reply with tag 721 closes the screen. onDestroy clears the helper's
 * selection state so the next visit starts empty.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.eldevan.tree.R;
import com.eldevan.tree.adapter.FamilyAlbumGridAdapter;
import com.eldevan.tree.databinding.ActivityFamilyAlbumUploadBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.ui.activity.imagegrid.AlbumHelper;
import com.eldevan.tree.ui.activity.imagegrid.ImageBucket;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.system.AppUIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyAlbumUploadActivity extends ThreadActivity<ActivityFamilyAlbumUploadBinding, String> {

    /**
     * photoList collects the values passed to uploadPhotoSuccess and photoLocalList the local
     * paths; the grid adapter receives both lists together, and the nine-photo cap counts
     * photoLocalList.
     */
    List<String> photoList = new ArrayList<>();
    List<String> photoLocalList = new ArrayList<>();

    private FamilyAlbumGridAdapter mFamilyAlbumGridAdapter;

    private AlbumHelper helper;
    private List<ImageBucket> dataList;

    /**
     * uploadCount is the size of the latest batch sent from onRestart; uploadSuccessCount counts
     * path callbacks until it matches.
     */
    private int uploadCount;
    private int uploadSuccessCount;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_add_photoss));
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        initEvents();
        ViewGroup.LayoutParams params = mBinding.pllAdd.getLayoutParams();
        // Each add tile is square and takes a third of the screen width less 40dp; on a 1080px
        // screen where 40dp is 120px, (1080 - 120) / 3 gives 320px.
        int w = (AppUIUtils.getScreenWidth(this) - AppUIUtils.dpToPx(this, 40)) / 3;
        params.width = w;
        params.height = w;
        mBinding.pllAdd.setLayoutParams(params);

        mFamilyAlbumGridAdapter = new FamilyAlbumGridAdapter(this, 0);

        mBinding.gridView.setAdapter(mFamilyAlbumGridAdapter);

        // The helper's list supplies the picked pictures read in onRestart, and it is cleared in
        // onDestroy.
        helper = AlbumHelper.getHelper();
        helper.init(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_family_album_upload;
    }

    @Override
    public void uploadPhotoSuccess(String photoImg) {
        photoList.add(photoImg);
    }

    @Override
    public void uploadPhotoOriginalPath(String originalPath) {
        photoLocalList.add(originalPath);
        uploadSuccessCount++;
        // With a batch of three, the third callback makes the counts equal. The counter is reset
        // first so a later batch counts from zero, then the grid is refreshed and dismiss is
        // called.
        if (uploadCount == uploadSuccessCount) {
            uploadSuccessCount = 0;
            uploadPhotoListSuccess();
            dismiss();
        }
    }

    @Override
    public void uploadPhotoListSuccess() {
        mFamilyAlbumGridAdapter.setData(photoList, photoLocalList);
    }

    @Override
    protected void onRestart() {
        // only the pictures picked since the last upload go up
        List<String> picked = new ArrayList<>(helper.list);
        // The copy keeps helper.list intact. For example, a list of [a, b, c] with [a] already
        // uploaded leaves [b, c], so uploadCount is 2.
        picked.removeAll(photoLocalList);
        uploadCount = picked.size();
        // Returning without new picks gives zero, so no upload starts and the counters stay
        // unchanged.
        if (uploadCount > 0) {
            uploadList(picked);
        }
        super.onRestart();
    }

    private void initEvents() {
        mBinding.pllAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (photoLocalList.size() == 9) {
                    ToastUtils.toast(getString(R.string.str_family_album_count));
                } else {
                    selectorPermissionList(HttpBuilder.ALBUM_URL);
                }
            }
        });
        mBinding.tvFamilyAlbumUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title is checked before the photos, so an empty title is reported even when
                // no photo was uploaded.
                if (TextUtils.isEmpty(mBinding.edFamilyAlbum.getText().toString())) {
                    ToastUtils.toast(getString(R.string.str_family_album_sdsmb));
                } else if (photoList.size() == 0) {
                    ToastUtils.toast(getString(R.string.str_xz_photo));
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("PhotoTitle", mBinding.edFamilyAlbum.getText().toString());
                    map.put("PhotoList", photoList);
                    presenter.postFamilyAlbumPhoto(map);
                }
            }
        });
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            // Only tag 721 is handled here; its message is shown and the screen closes.
            case 721:
                ToastUtils.toast(baseBean.getMsg());
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        photoList.clear();

        helper.list.clear();

        helper.selectedDatas.clear();

        // Every image in every bucket is unmarked, so pictures chosen in this session do not show
        // as selected in the picker later; null image lists are skipped.
        dataList = helper.getImagesBucketList(false);
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).imageList != null) {
                    for (int j = 0; j < dataList.get(i).imageList.size(); j++) {
                        dataList.get(i).imageList.get(j).isSelected = false;
                    }
                }
            }
        }

        super.onDestroy();
    }
}
