/*
 * Edits an existing article: the launching intent supplies a serialized article bean and a catalog
 * id, and the bean's title and body are shown in the shared document form. Confirm trims and
 * checks both fields, then sends the article id with the new title and content to the presenter.
 * When the base class reports the edit tag, a bean built from the edited values plus the family
 * and catalog ids is posted over EventBus as type 52, and the screen closes.
 */
package com.eldevan.tree.ui.activity.pedigree;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.spectrum.GreatMainTeachingBean;
import com.eldevan.tree.databinding.PedigreeDocumentEditBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DocumentEditActivity extends BaseActivity<PedigreeDocumentEditBinding, Object> {
    /**
     * Held as Object because it is copied straight from the bean's getID. It stays null when no
     * bean came with the intent, and it is turned into text with String.valueOf only when the
     * posted bean is built.
     */
    private Object mGiantArticleID;
    private LinearLayout llRoot;
    private LinearLayout llTitle;
    private TextView tvTitle;
    private EditText etTitle;
    private LinearLayout llContent;
    private TextView tvContentTitle;
    private EditText etContent;
    private TextView tvConfirm;
    private String mFamilyId;
    private String mTextBookCatalogID;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_bjwd));
    }

    @Override
    public int bindLayout() {
        return R.layout.pedigree_document_edit;
    }

    private void assignViews() {
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        llTitle = (LinearLayout) findViewById(R.id.ll_title);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etTitle = (EditText) findViewById(R.id.et_title);
        llContent = (LinearLayout) findViewById(R.id.ll_content);
        tvContentTitle = (TextView) findViewById(R.id.tv_content_title);
        etContent = (EditText) findViewById(R.id.et_content);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Views are assigned before setDataToUi, which writes into etTitle and etContent.
        assignViews();

        // The catalog id comes from its own extra, not from the bean, and is used only in the
        // posted bean after a successful edit.
        mTextBookCatalogID = getIntent().getStringExtra("TextBookCatalogID");
        towBean = (GreatMainTeachingBean.SpectrumTowBean) getIntent().getSerializableExtra("bean");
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
        if (verifyData())
            submit();
    }

    /**
     * Same order as in the add screen: inputs are read and trimmed first, then title and content
     * are checked in turn, and only the first failing field's hint is toasted.
     */
    private boolean verifyData() {
        boolean valid = false;
        getInputData();

        if (!isString(etTitle)) {
            ToastUtils.toast(etTitle.getHint().toString());
        } else if (!isString(etContent)) {
            ToastUtils.toast(etContent.getHint().toString());
        } else {
            valid = true;
        }
        return valid;
    }

    private String mTitle, mContent;

    private void getInputData() {
        mTitle = etTitle.getText().toString().trim();
        mContent = etContent.getText().toString().trim();
    }

    /**
     * Fills both the fields and the edit texts from the bean. The mTitle and mContent set here are
     * replaced by the edited text when confirm calls getInputData. With a null bean the form stays
     * empty, and the article and family ids stay null.
     */
    private void setDataToUi() {
        if (towBean != null) {

            mContent = towBean.getArticleContent();
            mGiantArticleID = towBean.getID();
            mTitle = towBean.getTitle();
            mFamilyId = towBean.getFamilyBookId();
            etTitle.setText(mTitle);
            etContent.setText(mContent);
        }
    }

    private GreatMainTeachingBean.SpectrumTowBean towBean;

    /**
     * Only the id, title and content go to the server; the family and catalog ids are kept solely
     * for the posted bean.
     */
    public void submit() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("GiantArticleID", mGiantArticleID);
        params.put("Title", mTitle);
        params.put("ArticleContent", mContent);
        presenter.editDocument(params);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            // document edited
            case 669:
                ToastUtils.toast(baseBean.getMsg());
                // Built from the values just sent, not from the server reply.
                GreatMainTeachingBean.SpectrumTowBean spectrumTowBean = new GreatMainTeachingBean.SpectrumTowBean();
                spectrumTowBean.setTitle(mTitle);
                spectrumTowBean.setArticleContent(mContent);
                spectrumTowBean.setFamilyBookId(mFamilyId);
                spectrumTowBean.setID(String.valueOf(mGiantArticleID));
                spectrumTowBean.setTextBookCatalogID(mTextBookCatalogID);

                EventBus.getDefault().post(new MessageEvent(52, spectrumTowBean));
                finish();
                break;
        }
    }

}
