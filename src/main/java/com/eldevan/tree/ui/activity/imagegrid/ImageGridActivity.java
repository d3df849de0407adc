package com.eldevan.tree.ui.activity.imagegrid;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.GridView;

import com.eldevan.tree.R;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.system.PhotoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片：picks up to 9 of the device's images (the first cell takes a photo instead). The chosen
 * paths are left in AlbumHelper.list in pick order, where ThreadActivity / ThreadFragment screens
 * read them when they come back. "完成" keeps the pick; back leaves it as it was before.
 */
public class ImageGridActivity extends BaseActivity<ViewDataBinding, Object> {

    private static final int MAX_COUNT = 9;

    private AlbumHelper helper;
    private ImageGridAdapter adapter;
    private final List<ImageItem> dataList = new ArrayList<>();
    /** The pick as it was when the screen opened, for back. */
    private final List<String> oldList = new ArrayList<>();
    private final List<String> oldSelected = new ArrayList<>();

    /** what 0: the adapter refused a tenth image. */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                ToastUtils.toast(getString(R.string.str_family_album_count));
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        helper = AlbumHelper.getHelper();
        helper.init(this);
        oldList.addAll(helper.list);
        oldSelected.addAll(helper.selectedDatas);

        GridView gridView = (GridView) LayoutInflater.from(this)
                .inflate(R.layout.activity_image_grid, publicBinding.publicLayout, false);
        publicBinding.publicLayout.addView(gridView, paramsMatch);

        // Cell 0 is the camera tile; the images follow, folder by folder, newest first.
        dataList.add(new ImageItem());
        List<ImageBucket> buckets = helper.getImagesBucketList(true);
        for (ImageBucket bucket : buckets) {
            if (bucket.imageList != null) {
                dataList.addAll(bucket.imageList);
            }
        }
        // The freshly read items carry no selection: mark the ones already chosen.
        helper.selectedDatas.clear();
        for (int i = 1; i < dataList.size(); i++) {
            ImageItem item = dataList.get(i);
            int index = helper.list.indexOf(item.imagePath);
            if (index >= 0) {
                item.isSelected = true;
                item.num = index + 1;
                item.position = i;
                helper.selectedDatas.add("" + i);
            }
        }
        adapter = new ImageGridAdapter(this, dataList, mHandler, helper.list);
        adapter.setTextCallback(new ImageGridAdapter.TextCallback() {
            @Override
            public void onListen(int count) {
                showCount(count);
            }
        });
        gridView.setAdapter(adapter);
        showCount(helper.list.size());
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_select_photo));
    }

    private void showCount(int count) {
        setRight(getString(R.string.str_carry_out) + "(" + count + "/" + MAX_COUNT + ")");
    }

    /** 完成: the pick stays in AlbumHelper.list. */
    @Override
    public void onRightClick() {
        super.onRightClick();
        finish();
    }

    @Override
    public void onLeftClick() {
        cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Back: the pick returns to what it was when the screen opened. */
    private void cancel() {
        helper.list.clear();
        helper.list.addAll(oldList);
        helper.selectedDatas.clear();
        helper.selectedDatas.addAll(oldSelected);
        for (ImageItem item : dataList) {
            if (item.isSelected && !helper.list.contains(item.imagePath)) {
                item.isSelected = false;
                item.num = 0;
                item.position = -1;
            }
        }
        finish();
    }

    /** Event 25: the camera tile was tapped. */
    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        if (msgEvent.getType() == 25) {
            try {
                PhotoUtils.toCamera(this);
            } catch (RuntimeException e) {
                ToastUtils.toast(getString(R.string.str_no_camera));
            }
        }
    }

    /** The photo just taken joins the pick, and the pick is done. */
    @Override
    public void onPhotoResult(String path) {
        super.onPhotoResult(path);
        if (!TextUtils.isEmpty(path) && helper.list.size() < MAX_COUNT && !helper.list.contains(path)) {
            helper.list.add(path);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
