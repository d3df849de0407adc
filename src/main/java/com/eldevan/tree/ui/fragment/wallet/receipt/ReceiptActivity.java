/*
 * Shows a receive-payment QR code for one wallet asset and lets the user pick the asset, attach an
 * amount, save the image or open help. Asset entries come from the list cached on MyApp or, when
 * that is null or empty, from a coin-list request answered in onSuccess with tag 777. Choosing an
 * entry in setAssetData copies its name, address, coin id and user id into fields, then
 * packageQrCodeData encodes them with the current amount and remark and draws the bitmap. An
 * amount arrives from ReceiptAmountActivity as a MessageEvent of type 8, which replaces those
 * fields before the code is rebuilt.
 */
package com.eldevan.tree.ui.fragment.wallet.receipt;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.baidu.ocr.ui.util.DimensionUtil;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.CollectionAddressBean;
import com.eldevan.tree.bean.HelperCenterEntity;
import com.eldevan.tree.bean.PaymentMethodEntity;
import com.eldevan.tree.bean.QrBean;
import com.eldevan.tree.databinding.WalletReceiptBinding;
import com.eldevan.tree.dialog.SaveDialog;
import com.eldevan.tree.dialog.WalletSkDialog;
import com.eldevan.tree.dialog.wheel.WalletFKFSDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.activity.H5WebViewActivity;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.fragment.wallet.asset.AssetSetActivity;
import com.eldevan.tree.ui.fragment.wallet.record.RecordTabActivity;
import com.eldevan.tree.utils.QrUtils;
import com.google.zxing.client.android.encoding.EncodingHandler;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.authority.PermissionUtils;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 二维码收款
 */
public class ReceiptActivity  extends BaseActivity<WalletReceiptBinding, Object> {

    /**
     * True while an amount is attached to the code; it makes tvSettingAmount clear the amount
     * instead of opening ReceiptAmountActivity.
     */
    private boolean isHasAmount = false;
    private String mQrAddress;
    /**
     * Amount and remark encoded into the QR data; an empty amount means none is attached.
     */
    private String mQrAmount = "";
    private String mQrRemark = "";

