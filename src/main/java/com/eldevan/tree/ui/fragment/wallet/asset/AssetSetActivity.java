/*
 * Lists the user's assets with a per-asset usable toggle and a search box that filters the list by
 * coin name or code. The full list comes from presenter.getAssetSet and lands in onSuccess under
 * tag 680; a toggle click records the item's index and current state, sends the opposite state
 * through presenter.updateAssetSet, and the tag 681 response flips the local item and broadcasts a
 * MessageEvent. The title's right button switches between normal mode and search mode, swapping
 * the title text for the search layout that bindSearch inflates into flTitle. The search filter
 * always runs over mList, the last full server list.
 */
package com.eldevan.tree.ui.fragment.wallet.asset;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.AssetSetBean;
import com.eldevan.tree.databinding.WalletAssetSearchBinding;
import com.eldevan.tree.databinding.WalletAssetSetItemBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.utils.KeyBoardUtils;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：资产设置
 */

public class AssetSetActivity extends ABaseActivity<WalletAssetSetItemBinding,AssetSetBean.DataBean> {
    /**
     * Created in bindSearch during initOnCreate; onRightClick relies on it already existing.
     */
    private WalletAssetSearchBinding searchBinding;
    /**
     * Full unfiltered list from the last tag 680 response; search results and toggle indexes both
     * refer to it.
     */
    private List<AssetSetBean.DataBean> mList=new ArrayList<>();
    private boolean isSearch=false;
    private String searchKey="";
    /**
     * Index in mList of the item whose toggle was clicked; read later by the tag 681 handler.
     */
    private int selector;
    /**
     * Item's usable state captured before the request; both the request body and the 681 handler
     * derive the new state from it.
     */
    private int isUsable;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_wallet_zcsz));
        setRight(R.string.str_qx);
        setRightImage(R.drawable.ic_search_small);
        // Only the search icon shows at first; the right text appears once search mode is entered.
        titleBinding.tvRight.setVisibility(View.GONE);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Leaving search mode restores the title, hides the search box and shows the full mList
        // again with an empty key.
        if(isSearch){
            titleBinding.tvRight.setVisibility(View.GONE);
            titleBinding.btnRight.setVisibility(View.VISIBLE);
            searchBinding.getRoot().setVisibility(View.GONE);
            titleBinding.flTitle.setVisibility(View.GONE);
            titleBinding.tvTitle.setVisibility(View.VISIBLE);
            isSearch=false;
            setData(mList);
            searchKey="";
        }else {
            titleBinding.tvRight.setVisibility(View.VISIBLE);
            titleBinding.btnRight.setVisibility(View.GONE);
            searchBinding.getRoot().setVisibility(View.VISIBLE);
            titleBinding.flTitle.setVisibility(View.VISIBLE);
            titleBinding.tvTitle.setVisibility(View.GONE);
            isSearch=true;

        }
    }

    @Override
    public int bindItemLayout() {
        return R.layout.wallet_asset_set_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Must run before onEmptyClick so searchBinding exists before any data or title clicks
        // arrive.
        bindSearch();
        onEmptyClick();
    }

    private void bindSearch() {
        // Inflated with attachToRoot false and then added explicitly, so it is added to flTitle
        // exactly once.
        searchBinding= DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.wallet_asset_search, titleBinding.flTitle, false);
        searchBinding.getRoot().setVisibility(View.GONE);
        titleBinding.flTitle.addView(searchBinding.getRoot());
        //搜索功能
        searchBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke reruns the filter over the full list.
                searchKey=s.toString();
                querySearchData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void querySearchData() {
        List<AssetSetBean.DataBean> searchList=new ArrayList<>();
        for (int i=0;i<mList.size();i++){
            String keyName=mList.get(i).getCoinName();
            String keyCode=mList.get(i).getCode();
            // With an empty key nothing is added here; an emptied search box shows the full list
            // instead.
            if(!TextUtils.isEmpty(searchKey)){
                // Case-insensitive match on name first; the code is checked only when the name
                // does not match. With key "eth", an item named "Ethereum" is added on its name
                // without its code being looked at.
                if(!TextUtils.isEmpty(keyName)&&keyName.toLowerCase().contains(searchKey.toLowerCase())){
                    if(!searchList.contains(mList.get(i))){
                        searchList.add(mList.get(i));
                    }
                } else{
                    if(!TextUtils.isEmpty(keyCode)&&keyCode.toLowerCase().contains(searchKey.toLowerCase())
                            && !searchList.contains(mList.get(i))
                            ){
                        searchList.add(mList.get(i));
                    }
                }

            }
        }
        // An empty key shows the full mList rather than the empty searchList.
        setData(TextUtils.isEmpty(searchKey)?mList:searchList);
    }

    @Override
    public void onEmptyClick() {
        super.onEmptyClick();
        // A click on the empty view triggers a full reload of the list.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        presenter.getAssetSet(null);
        // Load-more is turned off because the whole list arrives in one response.
        lvBinding.refreshView.setLoadingMoreEnabled(false);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag){
            case 680://资产设置
                AssetSetBean assetSetBean= (AssetSetBean) baseBean;
                // Replaces the full list and shows all of it; an active search key is not
                // reapplied to the new data.
                mList=assetSetBean.getData();
                setData(mList);
                closeLoad();
                break;
            case 681:
                // Flips the state captured at click time, e.g. 1 becomes 0, matching the value
                // uploadIsUsable sent.
                if (isUsable==1){
                    mList.get(selector).setIsUsable(0);
                }else {
                    mList.get(selector).setIsUsable(1);
                }
                adapter.notifyDataSetChanged();
                // Notifies other subscribers through EventBus with event code 61 after the change
                // succeeds.
                EventBus.getDefault().post(new MessageEvent(61));
                ToastUtils.toast(baseBean.getMsg());
                break;
        }
    }

    @Override
    protected void getListVewItem(WalletAssetSetItemBinding binding, final AssetSetBean.DataBean item, final int position) {
        super.getListVewItem(binding, item, position);

        final String coinName =item.getCodeName();
        binding.tvAssetName.setText(coinName);
        // Image URL is built from the item's base url and image path, then shown cropped to a
        // circle.
        GlideUtils.loadCutCircleImg(this,GlideUtils.getImageUrl(item.getUrl(),item.getImage()),binding.ivLog);

        if (item.getIsUsable()==1){//选中
            binding.ivStatus.setImageResource(R.drawable.iv_wallet_xz);
        }else { //未选中
            binding.ivStatus.setImageResource(R.drawable.iv_wallet_wxz);

        }

        binding.ivStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up in mList rather than using position, which during search indexes the
                // filtered list.
                selector=mList.indexOf(item);
                isUsable=item.getIsUsable();
                uploadIsUsable(item.getID());
            }
        });
    }

    private void uploadIsUsable(int iD) {
        Map<String, Object> params = new HashMap<>();
        params.put("ID", iD);
        // Requests the opposite of the current state: 1 sends 0, any other value sends 1.
        if (isUsable==1){
            params.put("IsUsable", 0);
        }else {
            params.put("IsUsable", 1);
        }

        presenter.updateAssetSet(params);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Toggles the soft keyboard as the screen closes, using the title view as the anchor.
        KeyBoardUtils.toggle(this, titleBinding.tvTitle);

    }
}
