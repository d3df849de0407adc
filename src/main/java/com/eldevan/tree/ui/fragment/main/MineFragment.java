/*
 * Shows the user's page: profile, family tree counts, an unread-message badge and rows that open
 * other screens. On create, the views are filled from the cached user info, and a title bar is set
 * up to fade in on scroll. Each resume, and each login, logout or profile event, reloads from the
 * network; the answer with tag 640 refreshes the same views through setUserData. When logged out,
 * clearUserData puts placeholders in their place. The badge reads its count from the application
 * object each time a data or message event arrives.
 */
package com.eldevan.tree.ui.fragment.main;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.hakka.main.MyEntryTabActivity;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.VipCenterBean;
import com.eldevan.tree.databinding.MineBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.activity.InvitationActivity;
import com.eldevan.tree.ui.base.BaseFragment;
import com.eldevan.tree.ui.fragment.activity.FamilyActionActivity;
import com.eldevan.tree.ui.fragment.album.AlbumActivity;
import com.eldevan.tree.ui.fragment.mine.AccountSecurityActivity;
import com.eldevan.tree.ui.fragment.mine.FamilyStatisticsActivity;
import com.eldevan.tree.ui.fragment.mine.LeaveMessageActivity;
import com.eldevan.tree.ui.fragment.mine.MessageTabActivity;
import com.eldevan.tree.ui.fragment.mine.SettingActivity;
import com.eldevan.tree.ui.fragment.user.UserInfoActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.cache.CacheTag;
import com.syroza.publiclibrary.utils.cache.CacheUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.GsonUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

/**
 * 我的：the user's name, birthday and avatar, the size of the family tree (men, all, women) and the
 * unread messages, with one row for each of the user's own screens. The data comes from
 * getMainUserInfo (640), which BasePresenter also caches under CacheTag.USER_INFO, so the last copy
 * is shown before the network answers.
 */
public class MineFragment extends BaseFragment<MineBinding, Object> {

