package com.eldevan.tree.ui.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.SiteListBean;
import com.eldevan.tree.databinding.MineMessageTabBinding;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.adapter.ViewPagerAdapter;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.socket.library.async.PersonMsgPushBean;
import com.socket.library.async.SystemMsgPushBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class MessageTabActivity extends BaseActivity<MineMessageTabBinding, Object> implements ViewPager.OnPageChangeListener {

    private List<SiteListBean.DataBeanX.DataBean> mDatas = new ArrayList<>();
    private List<SiteListBean.DataBeanX.DataBean> mDatas2 = new ArrayList<>();
    private List<SiteListBean.DataBeanX.DataBean> mYDatas = new ArrayList<>();
    private List<SiteListBean.DataBeanX.DataBean> mYDatas2 = new ArrayList<>();
    private List<SiteListBean.DataBeanX.DataBean> mSearchDatas = new ArrayList<>();
    private List<SiteListBean.DataBeanX.DataBean> mSearchDatas2 = new ArrayList<>();
    private int mCurrent = 0;
    private boolean isOnchange;
    private int mSystemMessageCount;
    private int mPersonalMessageCount;
    private String strSearch = "";
    PersonMsgFragment personMsg;
    SystemMsgFragment systemMsg;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.rl.setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.mine_message_tab;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        if (!isLogin()) {
            finish();
        }
        presenter.getMainUserInfo(null);
        setUnReadMsgNum();
        mCurrent = getIntent().getIntExtra("current", 0);
        initViewPager();
        mBinding.tvMessagePre.setOnClickListener(this);
        mBinding.tvMessageSys.setOnClickListener(this);
        mBinding.btnLeft.setOnClickListener(this);

        mBinding.edMessageSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (systemMsg == null || personMsg == null) {
                    return;
                }

                // Once text has been typed, every later change (including clearing) re-runs the search
                if (mBinding.edMessageSearch.getText().toString().length() > 0 && !isOnchange) {
                    isOnchange = true;
                }

                if (isOnchange) {
                    Log.d("", "------afterTextChanged");
                    strSearch = mBinding.edMessageSearch.getText().toString();
                    searchData();
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {

            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_message_sys:
                switchTab(0);

                break;
            case R.id.tv_message_pre:
                switchTab(1);

                break;
        }
    }

    private void initViewPager() {
        personMsg = new PersonMsgFragment();
        systemMsg = new SystemMsgFragment();

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(systemMsg);
        fragments.add(personMsg);

        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.str_xtxx));
        titles.add(getString(R.string.str_grxx));

        ViewPagerAdapter myPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.viewPager.setAdapter(myPagerAdapter);
        mBinding.viewPager.setCurrentItem(mCurrent);
        mBinding.viewPager.setOnPageChangeListener(this);
    }

    private void switchTab(int position) {
        mCurrent = position;
        switch (position) {
            case 0:
                mBinding.viewPager.setCurrentItem(0);
                mBinding.tvMessageSys.setTextColor(getResources().getColor(R.color.color_00));
                mBinding.tvMessageSys.setBackgroundResource(R.drawable.selector_c5a_left_top_bottom);
                mBinding.tvMessagePre.setTextColor(getResources().getColor(R.color.color_c5a));
                mBinding.tvMessagePre.setBackgroundResource(R.drawable.shape_message_right_line);
                break;
            case 1:

                mBinding.viewPager.setCurrentItem(1);
                mBinding.tvMessageSys.setTextColor(getResources().getColor(R.color.color_c5a));
                mBinding.tvMessageSys.setBackgroundResource(R.drawable.shape_message_left_line);
                mBinding.tvMessagePre.setTextColor(getResources().getColor(R.color.color_00));
                mBinding.tvMessagePre.setBackgroundResource(R.drawable.selector_c5a_right_top_bottom);
                break;
        }

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        switchTab(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    private void searchData() {

        mDatas.clear();
        mDatas2.clear();
        mSearchDatas.clear();
        mSearchDatas2.clear();
        for (int i = 0; i < mYDatas.size(); i++) {
            if ("".equals(strSearch)) {
                mSearchDatas.add(mYDatas.get(i));
            } else {
                if (mYDatas.get(i).getNoticeContent().toLowerCase().contains(strSearch.toLowerCase())) {
                    mSearchDatas.add(mYDatas.get(i));
                }
            }

        }

        for (int i = 0; i < mYDatas2.size(); i++) {
            if ("".equals(strSearch)) {
                mSearchDatas2.add(mYDatas2.get(i));
            } else {
                if (mYDatas2.get(i).getMsgContent().toLowerCase().contains(strSearch.toLowerCase())) {
                    mSearchDatas2.add(mYDatas2.get(i));
                }
            }
        }
        mDatas.addAll(mSearchDatas);
        mDatas2.addAll(mSearchDatas2);

        if (personMsg != null) {
            personMsg.clearData();
            personMsg.addData(mDatas2);
            personMsg.getAdapter().notifyDataSetChanged();
        }
        if (systemMsg != null) {
            systemMsg.clearData();
            systemMsg.addData(mDatas);
            systemMsg.getAdapter().notifyDataSetChanged();
        }

    }


    @Override
    public void onMsgEvent(MessageEvent msg) {
        super.onMsgEvent(msg);
        if (msg.getType() == 26) {
            //获取系统消息列表

            Map<String, Object> map = (Map<String, Object>) msg.getBean();
            String pageIndex = (String) map.get("pageIndex");
            if ("1".equals(pageIndex)) {
                mYDatas.clear();
            }
            mYDatas.addAll((Collection<? extends SiteListBean.DataBeanX.DataBean>) map.get("data"));
        } else if (msg.getType() == 27) {
            //获取个人消息列表
            Map<String, Object> map = (Map<String, Object>) msg.getBean();
            String pageIndex = (String) map.get("pageIndex");
            if ("1".equals(pageIndex)) {
                mYDatas2.clear();
            }

            mYDatas2.addAll((Collection<? extends SiteListBean.DataBeanX.DataBean>) map.get("data"));
        } else if (msg.getType() == 41) {
            //设置系统消息读

            mSystemMessageCount--;
            MyApp.getInstance().setSystemMsgNum(mSystemMessageCount);
            setUnReadMsgNum();

        } else if (msg.getType() == 42) {
            //设置个人消息读
            mPersonalMessageCount--;
            MyApp.getInstance().setPersonalMsgNum(mPersonalMessageCount);
            setUnReadMsgNum();
        } else if (msg.getType() == 63) {
            setUnReadMsgNum();
        } else if (msg.getType() == 10001) {
            SystemMsgPushBean systemMsgPushBean = (SystemMsgPushBean) msg.getBean();
            setPushSystemData(systemMsgPushBean);
        } else if (msg.getType() == 10002) {
            PersonMsgPushBean personMsgPushBean = (PersonMsgPushBean) msg.getBean();
            setPersonPushData(personMsgPushBean);
        }
    }

    private void setUnReadMsgNum() {
        mPersonalMessageCount = MyApp.getInstance().getPersonalMsgNum();
        mSystemMessageCount = MyApp.getInstance().getSystemMsgNum();
        if (mSystemMessageCount == 0) {
            mBinding.tvUnreadSys.setVisibility(View.GONE);
        } else {
            mBinding.tvUnreadSys.setVisibility(View.VISIBLE);
        }
        mBinding.tvUnreadPre.setText(mPersonalMessageCount + "");
        if (mPersonalMessageCount == 0) {
            mBinding.tvUnreadPre.setVisibility(View.GONE);
        } else {
            mBinding.tvUnreadPre.setVisibility(View.VISIBLE);
        }
        mBinding.tvUnreadSys.setText(mSystemMessageCount + "");
    }

    private void setPersonPushData(PersonMsgPushBean personMsgPushBean) {
        // the home tab beneath counts the push and posts 63, which redraws the badges
        if (String.valueOf(personMsgPushBean.getUserID()).equals(config.getLogin().getData().getUserID())) {
            if (personMsg != null) {
                personMsg.onRefresh();
            }

        }
    }

    private void setPushSystemData(SystemMsgPushBean systemMsgPushBean) {
        //系统消息
        // the home tab beneath counts the push and posts 63, which redraws the badges
        if (systemMsgPushBean.getGroup().equals("PushMsg") && systemMsgPushBean.getType() == 1) {
            if (systemMsg != null) {
                systemMsg.onRefresh();
            }
        }
    }

}
