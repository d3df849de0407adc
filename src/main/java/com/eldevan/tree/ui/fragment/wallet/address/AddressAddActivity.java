/*
 * Form for saving a wallet address: the user picks a coin from the cached asset list, types or
 * scans an address, adds a remark and confirms. Confirmation validates the fields, builds a
 * parameter map and sends an add request through the presenter, or an update request when a
 * subclass sets isAddressEdit. Server replies come back in onSuccess by numeric tag. A successful
 * add opens SuccessAddressActivity, posts MessageEvent type 11 and closes this screen; a type 7
 * event also closes it.
 */
package com.eldevan.tree.ui.fragment.wallet.address;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.bean.PaymentMethodEntity;
import com.eldevan.tree.bean.QrBean;
import com.eldevan.tree.databinding.WalletAddressAddBinding;
import com.eldevan.tree.dialog.wheel.WalletFKFSDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.google.zxing.client.android.CaptureActivity;
import com.google.zxing.client.android.utils.PermissionUtils;
import com.google.zxing.client.android.utils.ScanUtils;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddressAddActivity extends BaseActivity<WalletAddressAddBinding, ObjectBean> {
    
    /**
     * Makes loadData send an update instead of an add; AddressEditActivity sets it to true.
     */
    public boolean isAddressEdit = false;
    /**
     * Seeded from the app-wide list in initOnCreate and replaced by the tag 777 reply when the
     * coin list is fetched.
     */
    private List<PaymentMethodEntity.PaymentMethodBean> assetList = new ArrayList<>();
    /**
     * 0 means no coin has been chosen yet, and isCheckData then blocks confirmation.
     */
    public int coinID = 0;//资产ID
    /**
     * Sent as "ID" only on the update path.
     */
    public String addressId;//编辑地址ID

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_add_address));
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        assetList = MyApp.getInstance().getAssetList();
    }

    @Override
    public int bindLayout() {
        return R.layout.wallet_address_add;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(((WalletAddressAddBinding) mBinding).ivScan);
        onListener(((WalletAddressAddBinding) mBinding).tvConfirm);
        onListener(((WalletAddressAddBinding) mBinding).tvZc);
        onListener(findViewById(R.id.send_code));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Dispatches the views registered in initEvent by their IDs.
        switch (view.getId()){
            case R.id.tv_zc:
                //资产
                showAssetDialog();
                break;
            case R.id.tv_confirm:
                //确定
                onConfirm();
                break;
            case R.id.send_code:
                //获取验证码
                if(isPhone()){
                    sendSmsCode();
                }
                break;
            case R.id.iv_scan:
                //扫描
                scan();
                break;
        }
    }

    /**
     * 资产选择
     */
    private void showAssetDialog() {
        // A null or empty list triggers a coin-list request. Its reply arrives under tag 777,
        // which fills assetList and selects the first entry.
        if(assetList == null || assetList.size() <= 0){
            //获取资产列表
            presenter.postCoinList(null);
        }
        WalletFKFSDialog.getInstance().init(this, "",
                assetList, new WalletFKFSDialog.InviteListener() {
                    @Override
                    public void onInviteMember(int position) {
                        setAssetData(position);
                    }
                });
    }
    
    /**
     * position must be a valid index into assetList; it sets both the shown code name and the
     * coinID sent on confirm.
     */
    private void setAssetData(int position){
        ((WalletAddressAddBinding) mBinding).tvZc.setText(assetList.get(position).getCodeName());
        coinID = assetList.get(position).getCoinId();
    }

    public void onConfirm() {
        if (isCheckData()) {
            loadData();
        }
    }

    /**
     *  获取验证码
     */
    private void sendSmsCode() {
        Map<String,Object> params = new HashMap<>();
        presenter.addressVerifyCode(params);
    }

    private void loadData() {
        // AddressName, Remark and CoinID are sent on both paths; ID is added only for an edit.
        Map<String,Object> params = new HashMap<>();
        params.put("AddressName", ((WalletAddressAddBinding) mBinding).etAddress.getText().toString());
        params.put("Remark", ((WalletAddressAddBinding) mBinding).etRemarksName.getText().toString());
        params.put("CoinID", coinID);

        if (isAddressEdit) {
            params.put("ID", addressId);
            presenter.updateAddress(params);
        } else{
            presenter.userAddressAdd(params);
        }
    }

    private boolean isPhone() {
        return isString(((WalletAddressAddBinding) mBinding).etAddress);
    }

    /**
     * 检测输入内容
     */
    private boolean isCheckData() {
        // Both text fields must pass isString before the coin is checked, so an empty address
        // returns false without the coin toast.
        boolean isData = isString(((WalletAddressAddBinding) mBinding).etAddress)
                && isString(((WalletAddressAddBinding) mBinding).etRemarksName);
        if (!isData) {//地址和备注不能为空
            return false;
        } else if(coinID == 0){
            ToastUtils.toast(getString(R.string.str_qxzzc));
            return false;
        }

        return true;
    }

    @Override
    public void onSuccess(BaseBean bean, int tag) {
        super.onSuccess(bean, tag);
        switch (tag){
            case 777:
                //资产列表
                PaymentMethodEntity assetEntity = (PaymentMethodEntity) bean;
                assetList = assetEntity.getData();
                if(assetList.size() > 0) {
                    setAssetData(0);
                }
                break;
            // Shows the server's message text unchanged.
            case 629:
                ToastUtils.toast(bean.getMsg());
                break;
            case 627:
                //提交成功
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.str_add_address));
                bundle.putString("tips", getString(R.string.str_tjcg));
                bundle.putString("message", getString(R.string.str_tjcgts));
                startActivity(SuccessAddressActivity.class, bundle);
                // Type 11 is posted after the success page is started and before this screen
                // finishes.
                EventBus.getDefault().post(new MessageEvent(11));
                finish();
                break;
        }
    }

    @Override
    public void onMsgEvent(MessageEvent event) {
        super.onMsgEvent(event);
        // Type 7 is what SuccessActivity posts when it closes, so this form closes with it.
        if(event.getType() == 7){
            finish();
        }
    }

    /**
     * 获取到权限之后的操作
     */
    @Override
    public void onPermissionsResult() {
        super.onPermissionsResult();
        // Re-enters scan(), which checks the camera permission again before opening the scanner.
        scan();
    }

    private void scan() {
        // When checkPermissions reports true, the permission is requested with code 0 and the
        // result returns through onPermissionsResult. Otherwise CaptureActivity is started for a
        // result with ScanUtils.SCAN_CODE.
        if(PermissionUtils.checkPermissions(this, PermissionUtils.getCamera())) {//判断有没有打开权限
            PermissionUtils.requestPermissions(this, 0, PermissionUtils.getCamera());
        }else{
            startActivity(CaptureActivity.class, null, ScanUtils.SCAN_CODE);
        }
    }

    /**
     * Writes the scanned address into the address field and moves the cursor to its end, leaving
     * the remark and coin as they were.
     */
    @Override
    public void onScanData(QrBean qrBean) {
        super.onScanData(qrBean);
        ((WalletAddressAddBinding) mBinding).etAddress.setText(qrBean.getAddress());
        ((WalletAddressAddBinding) mBinding).etAddress.setSelection(qrBean.getAddress().length());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared dialog instance was given this activity in init, so it is cleared here.
        WalletFKFSDialog.getInstance().clear();
    }
}