    private PaymentMethodEntity paymentMethodEntity;
    private PaymentMethodEntity.PaymentMethodBean paymentBean;
    private List<PaymentMethodEntity.PaymentMethodBean> assetList = new ArrayList<>();
    /**
     * Position in assetList of the entry shown on load; it is reset to 0 only when a new coin list
     * arrives, and picks from the asset dialog do not change it.
     */
    private int index = 0;
    //单个币种信息
    private String mQrCoinId;
    private String mQrCode;
    private QrBean qrBean;
    //帮助中心
    private HelperCenterEntity mHelperCenterEntity;
    // 用户userId
    private String mUserId;
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_receipt));
        titleBinding.btnRight.setImageResource(R.drawable.more);
        titleBinding.btnRight.setVisibility(View.VISIBLE);
    }

    @Override
    public int bindLayout() {
        return R.layout.wallet_receipt;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Starting from the application's cached list means a coin-list request is only sent when
        // that list is null or empty.
        assetList = MyApp.getInstance().getAssetList();
        setReceiptData();
        getHelpCenter();
    }


    /**
     * 帮助中心
     */
    private void getHelpCenter(){
        Map<String, Object> map = new HashMap<>();
        map.put("Type",1);
        // The reply comes back through onSuccess with tag 778 and is kept for the help entry of
        // the right-hand menu.
        presenter.postHelperCenterInfo(map);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        WalletSkDialog.getInstance().init(this, new WalletSkDialog.InviteListener() {
            @Override
            public void onInviteMember(String type) {
                // "1" opens asset settings and "2" opens the help page; "2" does nothing until the
                // help-center reply has been stored.
                switch (type){
                    case "1":
                        // 资产设置
                        Intent assetIntent = new Intent(ReceiptActivity.this ,AssetSetActivity.class);
                        startActivity(assetIntent);
                        break;
                    case "2":
                        if (mHelperCenterEntity != null){
                            // 帮助说明页面
                            Intent intent = new Intent();
                            intent.setClass(ReceiptActivity.this, H5WebViewActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The help content itself travels under the "url" key, with "html" set
                            // to "true".
                            intent.putExtra("url", mHelperCenterEntity.getData().getContext());
                            intent.putExtra("title", mHelperCenterEntity.getData().getTitle());
                            intent.putExtra("html", "true");
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.tvSettingAmount);
        onListener(mBinding.tvRecord);
        onListener(mBinding.tvSaveImage);
        onListener(mBinding.llAsset);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            //转账记录
            case R.id.tv_record: {
                startActivity(RecordTabActivity.class,null);
                break;
            }
            case R.id.ll_asset:{
                showAssetDialog();
                break;
            }
            //设置金额
            case R.id.tv_setting_amount:{
                // One view both sets and clears: with an amount attached a tap removes it and
                // rebuilds the code, otherwise the amount page opens and answers later through
                // onMsgEvent.
                if (isHasAmount){
                    clearAmount();
                }else{
                    startActivity(ReceiptAmountActivity.class,null);
                }
                break;
            }
            //保存二维码
            case R.id.tv_save_image:{
                // Saves whatever the QR image view currently displays, so the most recently
                // rebuilt code is what gets written.
                Bitmap bitmap = GlideUtils.getViewBitmap(mBinding.ivQrCode);
                selectorPermission(bitmap);
                break;
            }
        }
    }


    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag){
            case 619:
                CollectionAddressBean addressBean = (CollectionAddressBean) baseBean;
                // The returned address is stored, but setReceiptData then calls setAssetData when
                // the list is non-empty, which replaces mQrAddress with that entry's address.
                mQrAddress = addressBean.getData();
                setReceiptData();
                break;
            case 777:
                // Tag 777 answers postCoinList; its list becomes assetList, whose first entry, if any, is shown.
                assetList = ((PaymentMethodEntity) baseBean).getData();
                index = 0;
                if (assetList != null && assetList.size() > 0) {
                    setAssetData(index);
                }
                break;
            case 778:
                mHelperCenterEntity = (HelperCenterEntity)baseBean;
                break;
        }
    }

    //设置二维码名称和 图片
    private void setReceiptData(){
        // With entries available the one at index is shown at once; otherwise the coin list is
        // requested and the first entry is shown when tag 777 answers.
        if (assetList != null && assetList.size() > 0){
            setAssetData(index);
        }else{
            presenter.postCoinList(null);
        }
    }

    //设置二维码
    private void packageQrCodeData(){
        if (qrBean == null) {
            qrBean = new QrBean();
        }
        // QR_TYPE is a static field on QrUtils, so this sets the type for any other code reading
        // it, not only for this bean.
        QrUtils.QR_TYPE = QrUtils.RECEIPT;
        qrBean.setAddress(mQrAddress);
        qrBean.setType(QrUtils.QR_TYPE);
        qrBean.setAmount(mQrAmount);
        qrBean.setRemark(mQrRemark);
        qrBean.setUserId(mUserId);
        //币种信息
        qrBean.setCoinId(mQrCoinId);
        qrBean.setCode(mBinding.tvAsset.getText().toString());
        // This second setAddress replaces the first, so the encoded address is the text currently
        // in tvAddress; the code likewise comes from tvAsset, which setAssetData and onMsgEvent
        // fill before calling here.
        qrBean.setAddress(mBinding.tvAddress.getText().toString());

        String mQrData = QrUtils.getQrCodeString(qrBean);
        //生成二维码图片
        setQrCodeImage(mQrData);
    }

    /**
     * 二维码设置
     * @param result
     */
    private void setQrCodeImage(String result){
        LogUtils.e("收款数据："+result);
        // Encodes the string into a square bitmap of 800dp per side converted to pixels, passing
        // the launcher icon bitmap to the encoder.
        Bitmap qrCode = EncodingHandler.createQRCode(
                result, DimensionUtil.dpToPx(800),
                DimensionUtil.dpToPx(800),
                BitmapFactory.decodeResource(
                        this.getResources(),
                        R.mipmap.ic_launcher));
        //二维码赋值
        if (qrCode != null){
            // When encoding returns null the view keeps showing the previous code.
            mBinding.ivQrCode.setImageBitmap(qrCode);
        }
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        switch (msgEvent.getType()){
            // 设置收款金额回调
            case 8:
                // Type 8 is posted by ReceiptAmountActivity.sendData; a null bean is handled as a
                // request to drop the amount.
                QrBean bean = (QrBean)msgEvent.getBean();
                if (bean == null) {
                    //清除金额
                    clearAmount();
                }else{
                    //设置金额后的返回
                    isHasAmount = true;
                    mQrAmount = bean.getAmount();
                    mQrRemark = bean.getRemark();
                    mQrCode = bean.getCode();
                    mQrCoinId = bean.getCoinId();
                    mUserId = bean.getUserId();
                    //更新信息
                    mBinding.tvAsset.setText(mQrCode);
                    mQrAddress = bean.getAddress();
                    mBinding.tvAddress.setText(mQrAddress);
                    // The label becomes the amount followed by the str_clear text, e.g. "5" plus
                    // that string, matching isHasAmount being true so the next tap clears it.
                    mBinding.tvSettingAmount.setText(mQrAmount+getText(R.string.str_clear));
                    GlideUtils.loadCutCircleImg(
                            this,
                            GlideUtils.getImageUrl(
                                    bean.getUrl(),
                                    bean.getImage()),
                            mBinding.ivAsset
                    );
                    //生成二维码
                    packageQrCodeData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 清除收款金额，切换界面显示
     */
    private void clearAmount(){
        // Only the amount is reset; remark, asset, address and coin id stay, and the code is
        // rebuilt without an amount.
        isHasAmount = false;
        mQrAmount = "";
        mBinding.tvSettingAmount.setText(getText(R.string.str_set_amount));
        packageQrCodeData();
    }


    @Override
    public void onStop() {
        super.onStop();
        SaveDialog.getInstance().clear();
    }

    /**
     * 权限判断
     * @param bitmap
     */
    private void selectorPermission(Bitmap bitmap){
        // When checkPermissions returns true for the camera group, permissions are requested and
        // nothing is saved on this tap; otherwise the bitmap is written under a name made from the
        // current time in milliseconds.
        if (PermissionUtils.checkPermissions(this, PermissionUtils.getCamera())) {
            PermissionUtils.requestPermissions(this, 0, PermissionUtils.getCamera());
        } else {
            FileUtils.saveBitmap(bitmap, "" + System.currentTimeMillis() ,this);
            ToastUtils.toast("保存成功");
        }
    }

    @Override
    public void onPermissionsResult() {
        super.onPermissionsResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the menu dialog singleton, which was handed this activity in onRightClick.
        WalletSkDialog.getInstance().clear();
    }

    /**
     * 选择资产
     */
    private void showAssetDialog(){
        // An empty list triggers a coin-list request, but the dialog still opens at once with the
        // current list; the reply arrives through onSuccess tag 777, which replaces assetList and
        // shows its first entry.
        if (assetList == null || assetList.size() <= 0){
            presenter.postCoinList(null);
        }
        WalletFKFSDialog.getInstance().init(this, "", assetList, new WalletFKFSDialog.InviteListener() {
            @Override
            public void onInviteMember(int index) {
                setAssetData(index);
            }
        });
    }

    /**
     * 设置收款资产值
     */
    private void setAssetData(int index){
        // index must lie inside assetList, otherwise get throws IndexOutOfBoundsException.
        paymentBean = assetList.get(index);
        mBinding.tvAsset.setText(paymentBean.getCodeName());
        // mQrAmount and mQrRemark are not touched, so an amount already attached carries over to
        // the newly chosen asset.
        mQrAddress = paymentBean.getAddress();
        mQrCoinId = String.valueOf(paymentBean.getCoinId());
        mQrCode = paymentBean.getCodeName();
        mUserId = paymentBean.getUserId();
        mBinding.tvAddress.setText(mQrAddress);
        GlideUtils.loadCutCircleImg(
                this,
                GlideUtils.getImageUrl(
                        paymentBean.getUrl(),
                        paymentBean.getImage()),
                mBinding.ivAsset
        );
        //生成二维码
        packageQrCodeData();
    }
}
