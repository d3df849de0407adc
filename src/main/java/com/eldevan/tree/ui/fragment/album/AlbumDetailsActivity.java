/*
 * Shows one album's photos in a two-column grid and loads them by the fid extra. A tap opens the
 * browser at that photo, and a long press deletes that photo. Each refresh empties the shared list
 * before it requests again, so setPhotoData can append the reply and rebind the same list. Ticked
 * checkboxes gather IDs in delId. Delete and add replies, and message type 18, all lead back to
 * onRefresh. Uploaded images are attached to the album through addPhoto.
 */
package com.eldevan.tree.ui.fragment.album;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.LookPhotoBean;
import com.eldevan.tree.databinding.AlbumDetailsItemBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.activity.ThreadActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册详情
 */
public class AlbumDetailsActivity extends ThreadActivity<AlbumDetailsItemBinding, LookPhotoBean.DataBean> {

    /**
     * Album ID used for loading, uploading and adding photos; it is replaced by the intent extra
     * in initOnCreate.
     */
    private String fid = "";
    private String p_name = "";
    private int isUpdate;
    /**
     * Backing list bound to the adapter and handed whole to ImageBrowseActivity; emptied on each
     * refresh and refilled from the response.
     */
    private ArrayList<LookPhotoBean.DataBean> list = new ArrayList<>();
    /**
     * Checkboxes appear only while this is true; leaveEditMode resets it and relabels the right
     * button.
     */
    private boolean isEdit = false;
    /**
     * IDs queued for deletion; it lives in the activity, so it outlasts rebinds of individual
     * cells.
     */
    List<String> delId = new ArrayList<>();

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_photo_list));
        setRight(getString(R.string.str_add_photos));
    }

    @Override
    public void onRightClick() {

        Bundle bundle = new Bundle();
        bundle.putString("fid", fid);
        bundle.putString("p_name", p_name);
        // The upload screen gets the album ID and name.
        startActivity(AlbumUploadActivity.class, bundle);
    }

    private void leaveEditMode() {
        isEdit = false;
        setRight(getString(R.string.str_edit));
    }

    @Override
    public int bindItemLayout() {
        return R.layout.album_details_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Two-column photo grid.
        setRecycViewColumns(2);

        fid = getIntent().getStringExtra("fid");
        p_name = getIntent().getStringExtra("p_name");
        isUpdate = getIntent().getIntExtra("isUpdate", 0);


        if (isUpdate == 1) {
            titleBinding.llRight.setVisibility(View.INVISIBLE);
        } else {
            titleBinding.llRight.setVisibility(View.VISIBLE);
        }
        initPhoto();
        // Binds the still-empty list so the grid is attached before the first reply.
        addData(list);
        onEmptyClick();
    }

    private void initPhoto() {
        list.clear();
    }

    @Override
    public void onEmptyClick() {
        super.onEmptyClick();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Emptying the list before the request keeps setPhotoData from appending a second copy of
        // the previous load.
        initPhoto();
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("AlbumID", fid);
        presenter.getLookPhoto(params);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // All photos arrive in one request, so load-more only stops the indicator.
        closeLoad();
    }

    @Override
    protected void onItemClick(LookPhotoBean.DataBean bean, int position) {
        super.onItemClick(bean, position);
        Bundle bundle = new Bundle();
        // The browser gets the full list plus the tapped index as TAGS, so the list order has to
        // match the grid order.
        bundle.putInt("TAGS", position);
        bundle.putSerializable("bean", list);
        startActivity(ImageBrowseActivity.class, bundle);
    }

    @Override
    protected void getListVewItem(final AlbumDetailsItemBinding binding, final LookPhotoBean.DataBean item, int position) {
        super.getListVewItem(binding, item, position);

        // The first cell (position 0) never shows a checkbox; hiding a box also unchecks it so a
        // recycled view does not keep an old tick.
        if (isEdit && position > 0) {
            binding.checkBox.setVisibility(View.VISIBLE);
        } else {
            binding.checkBox.setVisibility(View.GONE);
            binding.checkBox.setChecked(false);
        }


        GlideUtils.rectangleRoundImage(this, item.getImage(), binding.ivPhoto);
        binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds the ID when the box is ticked and not yet queued, and removes it otherwise,
                // so delId follows the ticked boxes without duplicates.
                if (binding.checkBox.isChecked() && !delId.contains(item.getID())) {
                    delId.add(item.getID());
                } else if (delId.contains(item.getID())) {
                    delId.remove(item.getID());
                }
            }
        });
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press drops any ticked selection and deletes just this photo straight
                // away.
                delId.clear();
                delId.add(item.getID());
                delLookPhoto(delId);
                return true;
            }
        });
    }

    private void delLookPhoto(List<String> delId) {
        if (delId.size() > 0) {
            Map<String, Object> params = new HashMap<>();
            params.put("IDS", delId);
            presenter.delLookPhoto(params);
        } else {
            // With nothing selected the grid is simply reloaded.
            onRefresh();
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 643:
                LookPhotoBean bean = (LookPhotoBean) baseBean;
                // The tag 643 reply carries this album's photos.
                setPhotoData(bean.getData());
                break;
            // Tags 661 and 662 both show the server message and reload the photos.
            case 661:
                ToastUtils.toast(baseBean.getMsg());
                onRefresh();
                break;
            case 662:
                ToastUtils.toast(baseBean.getMsg());
                onRefresh();
                break;
        }
    }

    private void setPhotoData(ArrayList<LookPhotoBean.DataBean> data) {
        list.addAll(data);
        addData(list);
        closeLoad();
    }

    @Override
    public void uploadPhotoSuccess(String photoImg) {
        super.uploadPhotoSuccess(photoImg);
        // Each uploaded image is added to the album as a one-element PhotoList.
        addPhoto(photoImg);
    }

    private void addPhoto(String data) {
        List<String> photoList = new ArrayList<>();
        photoList.add(data);
        Map<String, Object> parms = new HashMap<>();
        parms.put("AlbumID", fid);
        parms.put("PhotoList", photoList);
        presenter.addPhoto(parms);
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Message type 18 triggers a reload.
        if (18 == msgEvent.getType()) {
            onRefresh();
        }
    }
}
