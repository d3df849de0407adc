/*
 * Base for data-bound activities: it creates the presenter, applies the stored language, and
 * tracks its own Rx request subscriptions in a stack. Those subscriptions are cancelled
 * newest-first through cancelRequest, or all at once in onDestroy. Paging state is reset by
 * onRefresh, and isLoadingMore toggles load-more once a page arrives. onActivityResult turns
 * album, camera and file picks into paths for onPhotoResult and onFileResult, and validates scan
 * results before handing them to onScanData. Subclasses override these empty hooks.
 */
package com.eldevan.tree.ui.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.QrBean;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.BaseView;
import com.eldevan.tree.net.CancelRequestListener;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.presenter.BasePresenter;
import com.eldevan.tree.ui.fragment.language.LanguageUtils;
import com.eldevan.tree.ui.fragment.language.LgeConstants;
import com.eldevan.tree.utils.QrUtils;
import com.eldevan.tree.utils.TextEditUtils;
import com.google.zxing.client.android.utils.ScanUtils;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.SpUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.system.PhotoUtils;

import java.util.Locale;
import java.util.Stack;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

@SuppressLint("Registered")
public class BaseActivity<T extends ViewDataBinding, D> extends PermissionActivity<T, D> implements CancelRequestListener, BaseView {

    public BasePresenter presenter;
    public MyApp config;
    public boolean isHasNext = true;
    public int pageIndex = 1;
    public int rowCount = 10;

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        isSlidingClose = false;
        presenter = new BasePresenter(this, this);
        config = MyApp.getInstance();
        // This runs last in creation, so the stored language is applied to resources on every
        // activity start.
        switchLanguage();
    }

    /**
     * 更新SharedPreferences 设置默认语言
     */
    protected void switchLanguage() {
        // Falls back to "zh-CN" when no language has been stored.
        String language = (String) SpUtils.get(LgeConstants.LANGUAGE, "zh-CN");
        switchLanguage(language);
    }

    protected void switchLanguage(String language) {
        // Only acts while LanguageUtils.isLanguage is on. For example, "zh-TW" selects
        // Locale.TRADITIONAL_CHINESE. Any other code keeps the current locale, but
        // updateConfiguration still runs.
        if (LanguageUtils.isLanguage) {
            // 本地语言设置
            Resources resources = getResources();
            Configuration config = resources.getConfiguration();
            DisplayMetrics dm = resources.getDisplayMetrics();
            switch (language) {
                case "en":
                    config.locale = Locale.ENGLISH;
                    break;
                case "zh-CN":
                    config.locale = Locale.SIMPLIFIED_CHINESE;
                    break;
                case "zh-TW":
                    config.locale = Locale.TRADITIONAL_CHINESE;
                    break;
            }
            resources.updateConfiguration(config, dm);
        }
    }

    /**
     * Holds subscriptions from startRequest with the newest on top. For example, starting A then B
     * and calling cancelRequest unsubscribes B and leaves A running.
     */
    private Stack<Subscription> subscriptions = new Stack<>();

    /**
     * 取消最近一次已订阅事件
     */
    @Override
    public void cancelRequest() {
        if (subscriptions != null && subscriptions.size() > 0) {
            Subscription subscription = subscriptions.peek();
            if (subscription != null) {
                subscription.unsubscribe();
                subscriptions.pop();
            }
        }
    }

    /**
     * 取消掉已订阅事件
     */
    @Override
    public void cancelAllRequest() {
        //判断所有订阅
        if (subscriptions != null && subscriptions.size() > 0) {
            while (!subscriptions.isEmpty()) {
                Subscription subscription = subscriptions.peek();
                subscription.unsubscribe();
                subscriptions.pop();
            }
        }
    }

    /**
     * 存在订阅事件，则添加
     *
     * @param observable
     * @param subscriber
     * @param <T>
     */
    public <T> void startRequest(Observable observable, Subscriber<T> subscriber) {
        Subscription subscription = HttpBuilder.getInstance().execute(observable, subscriber);
        // A null subscription is not pushed, so such a request cannot be cancelled through this
        // stack.
        if (subscription != null) {
            subscriptions.push(subscription);
        }
    }

    /**
     * 下拉刷新才请求数据时用
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        // Only list screens set lvBinding. The reset re-enables load-more, jumps to the top and
        // restarts at page 1 before clearData empties the list.
        if (lvBinding != null) {
            lvBinding.refreshView.setLoadingMoreEnabled(true);
            lvBinding.refreshView.scrollToPosition(0);
            pageIndex = 1;
            clearData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Unsubscribing both the presenter's requests and this activity's stack stops further
            // subscriber callbacks after destruction.
            presenter.cancelAllRequest();
        }
        cancelAllRequest();
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {

    }

    @Override
    public void onFailure(BaseBean baseBean, int tag) {

    }

    /**
     * 点击事件绑定
     *
     * @param view
     */
    public void onListener(View view) {
        view.setOnClickListener(this);
    }

    public boolean isString(TextView view) {
        return TextEditUtils.text(view);
    }

    public boolean isString(EditText view) {
        return TextEditUtils.edit(view);
    }

    public boolean isString(TextView view, String title) {
        return TextEditUtils.text(view, title);
    }

    public boolean isString(EditText view, String title) {
        return TextEditUtils.edit(view, title);
    }

    /**
     * 数据加载完调用改方法
     *
     * @param size   当前数据 size
     * @param result 总 size
     */
    public void isLoadingMore(int size, int result) {
        // Closes the loading indicator, then disables load-more once the total is reached. Size 30
        // with result 30 disables it; size 10 with result 25 keeps it on.
        if (lvBinding != null) {
            closeLoad();
            if (result <= size) {
                lvBinding.refreshView.setLoadingMoreEnabled(false);
            } else {
                lvBinding.refreshView.setLoadingMoreEnabled(true);
            }
        }
    }

    /**
     * 重写 onActivityResult 实现对照相机，图库、文件 的监听
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are routed by request code first. The scan check afterwards looks only at the
        // result code, whatever request it answers.
        switch (requestCode) {
            case PhotoUtils.CODE_ALBUM:
                // Without a returned Intent, data.getData() throws and the exception is only
                // printed, so onPhotoResult is not called.
                try {
                    Uri imageUri = data.getData();
                    onPhotoResult(PhotoUtils.getImagePath(this, imageUri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case PhotoUtils.CODE_CAMERA:
                // On cancel, the pending PhotoUtils.imageUri is deleted instead of being reported.
                if (resultCode == RESULT_CANCELED) {
                    PhotoUtils.deleteImageUri(this, PhotoUtils.imageUri);
                } else {
                    onPhotoResult(PhotoUtils.getImagePath(this, PhotoUtils.imageUri));
                }
                break;
            // Request codes 2001 and 9016 are handled identically: the picked Uri is resolved to a
            // file path for onFileResult.
            case 2001:
                try {
                    Uri uri = data.getData();
                    onFileResult(FileUtils.getPath(this, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 9016:
                try {
                    Uri uri = data.getData();
                    onFileResult(FileUtils.getPath(this, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

        if (resultCode == ScanUtils.RESULT_CODE) {
            // Any exception while parsing, such as missing extras, is only logged.
            try {
                //接受返回值
                onResultScanData(data);
            } catch (Exception e1) {
                LogUtils.d("扫码识别返回：" + e1.getMessage());
            }
        }


    }

    /**
     * 解析数据
     *
     * @param data
     */
    private void onResultScanData(Intent data) {
        // Checks run in order. An empty result shows an error toast. Text without the
        // "app_jpl_rec" marker opens QrCodeTipsFragment with the whole extras bundle. A marked
        // result that QrUtils cannot turn into a bean also shows the error toast. Only a parsed
        // bean reaches onScanData.
        Bundle bundle = data.getExtras();
        //数据返回结果
        String result = bundle.getString("qr_scan_result");
        if (TextUtils.isEmpty(result)) {
            ToastUtils.toast(getString(R.string.str_qr_error));
            return;
        }
        if (!result.contains("app_jpl_rec")) {
            startFragment(QrCodeTipsFragment.class, bundle);
            return;
        }

        QrBean bean = QrUtils.getBean(result);
        if (bean == null) {//数据 验证差错
            ToastUtils.toast(getString(R.string.str_qr_error));
            return;
        }
        onScanData(bean);
    }

    public void onScanData(QrBean bean) {

    }

    /**
     * 文件回调
     *
     * @param path 文件路径
     */
    public void onFileResult(String path) {
        LogUtils.d(path);
    }

    /**
     * 图片回调
     *
     * @param path 图片路径
     */
    public void onPhotoResult(String path) {
        LogUtils.d(path);
    }

    public String imagePath;

    public String luBanPath;

    public void setDefaultAvatar(ImageView userAvatar, String sex) {
        // "1" selects the male placeholder; every other value selects the female one.
        if (sex.equals("1")) {
            userAvatar.setImageResource(R.drawable.def_man);
        } else {
            userAvatar.setImageResource(R.drawable.def_woman);
        }
    }

    public boolean isLogin(){
        return MyApp.getInstance().isLogin(this);
    }
}
