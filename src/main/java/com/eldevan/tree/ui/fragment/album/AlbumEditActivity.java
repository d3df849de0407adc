/*
 * Edits an existing album. It reuses the new-album layout and fills the title and introduction
 * from the album passed in the bean extra. Confirm checks the three fields and then sends an
 * update with the album ID, title, brief and chosen power. On the tag 665 reply it shows the
 * message and posts message type 14 so AlbumActivity reloads. Then it closes.
 */
package com.eldevan.tree.ui.fragment.album;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.DialogBean;
import com.eldevan.tree.bean.LookAlbumBean;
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
 * 编辑相册
 */
public class AlbumEditActivity extends BaseActivity<AlbumNewBinding, ObjectBean> {
    private String albumId;
    /**
     * Album passed from AlbumActivity's edit menu; when it is null the form stays empty and
     * albumId stays null.
     */
    private LookAlbumBean.DataBean bean;
    /**
     * Power sent with the update; it is 1 until the user picks from the permissions dialog and is
     * not taken from the album.
     */
    private int mPower = 1;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_edit_album));
    }

    @Override
    public int bindLayout() {
        return R.layout.album_new;
    }


    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        bean = (LookAlbumBean.DataBean) getIntent().getSerializableExtra("bean");
        mBinding.tvConfirm.setText(getString(R.string.str_confirm_changes));
        setEditData();
    }

    private void setEditData() {
        if (bean != null) {
            albumId = bean.getID();
            String title = bean.getTitle();
            String brief = bean.getBrief();
            mBinding.etIntroduction.setText(brief);
            mBinding.etTitle.setText(title);
            // Places the cursor after the existing title.
            mBinding.etTitle.setSelection(title.length());
        }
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
                // The request is sent only when all three fields pass the base isString check.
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
                // Dialog positions start at zero, so the first entry sends Power 1 and the second
                // sends 2.
                mPower = position + 1;
                mBinding.tvPermissions.setText(bean.getTitle());
            }
        });
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("ID", albumId);
        params.put("Title", mBinding.etTitle.getText().toString());
        params.put("Brief", mBinding.etIntroduction.getText().toString());
        // Power is sent as a string, not a number.
        params.put("Power", "" + mPower);
        presenter.updateAlbum(params);
    }

    private boolean isCheckData() {
        return isString(mBinding.etTitle) && isString(mBinding.tvPermissions) && isString(mBinding.etIntroduction);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 665:
                ObjectBean bean = (ObjectBean) baseBean;
                ToastUtils.toast(bean.getMsg());
                // Tells AlbumActivity to reload before this screen closes.
                EventBus.getDefault().post(new MessageEvent(14));
                finish();
                break;
        }

    }
}
