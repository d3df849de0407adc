/*
 * Hosts two child fragments, a high-level family tree and an ordinary one, each in its own
 * container. A toggle button flips isShowOrdinary, swaps the button label and title, and posts
 * event type 36 with "0" when switching to ordinary or "1" when switching back. The child views
 * are not shown or hidden here; that is left to subscribers. Incoming events refresh the title
 * (type 34) or show and hide the toggle (type 37).
 */
package com.eldevan.tree.ui.fragment.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.HomeAtlasLayoutBinding;
import com.eldevan.tree.ui.base.BaseFragment;
import com.syroza.publiclibrary.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class AtlasMainFragment extends BaseFragment<HomeAtlasLayoutBinding, Object> {
    HighAtlasWebFragment highTreeFragment;
    AtlasWebFragment ordinaryTreeFragment;
    /**
     * Starts false, so the first toggle click switches to the ordinary tree.
     */
    private boolean isShowOrdinary = false;//是否显示普通族谱

    @Override
    public void initTitleBar() {
        super.initTitleBar();

        titleBinding.rl.setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.home_atlas_layout;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);

        highTreeFragment = new HighAtlasWebFragment();
        fragmentReplace(highTreeFragment, R.id.fl_high);

        ordinaryTreeFragment = new AtlasWebFragment();
        fragmentReplace(ordinaryTreeFragment, R.id.fl_ordinary);

        mBinding.tvTitle.setText(getString(R.string.str_gjzp));

    }

    @Override
    public void onResume() {
        super.onResume();
        if (ordinaryTreeFragment != null) {
            // Forwards every resume of the host to the ordinary tree fragment's onResum.
            ordinaryTreeFragment.onResum();
        }

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.showHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isShowOrdinary) {

                    // The button label always names the view the next click will switch to.
                    mBinding.showHigh.setText(getString(R.string.str_gjzp));

                    if (ordinaryTreeFragment != null) {
                        // The title prefixes the tree name from the ordinary fragment; getName's
                        // result is concatenated as is.
                        mBinding.tvTitle.setText(ordinaryTreeFragment.getName() + getString(R.string.str_ptzp));
                    } else {
                        mBinding.tvTitle.setText(getString(R.string.str_ptzp));
                    }

                    isShowOrdinary = true;

                    EventBus.getDefault().post(new MessageEvent(36, "0"));

                } else {

                    mBinding.showHigh.setText(getString(R.string.str_ptzp));

                    if (highTreeFragment != null) {
                        mBinding.tvTitle.setText(ordinaryTreeFragment.getName() + getString(R.string.str_gjzp));
                    } else {
                        mBinding.tvTitle.setText(getString(R.string.str_gjzp));
                    }

                    isShowOrdinary = false;

                    EventBus.getDefault().post(new MessageEvent(36, "1"));
                }
            }
        });
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);

        // Type 34 rebuilds the title from the ordinary fragment's current name.
        if (msgEvent.getType() == 34) {
            if (highTreeFragment != null)
                mBinding.tvTitle.setText(ordinaryTreeFragment.getName()  + getString(R.string.str_gjzp));
        }else if (msgEvent.getType() == 37){
            // Only the message "1" hides the toggle; any other message, including null, shows it.
            if ("1".equals(msgEvent.getMsg())){
                mBinding.showHigh.setVisibility(View.GONE);
            }else {
                mBinding.showHigh.setVisibility(View.VISIBLE);
            }
        }
    }
}
