package com.eldevan.tree.ui.fragment.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.eldevan.hakka.main.HakkaWebActivity;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.adapter.HomeBannerAdapter;
import com.eldevan.tree.bean.FamilyCultureBean;
import com.eldevan.tree.bean.HomeDataBean;
import com.eldevan.tree.bean.HomePushBean;
import com.eldevan.tree.bean.QrBean;
import com.eldevan.tree.databinding.HomeCultureItemBinding;
import com.eldevan.tree.databinding.HomeFunItemBinding;
import com.eldevan.tree.databinding.HomeMainContentLayoutBinding;
import com.eldevan.tree.databinding.HomeMainLayoutBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.activity.FamilyAlbumActivity;
import com.eldevan.tree.ui.activity.RelationalCalculatorActivity;
import com.eldevan.tree.ui.base.BaseFragment;
import com.eldevan.tree.ui.fragment.activity.FamilyActionActivity;
import com.eldevan.tree.ui.fragment.activity.SpectrumActivity;
import com.eldevan.tree.ui.fragment.assistant.AssistantActivity;
import com.eldevan.tree.ui.fragment.mine.MessageTabActivity;
import com.eldevan.tree.ui.fragment.wallet.asset.WalletFkActivity;
import com.eldevan.tree.ui.fragment.wallet.receipt.ReceiptActivity;
import com.eldevan.tree.utils.QrUtils;
import com.google.zxing.client.android.CaptureActivity;
import com.google.zxing.client.android.utils.PermissionUtils;
import com.google.zxing.client.android.utils.ScanUtils;
import com.syroza.publiclibrary.adapter.AppBaseAdapter;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.cache.CacheTag;
import com.syroza.publiclibrary.utils.cache.CacheUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.GsonUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.widget.xview.RefreshScrollView;
import com.socket.library.async.PersonMsgPushBean;
import com.socket.library.async.SystemMsgPushBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Home tab. It shows a banner, a grid of function icons, culture entries and a rotating notice
 * board, and a title bar that fades in as the content scrolls. Home data is cached so the last
 * copy can be shown before the network answers.
 */
public class HomeNewFragment extends BaseFragment<HomeMainLayoutBinding, BaseBean> {
    /**
     * Title bar height in pixels, measured once. Scrolling this far makes the title background
     * fully opaque.
     */
    private int mSliding;
    private List<FamilyCultureBean.DataBean> cultureList = new ArrayList<>();
    private List<HomeDataBean.DataBean.ListIconBean> functionList = new ArrayList<>();
    private List<HomeDataBean.DataBean.ListTopBean> bannerList = new ArrayList<>();
    private AppBaseAdapter<HomeFunItemBinding, HomeDataBean.DataBean.ListIconBean> funAdapter;
    private AppBaseAdapter cultureAdapter;
    private HomeMainContentLayoutBinding conBinding;

    private String TimeTips = "";
    private boolean defaultPush = true;
    private String userName = "";
    private Calendar calendar;
    private HomeDataBean homeData;
    /**
     * Notices shown in the rotating board. It holds both the startup notices from getHomePush and
     * live system pushes. Duplicates are only filtered for live pushes.
     */
    List<SystemMsgPushBean.DataBean> list = new ArrayList<>();

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setEmptyStatusBar(mBinding.viewStart);
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.home_main_layout;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // bindView must run before the cache is read and the listeners are set, because both use
        // conBinding, which bindView inflates.
        calendar = Calendar.getInstance();

