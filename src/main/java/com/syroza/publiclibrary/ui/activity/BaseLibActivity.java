/*
 * Base activity that builds each screen from data-binding layouts: a vertical container with a
 * title bar on top, followed by either the subclass's own layout or a pull-to-refresh list with an
 * empty/error view. onCreate runs all setup inside one try block, so an exception is logged and
 * the remaining steps are skipped. Subclasses pick the mode by overriding bindLayout or
 * bindItemLayout, then fill hooks that run in this order: initOnCreate, initTitleBar, initData,
 * initEvent. In list mode, data goes through addData, addData_new or setData into a lazily created
 * CommonCycAdapter, whose row binding and clicks call back into getListVewItem and onItemClick.
 * While alive, the activity is subscribed to EventBus and turns certain message events into a
 * network-error view.
 */
package com.syroza.publiclibrary.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syroza.publiclibrary.R;
import com.syroza.publiclibrary.adapter.CommonCycAdapter;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.databinding.AppEmptyBinding;
import com.syroza.publiclibrary.databinding.AppTitleBinding;
import com.syroza.publiclibrary.databinding.PublicLayoutBinding;
import com.syroza.publiclibrary.databinding.RefreshViewLayoutBinding;
import com.syroza.publiclibrary.listener.BindListener;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.system.AppUtils;
import com.syroza.publiclibrary.widget.DividerItemDecoration;
import com.syroza.publiclibrary.widget.SlidingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类activity
 *
 */
