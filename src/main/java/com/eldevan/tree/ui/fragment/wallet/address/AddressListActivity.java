/*
 * Shows the user's paged list of coin addresses and lets them manage it. In normal mode, each
 * row's edit icon opens a bottom sheet to edit or delete that address. An edit mode, toggled from
 * the title bar, adds per-row checkboxes plus a select-all and batch-delete bar. When started with
 * TAGS 6, tapping a row posts it over EventBus and closes the screen. Loading goes out through the
 * presenter with PageIndex and PageSize and returns in onSuccess under tag 630, which rebuilds
 * mList and the adapter rows; deletes go out through delAddress and return under tag 628, which
 * reloads from page one. The ids list is shared by single and batch delete and is kept in step
 * with row selection by the select-all handler and by row binding.
 */
package com.eldevan.tree.ui.fragment.wallet.address;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.AddressListBean;
import com.eldevan.tree.databinding.AddressDeleteTipDialogBinding;
import com.eldevan.tree.databinding.AppAddressEvenMoreBinding;
import com.eldevan.tree.databinding.WalletAddressAddBtnBinding;
import com.eldevan.tree.databinding.WalletAddressItemBinding;
import com.eldevan.tree.databinding.WalletAddressListEditBinding;
import com.eldevan.tree.dialog.AppTitleDialog;
import com.eldevan.tree.dialog.EditAddressDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.widget.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 地址列表
 */
public class AddressListActivity extends ABaseActivity<WalletAddressItemBinding, AddressListBean.DataBean.ListBean> {

    private ClipboardManager copyManager;//复制
    private WalletAddressAddBtnBinding addBinding;
    private WalletAddressListEditBinding editBinding;
    /**
     * Copy of the TAGS intent extra; 6 means pick mode, which hides the footer and title button
     * and makes a row tap return the address.
     */
    private int selectorTag;
    /**
     * Selection mode for edit mode: 1 means every row selected, 2 means none (the start and reset
     * value), and 0 means each row follows its own selector flag after a single checkbox tap.
     */
    private int selectorAll = 2;
    /**
     * IDs of the rows currently chosen for deletion; this list is the only input delAddress sends.
     */
    public List<String> ids = new ArrayList<>();
    /**
     * Every row loaded across all pages so far, used to count rows for the select-all check and to
     * mark them all at once.
     */
    private List<AddressListBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * True while edit mode is on, which makes rows bind checkboxes instead of the edit icon.
     */
    private boolean isRightEdit = false;
    AddressDeleteTipDialogBinding tipBinding; //删除多个地址dilog
    CommonDialog tipsDialog;

    /**
     * Row whose bottom sheet was opened last; the sheet's edit and delete actions act on it.
     */
    AddressListBean.DataBean.ListBean moreItem;
    AppAddressEvenMoreBinding moreBinding;
    CommonDialog moreDialog;

