/*
 * Fragment counterpart of the activity base: it tracks Rx subscriptions in a stack that onDestroy
 * drains, and shares the same paging, refresh and input-check helpers. Here the language and the
 * logged-in user's name are applied in onCreate, and the presenter is built with the host
 * activity. setBarBackground fades a bar in as scroll deltas accumulate in tempY. onActivityResult
 * handles only scan results and passes validated beans to onScanData. The remaining hooks, such as
 * onShareResult and onRightClick, are empty for subclasses to fill.
 */
package com.eldevan.tree.ui.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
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
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.SpUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.Locale;
import java.util.Stack;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public abstract class BaseFragment<T extends ViewDataBinding, D> extends PermissionFragment<T, D> implements CancelRequestListener, BaseView {

    public LayoutInflater inflater;
    public BasePresenter presenter;
    public String imagePath;
    public String luBanPath;
    /**
     * current starts at 1 with 20 rows per page. onRefresh resets pageIndex, not current.
     */
    public int current = 1, rowCount = 20;
    public boolean isHasNext = true;
    public int pageIndex = 1;
    /**
     * Stays empty unless a user was logged in when onCreate ran.
     */
    public String mName = "";

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        isSlidingClose = false;
        // Both the inflater and the presenter are built from the activity returned by
        // getActivity().
        inflater = LayoutInflater.from(getActivity());
        presenter = new BasePresenter(getActivity(), this);
    }

    public MyApp config;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // config is assigned before the login check below, which reads it.
        config = MyApp.getInstance();
        switchLanguage();
        if (config.isLogin()) {
            // The real name is read from the stored login data only when isLogin() reports a
            // login.
            mName = config.getLogin().getData().getRealName();
        }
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
        // Only acts while LanguageUtils.isLanguage is on. A code other than the three listed keeps
        // the current locale, but the configuration is still updated.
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

    public void initEmptyLayout() {
        // The empty-state layout is shown only when this fragment's layout provides emptyBinding.
        if (emptyBinding != null) {
            emptyBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Subscriptions from startRequest, newest on top. cancelRequest removes only the top one;
     * cancelAllRequest drains the stack.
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
        // A null subscription is not pushed, so it cannot be cancelled here.
        if (subscription != null) {
            subscriptions.push(subscription);
        }
    }

    /**
     * 判断当前获取数据总条数与当前页面数据大小
     *
     * @param size     size 当前页面数据
     * @param isResult 总条数
     */
    public void isLoadingMore(int size, int isResult) {
        // lvBinding is used directly here, so only call this from fragments with a list layout.
        // For example, size 20 of isResult 20 disables load-more, while size 20 of 45 keeps it on.
        closeLoad();
        if (isResult <= size) {
            lvBinding.refreshView.setLoadingMoreEnabled(false);
        } else {
            lvBinding.refreshView.setLoadingMoreEnabled(true);
        }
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

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Re-enables load-more, scrolls to the top and restarts at page 1 before clearData, and
        // only on list layouts.
        if (lvBinding != null) {
            lvBinding.refreshView.setLoadingMoreEnabled(true);
            lvBinding.refreshView.scrollToPosition(0);
            pageIndex = 1;
            this.clearData();
        }
    }

    public void onListener(View view) {
        view.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This fragment's own stack is cancelled first, then the presenter's requests.
        cancelAllRequest();
        if (presenter != null) {
            presenter.cancelAllRequest();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {

    }

    @Override
    public void onFailure(BaseBean baseBean, int tag) {

    }

    @Override
    public void onRightClick() {

    }


    /**
     * Running sum of the scroll deltas passed to setBarBackground. It starts at 0 and lasts for
     * the fragment's life.
     */
    private int tempY;

    @Override
    protected void setBarBackground(View view, int y, int r, int g, int b, int height) {
        tempY += y; //添加y轴的变化量
        if (tempY <= 0) {//判断滚动的位置
            view.setBackgroundColor(Color.argb(0, r, g, b));
        } else if (tempY > 0 && tempY <= height) { //根据 tempY 滚动多少显示 bar 的变化
            // For example, with height 200 and tempY 50, scale is 0.25 and alpha 63.75, truncated
            // to 63. Above height the bar is fully opaque.
            float scale = (float) tempY / height; //tempY 和 alpha 的比例
            float alpha = 255 * scale;  //设置 alpha 的变化
            view.setBackgroundColor(Color.argb((int) alpha, r, g, b));
        } else {
            view.setBackgroundColor(Color.argb(255, r, g, b));
        }
        // The bar is made visible in every case, even when fully transparent.
        view.setVisibility(View.VISIBLE);
    }

    public void setDefaultAvatar(ImageView userAvatar, String sex) {
        // "1" selects the male placeholder; every other value selects the female one.
        if (sex.equals("1")) {
            userAvatar.setImageResource(R.drawable.def_man);
        } else {
            userAvatar.setImageResource(R.drawable.def_woman);
        }
    }

    public boolean isLogin() {
        return MyApp.getInstance().isLogin(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scan results are handled here; photo and file results get no routing in fragments.
        if (resultCode == ScanUtils.RESULT_CODE) {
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
        // An empty result shows the error toast. Results without the "app_jpl_rec" marker are
        // dropped silently. A marked result that QrUtils cannot parse shows the error toast. Only
        // a parsed bean reaches onScanData.
        Bundle bundle = data.getExtras();
        //数据返回结果
        String result = bundle.getString("qr_scan_result");
        if (TextUtils.isEmpty(result)) {
            ToastUtils.toast(getString(R.string.str_qr_error));
            return;
        }
        if (!result.contains("app_jpl_rec")) {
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
     * Uses a non-reversed linear layout in the chosen orientation.
     */
    public void setRecyclerConfig(RecyclerView recycler, boolean isHorizontal) {
        if (isHorizontal) {
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        } else {
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        }
    }

    public void setRecyclerConfig(RecyclerView recycler, int spanCount) {
        // Lays items out in a grid with spanCount columns.
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
    }

    public void onShareResult() {

    }
}
