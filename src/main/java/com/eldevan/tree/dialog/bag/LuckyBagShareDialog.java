/*
 * Presents a full-width bottom share sheet with four share targets and a close button; the
 * constructor calls show(), so creating the object also displays it. show() builds the dialog and
 * binds the click listeners only on its first call, and later calls show the same dialog again. A
 * target click writes its platform number, 1 to 4, into the ShareBean the caller passed in, closes
 * the dialog and hands that same bean to the listener.
 */
package com.eldevan.tree.dialog.bag;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.LuckyBagShareLayoutBinding;
import com.eldevan.tree.share.ShareBean;
import com.syroza.publiclibrary.widget.CommonDialog;

/**
 * 拆红包分享的dialog
 */
public class LuckyBagShareDialog implements View.OnClickListener {


    private Context context;
    public CommonDialog mDialog;
    private ShareBean shareBean;
    private ShareListener listener;
    public LuckyBagShareLayoutBinding binding;

    public LuckyBagShareDialog(Context context, ShareBean shareBean, ShareListener listener) {
        this.context = context;
        this.shareBean = shareBean;
        this.listener = listener;
        show();
    }


    /**
     * 弹出弹窗
     */
    public void show() {
        // Null only before the first call; later calls reuse the dialog and its bindings.
        if (mDialog == null) {
            mDialog = new CommonDialog.Builder(context)
                    .setResId(R.layout.lucky_bag_share_layout)
                    .setShape(CommonDialog.TRA)
                    .setWidth(1)
                    .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                    .setGravity(Gravity.BOTTOM)
                    .build();
            binding = (LuckyBagShareLayoutBinding) mDialog.getBinding();
            binding.llWechat.setOnClickListener(this);
            binding.llFriend.setOnClickListener(this);
            binding.llQq.setOnClickListener(this);
            binding.llZone.setOnClickListener(this);
            binding.ivClose1.setOnClickListener(this);
        }
        mDialog.show();
    }


    @Override
    public void onClick(View v) {
        // Any other view id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.ll_wechat://微信好友
                startShare(1);
                break;
            case R.id.iv_close1://关闭
                mDialog.dismiss();
                break;
            case R.id.ll_friend://微信朋友圈
                startShare(2);
                break;
            case R.id.ll_qq://QQ好友
                startShare(3);
                break;
            case R.id.ll_zone://QQ空间
                startShare(4);
                break;


        }
    }

    /**
     * 分享
     *
     * @param type 1微信好友 2微信朋友圈 3QQ好友 4QQ空间
     */
    private void startShare(int type) {
        // Changes the caller's bean in place, so the number from the last click stays on it.
        shareBean.setPlatformType(type);
        if (mDialog != null) mDialog.dismiss();
        listener.onShareType(shareBean);
    }

    public interface ShareListener {
        void onShareType(ShareBean bean);
    }

}
