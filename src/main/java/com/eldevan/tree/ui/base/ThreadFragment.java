/*
 * Lets a fragment pick an image, either from the single-photo dialog or from the multi-image grid,
 * then compress it with Luban and upload it to a URL the caller gives. A selector method stores
 * uploadUrl and the selection mode. It then either asks for camera permission, resuming in
 * onPermissionsResult, or opens the picker at once. A chosen path goes through onPhotoResult or
 * uploadList into initCompress, whose success callback starts a background thread for the upload.
 * Upload callbacks post messages to handler, and handleMessage calls the overridable uploadPhoto
 * hooks; while no view exists handler is null and results are dropped.
 */
package com.eldevan.tree.ui.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.UploadImageBean;
import com.eldevan.tree.ui.activity.imagegrid.ImageGridActivity;
import com.eldevan.tree.utils.UploadFiles;
import com.syroza.publiclibrary.utils.authority.PermissionUtils;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.widget.PhotoSelectDialog;
import com.syroza.publiclibrary.widget.SpDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ThreadFragment<T extends ViewDataBinding, D> extends BaseFragment<T, D> {
    /** 上传图片URL */
    private String uploadUrl;
    /**
     * True when the grid picker was asked for; onPermissionsResult uses it to open the same kind
     * of picker after the permission prompt.
     */
    private boolean listSelection;

    /**
     * Opens the image grid when the list dialog reports a selection; selectorPhotoList hands it to
     * PhotoSelectDialog.openList.
     */
    PhotoSelectDialog.OnPhotoListener onPhotoListener = new PhotoSelectDialog.OnPhotoListener() {
        @Override
        public void onSelect() {
            startActivity(ImageGridActivity.class, null);
        }
    };

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
    }


    public void selectorPermission(String url) {
        uploadUrl = url;
        listSelection = false;
        String[] permissions = PermissionUtils.getCamera();
        // When checkPermissions reports true, the request is made and the photo dialog opens later
        // from onPermissionsResult; otherwise it opens immediately.
        if (PermissionUtils.checkPermissions(getActivity(), permissions)) {
            PermissionUtils.requestPermissions(getActivity(), 0, permissions);
        } else {
            selectorPhoto();
        }
    }

    public void selectorPermissionList(String url) {
        uploadUrl = url;
        // Same flow as selectorPermission, but the mode flag makes both paths end in the image
        // grid.
        listSelection = true;
        String[] permissions = PermissionUtils.getCamera();
        if (PermissionUtils.checkPermissions(getActivity(), permissions)) {
            PermissionUtils.requestPermissions(getActivity(), 0, permissions);
        } else {
            startActivity(ImageGridActivity.class, null);
        }
    }

    /**
     * Callers set uploadUrl and the selection mode before requesting permissions, so only the
     * matching picker needs opening here.
     */
    @Override
    public void onPermissionsResult() {
        super.onPermissionsResult();
        if (listSelection) {
            startActivity(ImageGridActivity.class, null);
        } else {
            selectorPhoto();
        }
    }

    private void selectorPhoto() {
        PhotoSelectDialog.open(this);
    }

    private void selectorPhotoList() {
        PhotoSelectDialog.openList(getActivity(), onPhotoListener);
    }


    @Override
    public void onPhotoResult(String path) {
        super.onPhotoResult(path);
        // imagePath is inherited; it holds the last chosen path.
        imagePath = path;
        LogUtils.d("照片路径：" + path);
        long size = FileUtils.getFileSize(path);
        LogUtils.e("原照片大小：" + size);
        // This progress dialog is closed through dismiss(), which the error paths and the default
        // upload hooks call.
        SpDialog.show(getActivity(), false);
        initCompress(path);
    }

    public void uploadList(List<String> list) {
        List<String> temporaryList = new ArrayList<>();
        temporaryList.addAll(list);
        SpDialog.show(getActivity(), false);
        // Each path gets its own compression and upload, all under one progress dialog, and
        // imagePath ends holding the last path in the list. An empty list only shows the dialog.
        for (int i = 0; i < temporaryList.size(); i++) {
            imagePath = temporaryList.get(i);
            initCompress(temporaryList.get(i));
        }

    }

    /**
     * 压缩图片
     */
    private void initCompress(String path) {
        try {
            // ignoreBy(100) leaves files under 100 KB uncompressed; the original path stays in the
            // closure so the upload can report it with the server result.
            Luban.with(getActivity())
                    .load(path)
                    .ignoreBy(100)
                    .setTargetDir(getPath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            String filePath = file.getAbsolutePath();
                            // Bytes to kilobytes by integer division, e.g. 204800 bytes logs as
                            // 200kb.
                            long size = FileUtils.getFileSize(filePath) / 1024;
                            LogUtils.e("压缩照片大小：" + size + "kb");
                            LogUtils.e("压缩照片路径：" + filePath);
                            uploadThread(file, path);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.d("LunBan" + e.getMessage());
                            // A failed compression skips the upload, so only the dialog is closed.
                            dismiss();
                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getPath() {
        // mkdirs returns false when the folder already exists; the path is returned in either
        // case.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    /**
     * 开启子线程上传
     */
    private void uploadThread(File file, String path) {
        try {
            // The upload runs off the calling thread; its results return only through handler
            // messages.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    uploadFile(file, path);
                }
            }).start();
        } catch (Exception e) {
            // Only a failure to create or start the thread lands here; errors inside the upload
            // arrive through onFailure.
            dismiss();
        }

    }

    /**
     * 上传图片
     */
    private void uploadFile(File file, String path) {
        UploadFiles.uploadInBackground(file, uploadUrl, new UploadFiles.UploadCallBack() {
            @Override
            public void onFailure(String e) {
                Message msg = new Message();
                msg.what = 10087;
                // Read into a local because onDestroyView may null the field on the main thread
                // between the check and the send.
                Handler target = handler;
                if (target != null) {
                    target.sendMessage(msg);
                }
            }

            @Override
            public void onUploadProcess(int responseCode) {

            }

            @Override
            public void onUploadDone(int responseCode, String message) {

            }

            @Override
            public void initUpload(int fileSize) {

            }

            @Override
            public void onResponse(UploadImageBean uploadImageBean) {
                if (null != uploadImageBean) {
                    Message msg = new Message();
                    msg.what = 10086;
                    // Index 0 is the trimmed server data and index 1 the original local path;
                    // handleMessage reads them in this order.
                    List<String> list = new ArrayList<>();
                    list.add(uploadImageBean.getData().toString().trim());
                    list.add(path);
                    msg.obj = list;
                    Handler target = handler;
                    if (target != null) {
                        target.sendMessage(msg);
                    }
                }
            }
        });
    }

    /**
     * Built without an explicit Looper, so it handles messages on the thread that constructs the
     * fragment, which lets the hooks touch the UI.
     */
    private final Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10086:
                    ToastUtils.toast(getString(R.string.str_added_success));
                    List<String> list = (List<String>) msg.obj;
                    // Subclasses override these hooks; the defaults only close the progress
                    // dialog.
                    uploadPhotoSuccess(list.get(0));
                    uploadPhotoOriginalPath(list.get(1));
                    break;
                case 10087:
                    dismiss();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private Handler handler = mainHandler;

    public void uploadPhotoSuccess(String serverImg) {
        dismiss();
    }

    public void uploadPhotoOriginalPath(String originalPath) {
        dismiss();
    }

    public void uploadPhotoListSuccess() {

    }

    public void dismiss() {
        SpDialog.dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores the target cleared in onDestroyView, so a recreated view receives upload
        // results again.
        handler = mainHandler;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SpDialog.dismiss();
        if (handler != null) {
            // Drops queued success messages so no hook runs against a destroyed view; later
            // callbacks find a null handler and send nothing.
            handler.removeMessages(10086);
            handler = null;
        }
    }
}
