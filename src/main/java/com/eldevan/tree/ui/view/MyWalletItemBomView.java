/*
 * Fixed footer row of the wallet list; tapping it opens AssetSetActivity. setData and loadImage
 * are empty, so the row always shows only what its layout defines, whatever data the list passes.
 */
package com.eldevan.tree.ui.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.eldevan.tree.R;
import com.eldevan.tree.ui.fragment.wallet.asset.AssetSetActivity;
import com.syroza.publiclibrary.pulllistview.ItemView;

public class MyWalletItemBomView extends RelativeLayout implements ItemView {

    private Context mContext;
    private RelativeLayout rl_my_wallet_item_bom;

    public MyWalletItemBomView(Context context) {
        super(context);
        this.mContext = context;
        initView();
        initEvent();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_my_wallet_bom_item, this);
        // The click target is this inner layout, not the whole view, so taps outside it do
        // nothing.
        rl_my_wallet_item_bom = (RelativeLayout) findViewById(R.id.rl_my_wallet_item_bom);

    }

    private void initEvent() {
        rl_my_wallet_item_bom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is started from the view's own context, as passed to the
                // constructor.
                Intent intent = new Intent(mContext, AssetSetActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void setData(Object object, int position) {

    }

    @Override
    public void loadImage() {
    }

}
