/*
 * Base activity that picks photos, compresses them with Luban and uploads each one on its own
 * thread, then reports back through a main-thread Handler. A single pick runs selectorPermission,
 * then an optional permission request, then the photo dialog, and ends in onPhotoResult.
 * uploadList takes a list of paths instead. Each image is compressed into an external folder and
 * uploaded to uploadUrl by UploadFiles. The result is posted to handler, which calls the public
 * hooks uploadPhotoSuccess and uploadPhotoOriginalPath. The progress dialog shown before
 * compression is closed by those hooks or on failure.
 */
package com.eldevan.tree.ui.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.UploadImageBean;
import com.eldevan.tree.ui.activity.imagegrid.ImageGridActivity;
import com.eldevan.tree.ui.base.BaseActivity;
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

/**
 * 多线程上传
 */
public class ThreadActivity<T extends ViewDataBinding, D> extends BaseActivity<T, D> {

    /**
     * Target of every upload. Both selector methods set it before any compression starts, and
     * every upload in flight shares it.
     */
    private String uploadUrl;

    /**
     * Chooses which picker opens once onPermissionsResult fires: true for the image grid, false
     * for the photo dialog.
     */
    private boolean selectList;


    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
    }

    public void selectorPermission(String uploadUrl) {
        //调用相机
        this.uploadUrl = uploadUrl;
        this.selectList = false;
        // When checkPermissions returns true, a request with code 0 is made and the flow resumes
        // in onPermissionsResult. When it returns false, the picker opens straight away.
        boolean wasGranted = PermissionUtils.checkPermissions(this, PermissionUtils.getCamera());
        if (wasGranted) {
            PermissionUtils.requestPermissions(this, 0, PermissionUtils.getCamera());
        } else {
            selectorPhoto();
        }
    }

    public void selectorPermissionList(String uploadUrl) {
        //调用相机
        this.uploadUrl = uploadUrl;
        this.selectList = true;
        boolean wasGranted = PermissionUtils.checkPermissions(this, PermissionUtils.getCamera());
        if (wasGranted) {
            PermissionUtils.requestPermissions(this, 0, PermissionUtils.getCamera());
        } else {
            startActivity(ImageGridActivity.class, null);
        }
    }

    @Override
    public void onPermissionsResult() {
        super.onPermissionsResult();
        if (selectList) {
            startActivity(ImageGridActivity.class, null);
        } else {
            selectorPhoto();
        }
    }

    private void selectorPhoto() {
        PhotoSelectDialog.open(this);
    }

    private void selectorPhotoList() {
        PhotoSelectDialog.openList(this, onPhotoListener);
    }

    /**
     * Given to the list dialog in selectorPhotoList, and opens the image grid when the dialog
     * reports a selection.
     */
    PhotoSelectDialog.OnPhotoListener onPhotoListener = new PhotoSelectDialog.OnPhotoListener() {
        @Override
        public void onSelect() {
            startActivity(ImageGridActivity.class, null);
        }
    };


    @Override
    public void onPhotoResult(String path) {
        super.onPhotoResult(path);
        // imagePath comes from the base class and is set before compression starts.
        imagePath = path;
        LogUtils.d("照片路径：" + path);
        long size = FileUtils.getFileSize(path);
        LogUtils.e("原照片大小：" + size);
        SpDialog.show(this, false);
        initCompress(path);
    }

    /**
     * The list is copied first, so the caller's list is not read during the loop. One dialog is
     * shown for the whole batch, each path starts its own compression, and imagePath ends up
     * holding the last path.
     */
    public void uploadList(List<String> paths) {
        List<String> p = new ArrayList<>();
        p.addAll(paths);
        SpDialog.show(this, false);
        for (int i = 0; i < p.size(); i++) {
            this.imagePath = p.get(i);
            initCompress(p.get(i));
        }
    }

    private void initCompress(final String path) {
        try {
            Luban.with(this)
                    .load(path)                                   //传入要压缩的图片
                    .ignoreBy(100)                                  //忽略不压缩图片的大小
                    .setTargetDir(getPath())                        //设置压缩后文件存储位置
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            String filePath = file.getAbsolutePath();
                            // Divided by 1024 so the log shows KB.
                            long size = FileUtils.getFileSize(filePath) / 1024;
                            LogUtils.e("压缩照片大小：" + size + "kb");
                            LogUtils.e("压缩照片路径：" + filePath);
                            // The compressed file is the one uploaded, but the original path goes
                            // with it so that the hooks can report which source image it came
                            // from.
                            uploadThread(file, path);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.d("LunBan" + e.getMessage());
                            // A compression failure closes the progress dialog, and no upload
                            // starts for that image.
                            dismiss();
                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getPath() {
        // mkdirs returns false when the folder already exists, so its result is ignored and the
        // path is returned either way.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    private void uploadThread(final File file, final String path) {
        //开启子线程上传
        try {
            // Each upload gets its own thread, so a batch from uploadList runs its uploads in
            // parallel.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    uploadFile(file, path);
                }
            }).start();
        } catch (Exception e) {
            dismiss();
        }
    }

    private void uploadFile(File file, final String path) {
        UploadFiles.uploadInBackground(file, uploadUrl, new UploadFiles.UploadCallBack() {
            @Override
            public void onUploadDone(int responseCode, String message) {
            }

            @Override
            public void onUploadProcess(int uploadSize) {
            }

            @Override
            public void initUpload(int fileSize) {
            }

            @Override
            public void onFailure(String e) {
                Message message = new Message();
                message.what = 10087;
                //页面已销毁时不再发送
                Handler currentHandler = handler;
                if (currentHandler != null) {
                    currentHandler.sendMessage(message);
                }
            }

            @Override
            public void onResponse(final UploadImageBean bean) {
                // A null bean sends no message.
                if (bean != null) {
                    //发送主线程
                    Message message = new Message();
                    message.what = 10086;
                    List<String> paths = new ArrayList<>();
                    // Index 0 carries the server's returned data as text and index 1 the original
                    // local path, and handleMessage reads them in that order.
                    paths.add(bean.getData().toString().trim());
                    paths.add(path);
                    message.obj = paths;
                    Handler currentHandler = handler;
                    if (currentHandler != null) {
                        currentHandler.sendMessage(message);
                    }
                }
            }
        });
    }

    /**
     * Built when the activity is constructed on the main thread, so its messages are handled there
     * whatever thread posts them.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10086:
                    //获取URL
                    ToastUtils.toast(getString(R.string.str_added_success));
                    List<String> paths = (List<String>) msg.obj;
                    // By default both hooks call dismiss. An override that skips super leaves the
                    // dialog open unless it dismisses the dialog itself.
                    uploadPhotoSuccess(paths.get(0));
                    uploadPhotoOriginalPath(paths.get(1));
                    break;
                case 10087:
                    //上传失败
                    dismiss();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public void uploadPhotoSuccess(String photoImg) {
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
    protected void onDestroy() {
        super.onDestroy();
        SpDialog.dismiss();
        //在退出activity的时候移除这条消息
        if (handler != null) {
            // Removing pending success messages and nulling the field keeps late upload callbacks
            // from reaching a destroyed screen, since the callbacks check for null before sending.
            handler.removeMessages(10086);
            handler = null;
        }
    }
}
