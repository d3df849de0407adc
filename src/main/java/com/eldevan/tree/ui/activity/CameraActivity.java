/*
 * Captures or picks a photo, runs a similarity search on it and opens ResultActivity with the
 * match. A shutter press decodes, transposes and saves the picture on a worker thread, then posts
 * message 2 to the main-thread handler; an album pick goes straight to the upload. Both paths meet
 * in upLoadImage, which compresses the file and uploads it on another thread. The upload callbacks
 * report back through message 0 (failure) or message 1 (server response). showLoading and
 * showCamera swap the camera frame and the loading view, so the screen shows one or the other.
 */
package com.eldevan.tree.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.bean.UploadImageBean;
import com.eldevan.tree.bean.XiangsiResultBean;
import com.eldevan.tree.dialog.AppTitleDialog;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.net.HttpTag;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.view.CameraSurfaceView;
import com.eldevan.tree.utils.UploadFiles;
import com.google.gson.Gson;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.system.PhotoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CameraActivity extends BaseActivity {

    private View mFraCameraRoot;
    private CameraSurfaceView mCameraView;
    private ImageView mIvLeft, mIvTake, mIvSelectPhoto, mIvChange, mIvLight;
    private LinearLayout mLoadingRoot;
    private ImageView mIvLoading;
    /**
     * Created during field initialisation on the main thread, so the no-argument Handler binds to
     * the main Looper; worker threads post here so that dialogs, navigation and uploads start on
     * the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Message codes: 0 shows the retry-or-close dialog, 1 carries an
                    // UploadImageBean from the upload callback, and 2 carries the path of a
                    // freshly saved photo as its obj.
                    switch (msg.what) {
                        case 0:
                            AppTitleDialog.getInstance().init(CameraActivity.this, "温馨提示", "没有找到相似的数据，换一张照片试试？", new AppTitleDialog.DialogInterface() {
                                @Override
                                public void onConfirm() {
                                    showCamera();
                                }

                                @Override
                                public void onCancel() {
                                    finish();
                                }
                            });
                            break;
                        case 1:
                            try {
                                UploadImageBean bean = (UploadImageBean) msg.obj;
                                // Only a SUCCESS status with data goes on to ResultActivity; any
                                // other status shows the retry-or-close dialog and keeps the
                                // activity open.
                                if (bean.getStatue() == HttpTag.SUCCESS) {
                                    if (bean.getData()!=null){
                                        try {
                                            // getData is serialised back to JSON and parsed again
                                            // so the loosely typed payload becomes a
                                            // XiangsiResultBean; it is passed under the "bean"
                                            // key, so that class must be Serializable.
                                            String str=new Gson ().toJson(bean.getData());
                                            XiangsiResultBean xiangsiResultBean=new Gson ().fromJson(str,XiangsiResultBean.class);
                                            Intent intent = new Intent(CameraActivity.this, ResultActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("bean", xiangsiResultBean);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                            // A failed conversion re-posts message 0 and breaks
                                            // out of the switch before finish(), so the user stays
                                            // here and can retry from the dialog.
                                            handler.sendEmptyMessage(0);
                                            break;
                                        }

                                    }
                                    // With status 1 the activity finishes even when data is null,
                                    // so no result screen opens in that case.
                                    finish();


                                } else {
                                    AppTitleDialog.getInstance().init(CameraActivity.this, "温馨提示", "没有找到相似的数据，换一张照片试试？", new AppTitleDialog.DialogInterface() {
                                        @Override
                                        public void onConfirm() {
                                            showCamera();
                                        }

                                        @Override
                                        public void onCancel() {
                                            finish();
                                        }
                                    });
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            // obj is the path string from the shutter worker thread; the path goes
                            // on to the same compression and upload step that album picks use.
                            File file = new File(msg.obj.toString());
                            upLoadImage(file);

                    }
                    super.handleMessage(msg);
                }
            };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        mFraCameraRoot = findViewById(R.id.fra_camera);
        mCameraView = (CameraSurfaceView) findViewById(R.id.cameraSurface);
        mIvLeft = (ImageView) findViewById(R.id.iv_left);
        mIvTake = (ImageView) findViewById(R.id.iv_take);
        mIvSelectPhoto = (ImageView) findViewById(R.id.iv_select_photo);
        mIvChange = findViewById(R.id.iv_change_camera);
        mIvLight = (ImageView) findViewById(R.id.iv_light);

        mLoadingRoot = findViewById(R.id.ll_loading);
        mIvLoading = findViewById(R.id.iv_loading);

        mIvLeft.setOnClickListener(this);
        mIvTake.setOnClickListener(this);
        mIvSelectPhoto.setOnClickListener(this);
        mIvChange.setOnClickListener(this);
        mIvLight.setOnClickListener(this);
    }

    /**
     * Tracks only which torch icon is shown; it flips before togleLight is called and is never
     * read back from the camera view.
     */
    private boolean isOpen = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_light:
                if (!isOpen) {
                    mIvLight.setImageResource(R.drawable.ic_light);
                    isOpen = true;
                } else {
                    mIvLight.setImageResource(R.drawable.ic_light_close);
                    isOpen = false;
                }
                mCameraView.togleLight();
                break;
            case R.id.iv_select_photo:
                PhotoUtils.toAlbum(CameraActivity.this);
                break;
            case R.id.iv_take:
                // The callback hands over the raw picture bytes; decoding and saving run on a new
                // thread so the UI thread is not blocked.
                mCameraView.takePicture(null, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(final byte[] data, Camera camera) {
                        ToastUtils.toast("拍照成功");
                        showLoading();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // decodeByteArray reads the whole buffer from offset 0; the result
                                // is rotated before it is saved, so the uploaded image is the
                                // transposed one.
                                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                                bitmap = rotateBitmap(bitmap);
                                // The saved path goes back through the handler, because
                                // upLoadImage and the UI changes that follow belong on the main
                                // thread.
                                String photoPath = GlideUtils.saveBitmap(bitmap);
                                Message message = new Message();
                                message.what = 2;
                                message.obj = photoPath;
                                // 发消息给主线程
                                handler.sendMessage(message);
                            }
                        }).start();
                    }
                });
                break;
            case R.id.iv_change_camera:
                mCameraView.changeCamera();
                break;
        }
    }

    /**
     * 旋转图片
     */
    private Bitmap rotateBitmap(Bitmap bitmap) {
        Matrix m = new Matrix();
        m.preRotate(90);
        //创建左右翻转的matrix
        Matrix mirror = new Matrix();
        float[] mirrorY = {-1, 0, 0, 0, 1, 0, 0, 0, 1};
        mirror.setValues(mirrorY);
        //左右翻转后再旋转90度,得到最终矩阵
        Matrix concat = new Matrix();
        // Android's postConcat gives mirror·M and preRotate gives M·R, so the final matrix is
        // mirror·R90: a point is rotated first and then mirrored. Trace: (1,0) rotates to (0,1)
        // and stays (0,1); (0,1) rotates to (-1,0) and mirrors to (1,0). So (x,y) maps to (y,x), a
        // transpose.
        concat.postConcat(mirror);
        concat.preRotate(90);
        // createBitmap shifts the transformed image back into positive coordinates, so a 4000×3000
        // input comes out 3000×4000; filter=true smooths the resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), concat, true);
    }

    /**
     * 图片保存本地
     */
    private String saveToLocal(byte[] data) {
        // Each call targets the same temp.png, so a later save overwrites an earlier one.
        File pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            // An empty string is returned only when the directory cannot be created; a failed
            // write still returns the file's path.
            return "";
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(pictureFile);
            fos.write(data);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null)
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return pictureFile.getAbsolutePath();
    }

    private File getOutputMediaFile() {
        // The folder sits under the app-specific external Pictures directory, and mkdirs creates
        // any missing parent directories.
        File mediaStorageDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyCameraApp");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs())
                return null;

        }
        return new File(mediaStorageDir.getPath() + File.separator + "temp.png");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so only a null Intent skips the upload; a failure to
        // resolve the path is caught before showLoading, so the camera stays visible.
        if (requestCode == PhotoUtils.CODE_ALBUM && data != null) {
            try {
                Uri uri = data.getData();
                String realFilePath = PhotoUtils.getImagePath(CameraActivity.this, uri);
                showLoading();
                upLoadImage(new File(realFilePath));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    //展示加载页面
    private void showLoading() {
        mFraCameraRoot.setVisibility(View.GONE);
        mLoadingRoot.setVisibility(View.VISIBLE);
        // Assumes the loading ImageView's drawable is an AnimationDrawable; any other drawable
        // type makes this cast throw.
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) mIvLoading.getDrawable();
        mAnimationDrawable.start();
    }

    private void showCamera() {
        mLoadingRoot.setVisibility(View.GONE);
        mFraCameraRoot.setVisibility(View.VISIBLE);
        // Besides swapping the views back, the camera view is reset so a new shot can be taken
        // after a dialog's confirm.
        mCameraView.reSetCamera();
    }

    private void upLoadImage(final File file) {
        // ignoreBy(100) sets Luban's size threshold in KB below which a file is not compressed;
        // the output goes to the source file's own directory, taken as the path up to the last
        // "/", e.g. "/a/b/pic.jpg" gives "/a/b".
        Luban.with(this).load(file.getAbsolutePath()).ignoreBy(100).setTargetDir(file.getAbsolutePath().substring(0, file.getAbsolutePath().lastIndexOf("/"))).setCompressListener(new OnCompressListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                String imagePath = file.getAbsolutePath();
                // FileUtils.getFileSize's result is divided by 1024 for the log, e.g. 153600
                // becomes 150; integer division drops the remainder.
                long imageSize = FileUtils.getFileSize(imagePath) / 1024;
                LogUtils.e("压缩照片大小：" + imageSize + "kb");
                LogUtils.e("压缩照片路径：" + imagePath);
                // Luban calls onSuccess on the main thread, so the upload gets its own thread
                // here.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        uploadFile(file);
                    }
                }).start();
            }

            @Override
            public void onError(Throwable e) {
                // Compression errors are logged and open the retry-or-close dialog via message 0.
                LogUtils.d("LunBan" + e.getMessage());
                handler.sendEmptyMessage(0);
            }
        }).launch();    //启动压缩
    }

    private void upload(File mFileImg) {
        String fileName = mFileImg.getName();
        int lastPointIndex = fileName.lastIndexOf(".");
        // strType keeps the extension with its dot, e.g. "photo.jpg" gives ".jpg"; a name without
        // a dot makes lastIndexOf return -1 and substring throws.
        String strType = fileName.substring(lastPointIndex, fileName.length());

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The form part is named "file" and its value is the current time in milliseconds plus the
        // extension, e.g. "1700000000000.jpg".
        builder.addFormDataPart("file", System.currentTimeMillis() + strType);

        startRequest(HttpBuilder.httpService.uploadPhoto(builder.build()), new Subscriber<ObjectBean>() {
            @Override
            public void onCompleted() {
                Log.d("Camera", "onCompleted");

            }

            @Override
            public void onError(Throwable e) {
                Log.d("Camera", "onError");
            }

            @Override
            public void onNext(ObjectBean response) {
                try {
                    if (response.getStatue() == HttpTag.SUCCESS) {
                        String strResult = (String) response.getData();
                        //解析结果
                        JSONObject mainObj = new JSONObject(strResult);
                        // optJSONArray returns null when the key is missing; the length() call
                        // then throws and the catch below swallows it. An empty array leaves the
                        // activity open with no dialog.
                        JSONArray array = mainObj.optJSONArray("SimilarSearchResult");
                        if (array.length() > 0) {
                            String strArray = array.toString();
                            Intent intent = new Intent(CameraActivity.this, ResultActivity.class);
                            intent.putExtra("data", strArray);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        AppTitleDialog.getInstance().init(CameraActivity.this, "温馨提示", "没有找到相似的数据，换一张照片试试？", new AppTitleDialog.DialogInterface() {
                            @Override
                            public void onConfirm() {
                                showCamera();
                            }

                            @Override
                            public void onCancel() {
                                finish();
                            }
                        });
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    private void uploadFile(File file) {
        // The endpoint is built from the shared base URL, so that base is expected to end with
        // "/". Results come back only through the callbacks below and are posted to the handler.
        UploadFiles.uploadInBackground(file, HttpBuilder.getBaseUrl()+"api/FamilyAlbum/SimilarSearch", new UploadFiles.UploadCallBack() {
            @Override
            public void initUpload(int filesize) {
            }

            @Override
            public void onUploadProcess(int uploadSize) {
            }

            @Override
            public void onUploadDone(int responseCode, String message) {
            }

            @Override
            public void onFailure(String errorInfo) {
                // Any upload failure posts message 0, which opens the retry-or-close dialog on the
                // main thread.
                Log.d("", "onFailure");
                Message message=new Message();
                message.what=0;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(UploadImageBean response) {
                // A null response posts no message, so the loading view stays up with no dialog.
                if (response != null) {
                    Message message=new Message();
                    message.what=1;
                    message.obj=response;
                    handler.sendMessage(message);
                }
            }


        });
    }

    private void getResultData() {
    }
}
