/*
 * Shows one notification passed in through the launching Intent and lets the user answer it.
 * initOnCreate reads the "bean" and optional "title" extras and closes the screen when no bean
 * arrived, because every other method reads the bean field. setUi fills time, recipient, content
 * and a heading derived from msgType and eventType, and a details reply with tag 646 can overwrite
 * those same views. Tapping tv_shenhe opens a two-button dialog whose choice goes to the
 * presenter, and a tag 710 reply shows a toast and finishes.
 */
package com.eldevan.tree.ui.fragment.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.SiteDetailsBean;
import com.eldevan.tree.bean.SiteListBean;
import com.eldevan.tree.databinding.MineSiteLetterDetailsBinding;
import com.eldevan.tree.dialog.SexDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.utils.function.PulicUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SiteLetterDetailsActivity extends BaseActivity<MineSiteLetterDetailsBinding, Object> {
    private SiteListBean.DataBeanX.DataBean bean;
    private String mTitle;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // isEmpty covers both a missing extra (null) and an empty string, so either falls back to
        // the str_xtxx label.
        if (TextUtils.isEmpty(mTitle)) {
            setTitle(getString(R.string.str_xtxx));
        } else {
            setTitle(mTitle);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.mine_site_letter_details;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Callers must store a SiteListBean.DataBeanX.DataBean under "bean"; both list screens in
        // this package do so with putSerializable.
        bean = (SiteListBean.DataBeanX.DataBean) getIntent().getSerializableExtra("bean");
        mTitle = getIntent().getStringExtra("title");
        // Returning right after finish keeps setUi and the listener setup from dereferencing a
        // null bean.
        if (bean == null) {
            finish();
            return;
        }
        setUi();
        mBinding.tvShenhe.setOnClickListener(this);

    }

    private void addSearchView() {

    }

    @Override
    public void onEmptyClick() {
        super.onEmptyClick();
        loadData();
    }

    /**
     * Requests the full record by the message's ID only; the result comes back through onSuccess
     * with tag 646.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("ID", bean.getID());
        presenter.getSiteLetterDetails(map);
    }

    private void setMessageDetails(SiteDetailsBean.DataBean data) {
        // Unlike setUi, this path blanks the recipient line and prints createTime without passing
        // it through removeT2.
        String name = "";
        String time = getString(R.string.str_time_m) + data.getCreateTime();
        mBinding.tvTime.setText(time);
        mBinding.tvRecipient.setText(name);
        mBinding.tvTitle.setText(data.getTitle());
        String content = data.getNoticeContent();
        mBinding.tvContent.setText(content);
    }

    private void setUi() {
        String s = getString(R.string.str_recipient_f) + getString(R.string.str_admin);
        String time = getString(R.string.str_time_m) + PulicUtils.removeT2(bean.getCreateTime());
        mBinding.tvTime.setText(time);
        mBinding.tvRecipient.setText(s);
        mBinding.tvContent.setText(bean.getMsgContent());
        String title = "";
        // Heading by msgType: 1 uses str_ls plus str_sh when eventType is 2 and str_lh plus str_sh
        // otherwise, 2 leaves it empty, 3 to 5 all use str_confirm_update, 6 uses str_zd, and any
        // other value shows the bean's own title. For example msgType 1 with eventType 3 gives
        // str_lh plus str_sh.
        int msgType = bean.getMsgType();
        int eventType = bean.getEventType();
        if (msgType == 1) {
            if (eventType == 2) {
                title = getString(R.string.str_ls) + getString(R.string.str_sh);
            } else {
                title = getString(R.string.str_lh) + getString(R.string.str_sh);
            }
        } else if (msgType == 2) {
            // Type 2 messages have no title
        } else if (msgType == 3) {
            title = getString(R.string.str_confirm_update);
        } else if (msgType == 4) {
            title = getString(R.string.str_confirm_update);
        } else if (msgType == 5) {
            title = getString(R.string.str_confirm_update);
        } else if (msgType == 6) {
            title = getString(R.string.str_zd);
        } else {
            title = bean.getTitle();
        }
        mBinding.tvTitle.setText(title);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 646:
                // This local name shadows the field, so the bean field keeps the object that came
                // from the Intent.
                SiteDetailsBean bean = (SiteDetailsBean) baseBean;
                setMessageDetails(bean.getData());
                break;
            case 710:
                ToastUtils.toast(getString(R.string.str_sh_success));
                finish();
                break;
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_shenhe:
                // msgState is compared as a string; values "2" and "3" make the tap do nothing, so
                // no dialog opens and no request is sent.
                if ("2".equals(bean.getMsgState()) || "3".equals(bean.getMsgState())) {
                    return;
                }
                // The first button sends ActionType "1" and the second sends "2"; either way the
                // reply arrives as tag 710.
                SexDialog.getInstance().init(this, getString(R.string.str_ty),
                        getString(R.string.str_jj), new SexDialog.DialogInterface() {
                            @Override
                            public void onConfirm() {
                                checkFamilyEvent("1");
                            }

                            @Override
                            public void onCancel() {
                                checkFamilyEvent("2");
                            }
                        });
                break;
        }

    }

    private void checkFamilyEvent(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", bean.getID());
        map.put("ActionType", type);
        presenter.CheckFamilyEvent(map);

    }
}
