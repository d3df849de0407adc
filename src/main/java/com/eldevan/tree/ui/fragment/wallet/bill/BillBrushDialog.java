/*
 * Shows a drop-down filter panel for the bills list, where the user picks one transaction type,
 * one asset and an optional amount range. A single shared instance builds its popup window and
 * item click handlers on the first show after creation or after clear(). Every show then reloads
 * the fixed type list and the app's asset list, rebinds both adapters and registers fresh cancel
 * and confirm handlers. Row clicks only move the highlighted index. Confirm turns the chosen
 * indices into a type code and an asset bean, hands them with the trimmed amount strings to the
 * listener, and closes the popup.
 */
package com.eldevan.tree.ui.fragment.wallet.bill;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.eldevan.hakka.bean.DealTypeBean;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.PaymentMethodEntity;
import com.eldevan.tree.databinding.WalletBillBrushBinding;
import com.eldevan.tree.databinding.WalletBillBrushItemBinding;
import com.syroza.publiclibrary.adapter.AppBaseAdapter;
import com.syroza.publiclibrary.utils.function.UnitUtils;
import com.syroza.publiclibrary.widget.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选弹框
 *
 */
public class BillBrushDialog {

    /**
     * The singleton instance is reused, so this popup, its binding, the adapters and the selection
     * fields below carry over from one show to the next, until the bills screen's clear().
     */
    BasePopupWindow popup;
    private View view;
    private Context context;

    private static BillBrushDialog instance;
    private BillBrushDialog.BillListener listener;

    public void setListener(BillBrushDialog.BillListener listener) {
        this.listener = listener;
    }

    /**
     * Creates the object on the first call and returns that same object on every later call.
     */
    public static BillBrushDialog getInstance() {
        if (instance == null) {
            instance = new BillBrushDialog();
        }
        return instance;
    }

    WalletBillBrushBinding binding;

    private AppBaseAdapter<WalletBillBrushItemBinding, DealTypeBean> typeAdapter;
    private List<DealTypeBean> types = new ArrayList<>();

    private AppBaseAdapter<WalletBillBrushItemBinding, PaymentMethodEntity.PaymentMethodBean> coinAdapter;
    private List<PaymentMethodEntity.PaymentMethodBean> assets = new ArrayList<>();

    private int assetIndex = 0;
    /**
     * Index into types of the highlighted row. -1 means no type is chosen, and confirm then
     * reports a type code of 0.
     */
    int typeIndex = -1;
    private String minAmount;
    private String maxAmount;
    /**
     * Set when a type row is clicked and again from typeIndex on confirm. It is 0 when no type is
     * highlighted.
     */
    private int typeVaule;
    /**
     * Only replaced when assetIndex is within the current asset list, so otherwise it keeps the
     * bean from an earlier confirm, or null if there was none.
     */
    private PaymentMethodEntity.PaymentMethodBean assetBean;

    /**
     * 显示筛选框
     */
    public void showBrushDialog(Context getContext, int typeIndex, int assetIndex, View popView, BillListener mlistener) {
        this.listener = mlistener;
        this.context = getContext;
        this.typeIndex = typeIndex;
        this.assetIndex = assetIndex;
        // The view, the window and the item click listeners are built once per bills screen.
        // Later shows only refresh the data.
        if (popup == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext), R.layout.wallet_bill_brush, null, false);
            popup = new BasePopupWindow(binding.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            popup.setFocusable(true);
            popup.setClippingEnabled(true);
            Drawable mdrawable = new BitmapDrawable();
            popup.setBackgroundDrawable(mdrawable);
            popup.setAnimationStyle(android.R.style.Animation_InputMethod);
            popup.setDarkStyle(-1);
            popup.setDarkColor(Color.parseColor("#00000000"));
            popup.resetDarkPosition();
            popup.darkBelow(popView);
            initOnClickListener();
        }
        initData();
        initDataAdapter();
        // The y offset is 15 dp converted to pixels and negated, which lifts the popup to overlap
        // the anchor slightly.
        popup.showAsDropDown(popView, 10, -UnitUtils.dip2px(15f));

