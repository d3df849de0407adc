/*
 * Builds a reusable base screen that stacks a shared title bar above either a subclass layout or a
 * pull-to-refresh list. onCreateView inflates the shared bindings once and picks the mode: a
 * non-zero bindLayout() inflates that layout, otherwise a non-zero bindItemLayout() turns on list
 * mode. It then runs the init hooks in a fixed order and registers the fragment with EventBus. In
 * list mode, setData and addData feed baseData into a lazily created CommonCycAdapter whose item
 * callbacks come back to overridable hooks here. Photo, album and file picker results from
 * onActivityResult reach subclasses as plain paths.
 */
package com.syroza.publiclibrary.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.syroza.publiclibrary.ui.activity.CommonActivity;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.system.AppUtils;
import com.syroza.publiclibrary.utils.system.NetUtils;
import com.syroza.publiclibrary.utils.system.PhotoUtils;
import com.syroza.publiclibrary.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * T is the binding type of the page or list item and D is the list item type; subclasses override
 * the empty hooks and pick a mode by returning a non-zero id from bindLayout() or
 * bindItemLayout().
 */
public abstract class BaseLibFragment<T extends ViewDataBinding, D> extends Fragment implements BindListener, View.OnClickListener, XRecyclerView.LoadingListener {
    /**
     * 获取TAG标签
     */
    protected final String TAG = getClass().getName();

    /**
     * Set only in custom-layout mode; stays null in list mode.
     */
    protected T mBinding;
    /**
     * Vertical container whose root is what onCreateView returns; the title bar is always added
     * first, so it sits above the content.
     */
    public PublicLayoutBinding publicBinding;
    protected AppTitleBinding titleBinding;
    /**
     * Set only in list mode, so methods that check it for null do nothing on custom-layout
     * screens.
     */
    protected RefreshViewLayoutBinding lvBinding;
    /**
     * params wraps height for the title bar; paramsMatch fills the rest for the content and the
     * empty view.
     */
    protected LinearLayout.LayoutParams params, paramsMatch;
    protected boolean isSlidingClose = true;
    protected AppEmptyBinding emptyBinding = null;
    /**
     * Running total of every dy passed to setBarBackground; it is never reset here, so it follows
     * the list's scroll offset only while every scroll is passed in.
     */
    protected int tempY = 0;
    private int version = 19;

    /**
     * Created on the first setData call and reused after that, so the item layout is read from
     * bindItemLayout() only once.
     */
    protected CommonCycAdapter<T, D> adapter = null;
    /**
     * The list behind the adapter; addData grows it and addData_new swaps it out for the caller's
     * list.
     */
    public List<D> baseData = new ArrayList<>();

