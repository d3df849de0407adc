/*
 * Shows a horizontal strip of asset cards built from a BlockAssetsBean passed in the intent under
 * "bean", highlights one card and puts that card's coin code in the title. The highlighted index,
 * rlvPosition, is shared state: initOnCreate seeds it from the "TAGS" extra, the item click
 * listener overwrites it, and the inner adapter reads it on every bind to choose each card's
 * background. After any change the adapter is notified so all visible cards rebind and the
 * highlight moves.
 */
package com.eldevan.tree.ui.fragment.wallet.asset;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.adapter.recycle.BaseRecycleAdapter;
import com.eldevan.tree.adapter.recycle.ViewHolder;
import com.eldevan.tree.bean.BlockAssetsBean;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.databinding.WalletAssetDetailsBinding;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AssetDetailsActivity extends ABaseActivity<WalletAssetDetailsBinding,ObjectBean> {

    /**
     * Starts as an empty list so the adapter always receives a non-null list when no bean extra is
     * present; the adapter is built after the possible replacement, so it is given the bean's
     * list.
     */
    private List<BlockAssetsBean.DataBean.DatasBean> mRlvdatas=new ArrayList<>();
    private AssetsRlvAdapter rlvAdapter;
    private BlockAssetsBean assetsBean;
    /**
     * Index of the highlighted card; written by initOnCreate and the click listener, read by
     * AssetsRlvAdapter.onBindViewHolder.
     */
    private int rlvPosition;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // Fixed initial title that initOnCreate replaces with the selected coin code only when the
        // start index lies inside the list.
        setTitle("ETC");
        //设置标题  文字右侧图片
        Drawable drawableLet = getResources().getDrawable(R.drawable.arrow_down_white);
        // The third argument is the right-hand drawable, so the arrow sits after the title text.
        titleBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null,null, drawableLet, null);
        titleBinding.tvTitle.setCompoundDrawablePadding(5);

        titleBinding.btnRight.setImageResource(R.drawable.more);
        titleBinding.tvRight.setVisibility(View.VISIBLE);

    }

    @Override
    public void onRightClick() {
        super.onRightClick();


    }

    @Override
    public int bindLayout() {
        return R.layout.wallet_asset_details;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);

        ToastUtils.toast("开发中");
        //初始选中的item位置
        rlvPosition =getIntent().getIntExtra("TAGS",0);
        assetsBean = (BlockAssetsBean) getIntent().getSerializableExtra("bean");
        // The list is replaced only when the extra deserialized to a bean; otherwise the strip
        // stays empty.
        if (assetsBean!=null) mRlvdatas=assetsBean.getData().getDatas();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //将recycleview 设置成水平滑动
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //rlv布局
        mBinding.rlvWalletAssets.setLayoutManager(layoutManager);
        rlvAdapter = new AssetsRlvAdapter(AssetDetailsActivity.this, mRlvdatas, R.layout.item_walletassets_rlv);
        mBinding.rlvWalletAssets.setAdapter(rlvAdapter);
        rlvAdapter.notifyDataSetChanged();
        rlvAdapter.setItemCliskListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View v, Object bean, int pos) {
                // Updating the shared index before notifying is what moves the highlight, because
                // every visible card rebinds and compares its position with this value.
                rlvPosition=pos;
                rlvAdapter.notifyDataSetChanged();

                setTitle(mRlvdatas.get(rlvPosition).getCoinCode());
                mBinding.rlvWalletAssets.smoothScrollToPosition(rlvPosition);

            }
        });

        // Guards the initial title: with "TAGS" = 3 and two items the title stays "ETC", while the
        // scroll below is still requested for index 3.
        if (rlvPosition < mRlvdatas.size()) setTitle(mRlvdatas.get(rlvPosition).getCoinCode());
        mBinding.rlvWalletAssets.smoothScrollToPosition(rlvPosition);
        initEvents();
    }

    private void initEvents() {



    }
    /**
     * Declared as an inner class so onBindViewHolder can read the outer rlvPosition directly.
     */
    public class AssetsRlvAdapter extends BaseRecycleAdapter<BlockAssetsBean.DataBean.DatasBean> {

        private LayoutInflater mInflater;


        public AssetsRlvAdapter(Context context, List<BlockAssetsBean.DataBean.DatasBean> datas, int layoutId) {
            super(context, datas,layoutId);

        }

        @Override
        public void onBindViewHolder(ViewHolder holder, BlockAssetsBean.DataBean.DatasBean itemBean, int position) {

        holder.setText(R.id.tv_code,itemBean.getCoinCode());
        TextView tvUpDown = holder.getView(R.id.tv_up_dow);
        holder.setText(R.id.tv_hl,itemBean.getConvertGLC());
        ImageView ivAssetLog =holder.getView(R.id.iv_log);
        LinearLayout llItem = holder.getView(R.id.ll_assets_item);
            // Only the card whose position equals rlvPosition gets shape_504; every other card is
            // reset to shape_504s, which clears an old highlight on rebind.
            if (position == rlvPosition){
            llItem.setBackgroundResource(R.drawable.shape_504);
        }else {
            llItem.setBackgroundResource(R.drawable.shape_504s);
        }
         // The value "1" selects the 3bc/3cc selector background; any other value falls to the red
         // one.
         if (itemBean.getIsUpDown().equals("1")){
             tvUpDown.setBackgroundResource(R.drawable.selector_3bc_3cc_20dp);
         }else {
             tvUpDown.setBackgroundResource(R.drawable.selector_red_red_20dp);
        }
            // Loads the coin logo cropped to a circle into the card's image view.
            GlideUtils.loadCutCircleImg(AssetDetailsActivity.this,itemBean.getCoinLogo(),ivAssetLog);


    }
    }

}
