/*
 * Reuses the add-address form for editing. It switches the parent into update mode and fills the
 * coin, address, remark and button text from the "bean" extra. An update reply under tag 674 leads
 * to the same success-page flow, with edit wording.
 */
package com.eldevan.tree.ui.fragment.wallet.address;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.AddressListBean;
import com.eldevan.tree.databinding.WalletAddressAddBinding;
import com.eldevan.tree.net.BaseBean;
import com.syroza.publiclibrary.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class AddressEditActivity extends AddressAddActivity {
    private AddressListBean.DataBean.ListBean mBean;
    
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_bjdz));
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Set after super.initOnCreate, so the parent's asset list is already loaded; it makes
        // loadData call updateAddress with the stored ID.
        isAddressEdit = true;
        mBean = (AddressListBean.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        setAddressDetails();
    }

    /**
     * 当传入实体类时需设置数值
     */
    private void setAddressDetails() {
        // Without a bean the form stays empty and coinID stays 0, so confirmation is blocked until
        // a coin is chosen.
        if(mBean!=null) {
            String address = mBean.getAddressName();
            String remarksName = mBean.getRemark();
            
            ((WalletAddressAddBinding) mBinding).tvZc.setText(mBean.getCodeName());
            // The coin ID arrives as text, and a non-numeric value makes parseInt throw
            // NumberFormatException.
            coinID = Integer.parseInt(mBean.getCoinID());
            addressId = mBean.getID();
            ((WalletAddressAddBinding) mBinding).etAddress.setText(address);
            ((WalletAddressAddBinding) mBinding).etRemarksName.setText(remarksName);
            ((WalletAddressAddBinding) mBinding).tvConfirm.setText(getString(R.string.str_bjwc));
        }
    }

    @Override
    public void onSuccess(BaseBean bean, int tag) {
        // The parent still handles tags 777, 629 and 627 before this switch runs.
        super.onSuccess(bean, tag);
        switch (tag){
            case 674:
                //编辑成功
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_bjdz));
                bundle.putString("tips", getString(R.string.str_bjcg));
                bundle.putString("message", getString(R.string.str_bjcgts));
                startActivity(SuccessAddressActivity.class, bundle);
                EventBus.getDefault().post(new MessageEvent(11));
                finish();
                break;
        }
    }
}
