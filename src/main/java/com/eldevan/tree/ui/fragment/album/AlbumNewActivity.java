/*
 * Creates an album from a title, an introduction and a power chosen from a dialog. Confirm checks
 * the three fields and sends an add request without any ID. On the tag 642 reply it shows the
 * message and posts message type 14 so the album list reloads. It then opens AlbumDetailsActivity
 * for the new album, using the returned ID cut down to its integer part, and closes.
 */
package com.eldevan.tree.ui.fragment.album;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.DialogBean;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.databinding.AlbumNewBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.utils.DialogUtils;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 新建相册
 */
public class AlbumNewActivity extends BaseActivity<AlbumNewBinding, ObjectBean> {

    /**
     * Power sent with the request; it stays 1 unless the user picks another entry.
     */
    private int mPower = 1;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_new_album));
    }

    @Override
    public int bindLayout() {
        return R.layout.album_new;
    }


    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.tvConfirm);
        onListener(mBinding.tvPermissions);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (isCheckData()) {
                    loadData();
                }
                break;
            case R.id.tv_permissions:
                selectorPermissions();
                break;
        }
    }

    private void selectorPermissions() {
        DialogUtils.intance().select(this, DialogUtils.getPermissions(), new DialogUtils.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View v, DialogBean bean, int position) {
                // Dialog positions start at zero, so the first entry gives Power 1.
                mPower = position + 1;
                mBinding.tvPermissions.setText(bean.getTitle());
            }
        });
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("Title", mBinding.etTitle.getText().toString());
        params.put("Brief", mBinding.etIntroduction.getText().toString());
        params.put("Power", "" + mPower);
        // Unlike the edit screen, no ID is sent; the server's reply supplies it.
        presenter.addAlbum(params);
    }

    private boolean isCheckData() {
        return isString(mBinding.etTitle) && isString(mBinding.tvPermissions) && isString(mBinding.etIntroduction);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 642:
                ObjectBean bean = (ObjectBean) baseBean;
                ToastUtils.toast(bean.getMsg());
                EventBus.getDefault().post(new MessageEvent(14));
                Bundle bundle = new Bundle();
                // the new album id may arrive as a decimal number, keep only the integer part
                String id = bean.getData().toString();
                // For example, 27.0 has its dot at index 2 and becomes 27; a value without a dot
                // is kept as it is.
                if (id != null && id.indexOf(".") != -1) {
                    id = id.substring(0, id.indexOf("."));
                }
                bundle.putString("fid", id);
                bundle.putString("p_name", mBinding.etTitle.getText().toString());
                // The new album always opens with its editing controls shown.
                bundle.putInt("isUpdate", 0);
                startActivity(AlbumDetailsActivity.class, bundle);
                // Finishing here keeps back navigation from the details screen off this form.
                finish();
                break;
        }

    }
}