    /**
     * 顶部设置
     */
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // In pick mode the footer and the edit button are hidden, so the list can only be tapped
        // to choose an address.
        if (selectorTag == 6) {// 选择地址
            lvBinding.llFooter.setVisibility(View.GONE);
            titleBinding.llRight.setVisibility(View.GONE);
            setTitle(getString(R.string.str_xzdz));
        } else {
            setTitle(getString(R.string.str_dzgl));
            setRight(getString(R.string.str_editing));
            titleBinding.llRight.setVisibility(View.VISIBLE);
            lvBinding.llFooter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 顶部右侧按钮设置
     */
    @Override
    public void onRightClick() {
        // Leaving edit mode restores the add button; entering it swaps in the select-all and
        // delete bar.
        if (isRightEdit) {
            isRightEdit = false;
            setRight(getString(R.string.str_editing));
            addBinding.getRoot().setVisibility(View.VISIBLE);
            editBinding.getRoot().setVisibility(View.GONE);
        } else {
            isRightEdit = true;
            addBinding.getRoot().setVisibility(View.GONE);
            editBinding.getRoot().setVisibility(View.VISIBLE);
            setRight(getString(R.string.str_wc));
        }
        // Each switch drops any selection and resets to mode 2, so the rebind shows every row
        // unchecked.
        ids.clear();
        selectorAll = 2;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int bindItemLayout() {
        return R.layout.wallet_address_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        titleBinding.tvRight.setVisibility(View.GONE);
        copyManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing extra gives 0, which is handled as the normal management mode.
        selectorTag = getIntent().getIntExtra("TAGS", 0);
        // The edit bar is added to the footer ahead of the add button, so it comes first among the
        // footer's children.
        addBottomView();
        addBtnView();
        // Loads page one at start through onRefresh.
        onEmptyClick();
    }

    /**
     * 添加按钮
     */
    private void addBtnView() {
        addBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.wallet_address_add_btn, lvBinding.llFooter, false);
        lvBinding.llFooter.addView(addBinding.getRoot());
        addBinding.tvAddressAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AddressAddActivity.class, null);
            }
        });
    }


    /**
     * 添加底部编辑框
     */
    private void addBottomView() {
        editBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.wallet_address_list_edit, lvBinding.llFooter, false);
        lvBinding.llFooter.addView(editBinding.getRoot());
        editBinding.cbSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between all (1) and none (2); from mode 0, after single picks, a tap
                // always selects everything.
                if (selectorAll == 1) {
                    selectorAll = 2;
                } else if (selectorAll == 2) {
                    selectorAll = 1;
                } else {
                    selectorAll = 1;
                }
                // Select-all and unselect-all also cover loaded rows that have not been bound yet.
                if (selectorAll == 2) {
                    // Unselecting all empties the list, and the loop below then clears each loaded
                    // row's flag.
                    ids.clear();
                }
                // Example: with three rows loaded and one already picked, selecting all adds only
                // the two missing IDs, so ids ends with three entries.
                for (AddressListBean.DataBean.ListBean listItem : mList) {
                    listItem.setSelector(selectorAll == 1);
                    if (selectorAll == 1 && !ids.contains(listItem.getID())) {
                        ids.add(listItem.getID());
                    }
                }
                // Updates the select-all checkbox and its label to match the new count before the
                // rows are rebound.
                setSelector();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        editBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delListAddressTips();
            }
        });
        // Hidden until edit mode is entered through onRightClick.
        editBinding.getRoot().setVisibility(View.GONE);
        setSelector();
    }

    @Override
    public void onEmptyClick() {
        super.onEmptyClick();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // A refresh always restarts at page one, which onSuccess treats as a replacement of all
        // rows.
        pageIndex = 1;
        loadData();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", rowCount);
        presenter.getCoinAddressList(params);
        // Called right after the request is sent; the page itself arrives later in onSuccess,
        // which calls closeLoad again.
        closeLoad();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Moves to the next page; its rows are appended in onSuccess.
        pageIndex++;
        loadData();
    }

    /**
     * 列表绑定数据
     *
     * @param binding
     * @param item
     * @param position
     */
    @Override
    protected void getListVewItem(WalletAddressItemBinding binding, AddressListBean.DataBean.ListBean item, int position) {
        super.getListVewItem(binding, item, position);
        binding.tvWalletName.setText(item.getRemark());
        binding.tvWalletAddress.setText(item.getAddressName());
        GlideUtils.loadCircleImg(this, GlideUtils.getImageUrl(item.getUrl(), item.getImage()), binding.ivAvatar);
        binding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In pick mode the icon is only an arrow, so tapping it does nothing.
                if (selectorTag != 6) {
                    showMoreEvenDialog(item);
                }
            }
        });
        if (selectorTag == 6) {
            binding.ivEdit.setImageResource(R.drawable.arrow_right_white);
        } else {
            binding.ivEdit.setImageResource(R.drawable.edit);
        }
        if (isRightEdit) {//是编辑模式
            // Edit mode hides the icon and hands the row to setEditListView, which shows and syncs
            // its checkbox.
            binding.ivEdit.setVisibility(View.GONE);
            setEditListView(binding, item, position);
        } else {
            binding.cbSelect.setVisibility(View.GONE);
            binding.ivEdit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定编辑
     *
     * @param binding
     * @param item
     * @param position
     */
    private void setEditListView(WalletAddressItemBinding binding, AddressListBean.DataBean.ListBean item, int position) {
        binding.cbSelect.setVisibility(View.VISIBLE);
        String mId = item.getID();
        // The ids list is also kept in step while rows bind, for the rows the adapter has
        // actually bound.
        if (selectorAll == 1) {//选中状态
            // Mode 1 forces the row selected and records its ID once, whatever its flag was.
            item.setSelector(true);
            if (!ids.contains(mId)) {
                ids.add(mId);
            }
            binding.cbSelect.setImageResource(R.drawable.iv_wallet_xz);
        } else if (selectorAll == 2) {//反选状态
            // Mode 2 forces the row cleared and drops its ID.
            item.setSelector(false);
            ids.remove(mId);
            binding.cbSelect.setImageResource(R.drawable.iv_wallet_wxz);
        } else {
            // In mode 0 the row's own flag, set by its checkbox tap, decides whether its ID is
            // kept.
            if (item.isSelector()) {//点击的是单项
                if (!ids.contains(mId)) {
                    ids.add(mId);
                }
                binding.cbSelect.setImageResource(R.drawable.iv_wallet_xz);
            } else {
                if (ids.contains(mId)) {
                    ids.remove(mId);
                }
                binding.cbSelect.setImageResource(R.drawable.iv_wallet_wxz);
            }
        }
        // Rechecked after each row, so the select-all box turns on once the last loaded row's ID
        // is added.
        setSelector();
        binding.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap switches to mode 0, so the rebind below follows each row's own flag
                // instead of forcing all or none.
                selectorAll = 0;//点击恢复单选
                if (item.isSelector()) {
                    item.setSelector(false);
                } else {
                    item.setSelector(true);
                }
                // The full rebind is what updates ids and this row's image; the click itself only
                // flips the flag.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 设置全选和反选
     */
    private void setSelector() {
        // Checked only when every loaded row is chosen: for 5 loaded rows and 5 ids it is checked
        // and labelled for unselect; with no rows both sizes are 0 and it stays unchecked.
        if (ids.size() == mList.size() && ids.size() != 0) {
            editBinding.cbSelector.setChecked(true);
            editBinding.cbSelector.setText(getString(R.string.str_fxuan));
        } else {
            editBinding.cbSelector.setChecked(false);
            editBinding.cbSelector.setText(getString(R.string.str_qxuan));
        }
    }

    @Override
    protected void onItemClick(AddressListBean.DataBean.ListBean bean, int position) {
        super.onItemClick(bean, position);
        // Only pick mode reacts to a row tap: it posts event type 6 carrying the chosen address
        // and closes.
        if (selectorTag == 6) {// 选择地址
            EventBus.getDefault().post(new MessageEvent(6, bean));
            finish();
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 630://地址列表
                AddressListBean bean = (AddressListBean) baseBean;
                AddressListBean.DataBean dataBean = bean.getData();
                // Page one replaces everything: the accumulated mList and the adapter's rows are
                // both cleared before the new rows are added.
                if (pageIndex == 1) {
                    mList.clear();
                    // the first page replaces the rows shown (addData only appends)
                    datas.clear();
                    setData(datas);
                    // An empty first page hides the edit button and shows the footer, so the add
                    // button stays reachable.
                    if (dataBean.getList().size() <= 0) {
                        lvBinding.llFooter.setVisibility(View.VISIBLE);
                        titleBinding.llRight.setVisibility(View.GONE);
                    } else if (selectorTag != 6) {
                        titleBinding.llRight.setVisibility(View.VISIBLE);
                    }
                }
                mList.addAll(dataBean.getList());
                // Decided on the accumulated rows, not just this page, so a later empty page does
                // not hide the edit button.
                if (mList.size() > 0 && selectorTag != 6) {
                    titleBinding.llRight.setVisibility(View.VISIBLE);
                } else {
                    titleBinding.llRight.setVisibility(View.GONE);
                }
                addData(dataBean.getList());
                closeLoad();
                // Passes how many rows the pages so far cover against the server's total; for
                // example, PageSize 10 at PageIndex 2 gives 20, checked against a count of 25.
                isLoadingMore(dataBean.getPageSize() * dataBean.getPageIndex(), bean.getData().getCount());
                break;
            case 628://删除地址
                ToastUtils.toast(baseBean.getMsg());
                // After a delete the selection is dropped and the list reloads from page one, so
                // removed rows disappear.
                ids.clear();
                onRefresh();
                break;
        }
    }

    /**
     * 删除地址
     */
    public void delAddress() {
        Map<String, Object> params = new HashMap<>();
        // Sends every ID in ids as an array; both single and batch delete fill ids before calling
        // this.
        params.put("ids", ids.toArray());
        presenter.removeAddCoinAddress(params);
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Event type 11 triggers a reload from page one.
        if (11 == msgEvent.getType()) {
            onRefresh();
        }
    }

    /**
     * Copies the address to the clipboard, showing the error toast for an empty address or when
     * setting the clip throws.
     */
    private void onCopyString(String addressName) {
        if (TextUtils.isEmpty(addressName)) {
            ToastUtils.toast(getString(R.string.str_copy_error));
        } else {
            try {
                ClipData mClipData = ClipData.newPlainText("Label", addressName);
                copyManager.setPrimaryClip(mClipData);
                ToastUtils.toast(getString(R.string.str_copy_success));
            } catch (Exception e) {
                ToastUtils.toast(getString(R.string.str_copy_error));
            }
        }
    }


    /**
     * 展示弹框
     *
     * @param item
     */
    private void showMoreEvenDialog(AddressListBean.DataBean.ListBean item) {
        // Stored before the login check, so the sheet's handlers act on the row tapped last.
        moreItem = item;
        // The sheet opens only for a logged-in user; otherwise the tap does nothing.
        if (MyApp.getInstance().isLogin()) {
            // Built once and reused; the handlers below are reattached each time it is shown.
            if (moreDialog == null) {
                moreDialog = new CommonDialog.Builder(this)
                        .setResId(R.layout.app_address_even_more)
                        .setTouchOutside(false)
                        .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                        .setShape(CommonDialog.TRA)
                        .setGravity(Gravity.BOTTOM)
                        .setWidth(0.95f)
                        .build();
            }
            moreBinding = (AppAddressEvenMoreBinding) moreDialog.getBinding();
            moreDialog.show();
            moreBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {// 取消
                    moreDialog.dismiss();
                }
            });
            moreBinding.tvDelAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {// 删除地址
                    delAddressTips();
                    moreDialog.dismiss();
                }
            });
            moreBinding.tvEditAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {// 编辑地址
                    Bundle bundle = new Bundle();
                    // The row is passed to the edit screen as a Serializable under the key bean.
                    bundle.putSerializable("bean", moreItem);
                    startActivity(AddressEditActivity.class, bundle);
                    moreDialog.dismiss();
                }
            });
        }
    }

    /**
     * 提示框
     */
    private void delAddressTips() {
        AppTitleDialog.getInstance().init(AddressListActivity.this, "", getString(R.string.str_qrscgdzm),
                new AppTitleDialog.DialogInterface() {
                    @Override
                    public void onConfirm() {
                        if (moreItem != null) {
                            // A single delete replaces ids with just this row's ID, discarding any
                            // batch selection.
                            ids.clear();
                            ids.add(moreItem.getID());
                            delAddress();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 提示框------多个地址删除，批量删除
     */
    private void delListAddressTips() {
        // With nothing selected, only a hint toast appears and no dialog is shown.
        if (ids.size() <= 0) {
            ToastUtils.toast(getString(R.string.str_qxzyscddz));
        } else {
            if (tipsDialog == null) {
                tipsDialog = new CommonDialog.Builder(this)
                        .setResId(R.layout.address_delete_tip_dialog)
                        .setTouchOutside(false)
                        .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                        .setShape(CommonDialog.CIRCLE)
                        .setGravity(Gravity.CENTER)
                        .setWidth(0.85f)
                        .build();
            }
            tipBinding = (AddressDeleteTipDialogBinding) tipsDialog.getBinding();
            // The message includes the number of IDs that will be sent; for example, 3 selected
            // rows give 3.
            tipBinding.tvMsg.setText("确认要删除" + ids.size() + "地址吗？");
            tipBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {// 取消
                    tipsDialog.dismiss();
                }
            });
            tipBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {// 确定
                    delAddress();
                    tipsDialog.dismiss();
                }
            });
            tipsDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the shared dialog singletons when the screen stops.
        EditAddressDialog.getInstance().clear();
        AppTitleDialog.getInstance().clear();
    }
}
