/*
 * Subclasses call onCreateThread with a file path and a tag; the tag is stored in compressTag and
 * Luban compresses asynchronously. Both the success and the error callback go through
 * onCompressed, so a completion message is sent whether or not compression worked, unless the
 * activity has been destroyed. The message carries no data, so a receiver reads compressTag from
 * the activity itself.
 */
package com.eldevan.tree.ui.base;

import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Message;

import com.eldevan.tree.constant.AppTag;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Base activity that compresses one image with Luban and, when done, posts AppTag.IMAGE_COMPRESSED to
 * mHandler.
 */
public abstract class ThreadPoolActivity<T extends ViewDataBinding, D> extends BaseActivity<T, D> {

    public String mFileUrl;
    /**
     * Created on the thread that constructs the activity, so messages are handled there; this
     * handler only passes them to the default handling.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == AppTag.IMAGE_COMPRESSED) {
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onDestroy() {
        // Clearing mHandler here is what makes onCompressed skip late completions.
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeMessages(AppTag.IMAGE_COMPRESSED);
            mHandler = null;
        }
    }

    /**
     * Overwritten by each call, so overlapping compressions leave the tag of the last call.
     */
    public int compressTag = 0;

    /**
     * 压缩图片，完成后交给 onCompressed
     */
    public void onCreateThread(final String imageUrl, final String upLoadFilePath, int tag) {
        compressTag = tag;
        try {
            // Files under 100 KB are left uncompressed by ignoreBy(100).
            Luban.with(this)
                    .load(upLoadFilePath)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            onCompressed(imageUrl, file.getAbsolutePath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // On failure the uncompressed original path is passed on, so a
                            // completion is still reported.
                            onCompressed(imageUrl, upLoadFilePath);
                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 压缩完成，发送 IMAGE_COMPRESSED 消息
     */
    private void onCompressed(String imageUrl, String absolutePath) {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(AppTag.IMAGE_COMPRESSED);
        }
    }

    /**
     * 空实现，供子类重写
     */
    protected void onThread(String mFileUrl, int compressTag, int questCode) {
    }
}