        //取消
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });

        //确定
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, confirm just dismisses, and the amounts and selection are not
                // read.
                if (listener != null) {
                    minAmount = binding.etMixAmount.getText().toString().trim();
                    maxAmount = binding.etMaxAmount.getText().toString().trim();
                    if (BillBrushDialog.this.assetIndex != -1 && assets != null && BillBrushDialog.this.assetIndex < assets.size()) {
                        assetBean = assets.get(BillBrushDialog.this.assetIndex);
                    }

                    // For example, typeIndex 1 maps to the second row, so the code 4 is sent. An
                    // out-of-range index such as -1 sends 0.
                    typeVaule = BillBrushDialog.this.typeIndex >= 0 && BillBrushDialog.this.typeIndex < types.size() ? types.get(BillBrushDialog.this.typeIndex).getType() : 0;
                    listener.onBrushListenter(typeVaule, BillBrushDialog.this.assetIndex, assetBean, minAmount, maxAmount);
                }
                // Runs whether or not a listener was set, so confirm always closes the popup.
                popup.dismiss();
            }
        });
    }

    private void initData() {
        // Cleared and refilled in place, so the type adapter built over this same list sees the
        // new rows.
        types.clear();
        // Row order fixes the index used by typeIndex; the codes are WalletUtils.getTradeTypeText's.
        types.add(new DealTypeBean(2, MyApp.getInstance().getString(R.string.str_receipt)));
        types.add(new DealTypeBean(4, MyApp.getInstance().getString(R.string.str_wallet_zz)));
        types.add(new DealTypeBean(1, MyApp.getInstance().getString(R.string.str_payment)));
        types.add(new DealTypeBean(3, MyApp.getInstance().getString(R.string.str_zf)));
        // Replaces the list reference with the app's current assets, which may be null or empty.
        assets = MyApp.getInstance().getAssetList();
    }

    private void initDataAdapter() {
        initTypeAdapter();
        initCoinAdapter();
    }

    private void initTypeAdapter() {

        // The adapter is kept across shows. Later shows pass the refreshed list through onRefresh
        // instead of building a new adapter.
        if (typeAdapter == null) {
            typeAdapter = new AppBaseAdapter<WalletBillBrushItemBinding, DealTypeBean>(context, types) {
                @Override
                protected int bindItemLayout() {
                    return R.layout.wallet_bill_brush_item;
                }

                @Override
                protected void onItemView(WalletBillBrushItemBinding itemBind, DealTypeBean bean, int position) {
                    itemBind.tvTitle.setText(bean.getTitle());
                    // Reads the live typeIndex field each time a row is bound, so
                    // notifyDataSetChanged after a click moves the highlight.
                    if (typeIndex == position) {
                        itemBind.tvTitle.setBackgroundResource(R.drawable.shape_bill_bg_true);
                    } else {
                        itemBind.tvTitle.setBackgroundResource(R.drawable.shape_bill_bg_false);
                    }

                }
            };
            binding.recyclerType.setAdapter(typeAdapter);
        } else {
            typeAdapter.onRefresh(types);
        }
    }

    private void initCoinAdapter() {
        // With no assets the coin list is left as it was, and confirm then cannot pick up a new
        // asset bean.
        if (assets == null || assets.size() <= 0) {
            return;
        }
        if (coinAdapter == null) {
            coinAdapter = new AppBaseAdapter<WalletBillBrushItemBinding, PaymentMethodEntity.PaymentMethodBean>(context, assets) {
                @Override
                protected int bindItemLayout() {
                    return R.layout.wallet_bill_brush_item;
                }

                @Override
                protected void onItemView(WalletBillBrushItemBinding itemBind, PaymentMethodEntity.PaymentMethodBean bean, int position) {
                    if (assetIndex == position) {
                        itemBind.tvTitle.setBackgroundResource(R.drawable.shape_bill_bg_true);
                    } else {
                        itemBind.tvTitle.setBackgroundResource(R.drawable.shape_bill_bg_false);
                    }
                    itemBind.tvTitle.setText(bean.getCodeName());
                }
            };
            binding.recyclerAsset.setAdapter(coinAdapter);
        } else {
            // The adapter was built over the old list reference, so the newly fetched list has to
            // be passed in here.
            coinAdapter.onRefresh(assets);
        }
    }

    private void initOnClickListener() {
        //币种
        binding.recyclerAsset.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores only the index. The bean is looked up from assets when the user confirms.
                assetIndex = position;
                coinAdapter.notifyDataSetChanged();
            }
        });

        //交易类型
        binding.recyclerType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                typeIndex = position;
                // typeVaule is set here but is recomputed from typeIndex on confirm, so only the
                // index decides what the listener receives.
                typeVaule = types.get(position).getType();
                typeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 释放资源，退出的时候调用：下次显示时按新页面重建弹框
     */
    public void clear() {
        if (popup != null) {
            popup.dismiss();
        }
        // Nulling the popup and binding makes the next showBrushDialog inflate the layout again
        // for the new screen. The type list, assets, indices, amounts and assetBean are kept.
        popup = null;
        binding = null;
        typeAdapter = null;
        coinAdapter = null;
        context = null;
        listener = null;
    }

    /**
     * Receives the type code (0 for none), the asset index, the matching bean and the raw,
     * possibly empty, min and max amount strings.
     */
    public interface BillListener {
        void onBrushListenter(int type, int assetIndex, PaymentMethodEntity.PaymentMethodBean assetBean, String minAmount, String maxAmount);
    }
}
