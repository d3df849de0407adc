/*
 * Clears the app's image cache after the user confirms. The confirmation dialog shows the current
 * cache size. Tapping the cache image opens the dialog, but only for a logged-in user. Confirming
 * starts an AsyncTask that clears the cache off the main thread and shows a success or failure
 * toast on the main thread.
 */
package com.eldevan.tree.ui.fragment.mine;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.CacheLayoutBinding;
import com.eldevan.tree.dialog.AppTitleDialog;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.utils.file.GlideCacheUtil;
import com.syroza.publiclibrary.utils.function.ToastUtils;

//缓存
@SuppressWarnings("all")
public class CacheActivity extends BaseActivity<CacheLayoutBinding, Object> {
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.tvTitle.setText(getString(R.string.str_clear_cache));
    }

    @Override
    public int bindLayout() {
        return R.layout.cache_layout;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.ivCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearCache();
            }
        });
    }

    private void clearCache(){
        if(MyApp.getInstance().isLogin()) {
            // The prompt text is followed by the current total cache size, as GlideCacheUtil
            // reports it, so the user sees how much will be freed.
            AppTitleDialog.getInstance().init(this, getString(R.string.str_ts), getString(R.string.str_qdqcbdhc)+GlideCacheUtil.getTotalCacheSize(this), new AppTitleDialog.DialogInterface() {
                @Override
                public void onConfirm() {
                    //清理缓存
                    startClearCache();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    //开始清理缓存
    @SuppressLint("StaticFieldLeak")
    private void startClearCache(){
        // The cache is cleared in doInBackground so file deletion stays off the UI thread.
        // onPostExecute then shows the toast back on the UI thread.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                // Any exception thrown while clearing becomes false, which selects the failure
                // toast instead of crashing the background task.
                try {
                    GlideCacheUtil.clearAllCache(CacheActivity.this);
                    return true;
                } catch (Exception e) {
                    return false;
                }

            }

            @Override
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                if(aBoolean){
                    ToastUtils.toast(getString(R.string.str_qchccg));
                }else{
                    ToastUtils.toast(getString(R.string.str_qchcsb));
                }
            }
        }.execute();
    }
}
