/*
 * Shows a swipeable full-screen gallery of the images passed in the intent, taken from the bean
 * list when present and otherwise from a plain list of paths. The pager adapter builds one
 * zoomable PhotoView per page and keeps photoView pointed at the shown page. initInfo refreshes
 * the title, the edit button and the page counter on each page change. A long press saves the
 * page's bitmap through a dialog. The edit button uploads a new image, which is drawn into the
 * shown page; uploadPhotoSuccess then asks for the member id, and tag 706 in onSuccess sends the
 * member update with that image.
 */
package com.eldevan.tree.ui.fragment.album;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.FamilyIdBean;
import com.eldevan.tree.bean.LookPhotoBean;
import com.eldevan.tree.databinding.ImageBrowseBinding;
import com.eldevan.tree.dialog.SaveDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.ui.activity.ThreadActivity;
import com.syroza.publiclibrary.BaseApp;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.authority.PermissionUtils;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ImageBrowseActivity extends ThreadActivity<ImageBrowseBinding, Object> {
    private PhotoView photoView;
    /**
     * Starting page, read from the TAGS extra; it must be a valid index into whichever list is
     * used.
     */
    int pos = 0;
    /**
     * Null when the intent has no bean extra; every branch then falls back to photolist, which
     * must be present in that case.
     */
    private ArrayList<LookPhotoBean.DataBean> lists = new ArrayList<>();
    private List<String> photolist = new ArrayList<>();
    /** The address of the uploaded avatar, until the user's member takes it. */
    private String avatar;

    /**
     * Holds the page view the pager currently shows. uploadPhotoOriginalPath draws into
     * this view.
     */
    private void setPhotoView(PhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public int bindLayout() {
        return R.layout.image_browse;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        pos = getIntent().getIntExtra("TAGS", 0);
        lists = (ArrayList<LookPhotoBean.DataBean>) getIntent().getSerializableExtra("bean");
        photolist = (List<String>) getIntent().getSerializableExtra("photoList");
        initBrowse();
        titleBinding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectorPermission(HttpBuilder.FAMILY_URL);
            }
        });
    }

    private void initBrowse() {
        // Puts a 15dp gap between pages, converted by screen density; at density 2 this is 30
        // pixels.
        mBinding.viewPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        mBinding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows the same choice of source as instantiateItem and
                // initInfo.
                return lists == null ? photolist.size() : lists.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final PhotoView view = new PhotoView(ImageBrowseActivity.this);

                view.enable();
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String path;
                if (lists != null)
                    path = lists.get(position).getImage();
                else
                    path = photolist.get(position);
                // A path equal to no_image marks a page with no picture, so the page gets a
                // transparent background and nothing is loaded.
                if ("no_image".equals(path)) {
                    view.setBackgroundResource(R.color.color_tra);
                } else {
                    GlideUtils.loadImage(ImageBrowseActivity.this, path, view);
                }
                // The pager also builds neighbouring pages, so this can point photoView at a page
                // off screen; setPrimaryItem below sets it back to the shown page.
                setPhotoView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The bitmap is taken from what the view currently draws, not from the
                        // path, so it holds whatever image has loaded so far.
                        final Bitmap bitmap = GlideUtils.getViewBitmap(view);
                        selectorPermission(bitmap);
                        return true;
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // Runs for the shown page after each change, which keeps uploadPhotoOriginalPath
                // drawing into the page the user sees.
                setPhotoView((PhotoView) object);
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With beans the bean title is passed; with plain paths the path is passed, but
                // initInfo ignores it and clears the title.
                initInfo(position, lists != null ? lists.get(position).getTitle() : photolist.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.viewPager.setCurrentItem(pos);

        // For pos 0 the pager is already on that page and reports no change, so the header is
        // filled here directly.
        initInfo(pos, lists != null ? lists.get(pos).getTitle() : photolist.get(pos));
    }

    private void initInfo(int pos, String title) {
        if (lists != null) {
            // An empty title falls back to the image's file name, then to a default string.
            if (TextUtils.isEmpty(title)) {
                String fileName = FileUtils.getFileName(lists.get(pos).getImage());
                if (!TextUtils.isEmpty(fileName))
                    setTitle(fileName);
                else
                    setTitle(getString(R.string.str_family_album_zp));
            } else {
                setTitle(title);
            }
            // The edit button, whose click starts a pick and upload toward HttpBuilder.FAMILY_URL,
            // appears only for beans whose isRight is true.
            if (lists.get(pos).isRight()) {
                titleBinding.btnRight.setVisibility(View.VISIBLE);
                titleBinding.btnRight.setImageResource(R.drawable.edit);
            } else {
                titleBinding.btnRight.setVisibility(View.GONE);
            }
        } else {
            setTitle("");
        }
        // The counter is one-based: pos 2 of 5 images shows 3/5.
        mBinding.tvSize.setText((pos + 1) + "/" + (lists == null ? photolist.size() : lists.size()));
    }

    private void showSave(final Bitmap image) {
        SaveDialog.getInstance().init(this, new SaveDialog.DialogInterface() {
            @Override
            public void onConfirm() {
                // An empty string from saveBitmap counts as a failed save; any other result counts
                // as saved.
                if ("".equals(GlideUtils.saveBitmap(image)))
                    ToastUtils.toast(BaseApp.getInstance().getString(R.string.str_save_failed));
                else
                    ToastUtils.toast(BaseApp.getInstance().getString(R.string.str_save_success));
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        SaveDialog.getInstance().clear();
    }

    private void selectorPermission(Bitmap bitmap) {
        // When checkPermissions reports true, the camera permission group is requested with code 0
        // and nothing is saved; the save dialog opens only on the other branch.
        if (PermissionUtils.checkPermissions(this, PermissionUtils.getCamera()))
            PermissionUtils.requestPermissions(this, 0, PermissionUtils.getCamera());
        else
            showSave(bitmap);
    }

    @Override
    public void onPermissionsResult() {
        super.onPermissionsResult();
    }

    @Override
    public void uploadPhotoSuccess(String photoImg) {
        super.uploadPhotoSuccess(photoImg);
        // Kept until the member id arrives, since the update on tag 706 needs both.
        avatar = photoImg;
        // the user's own member is asked for, then takes the new avatar
        presenter.getFamilyId(null);
    }

    @Override
    public void uploadPhotoOriginalPath(String photoImg) {
        super.uploadPhotoOriginalPath(photoImg);
        // Draws the chosen local file into the page that setPrimaryItem last set.
        GlideUtils.localImage(this, photoImg, photoView);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 706:
                Map<String, Object> map = new HashMap<>();
                // The id returned by getFamilyId is paired with the stored avatar address.
                map.put("Id", ((FamilyIdBean) baseBean).getData().getId());
                map.put("Image", avatar);
                presenter.updateFamilyMember(map);
                break;
            case 700: // kept: the profile reloads it
                EventBus.getDefault().post(new MessageEvent(9));
                break;
        }
    }
}
