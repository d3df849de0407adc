/*
 * Edits a family book cover's title. The cover bean arrives as the "bean" intent extra and
 * pre-fills the title and editor fields, and the date shows the current date. On confirm,
 * verifyData reads the inputs and shows the hint of the first field failing isString. Otherwise
 * submit sends only FamilyId and BookTitle through the presenter. On a result with tag 668, the
 * bean takes the title, editor and date, is posted as event 51 and the screen closes.
 */
package com.eldevan.tree.ui.activity.pedigree;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.spectrum.BookCoverBean;
import com.eldevan.tree.databinding.PedigreeCoverEditBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.TimeUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CoverEditActivity extends BaseActivity<PedigreeCoverEditBinding, Object> {


    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_bjfm));
    }

    @Override
    public int bindLayout() {
        return R.layout.pedigree_cover_edit;
    }

    private LinearLayout llRoot;
    private LinearLayout llTitle;
    private TextView tvTitle;
    private EditText etTitle;
    private LinearLayout llDate;
    private TextView tvDateTitle;
    private TextView tvSelectorDate;
    private LinearLayout llEditor;
    private TextView tvEditorTitle;
    private TextView etEditor;
    private TextView tvConfirm;

    private BookCoverBean.SpectrumOneBean bean;
    private Object mFamilyId;
    private String mEditDate;
    private String mEditor;
    private String mTitle;

    private void assignViews() {
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        llTitle = (LinearLayout) findViewById(R.id.ll_title);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etTitle = (EditText) findViewById(R.id.et_title);
        llDate = (LinearLayout) findViewById(R.id.ll_date);
        tvDateTitle = (TextView) findViewById(R.id.tv_date_title);
        tvSelectorDate = (TextView) findViewById(R.id.tv_selector_date);
        llEditor = (LinearLayout) findViewById(R.id.ll_editor);
        tvEditorTitle = (TextView) findViewById(R.id.tv_editor_title);
        etEditor = (TextView) findViewById(R.id.et_editor);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);

    }


    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // May be null if the extra is missing, and then setDataToUi skips pre-filling.
        bean = (BookCoverBean.SpectrumOneBean) getIntent().getSerializableExtra("bean");
        assignViews();
        // The date kept on success is whatever this view shows when confirm is pressed.
        tvSelectorDate.setText(TimeUtils.getCurrentDate());
        setDataToUi();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
    }

    private void onConfirm() {
        if (verifyData()) {
            submit();
        }
    }

    private boolean verifyData() {
        boolean valid = false;
        // Must run first because the checks and submit read the fields it fills.
        getInputData();
        if (!isString(etTitle)) {
            ToastUtils.toast(etTitle.getHint().toString());
        } else if (!isString(etEditor)) {
            ToastUtils.toast(etEditor.getHint().toString());
        } else {
            valid = true;
        }
        return valid;
    }

    private void getInputData() {
        mTitle = etTitle.getText().toString().trim();
        mEditor = etEditor.getText().toString().trim();
        // The date is read here but not sent; it is applied only to the local bean on success.
        mEditDate = tvSelectorDate.getText().toString().trim();
    }

    private void setDataToUi() {

        if (bean != null) {
            mTitle = bean.getTitle();
            mEditor = bean.getRealName();
            // The only source of mFamilyId, so without a bean the request goes out with a null
            // FamilyId.
            mFamilyId = bean.getFamilyId();
            etTitle.setText(mTitle);
            etEditor.setText(mEditor);
        }

    }

    public void submit() {
        // The editor name is not included; it is only written back to the bean in onSuccess.
        Map<String, Object> params = new HashMap<>(16);
        params.put("FamilyId", mFamilyId);
        params.put("BookTitle", mTitle);
        presenter.editCover(params);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 668:
                ToastUtils.toast(baseBean.getMsg());
                // The bean is updated only after the server accepts, and is then passed as the
                // event payload to whichever screen listens for code 51.
                bean.setTitle(mTitle);
                bean.setRealName(mEditor);
                bean.setUpdateTime(mEditDate);
                EventBus.getDefault().post(new MessageEvent(51, bean));
                finish();
                break;
        }
    }


}
