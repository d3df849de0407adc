/*
 * Binds the fragment_wallet_assets_details layout and hides the base class's title bar, adding no
 * other behaviour.
 */
package com.eldevan.tree.ui.fragment.wallet.asset;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.FragmentWalletAssetsDetailsBinding;
import com.eldevan.tree.ui.base.BaseFragment;

public class WalletAssetsDetailsFragment extends BaseFragment<FragmentWalletAssetsDetailsBinding, Object> {

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // GONE on the root removes the whole shared title bar from layout, so it takes no space.
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_wallet_assets_details;
    }

}