    /**
     * Title bar height in pixels; scrolling this far makes its background opaque.
     */
    private int mSliding;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // The base title bar is hidden; the layout's own llTitle bar takes its place and is faded
        // by initScroll.
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.mine;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // A bad cached copy is only logged; the answer of loadData replaces it.
        try {
            getCacheData();
        } catch (Exception e) {
            LogUtils.d("getCacheData():" + e.getMessage());
        }
        initScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so names and counts changed on the screens opened from here
        // show on return.
        loadData();
        // The badge is refreshed here too, because the count held by the application may change
        // while this screen is not shown.
        setUnReadMsgNum();
    }

    private void loadData() {
        // When logged out, no request is sent and the views are reset, so a previous user's data
        // does not stay visible after logout.
        if (config.isLogin()) {
            // The answer arrives in onSuccess with tag 640.
            presenter.getMainUserInfo(null);
        } else {
            clearUserData();
        }
    }

    /**
     * 获取缓存数据
     */
    private void getCacheData() {
        if (!config.isLogin()) {
            return;
        }
        // If the parse gives null, the views keep their layout values. Anything thrown here goes
        // to the catch in initOnCreate.
        String data = CacheUtils.getInstance().getCacheData(getActivity(), CacheTag.USER_INFO);
        VipCenterBean bean = GsonUtils.fromJson(data, VipCenterBean.class);
        if (bean != null) {
            setUserData(bean.getData());
        }
    }

    /**
     * 计算titleBar滑动渐变
     */
    private void initScroll() {
        // Measured with unspecified specs because the bar has not been laid out yet during create;
        // this gives its natural height.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBinding.llTitle.measure(w, h);
        mSliding = mBinding.llTitle.getMeasuredHeight();
        // Alpha 0: the bar starts fully transparent over the top of the page.
        mBinding.llTitle.setBackgroundColor(Color.argb(0, 67, 50, 102));
        mBinding.nsvRoot.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Passes the scroll change since the last event, not the absolute position,
                // together with the colour and the full-opacity distance.
                setBarBackground(mBinding.llTitle, scrollY - oldScrollY, 67, 50, 102, mSliding);
            }
        });
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 640://我的信息
                VipCenterBean bean = (VipCenterBean) baseBean;
                if (bean != null) {
                    setUserData(bean.getData());
                }
                // The badge is redrawn after each profile answer as well, keeping it in step with
                // the login state.
                setUnReadMsgNum();
                break;
            default:
                break;
        }
    }

    private void setUserData(VipCenterBean.DataBean data) {
        mBinding.tvUserName.setText(data.getNikeName());
        mBinding.tvBirthday.setText(data.getBirth());
        // Sex "1" shows the boy icon; any other value, null included, shows the girl icon.
        if ("1".equals(data.getSex())) {
            mBinding.ivSex.setImageResource(R.drawable.sex_boy);
        } else {
            mBinding.ivSex.setImageResource(R.drawable.sex_girl);
        }
        // An empty image URL falls back to the default avatar chosen by sex.
        if (TextUtils.isEmpty(data.getImage())) {
            setDefaultAvatar(mBinding.userAvatar, data.getSex());
        } else {
            GlideUtils.loadCircleImg(getActivity(), data.getImage(), mBinding.userAvatar);
        }
        // The counts are Strings and may be null.
        mBinding.tvBoy.setText(count(data.getSumMaleNum()));
        mBinding.tvPerson.setText(count(data.getSumNum()));
        mBinding.tvGirl.setText(count(data.getSumFemaleNum()));
    }

    /**
     * Logged out: no name, no counts, the default avatar.
     */
    private void clearUserData() {
        mBinding.tvUserName.setText(getString(R.string.str_login));
        mBinding.tvBirthday.setText("");
        mBinding.ivSex.setImageResource(R.drawable.sex_boy);
        // The logged-out state uses the same icon and avatar as sex "1".
        setDefaultAvatar(mBinding.userAvatar, "1");
        mBinding.tvBoy.setText("0");
        mBinding.tvPerson.setText("0");
        mBinding.tvGirl.setText("0");
    }

    private static String count(String num) {
        // Null or empty counts show as "0"; e.g. null gives "0" and "12" stays "12".
        return TextUtils.isEmpty(num) ? "0" : num;
    }

    /* 消息小红点 */
    private void setUnReadMsgNum() {
        // When logged out the count is always zero, whatever the application still holds, so the
        // badge is hidden.
        int msgNum = config.isLogin() ? MyApp.getInstance().getUnReadMsgNum() : 0;
        // Zero hides the badge. Counts above 99 are shown as "99+".
        if (msgNum == 0) {
            mBinding.tvUnread.setVisibility(View.GONE);
        } else {
            mBinding.tvUnread.setVisibility(View.VISIBLE);
        }
        // The text is set even when the badge is hidden; e.g. 150 gives "99+" and 7 gives "7".
        mBinding.tvUnread.setText(msgNum > 99 ? "99+" : String.valueOf(msgNum));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Each row gets the base click listener; onClick below tells the rows apart by view id.
        onListener(mBinding.pllUser);
        onListener(mBinding.pllMessage);
        onListener(mBinding.pllLeave);
        onListener(mBinding.pllStatistics);
        onListener(mBinding.pllAlbum);
        onListener(mBinding.pllFamilyActivity);
        onListener(mBinding.pllInvitationActivity);
        onListener(mBinding.pllMyEntry);
        onListener(mBinding.pllSecurity);
        onListener(mBinding.pllSettings);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // Settings also holds log in and out, so it opens without a login; every other row needs
        // one (isLogin opens the login screen otherwise).
        if (id == R.id.pll_settings) {
            startActivity(SettingActivity.class, null);
            return;
        }
        if (!isLogin()) {
            return;
        }
        if (id == R.id.pll_user) {
            startActivity(UserInfoActivity.class, null);
        } else if (id == R.id.pll_message) {
            Bundle bundle = new Bundle();
            // The two unread counts held by the application are passed to the message tabs.
            bundle.putInt("SystemMessage", MyApp.getInstance().getSystemMsgNum());
            bundle.putInt("PersonalMessage", MyApp.getInstance().getPersonalMsgNum());
            startActivity(MessageTabActivity.class, bundle);
        } else if (id == R.id.pll_leave) {
            startActivity(LeaveMessageActivity.class, null);
        } else if (id == R.id.pll_statistics) {
            startActivity(FamilyStatisticsActivity.class, null);
        } else if (id == R.id.pll_album) {
            // 0: the logged-in user's own albums
            Bundle bundle = new Bundle();
            bundle.putInt("AlbumUserID", 0);
            bundle.putInt("isUpdate", 0);
            startActivity(AlbumActivity.class, bundle);
        } else if (id == R.id.pll_family_activity) {
            // Family events need a family, as on the home screen.
            if (TextUtils.isEmpty(MyApp.getInstance().getFamilyId()) || "0".equals(MyApp.getInstance().getFamilyId())) {
                ToastUtils.toast(getString(R.string.str_zwjz));
            } else {
                startActivity(FamilyActionActivity.class, null);
            }
        } else if (id == R.id.pll_invitation_activity) {
            startActivity(InvitationActivity.class, null);
        } else if (id == R.id.pll_my_entry) {
            startActivity(MyEntryTabActivity.class, null);
        } else if (id == R.id.pll_security) {
            startActivity(AccountSecurityActivity.class, null);
        }
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        switch (msgEvent.getType()) {
            case 4://登录或退出
            case 9://资料已修改
                // Login, logout and profile changes reload the whole page, which also resets it on
                // logout.
                loadData();
                break;
            case 62:
            case 63://未读消息数量
                // Message count events only redraw the badge; no request is sent.
                setUnReadMsgNum();
                break;
            default:
                break;
        }
    }
}
