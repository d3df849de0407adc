/*
 * Shows the import-wallet screen: a pulsing wallet image, a flow layout of sixteen selectable text
 * tags taken from the follow array, and a confirm button. Tapping a tag toasts its label, and each
 * change in selection toasts the selected positions. Confirm copies those positions into etString.
 * The title bar's right button and a type 12 message event both call getAssets().
 */
package com.eldevan.tree.ui.fragment.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.WalletImportBinding;
import com.eldevan.tree.presenter.user.bean.LoginBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.AnimUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

public class WalletImportActivity extends BaseActivity<WalletImportBinding, LoginBean> {

    //标签
    String[] follow = {"刘备", "诸葛亮", "关羽", "张飞", "赵云", "孙乾", "糜竺", "简雍", "马超", "魏延", "徐庶", "黄忠", "庞统", "马良", "马谡", "蒋琬"};
    /**
     * 初始化标题
     */
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_import_wallet));
    }
    /**
     * 设备标题右按钮
     */
    @Override
    public void onRightClick() {
        super.onRightClick();
        getAssets();
    }
    /**
     * 获取布局
     *
     * @return 布局
     */
    @Override
    public int bindLayout() {
        return R.layout.wallet_import;
    }

    /**
     * 创建调用一次
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        AnimUtils.zoomInOut(mBinding.ivWallet, 1.0f, 1.05f, 1.0f, 40);
        initFollw();
        initFollwListener();

    }

    private void initFollw(){

        LayoutInflater mInflater = LayoutInflater.from(this);
        mBinding.flowLayout.setAdapter(new TagAdapter<String>(follow) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is a TextView inflated from flow_layout against the flow layout but not
                // attached here; the returned view is what the adapter hands to TagFlowLayout.
                TextView tv = (TextView) mInflater.inflate(R.layout.flow_layout,
                        mBinding.flowLayout, false);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                // A tag starts selected only if its label equals "Android", and no entry in follow
                // does, so every tag starts unselected.
                return s.equals("Android");
            }
        });

    }

    private void initFollwListener(){

        mBinding.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ToastUtils.toast(follow[position]);
                return true;
            }
        });
        mBinding.flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            // Receives the whole set of selected positions after each change, not the labels; for
            // example, selecting the first and third tags reports positions 0 and 2.
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                //选中的
                ToastUtils.toast("choose:" + selectPosSet.toString());

            }
        });
    }

    private void seyWalletMnemonic(){
        // Writes positions rather than labels using the set's toString, which gives a bracketed
        // list such as [0, 2] for the first and third tags, or [] when nothing is selected.
        Set<Integer> selecteds=mBinding.flowLayout.getSelectedList();
        mBinding.etString.setText(selecteds.toString());

    }

    /**
     * 初始化监听器
     */
    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.tvConfirm);

    }

    /**
     * 初始化点击事件
     *
     * @param view 点击的View
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Confirm only fills the text field; nothing is sent or stored from this handler.
            case R.id.tv_confirm: //备注助记词
                seyWalletMnemonic();
                break;


        }
    }
    /**
     * 消息接收
     */
    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        switch (msgEvent.getType()) {
            case 12:
                getAssets();
                break;
        }
    }
}
