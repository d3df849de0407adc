/*
 * Fragment counterpart of HakkaBaseActivity. During initOnCreate it inflates a baike_title bar
 * into the title area with the host activity's inflater, colours the bar and the status bar from
 * BaiKeUtils, and sends the bar's clicks to onLeftClick or onRightClick. The setter methods adjust
 * the bar once it exists. The return button posts a type 44 MessageEvent, and any fragment of this
 * class that receives it finishes its host activity.
 */
package com.eldevan.hakka.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.eldevan.hakka.utils.BaiKeUtils;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.BaikeTitleBinding;
import com.eldevan.tree.ui.base.ThreadFragment;
import com.syroza.publiclibrary.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class HakkaBaseFragment<T extends ViewDataBinding, D> extends ThreadFragment<T, D> {

    /**
     * Stays null until initOnCreate, and every setter below returns without effect before then.
     */
    public BaikeTitleBinding baikeTitle;

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);

        // This comes after super.initOnCreate because initBaikeTitle works on titleBinding from
        // the base setup.
        initBaikeTitle();

        //设置状态栏背景图
        setStatusBarBg(BaiKeUtils.getStatusBar());
    }

    private void initBaikeTitle() {
        titleBinding.rl.setVisibility(View.GONE);
        // getActivity() supplies the inflater context, so this must run while the fragment is
        // attached; attachToRoot is false, and the next line adds the root by hand.
        baikeTitle = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.baike_title, titleBinding.baikeTitle, false);
        titleBinding.baikeTitle.addView(baikeTitle.getRoot());
        initOnClickListener();
        baikeTitle.llRoot.setBackgroundResource(BaiKeUtils.getTitleBar());
    }

    public void onTextLeftListener() {
        onLeftClick();
    }

    public void onBtnLeftListener() {
        onLeftClick();
    }

    public void onBtnRightListener() {
        onRightClick();
    }

    public void onTextRightListener() {
        onRightClick();
    }

    private void initOnClickListener() {
        baikeTitle.btnLeft.setOnClickListener(this);
        baikeTitle.tvLeft.setOnClickListener(this);
        baikeTitle.btnRight.setOnClickListener(this);
        baikeTitle.tvRight.setOnClickListener(this);
        // The return button bypasses onClick and only posts the close event.
        baikeTitle.btnRetrun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBack();
            }
        });
    }

    /**
     * 发送返回消息（类型 44），收到的页面会关闭
     */
    public void openBack() {
        EventBus.getDefault().post(new MessageEvent(44));
    }

    @Override
    public void onClick(View v) {
        // Unmatched ids fall through with no action.
        switch (v.getId()) {
            case R.id.tv_left:
                onTextLeftListener();
                break;
            case R.id.btn_left:
                onBtnLeftListener();
                break;
            case R.id.btn_right:
                onBtnRightListener();
                break;
            case R.id.tv_right:
                onTextRightListener();
                break;
        }
    }

    /**
     * 设置左边按钮
     * @param mResource 资源图片
     * @param isShow    是否显示文字
     */
    public void setImageLeft(int mResource, boolean isShow) {
        if (baikeTitle != null) {
            baikeTitle.btnLeft.setImageResource(mResource);
            baikeTitle.btnLeft.setVisibility(View.VISIBLE);
            // isShow decides the label next to the icon: true shows tvLeft, and false hides it
            // while btnLeft stays visible.
            if (isShow) {
                baikeTitle.tvLeft.setVisibility(View.VISIBLE);
            } else {
                baikeTitle.tvLeft.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 设置右边按钮
     * @param mResource 资源图片
     * @param isShow    是否显示文字
     */
    public void setImageRight(int mResource, boolean isShow) {
        if (baikeTitle != null) {
            baikeTitle.btnRight.setImageResource(mResource);
            baikeTitle.btnRight.setVisibility(View.VISIBLE);
            if (isShow) {
                baikeTitle.tvRight.setVisibility(View.VISIBLE);
            } else {
                baikeTitle.tvRight.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 设置左边文字
     * @param string    left
     * @param isShow    是否显示按钮
     */
    public void setTextLeft(String string, boolean isShow) {
        if (baikeTitle != null) {
            baikeTitle.tvLeft.setText(string);
            baikeTitle.tvLeft.setVisibility(View.VISIBLE);
            // This mirrors setImageLeft: the text is always shown, and isShow decides whether
            // btnLeft appears.
            if (isShow) {
                baikeTitle.btnLeft.setVisibility(View.VISIBLE);
            } else {
                baikeTitle.btnLeft.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置右边文字
     * @param string    right
     * @param isShow    是否显示按钮
     */
    public void setTextRight(final String string, boolean isShow) {
        if (baikeTitle != null) {
            baikeTitle.tvRight.setText(string);
            baikeTitle.tvRight.setVisibility(View.VISIBLE);
            if (isShow) {
                baikeTitle.btnRight.setVisibility(View.VISIBLE);
            } else {
                baikeTitle.btnRight.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onMsgEvent(MessageEvent event) {
        super.onMsgEvent(event);
        // A fragment cannot finish itself, so it finishes the activity that hosts it; the super
        // call still handles the event first.
        if (event.getType() == 44) {
            getActivity().finish();
        }
    }
}
