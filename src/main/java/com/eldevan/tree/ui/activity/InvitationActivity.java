/*
 * Hosts two fragment pages in a ViewPager, with two header tabs, an edit toggle and a delete
 * button. Both fragments are given the same selectIds list, so the delete button reads one shared
 * selection whichever page is showing. Tab clicks and page swipes both go through switchTab, which
 * restyles the tabs, records mCurrent and leaves edit mode. A delete request is posted only for a
 * non-empty selection. The success reply tagged 724 makes the fragment on the current page remove
 * its items, and edit mode is then closed.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ActivityInvitationBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.ui.fragment.mine.BeInvitationFragment;
import com.eldevan.tree.ui.fragment.mine.InvitationFragment;
import com.syroza.publiclibrary.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请加入家谱
 */

public class InvitationActivity extends ABaseActivity<ActivityInvitationBinding, Object> implements ViewPager.OnPageChangeListener {
    /**
     * A single list instance is shared with both fragments through setSelectIds. The activity
     * reads it only to build the delete request under the key "IDs".
     */
    private List<String> selectIds = new ArrayList<>();
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.rl.setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_invitation;
    }

    /**
     * Holds the index of the visible page, 0 or 1, matching the order in which initViewPager adds
     * the fragments.
     */
    private int mCurrent = 0;

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);

        // Must be read before initViewPager, which opens the pager on this page; it defaults to 0
        // when the extra is absent.
        mCurrent = getIntent().getIntExtra("current", 0);
        initViewPager();
        mBinding.tvMessageGr.setOnClickListener(this);
        mBinding.tvMessageSys.setOnClickListener(this);
        mBinding.btnLeft.setOnClickListener(this);

        mBinding.tvInvitationEdit.setOnClickListener(this);
        mBinding.rlInvitationDelete.setOnClickListener(this);

    }
    BeInvitationFragment beInvitationFragment;
    InvitationFragment invitationFragment;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_message_gr:
                switchTab(0);
                break;
            case R.id.tv_message_sys:
                switchTab(1);
                break;
            case R.id.tv_invitation_edit:
                // Edit mode is detected from the label text. When the label matches this literal
                // the screen enters editing; any other label makes the tap leave editing.
                if (mBinding.tvInvitationEdit.getText().toString().equals("编辑")) {
                    setEditing(true);
                    // Page 0 holds beInvitationFragment, so only that fragment gets the edit flag,
                    // and the fragment on the other page is kept out of edit mode.
                    if (mCurrent == 0) {
                        if (invitationFragment != null && beInvitationFragment != null) {
                            invitationFragment.setEditFlag(false);
                            beInvitationFragment.setEditFlag(true);
                        }
                    } else {

                        if (beInvitationFragment != null && beInvitationFragment != null) {
                            invitationFragment.setEditFlag(true);
                            beInvitationFragment.setEditFlag(false);
                        }
                    }
                } else {
                    // Leaving edit mode clears the flag on both fragments, whichever page is
                    // shown.
                    setEditing(false);

                    if (invitationFragment != null) {
                        invitationFragment.setEditFlag(false);
                    }
                    if (beInvitationFragment != null) {
                        beInvitationFragment.setEditFlag(false);
                    }
                }

                break;
            case R.id.rl_invitation_delete:
                // With an empty selection nothing is sent, so the button does nothing until
                // something is selected.
                if(selectIds.size()>0){
                    Map<String ,Object >map =new HashMap<>();
                    map.put("IDs",selectIds);
                    presenter.postDeleteInviteMember(map);
                }
                break;
        }
    }

    /**
     * Keeps the label and the delete row in step. Editing shows the finish label and the delete
     * row; otherwise the edit label is shown and the row is removed from layout.
     */
    private void setEditing(boolean ised) {
        if (ised) {
            mBinding.tvInvitationEdit.setText(getString(R.string.str_carry_out));
            mBinding.rlInvitationDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvInvitationEdit.setText(getString(R.string.str_editing));
            mBinding.rlInvitationDelete.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        invitationFragment = new InvitationFragment();
        invitationFragment.setSelectIds(selectIds);
        beInvitationFragment = new BeInvitationFragment();
        beInvitationFragment.setSelectIds(selectIds);
        ArrayList<Fragment> list = new ArrayList<>();
        // This order fixes the page indices: 0 is beInvitationFragment and 1 is
        // invitationFragment. switchTab, the edit toggle and onSuccess all rely on it.
        list.add(beInvitationFragment);
        list.add(invitationFragment);
        ArrayList<String> mTitles = new ArrayList<>();
        mTitles.add(getString(R.string.str_be_ivited));
        mTitles.add(getString(R.string.str_invitation));
        ViewPagerAdapter mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), list, mTitles);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        // The page-change listener is registered after this call, so this first selection does not
        // run switchTab or restyle the tabs.
        mBinding.viewPager.setCurrentItem(mCurrent);
        mBinding.viewPager.setOnPageChangeListener(this);
    }

    /**
     * 切换tab
     */
    private void switchTab(int index) {

        // A tab click calls setCurrentItem, which fires onPageSelected when the page changes and
        // re-enters switchTab with the same index. Each pass sets the same state.
        mCurrent = index;
        switch (index) {
            case 0:
                mBinding.viewPager.setCurrentItem(0);
                mBinding.tvMessageGr.setTextColor(getResources().getColor(R.color.color_00));
                mBinding.tvMessageGr.setBackgroundResource(R.drawable.selector_c5a_left_top_bottom);
                mBinding.tvMessageSys.setTextColor(getResources().getColor(R.color.color_c5a));
                mBinding.tvMessageSys.setBackgroundResource(R.drawable.shape_message_right_line);
                break;
            case 1:
                mBinding.viewPager.setCurrentItem(1);
                mBinding.tvMessageGr.setTextColor(getResources().getColor(R.color.color_c5a));
                mBinding.tvMessageGr.setBackgroundResource(R.drawable.shape_message_left_line);
                mBinding.tvMessageSys.setTextColor(getResources().getColor(R.color.color_00));
                mBinding.tvMessageSys.setBackgroundResource(R.drawable.selector_c5a_right_top_bottom);
                break;
        }
        // Any page change ends edit mode, both in the header and in both fragments.
        setEditing(false);

        if (invitationFragment != null) {
            invitationFragment.setEditFlag(false);
        }
        if (beInvitationFragment != null) {
            beInvitationFragment.setEditFlag(false);
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swipes take the same path as tab clicks, so the tab styling and edit state follow the
        // visible page.
        switchTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 724:

                // The reply is applied to the fragment on the current page: when mCurrent is 0 the
                // items are deleted from beInvitationFragment, and when it is 1 from
                // invitationFragment.
                if (mCurrent == 0) {
                    if (beInvitationFragment != null) {
                        beInvitationFragment.deleteItems();
                        beInvitationFragment.setEditFlag(false);
                    }
                } else {
                    if (invitationFragment != null) {
                        invitationFragment.deleteItems();
                        invitationFragment.setEditFlag(false);
                    }
                }
                setEditing(false);
                break;
        }
    }
}