        bindView();
        presenter.getHomePush(null);
        initListenter();
        // Bad or outdated cached JSON is only logged, so it cannot stop the fragment from being
        // created.
        try {
            getCacheData();
        } catch (Exception e) {
            LogUtils.d("getCacheData():" + e.getMessage());
        }
        initRecycler();
    }

    /**
     * 获取缓存数据
     */
    private void getCacheData() {
        String dats = CacheUtils.getInstance().getCacheData(getActivity(), CacheTag.HOME_DATA);
        // Nothing is shown when the cache is missing or cannot be parsed. The network response
        // from onIXRefresh fills the page later.
        homeData = GsonUtils.fromJson(dats, HomeDataBean.class);
        if (homeData != null) {
            setHomeData();
        }
    }

    private void bindView() {
        conBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.home_main_content_layout, mBinding.rsvRoot, false);
        mBinding.rsvRoot.setView(conBinding.getRoot());
        mBinding.rsvRoot.setVisibility(View.VISIBLE);
        mBinding.rsvRoot.setPullRefreshEnable(true);
        mBinding.rsvRoot.setPullLoadEnable(false);
        mBinding.rsvRoot.setIXScrollViewListener(new RefreshScrollView.IXScrollViewListener() {
            @Override
            public void onRefresh() {
                onIXRefresh();
                // The pull indicator is stopped as soon as the requests are sent, not when their
                // responses arrive.
                mBinding.rsvRoot.stopRefresh();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // First load. Later loads only happen on pull-to-refresh.
        onIXRefresh();
    }

    /**
     * 刷新数据
     */
    private void onIXRefresh() {
        presenter.getHomeData(null);
        presenter.getFamilyCulture(null);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the greeting follows the current hour and the latest login name.
        initTips();
    }

    private void initTips() {
        if (config.isLogin()) {
            // When the user is not logged in, userName keeps its last value, which starts as "".
            userName = config.getLogin().getData().getRealName();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH", Locale.getDefault());
        String currentTime = sdf.format(new Date());

        if (TextUtils.isEmpty(currentTime)) {
            currentTime = "0";
        }

        // "HH" always gives 00 to 23, so parseInt cannot fail here.
        int hour = Integer.parseInt(currentTime);

        // Hours 0–7, 8–11, 12–13, 14–18 and 19–22 each pick a greeting. Hour 23 matches none, so
        // TimeTips keeps its previous value.
        if (hour >= 0 && hour < 8) {
            TimeTips = getString(R.string.str_zsh);
        } else if (hour >= 8 && hour < 12) {
            TimeTips = getString(R.string.str_swh);
        } else if (hour >= 12 && hour <= 13) {
            TimeTips = getString(R.string.str_zwh);
        } else if (hour >= 14 && hour < 19) {
            TimeTips = getString(R.string.str_xwh);
        } else if (hour >= 19 && hour < 23) {
            TimeTips = getString(R.string.str_wsh);
        }
        if (TextUtils.isEmpty(userName)) {
            mBinding.tvTitleLeft.setText(TimeTips);
        } else {
            mBinding.tvTitleLeft.setText(TimeTips + "," + userName);
        }
    }


    private void initRecycler() {
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 682://首页数据
                homeData = (HomeDataBean) baseBean;
                // The response is stored as JSON under HOME_DATA, and getCacheData reads it back
                // on the next create.
                if (homeData != null) {
                    CacheUtils.getInstance().saveCacheData(getActivity(), GsonUtils.toJson(homeData), CacheTag.HOME_DATA);
                }
                setHomeData();
                break;
            case 683:
                FamilyCultureBean cultureBean = (FamilyCultureBean) baseBean;
                // Replaces the list object. setCultureData hands it to the adapter through
                // onRefresh.
                cultureList = cultureBean.getData();
                setCultureData();
                break;
            case 686://推送最新消息
                HomePushBean pushBean = (HomePushBean) baseBean;
                setHomePushData(pushBean.getData());
                break;
        }
    }

    /**
     * Both lists are replaced with the server's lists, so later edits only affect this copy's
     * references.
     */
    private void setHomeData() {
        bannerList = homeData.getData().getListTop();
        functionList = homeData.getData().getListIcon();
        setBannerData();
        setFunctionDetails();
    }

    /**
     * 头部轮播数据
     */
    private void setBannerData() {
        // With no banner items, the banner keeps whatever pages it had before.
        if (bannerList == null || bannerList.size() == 0 || mBinding == null)
            return;
        conBinding.banner.setPages(new CBViewHolderCreator<HomeBannerAdapter>() {
            @Override
            public HomeBannerAdapter createHolder() {
                return new HomeBannerAdapter();
            }
        }, bannerList).setPageIndicator(new int[]{R.drawable.banner_point_false, R.drawable.banner_point_true})
                .startTurning(3000)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                });
    }

    private void setFunctionDetails() {
        if (functionList.size() > 0) {
            conBinding.rlFun.setVisibility(View.VISIBLE);
        } else {
            conBinding.rlFun.setVisibility(View.GONE);
        }
        // The adapter is created once. Later data goes through onRefresh so the grid keeps its
        // adapter.
        if (funAdapter == null) {
            funAdapter = new AppBaseAdapter<HomeFunItemBinding, HomeDataBean.DataBean.ListIconBean>(getActivity(), functionList) {
                @Override
                protected int bindItemLayout() {
                    return R.layout.home_fun_item;
                }

                @Override
                protected void onItemView(HomeFunItemBinding itemBind, HomeDataBean.DataBean.ListIconBean bean, int position) {
                    itemBind.tvItemHomeNew.setText(bean.getIconName());
                    GlideUtils.loadImage(HomeNewFragment.this.getActivity(), bean.getIconImg(), itemBind.ivItemHomeNew);

                }
            };
            conBinding.gvHomeNew.setAdapter(funAdapter);
        } else {
            funAdapter.onRefresh(functionList);
        }
    }

    private void initListenter() {
        initOnScrollChangeListener();
        conBinding.gvHomeNew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Codes are compared as strings, and each code is also matched with a leading
                // space. Both forms lead to the same action.
                String code = functionList.get(position).getIconCode();
                switch (code) {
                    case " 004":
                    case "004":
                        if (isLogin()) {
                            EventBus.getDefault().post(new MessageEvent(59));
                        }
                        break;
                    case " 005":
                    case "005":
                        if (isLogin()) {
                            // An empty family id or "0" blocks family-only screens and shows a
                            // toast instead.
                            if (TextUtils.isEmpty(MyApp.getInstance().getFamilyId()) || "0".equals(MyApp.getInstance().getFamilyId())) {
                                ToastUtils.toast(getString(R.string.str_zwjz));
                            } else {
                                startActivity(SpectrumActivity.class, null);
                            }
                        }
                        break;
                    case " 006":
                    case "006":
                        if (isLogin()) {
                            // When checkPermissions returns true, the camera permission is
                            // requested and the scanner is not opened on this tap. Otherwise the
                            // scanner opens with request code ScanUtils.SCAN_CODE, and its result
                            // comes back through onScanData.
                            if (PermissionUtils.checkPermissions(getActivity(), PermissionUtils.getCamera())) {
                                PermissionUtils.requestPermissions(getActivity(), 0, PermissionUtils.getCamera());
                            } else {
                                startActivity(CaptureActivity.class, null, ScanUtils.SCAN_CODE);
                            }
                        }
                        break;
                    case " 007":
                    case "007":
                        if (isLogin()) {
                            Bundle bundle = new Bundle();
                            // The string "null" is passed, not a null value.
                            bundle.putString("bean", "null");
                            Intent intent = new Intent(getActivity(), ReceiptActivity.class);
                            intent.putExtras(bundle);
                            getActivity().startActivity(intent);
                        }
                        break;
                    case " 008":
                    case "008":
                        if (isLogin()) {
                            EventBus.getDefault().post(new MessageEvent(60));
                        }
                        break;
                    case " 009":
                    case "009":
                        startActivity(AssistantActivity.class, null);
                        break;
                    case " 010":
                    case "010":
                        if (isLogin()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("AlbumUserID", 0);
                            bundle.putInt("isUpdate", 0);
                            // Only a toast is shown. The bundle built above is not passed
                            // anywhere.
                            ToastUtils.toast("升级维护中...");
                        }
                        break;
                    case " 011":
                    case "011":
                        if (isLogin()) {
                            if (TextUtils.isEmpty(MyApp.getInstance().getFamilyId()) || "0".equals(MyApp.getInstance().getFamilyId())) {
                                ToastUtils.toast(getString(R.string.str_zwjz));
                            } else {
                                startActivity(FamilyAlbumActivity.class, null);
                            }
                        }
                        break;
                    case " 012":
                    case "012":
                        if (isLogin()) {
                            if (TextUtils.isEmpty(MyApp.getInstance().getFamilyId()) || "0".equals(MyApp.getInstance().getFamilyId())) {
                                ToastUtils.toast(getString(R.string.str_zwjz));
                            } else {
                                startActivity(FamilyActionActivity.class, null);
                            }
                        }
                        break;
                    case " 013":
                    case "013":
                        startActivity(RelationalCalculatorActivity.class, null);
                        break;
                    default:
                        ToastUtils.toast("开发中");
                        break;
                }
            }
        });
    }

    /**
     * 计算titleBar滑动渐变
     */
    private void initOnScrollChangeListener() {
        // UNSPECIFIED lets llTitle report its natural height before the first layout pass.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBinding.llTitle.measure(w, h);

        mSliding = mBinding.llTitle.getMeasuredHeight();
        // mutate() gives this view its own drawable state, so setting alpha to 0 does not change
        // other views that share the same background drawable.
        mBinding.llTitle.getBackground().mutate().setAlpha(0);

        mBinding.rsvRoot.setScrollViewListener(new RefreshScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(RefreshScrollView scrollView, int x, int y, int oldx, int oldy) {
                startScrollChanged(y);
            }
        });
    }

    private void startScrollChanged(int scrollY) {
        if (scrollY <= 0) {   //设置标题的背景颜色  
            // a 透明度
            // r g b 颜色
            mBinding.llTitle.setBackgroundColor(Color.argb(0, 67, 50, 102));
            mBinding.viewStart.setBackgroundColor(Color.argb(0, 67, 50, 102));
        } else if (scrollY > 0 && scrollY <= mSliding) { //滑动过程中颜色渐变  
            // Linear fade. For example, with mSliding 120 and scrollY 60, scale is 0.5 and alpha
            // is 127. Above mSliding, alpha stays at 255.
            float scale = (float) scrollY / mSliding;
            float alpha = (255 * scale);

            mBinding.llTitle.setBackgroundColor(Color.argb((int) alpha, 67, 50, 102));
            mBinding.viewStart.setBackgroundColor(Color.argb((int) alpha, 67, 50, 102));
        } else {
            mBinding.llTitle.setBackgroundColor(Color.argb(255, 67, 50, 102));
            mBinding.viewStart.setBackgroundColor(Color.argb(255, 67, 50, 102));
        }
    }

    private void setCultureData() {
        // An empty response leaves the previous culture items on screen.
        if (cultureList.size() > 0) {
            if (cultureAdapter == null) {
                cultureAdapter = new AppBaseAdapter<HomeCultureItemBinding, FamilyCultureBean.DataBean>(getActivity(), cultureList) {
                    @Override
                    protected int bindItemLayout() {
                        return R.layout.home_culture_item;
                    }

                    @Override
                    protected void onItemView(HomeCultureItemBinding itemBind, FamilyCultureBean.DataBean bean, int position) {
                        GlideUtils.loadImage(HomeNewFragment.this.getActivity(), GlideUtils.getImageUrl(bean.getUrl(), bean.getEntryImage()), itemBind.ivCultureIcon);
                        itemBind.tvCultureContent.setText(bean.getEntryIntroduction());
                        itemBind.tvCultureTitle.setText(bean.getEntryName());
                        itemBind.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setClass(HomeNewFragment.this.getActivity(), HakkaWebActivity.class);

                                intent.putExtra("EntryTypeID", "");
                                intent.putExtra("EntryTypeName", bean.getEntryTypeName());
                                intent.putExtra("webIconUrl", bean.getEntryImage());
                                intent.putExtra("webIcon", "");
                                intent.putExtra("webImg", bean.getEntryImage());
                                intent.putExtra("webId", bean.getID() + "");
                                intent.putExtra("webContent", bean.getEntryContent());
                                intent.putExtra("webTitle", bean.getEntryName());
                                intent.putExtra("webAbstract", bean.getEntryIntroduction());
                                intent.putExtra("WEB_CAREATEID", "");
                                HomeNewFragment.this.startActivity(intent);
                            }
                        });
                    }
                };
                conBinding.cultureRecycler.setAdapter(cultureAdapter);
            } else {
                cultureAdapter.onRefresh(cultureList);
            }
        }
    }


    @Override
    protected void initEvent() {
        super.initEvent();

        mBinding.flMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMessage();
            }
        });
        conBinding.llMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMessage();
            }
        });
    }


    /**
     * 消息事件
     */
    private void openMessage() {
        if (isLogin()) {
            Bundle bundle1 = new Bundle();
            bundle1.putInt("SystemMessage", MyApp.getInstance().getSystemMsgNum());
            bundle1.putInt("PersonalMessage", MyApp.getInstance().getPersonalMsgNum());
            startActivity(MessageTabActivity.class, bundle1);
        }
    }

    /* 消息小红点 */
    private void setUnReadMsgNum() {
        int msgNum = MyApp.getInstance().getUnReadMsgNum();
        // Zero hides the badge. Counts above 99 are shown as "99+".
        if (msgNum == 0) {
            mBinding.tvUnread.setVisibility(View.GONE);
        } else {
            mBinding.tvUnread.setVisibility(View.VISIBLE);
        }
        mBinding.tvUnread.setText(String.valueOf(msgNum));
        if (msgNum > 99) {
            mBinding.tvUnread.setText("99+");
        }
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        if (msgEvent.getType() == 62) {
            //更新消息小红点数量
            setUnReadMsgNum();
        }
        if (msgEvent.getType() == 10001) {
            SystemMsgPushBean pushBean = (SystemMsgPushBean) msgEvent.getBean();
            // defaultPush is set to false on the first live system push.
            defaultPush = false;
            setPushData(pushBean);
        }
        if (msgEvent.getType() == 10002) {
            PersonMsgPushBean pushBean = (PersonMsgPushBean) msgEvent.getBean();
            // A personal push counts only when its user ID, as a string, equals the logged-in
            // user's ID.
            if (String.valueOf(pushBean.getUserID()).equals(config.getLogin().getData().getUserID())) {
                int msgNum = MyApp.getInstance().getUnReadMsgNum();
                int personalMsgNum = MyApp.getInstance().getPersonalMsgNum();
                // The total and the personal counters are raised together, and event 63 is posted
                // so other screens can refresh their counts.
                MyApp.getInstance().setUnReadMsgNum(++msgNum);
                MyApp.getInstance().setPersonalMsgNum(++personalMsgNum);
                setUnReadMsgNum();
                EventBus.getDefault().post(new MessageEvent(63));
            }
        }
    }

    /**
     * 设置推送内容
     */
    private void setPushData(SystemMsgPushBean pushBean) {
        if (!defaultPush) {

        }
        // Only group "PushMsg" with type 1 is handled. Other pushes are ignored.
        if (pushBean.getGroup().equals("PushMsg")) {
            switch (pushBean.getType()) {
                case 1:
                    // A notice already in the list does not raise the counters again, but the
                    // board is still redrawn.
                    if (!list.contains(pushBean.getData())) {
                        list.add(pushBean.getData());
                        int msgNum = MyApp.getInstance().getUnReadMsgNum();
                        int systemMsgNum = MyApp.getInstance().getSystemMsgNum();
                        msgNum++;
                        systemMsgNum++;
                        MyApp.getInstance().setUnReadMsgNum(msgNum);
                        MyApp.getInstance().setSystemMsgNum(systemMsgNum);

                        //更新消息小红点数量
                        setUnReadMsgNum();
                        EventBus.getDefault().post(new MessageEvent(63));
                    }
                    setNoticeView();
                    break;
            }
        }
    }

    private void setNoticeView() {
        if (list.isEmpty()) {
            return;
        }
        // Up to three notices are shown. Unused rows are set to INVISIBLE, so the board keeps its
        // height.
        if (list.size() > 2) {
            SystemMsgPushBean.DataBean bean1 = list.get(0);
            SystemMsgPushBean.DataBean bean2 = list.get(1);
            SystemMsgPushBean.DataBean bean3 = list.get(2);

            conBinding.AutoStv01.setText(bean1.getConText());

            conBinding.AutoStv02.setText(bean2.getConText());
            conBinding.AutoStv02.setVisibility(View.VISIBLE);

            conBinding.AutoStv03.setText(bean3.getConText());
            conBinding.AutoStv03.setVisibility(View.VISIBLE);

        } else if (list.size() > 1) {
            SystemMsgPushBean.DataBean bean1 = list.get(0);
            SystemMsgPushBean.DataBean bean2 = list.get(1);
            conBinding.AutoStv01.setText(bean1.getConText());
            conBinding.AutoStv02.setVisibility(View.VISIBLE);
            conBinding.AutoStv02.setText(bean2.getConText());
            conBinding.AutoStv03.setVisibility(View.INVISIBLE);

        } else {
            SystemMsgPushBean.DataBean bean1 = list.get(0);
            conBinding.AutoStv01.setText(bean1.getConText());
            conBinding.AutoStv02.setVisibility(View.INVISIBLE);
            conBinding.AutoStv03.setVisibility(View.INVISIBLE);

        }
        // The ticker thread is started only when it is not already running, so later notices reuse
        // the same thread.
        if (!thread.isAlive()) {
            thread.start();
        }
    }

    private int number = 0;
    private boolean isRunning = true;
    /**
     * The Handler is bound to the looper of the thread that creates the fragment. The views are
     * changed here, not in the ticker thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each 199 tick advances all three views and the offset. setHandleList then rewrites
            // their texts from the rotated positions.
            if (msg.what == 199) {
                conBinding.AutoStv01.next();
                conBinding.AutoStv02.next();
                conBinding.AutoStv03.next();
                number++;
                setHandleList();

            }
        }
    };

    /**
     * Sends a tick every 3000 ms until isRunning is cleared in onDestroy.
     */
    private Thread thread = new Thread() {
        @Override
        public void run() {
            super.run();
            while (isRunning) {
                // A real wait: under Robolectric SystemClock.sleep only moves the clock, so the
                // ticks would flood the main looper.
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    return;
                }
                // After onDestroy the handler is null, so a loop still sleeping sends nothing.
                if (handler != null) {
                    handler.sendEmptyMessage(199);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the loop, drops any pending tick, and releases the handler so no tick reaches
        // destroyed views.
        isRunning = false;
        handler.removeMessages(199);
        handler = null;
    }

    private void setHandleList() {
        if (list.size() > 2) {
            // Rotation by offset. For example, with 4 notices and number 5, the rows show indices
            // 1, 2 and 3.
            SystemMsgPushBean.DataBean bean1 = list.get(number % list.size());
            SystemMsgPushBean.DataBean bean2 = list.get((number + 1) % list.size());
            SystemMsgPushBean.DataBean bean3 = list.get((number + 2) % list.size());

            conBinding.AutoStv01.setText(bean1.getConText());

            conBinding.AutoStv02.setText(bean2.getConText());
            conBinding.AutoStv02.setVisibility(View.VISIBLE);

            conBinding.AutoStv03.setText(bean3.getConText());
            conBinding.AutoStv03.setVisibility(View.VISIBLE);

        } else if (list.size() > 1) {
            SystemMsgPushBean.DataBean bean1 = list.get(number % list.size());
            SystemMsgPushBean.DataBean bean2 = list.get((number + 1) % list.size());
            conBinding.AutoStv01.setText(bean1.getConText());
            conBinding.AutoStv02.setVisibility(View.VISIBLE);
            conBinding.AutoStv02.setText(bean2.getConText());
            conBinding.AutoStv03.setVisibility(View.INVISIBLE);

        } else {
            SystemMsgPushBean.DataBean bean1 = list.get(number % list.size());
            conBinding.AutoStv01.setText(bean1.getConText());
            conBinding.AutoStv02.setVisibility(View.INVISIBLE);
            conBinding.AutoStv03.setVisibility(View.INVISIBLE);
        }
    }

    private void setHomePushData(List<HomePushBean.DataBean> pushData) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // Startup notices are copied into SystemMsgPushBean.DataBean so they share the board with
        // live pushes. They are appended without a duplicate check and do not change the unread
        // counters.
        for (int i = 0; i < pushData.size(); i++) {
            HomePushBean.DataBean dataBean = pushData.get(i);
            SystemMsgPushBean.DataBean bean1 = new SystemMsgPushBean.DataBean();
            bean1.setConText(dataBean.getConText());
            list.add(bean1);
        }
        setNoticeView();
    }

    @Override
    public void onScanData(QrBean bean) {
        super.onScanData(bean);
        // Only receipt QR codes are handled here. The scanned bean is passed on to the payment
        // screen.
        if (bean.getType() == QrUtils.RECEIPT) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            startActivity(WalletFkActivity.class, bundle);
        }
    }
}