    /**
     * When the view is destroyed but the fragment kept, the shared bindings survive, so later
     * calls skip inflation and the init hooks and reuse the same view tree.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs once per fragment instance, because both bindings are kept in fields after the
        // first call.
        if (titleBinding == null || publicBinding == null) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsMatch = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleBinding = DataBindingUtil.inflate(inflater, R.layout.app_title, null, false);
            publicBinding = DataBindingUtil.inflate(inflater, R.layout.public_layout, null, false);
            emptyBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.app_empty, null, false);
            emptyBinding.getRoot().setVisibility(View.GONE);
            intiStatusBar();
        }
        // A non-zero bindLayout() wins; bindItemLayout() is only looked at when bindLayout()
        // returns 0.
        if (bindLayout() != 0) {
            if (mBinding == null) {
                publicBinding.publicLayout.addView(titleBinding.getRoot(), params);
                // container is passed only for layout params; attachToParent is false because the
                // view goes into publicLayout, not into container.
                mBinding = DataBindingUtil.inflate(inflater, bindLayout(), container, false);
                publicBinding.publicLayout.addView(mBinding.getRoot(), paramsMatch);
                initOnCreate(savedInstanceState);
                initTitleBar();
                initData();
                initEvent();
                EventBus.getDefault().register(this);
            }
        } else {
            // With both ids at 0 there is no content, and the fragment shows no view.
            if (bindItemLayout() == 0) {
                return null;
            }

            // The empty/error view is added to the layout only in this branch, so isEmpty and
            // setNetError show nothing visible on custom-layout screens.
            if (lvBinding == null) {
                publicBinding.publicLayout.addView(titleBinding.getRoot(), params);
                lvBinding = DataBindingUtil.inflate(inflater, R.layout.refresh_view_layout, container, false);
                lvBinding.errorLayout.addView(emptyBinding.getRoot(), paramsMatch);
                publicBinding.publicLayout.addView(lvBinding.getRoot(), paramsMatch);
                // The list is set up before initOnCreate, so a subclass's initView can replace the
                // default vertical layout manager, for example with setRecycViewColumns.
                initRecyclerView();
                initOnCreate(savedInstanceState);
                initTitleBar();
                initData();
                initEvent();
                EventBus.getDefault().register(this);
            }
        }

        // The reused root may still belong to the container from a previous view creation; a view
        // can have only one parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) publicBinding.getRoot().getParent();
        if (parent != null) {
            parent.removeView(publicBinding.getRoot());
        }
        // A fragment removed and added again (a pager's page) was unregistered in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The same root object is returned on every call.
        return publicBinding.getRoot();
    }

    public void initView() {

    }

    /**
     * Runs initView before wiring the empty view's own tap to onEmptyClick; subclasses that
     * override this should call super to keep both.
     */
    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        initView();
        emptyBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEmptyClick();
            }
        });
    }


    /**
     * Default 0 means no list; return an item layout id to get the refresh list.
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
     * 设置toolbar的标题
     *
     * @param str
     */
    public void setTitle(String str) {
        titleBinding.tvTitle.setText(str);
    }

    /**
     * All three left views go to onLeftClick and all three right views go to onRightClick, so
     * subclasses override the callback, not each listener.
     */
    @Override
    public void initTitleBar() {
        titleBinding.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLeftClick();
            }
        });
        titleBinding.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLeftClick();
            }
        });
        titleBinding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLeftClick();
            }
        });
        titleBinding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRightClick();
            }
        });
        titleBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRightClick();
            }
        });
        titleBinding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRightClick();
            }
        });

        titleBinding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTitleClick();
            }
        });
    }


    /**
     * 设置状态栏背景
     *
     * @param hakka_status_bar_bg
     */
    public void setStatusBarBg(int hakka_status_bar_bg) {
        if (titleBinding != null) {
            titleBinding.statusBar.setBackgroundResource(hakka_status_bar_bg);
        }
    }

    public void setTitleBarBg(int hakka_status_bar_bg) {
        if (titleBinding != null) {
            titleBinding.rl.setBackgroundResource(hakka_status_bar_bg);
        }
    }

    public void onTitleClick() {

    }


    /**
     * 设置右边的按钮
     */
    public void setRight(String str) {
        if (titleBinding != null) {
            titleBinding.tvRight.setText(str);
            titleBinding.tvRight.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows the image button next to any text set by setRight; neither hides the other.
     */
    public void setRightImage(int res) {
        if (titleBinding != null) {
            titleBinding.btnRight.setImageResource(res);
            titleBinding.btnRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置左边的按钮
     */
    public void setLeft(String str) {
        // Left text and left images are mutually exclusive; showing the text hides both image
        // views, and setHakkaLeftImage does the reverse.
        if (titleBinding != null) {
            titleBinding.tvLeft.setText(str);
            titleBinding.tvLeft.setVisibility(View.VISIBLE);
            titleBinding.btnLeft.setVisibility(View.GONE);
            titleBinding.hakkaLeft.setVisibility(View.GONE);
        }
    }

    public void setHakkaLeftImage(int res) {
        if (titleBinding != null) {
            titleBinding.hakkaLeft.setImageResource(res);
            titleBinding.hakkaLeft.setVisibility(View.VISIBLE);
            titleBinding.btnLeft.setVisibility(View.GONE);
            titleBinding.tvLeft.setVisibility(View.GONE);
        }
    }

    /**
     * 左边按钮的点击事件
     */
    @Override
    public void onLeftClick() {
        // By default the left button closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * 右边按钮的点击事件
     */
    @Override
    public void onRightClick() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * activity 跳转
     *
     * @param cls
     * @param bundle
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        // A null bundle just sends the intent with no extras.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * activity 统一下页面跳转
     *
     * @param cls
     * @param bundle
     */
    public void startActivity(Class<?> cls, Bundle bundle, int requestCode) {
        // The result comes back through onActivityResult below, keyed by requestCode.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }


    /**
     * fragment 统一跳转
     *
     * @param cls
     * @param bundle
     */
    public void startFragment(Class<?> cls, Bundle bundle) {
        // Every fragment opens inside CommonActivity, which gets the fragment's Class under
        // "fragment_class".
        Intent intent = new Intent(getActivity(), CommonActivity.class);
        intent.putExtra("fragment_class", cls);
        if (bundle != null) {
            // putExtras merges after the class extra, so a bundle key named "fragment_class" would
            // replace it.
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * fragment 统一下页面跳转
     *
     * @param cls
     * @param bundle
     */
    public void startFragment(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), CommonActivity.class);
        intent.putExtra("fragment_class", cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 关闭下拉刷新
     */
    public void closeLoad() {
        // Ends both the pull-to-refresh and the load-more spinners; call it once a request from
        // onRefresh or onLoadMore finishes.
        if (lvBinding.refreshView != null) {
            lvBinding.refreshView.refreshComplete();
            lvBinding.refreshView.loadMoreComplete();
        }
    }

    /**
     * 加载数据·
     */
    protected void initData() {

    }


    /**
     * 设置Recycleview的样式，同一行显示多少个
     *
     * @param size
     */
    protected void setRecycViewColumns(int size) {
        // Replaces the layout manager; for example size 3 shows three items per row.
        if (lvBinding != null) {
            lvBinding.refreshView.setLayoutManager(new GridLayoutManager(getActivity(), size));
        }
    }

    /**
     * 设置空数据界面是否显示
     *
     * @param boo 是否为空
     */
    public void isEmpty(boolean boo) {

        // true shows the no-data text and image and hides the reload button; false hides the whole
        // empty view.
        if (emptyBinding != null) {

            if (boo) {
                emptyBinding.getRoot().setVisibility(View.VISIBLE);
                emptyBinding.llEmpty.setVisibility(View.VISIBLE);
                emptyBinding.tvTitle.setText(getString(R.string.str_no_data_title));
                emptyBinding.tvContent.setText(R.string.str_no_data_content);
                emptyBinding.ivType.setImageResource(R.drawable.ic_default_data);
                emptyBinding.btnLoad.setVisibility(View.GONE);
            } else {
                emptyBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * 给Recycleview给分割线
     */
    public void setDivider() {
        if (lvBinding != null) {
            lvBinding.refreshView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST));
        }
    }

    public void setDivider(int res) {
        if (lvBinding != null) {
            lvBinding.refreshView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL_LIST, res));
        }
    }

    /**
     * 网络出现错误
     */
    public void setNetError(boolean boo) {
        // Always loads the no-network text and image and shows the reload button; true also makes
        // the empty view visible, while false hides only the inner llEmpty block.
        if (emptyBinding != null) {
            if (boo) {
                emptyBinding.getRoot().setVisibility(View.VISIBLE);
                emptyBinding.llEmpty.setVisibility(View.VISIBLE);
            } else {
                emptyBinding.llEmpty.setVisibility(View.GONE);
            }

            emptyBinding.tvTitle.setText(getString(R.string.str_no_net_title));
            emptyBinding.tvContent.setText(R.string.str_no_net_content);
            emptyBinding.ivType.setImageResource(R.drawable.ic_default_network);
            emptyBinding.btnLoad.setVisibility(View.VISIBLE);
            // Replaces the listener set in initEvent, so after this the reload button calls
            // onEmptyClick instead of onClick.
            emptyBinding.btnLoad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onEmptyClick();
                }
            });
        }
    }

    @Override
    public void onEmptyClick() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreateView, so events stop once the fragment itself is
        // destroyed.
        EventBus.getDefault().unregister(this);//解除注册
    }

    /**
     * 接收到分发到事件
     *
     * @param msgEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent msgEvent) {

        // Runs on the main thread, so the empty view can be changed directly; type 0 shows the
        // network error only when there is no connection, and regaining a connection does not hide
        // it.
        switch (msgEvent.getType()) {
            case 0://网络变化是否为空
                if (!NetUtils.isNetwork()) {
                    setNetError(true);
                }
                break;
        }

    }

    /**
     * fragment的replace动作，换成fragment
     *
     * @param fragment Fragment
     */
    public void fragmentReplace(Fragment fragment, int res) {
        // Uses the manager this fragment belongs to, so res must be a container id in the host's
        // layout.
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(res, fragment);
        // commit() is asynchronous; the new fragment is not in place when this method returns.
        fragmentTransaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The base call comes first, so subclasses that override this and call super still get the
        // path callbacks.
        switch (requestCode) {
            case PhotoUtils.CODE_CAMERA://相机
                if (resultCode == Activity.RESULT_CANCELED) {
                    // The camera wrote to PhotoUtils.imageUri, a static shared with the capture
                    // launch; a cancel removes that placeholder image instead of reporting it.
                    PhotoUtils.deleteImageUri(getActivity(), PhotoUtils.imageUri);
                } else {
                    onPhotoResult(PhotoUtils.getImagePath(getActivity(), PhotoUtils.imageUri));
                }
                break;
            case PhotoUtils.CODE_ALBUM://相册
                try {
                    // The album or file picker may return a null intent when cancelled; the
                    // exception that follows is caught and only printed.
                    Uri imageUri = data.getData();
                    onPhotoResult(PhotoUtils.getImagePath(getActivity(), imageUri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Both request codes go through the same file-path handling.
            case 2001:
            case 9016://文件
                try {
                    Uri uri = data.getData();
                    onFileResult(FileUtils.getPath(getActivity(), uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * 处理文件功能
     *
     * @param path
     */
    public void onFileResult(String path) {

        // Default only logs the path; override to use the chosen file.
        LogUtils.d(path);
    }

    /**
     * 处理图片功能
     *
     * @param path
     */
    public void onPhotoResult(String path) {

        LogUtils.d(path);
    }


    /**
     * 加载按钮点击
     */
    protected void initEvent() {
        // Sends reload taps to this fragment's onClick, which is empty by default, until
        // setNetError sets its own listener.
        if (emptyBinding != null) {
            emptyBinding.btnLoad.setOnClickListener(this);
        }

        if (lvBinding != null) {
            // Each scroll step in list mode is passed on to onBaseScrolled, which a subclass can
            // use to drive setBarBackground.
            lvBinding.refreshView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    onBaseScrolled(recyclerView, dx, dy);
                }
            });
        }


    }


    /**
     * recycleview 滚动监听
     *
     * @param recyclerView
     * @param dx
     * @param dy
     */
    protected void onBaseScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    /**
     * 动态设置标题栏背景颜色透明度
     *
     * @param status_bar
     * @param dy
     * @param r
     * @param g
     * @param b
     * @param distance   滑动到达的目标距离，将透明度设置成1
     */
    protected void setBarBackground(View status_bar, int dy, int r, int g, int b, int distance) {
        // Fades the bar's opacity from 0 to 255 over the first distance pixels of total scroll; r,
        // g and b stay fixed.
        float scale = 0;
        float alpha = 0;
        // dy is a change, so it is added up; scrolling back lowers tempY and fades the bar out
        // again.
        tempY += dy;
        if (tempY <= 0) {
            status_bar.setBackgroundColor(Color.argb(0, r, g, b));
        } else if (tempY > 0 && tempY <= distance) {
            // Example: distance 300 and tempY 150 give scale 0.5, alpha 127.5, cast to 127; with
            // tempY 400 the last branch gives 255.
            scale = (float) tempY / distance;//算出滑动距离比例
            alpha = (255 * scale);
            status_bar.setBackgroundColor(Color.argb((int) alpha, r, g, b));
        } else {
            alpha = 255;
            status_bar.setBackgroundColor(Color.argb((int) alpha, r, g, b));
        }
        status_bar.setVisibility(View.VISIBLE);
    }

    /**
     * 设置状态栏的透明
     */
    private void intiStatusBar() {
        //隐藏状态栏
        if (titleBinding != null && AppUtils.getSystemVersion() <= 22) {
            // When AppUtils.getSystemVersion() reports 22 or lower, the status bar spacer is
            // hidden and the window keeps its normal layout.
            titleBinding.statusBar.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) titleBinding.statusBar.getLayoutParams();
            // The spacer is made 10 pixels shorter than the height AppUtils reports for the status
            // bar.
            linearParams.height = AppUtils.getStatusBarHeight() - 10;// 设置当前控件布局的高度
            titleBinding.statusBar.setLayoutParams(linearParams);// 将设置好的布局参数应用到控件中

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setSystemUiVisibility replaces the current flags, so any other system UI flags
                // set on the window are cleared here.
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * 设置非title的其他地方透明化，设置高度
     *
     * @param status_bar
     */
    public void setEmptyStatusBar(View status_bar) {
        //隐藏状态栏
        if (status_bar != null && AppUtils.getSystemVersion() <= 22) {
            // Same rule as intiStatusBar, applied to a spacer view in a subclass layout instead of
            // the title bar.
            status_bar.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) status_bar.getLayoutParams();
            linearParams.height = AppUtils.getStatusBarHeight() - 10;// 设置当前控件布局的高度
            status_bar.setLayoutParams(linearParams);// 将设置好的布局参数应用到控件中

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * 每个aapter的item所包含的界面元素填充
     *
     * @param cycBinding
     * @param item
     */
    protected void getListVewItem(T cycBinding, D item, int position) {
    }

    /**
     * item点击事件
     *
     * @param item
     * @param position
     */
    protected void onItemClick(D item, int position) {
    }

    /**
     * 刷新adapter的holder
     *
     * @param holder
     * @param position
     */
    public void binHolder(CommonCycAdapter.CommonHolder holder, int position) {
    }

    /**
     * 适合多次添加
     *
     * @param datas
     */
    public void addData(List<D> datas) {
        // Appends a batch; an empty batch still calls setData, so the empty view is refreshed;
        // null is ignored. Example: 10 items plus 5 gives 15.
        if (datas != null) {
            if (datas.size() > 0) {
                baseData.addAll(datas);
            }
            setData(baseData);
        }
    }


    /**
     * Replaces the list with the caller's own object rather than copying it; null or empty input
     * is ignored, so this can't clear the list.
     */
    public void addData_new(List<D> datas) {
        if (datas != null) {
            if (datas.size() > 0) {
                baseData = datas;
                setData(baseData);
            }
        }
    }


    /**
     * 清空数据
     */
    public void clearData() {
        // baseData gets a fresh empty list, and the adapter is only told to redraw; no list is
        // passed to it here.
        baseData = new ArrayList<>();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置数据
     *
     * @param datas
     */
    public void setData(List<D> datas) {
        // Does nothing outside list mode; a null list is shown as empty and replaced by a new
        // empty list.
        if (lvBinding != null) {
            if (datas == null) {
                datas = new ArrayList<>();
                isEmpty(true);
            } else {
                if (datas.size() == 0) {
                    isEmpty(true);
                } else {
                    isEmpty(false);
                }
            }

            // The anonymous adapter routes item binding, item clicks and holder binding back to
            // this fragment's hooks.
            if (adapter == null) {
                adapter = new CommonCycAdapter<T, D>(getActivity(), bindItemLayout(), datas) {
                    @Override
                    protected void getItem(T cycViewBinding, D data, int position) {
                        BaseLibFragment.this.getListVewItem(cycViewBinding, data, position);
                    }

                    @Override
                    protected void itemOnclick(D data, int position) {
                        BaseLibFragment.this.onItemClick(data, position);
                    }

                    @Override
                    public void getHolder(CommonHolder holder, int position) {
                        super.getHolder(holder, position);
                        BaseLibFragment.this.binHolder(holder, position);
                    }
                };
                // The adapter is attached here on the first call; later calls only hand it the new
                // list.
                lvBinding.refreshView.setAdapter(adapter);
            } else {
                adapter.updata(datas);
            }
        }
    }




    /**
     * 初始化listView的样式
     */
    private void initRecyclerView() {
        // Sets the spinner styles for pull-to-refresh and load more, and sends both gestures to
        // onRefresh and onLoadMore.
        lvBinding.refreshView.setRefreshProgressStyle(25);
        lvBinding.refreshView.setLoadingMoreProgressStyle(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvBinding.refreshView.setLayoutManager(layoutManager);
        lvBinding.refreshView.setLoadingListener(this);
        // In list mode, tapping the title bar jumps the list back to its first item.
        titleBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToTop();
            }
        });
    }


    /**
     * 滚动到顶部位置
     */
    protected void scrollToTop() {
        // Reads lvBinding without a null check, so this is meant for list mode only.
        lvBinding.refreshView.scrollToPosition(0);
    }

    /**
     * Called on pull-down; empty by default, so a subclass loads data here and ends the spinner
     * with closeLoad.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