public abstract class BaseLibActivity<T extends ViewDataBinding, D> extends FragmentActivity implements BindListener, View.OnClickListener, XRecyclerView.LoadingListener {
    private LayoutInflater inflater;
    /**
     * Root container. The title bar is added to its publicLayout first and the content or list
     * second, so the title always sits on top.
     */
    public PublicLayoutBinding publicBinding;
    protected AppTitleBinding titleBinding;
    /**
     * Non-null only in list mode, where bindLayout returns 0 and bindItemLayout does not; setData,
     * closeLoad, setDivider and setRecycViewColumns do nothing while it is null.
     */
    protected RefreshViewLayoutBinding lvBinding;
    /**
     * Set only when bindLayout returns a non-zero layout id; it stays null in list mode.
     */
    protected T mBinding;
    /**
     * Uses the runtime class, so each subclass logs under its own full class name.
     */
    protected final String TAG = getClass().getName();
    /**
     * Match width and wrap height, used for the title bar so it takes only its own height.
     */
    private LinearLayout.LayoutParams params;
    public LinearLayout.LayoutParams paramsMatch;
    /**
     * Read at the very end of setup, so a subclass can still turn it off in initOnCreate, initData
     * or initEvent; when true, a SlidingLayout is bound to this activity.
     */
    protected boolean isSlidingClose = true;
    public AppEmptyBinding emptyBinding = null;
    /**
     * Read during setup before initOnCreate runs, so it has to be changed earlier, for example in
     * a subclass field initializer, to skip the status bar adjustment.
     */
    public boolean isStatusBar = true;
    /**
     * Created on the first setData call in list mode and reused after that.
     */
    protected CommonCycAdapter<T, D> adapter = null;
    /**
     * Backing list for addData; addData_new and clearData replace the reference rather than
     * changing its contents.
     */
    public List<D> datas = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exception from setup is only logged; the steps after the failing one, including
        // EventBus registration, do not run.
        try {
            initTryCatch(savedInstanceState);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * 初始化，在 onCreate 中被 try-catch 包裹调用
     *
     * @param savedInstanceState
     */
    private void initTryCatch(Bundle savedInstanceState) {
        // Locks the screen to portrait before any views are built.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        inflater = LayoutInflater.from(this);
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsMatch = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Builds the shared frame: the title bar goes in first, and the empty view is inflated for
        // later use by the list, setNetError and isEmpty.
        if (publicBinding == null || titleBinding == null) {
            publicBinding = (PublicLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.public_layout, null, false);
            titleBinding = (AppTitleBinding) DataBindingUtil.inflate(inflater, R.layout.app_title, null, false);
            publicBinding.publicLayout.addView(titleBinding.getRoot(), params);
            emptyBinding = (AppEmptyBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.app_empty, null, false);

            // setStatusBar is an empty hook that runs before the status bar spacer is sized.
            setStatusBar();
            intiStatusBar();
        }

        // bindLayout takes precedence. If both hooks return non-zero, only the custom layout is
        // used and no list is built; if both return 0, only the title bar is shown.
        if (bindLayout() != 0) {
            mBinding = DataBindingUtil.inflate(inflater, bindLayout(), null, false);
            publicBinding.publicLayout.addView(mBinding.getRoot(), paramsMatch);
        } else if (bindItemLayout() != 0) {
            lvBinding = (RefreshViewLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.refresh_view_layout, null, false);
            // The list is configured first, which makes emptyBinding its empty view, and only then
            // is the empty view placed inside errorLayout.
            initRecyclerView();
            lvBinding.errorLayout.addView(emptyBinding.getRoot(), paramsMatch);
            publicBinding.publicLayout.addView(lvBinding.getRoot(), paramsMatch);
        }


        // The content view is set before the hooks run, so subclasses can reach the inflated views
        // from initOnCreate onward.
        setContentView(publicBinding.getRoot());
        initOnCreate(savedInstanceState);
        initTitleBar();
        initData();
        initEvent();

        // Registers for onMsgEvent only after all hooks have finished; onDestroy unregisters.
        EventBus.getDefault().register(this);
        if (isSlidingClose) {
            SlidingLayout rootView = new SlidingLayout(this);
            rootView.bindActivity(this);
        }
    }

    /**
     * Takes a drawable resource id; does nothing if the title bar was not inflated.
     */
    public void setStatusBarBg(int hakka_status_bar_bg) {
        if (titleBinding != null)
            titleBinding.statusBar.setBackgroundResource(hakka_status_bar_bg);
    }

    public void setTitleBarBg(int hakka_status_bar_bg) {
        if (titleBinding != null)
            titleBinding.rl.setBackgroundResource(hakka_status_bar_bg);
    }

    public void setStatusBar() {
    }

    /**
     * By default this wires the empty view's reload button to onEmptyClick, so an override should
     * call super to keep that behaviour.
     */
    protected void initEvent() {
        if (emptyBinding != null) {
            emptyBinding.btnLoad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEmptyClick();
                }
            });
        }
    }


    protected void initData() {
    }

    public void initView() {
    }

    /**
     * Sets up a vertical linear list with this activity as the refresh and load-more listener;
     * setRecycViewColumns can later swap in a grid.
     */
    private void initRecyclerView() {
        lvBinding.refreshView.setRefreshProgressStyle(25);
        lvBinding.refreshView.setLoadingMoreProgressStyle(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvBinding.refreshView.setLayoutManager(layoutManager);
        lvBinding.refreshView.setLoadingListener(this);
        lvBinding.refreshView.setEmptyView(emptyBinding.getRoot());
    }

    /**
     * On system versions up to 22 the spacer view is hidden. Otherwise it is sized to the status
     * bar height minus 10 (a height of 60 gives 50), and on Android M and above the layout extends
     * under the status bar so the spacer covers that area.
     */
    private void intiStatusBar() {
        if (isStatusBar) {
            if (titleBinding != null && AppUtils.getSystemVersion() <= 22) {
                titleBinding.statusBar.setVisibility(View.GONE);
            } else if (titleBinding != null) {
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) titleBinding.statusBar.getLayoutParams(); //取状态栏当前的布局参数
                linearParams.height = AppUtils.getStatusBarHeight() - 10;
                titleBinding.statusBar.setLayoutParams(linearParams);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
        }
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Return a non-zero item layout id, with bindLayout left at 0, to get list mode.
     */
    @Override
    public int bindItemLayout() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return 0;
    }

    /**
     * Called by the adapter for each bound row, with that row's binding, item and position.
     */
    protected void getListVewItem(T binding, D item, int position) {
    }

    protected void onItemClick(D bean, int position) {
    }

    /**
     * Appends to the held list and displays the result. Null or empty input is ignored, so this
     * never shows the empty state. Example: 10 items held plus 5 new ones gives setData a 15-item
     * list.
     */
    public void addData(List<D> datas) {
        if (datas != null && datas.size() > 0) {
            this.datas.addAll(datas);
            setData(this.datas);
        }
    }

    /**
     * Replaces the held list with the caller's own list object. Null or empty input is ignored, so
     * an empty result leaves the old rows on screen.
     */
    public void addData_new(List<D> datas) {
        if (datas != null && datas.size() > 0) {
            this.datas = datas;
            setData(this.datas);
        }
    }

    /**
     * Only resets the held list. The adapter keeps showing the old rows until the next setData,
     * and a following addData starts counting from zero.
     */
    public void clearData() {
        datas = new ArrayList<>();
    }

    /**
     * listView或者RecycleView中的数据处理
     *
     * @param datas
     */
    public void setData(List<D> datas) {
        // Acts only in list mode. Null or empty input shows the no-data view and a non-empty list
        // hides it; null is replaced by a new empty list, so the adapter never receives null.
        if (lvBinding != null) {
            if (datas == null) {
                datas = new ArrayList<>();
                isEmpty(true);
            } else if (datas.size() == 0) {
                isEmpty(true);
            } else {
                isEmpty(false);
            }
            // The first call builds the adapter with the given list and forwards row binding and
            // clicks to getListVewItem and onItemClick; later calls pass the new list to
            // adapter.updata.
            if (adapter == null) {
                adapter = new CommonCycAdapter<T, D>(BaseLibActivity.this, bindItemLayout(), datas) {
                    @Override
                    protected void getItem(T binding, D bean, int position) {
                        BaseLibActivity.this.getListVewItem(binding, bean, position);
                    }

                    @Override
                    protected void itemOnclick(D bean, int position) {
                        BaseLibActivity.this.onItemClick(bean, position);
                    }
                };
                lvBinding.refreshView.setAdapter(adapter);
            } else {
                adapter.updata(datas);
            }
        }
    }

    /**
     * 设置标题
     *
     * @param text
     */
    public void setTitle(String text) {
        // Has no null check on titleBinding, so it needs the title bar to have been inflated
        // during onCreate.
        titleBinding.tvTitle.setText(text);
    }

    /**
     * 设置右边文字
     */
    public void setRight(int stringId) {
        // Resolves the string resource and delegates to the String overload, which also makes the
        // right text visible.
        setRight(getString(stringId));
    }

    /**
     * 设置右边文字
     */
    public void setRight(String text) {
        if (titleBinding != null) {
            titleBinding.tvRight.setText(text);
            titleBinding.tvRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置右边图片
     */
    public void setRightImage(int resource) {
        if (titleBinding != null) {
            titleBinding.btnRight.setImageResource(resource);
            titleBinding.btnRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The left text, back button and hakkaLeft image are mutually exclusive: showing the text
     * hides the other two.
     */
    public void setLeft(String text) {
        if (titleBinding != null) {
            titleBinding.tvLeft.setText(text);
            titleBinding.tvLeft.setVisibility(View.VISIBLE);
            titleBinding.btnLeft.setVisibility(View.GONE);
            titleBinding.hakkaLeft.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the hakkaLeft image and hides the back button and the left text.
     */
    public void setHakkaLeftImage(int resource) {
        if (titleBinding != null) {
            titleBinding.hakkaLeft.setImageResource(resource);
            titleBinding.hakkaLeft.setVisibility(View.VISIBLE);
            titleBinding.btnLeft.setVisibility(View.GONE);
            titleBinding.tvLeft.setVisibility(View.GONE);
        }
    }

    @Override
    public void initTitleBar() {
        // Clicks anywhere in the left or right areas go to onLeftClick and onRightClick, which
        // subclasses override.
        titleBinding.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLeftClick();
            }
        });
        titleBinding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRightClick();
            }
        });
    }

    @Override
    public void onLeftClick() {
        // The default left action closes the screen.
        finish();
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // Bundle extras are copied into the intent only when the bundle is non-null.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivity(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startFragment(Class<?> cls, Bundle bundle) {
        // Opens CommonActivity with the class object as a Serializable extra under fragment_class,
        // alongside any bundle extras.
        Intent intent = new Intent(this, CommonActivity.class);
        intent.putExtra("fragment_class", cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startFragment(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, CommonActivity.class);
        intent.putExtra("fragment_class", cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }


    public void closeLoad() {
        // Stops both the pull-refresh and load-more indicators, whichever one started the load.
        if (lvBinding != null && lvBinding.refreshView != null) {
            lvBinding.refreshView.refreshComplete();
            lvBinding.refreshView.loadMoreComplete();
        }
    }

    /**
     * 设置分格显示列数
     */
    protected void setRecycViewColumns(int columnCount) {
        if (lvBinding != null) {
            // Replaces the vertical linear manager with a grid of columnCount columns.
            lvBinding.refreshView.setLayoutManager(new GridLayoutManager(this, columnCount));
        }
    }

    /**
     * 设置分割线
     */
    public void setDivider() {
        if (lvBinding != null) {
            // Each call adds a new decoration on top of any existing ones.
            lvBinding.refreshView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST));
        }
    }

    /**
     * 设置分割线
     *
     * @param divider
     */
    public void setDivider(int divider) {
        if (lvBinding != null) {
            // Same as setDivider, with the int divider passed on to DividerItemDecoration.
            lvBinding.refreshView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL_LIST, divider));
        }
    }

    public void setNetError() {
        // Fills the shared empty view with the no-network text and image and shows it. Tapping its
        // container goes to this activity's onClick, which does nothing unless overridden, while
        // the reload button still calls onEmptyClick.
        if (emptyBinding != null) {
            emptyBinding.llEmpty.setVisibility(View.VISIBLE);
            emptyBinding.llEmpty.setOnClickListener(this);
            emptyBinding.tvTitle.setText(getString(R.string.str_no_net_title));
            emptyBinding.tvContent.setText(R.string.str_no_net_content);
            emptyBinding.ivType.setImageResource(R.drawable.ic_default_network);
            emptyBinding.btnLoad.setVisibility(View.VISIBLE);
        }
    }

    public void isEmpty(boolean isEmpty) {
        if (emptyBinding != null) {
            // true shows the no-data text, image and reload button; false hides the empty
            // container, whatever message it was showing.
            if (isEmpty) {
                emptyBinding.llEmpty.setVisibility(View.VISIBLE);
                emptyBinding.tvTitle.setText(getString(R.string.str_no_data_title));
                emptyBinding.tvContent.setText(R.string.str_no_data_content);
                emptyBinding.ivType.setImageResource(R.drawable.ic_default_data);
                emptyBinding.btnLoad.setVisibility(View.VISIBLE);
            } else {
                emptyBinding.llEmpty.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onEmptyClick() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made at the end of setup, so the destroyed activity receives no
        // more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, which lets setNetError change views here; message types 0 and
     * 1 switch to the network-error view and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent msgEvent) {
        if (msgEvent.getType() == 0 || msgEvent.getType() == 1) {
            setNetError();
        }
    }

    /**
     * 替换fragment
     *
     * @param fragment
     * @param res
     */
    public void fragmentReplace(Fragment fragment, int res) {
        // Replaces whatever fragment is in container res; commit schedules the change rather than
        // applying it at once.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(res, fragment);
        fragmentTransaction.commit();
    }
}
