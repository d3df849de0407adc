/*
 * Lets the user write a new article with a title and body, filed under a family book and catalog
 * entry taken from the launching intent. Tapping confirm reads and trims both fields, checks them,
 * then hands a parameter map to the presenter. The base class reports the reply to onSuccess with
 * a tag. On the insert tag, the screen posts a bean built from the submitted values over EventBus
 * and closes.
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

public class DocumentAddActivity extends BaseActivity<PedigreeDocumentEditBinding, Object> {
    /**
     * Both ids come from intent extras in initOnCreate and are null if the caller did not set
     * them; they are sent with the insert and copied into the posted bean.
     */
    private String mGiantArticleID, mTextBookCatalogID;
    private LinearLayout llRoot;
    private LinearLayout llTitle;
    private TextView tvTitle;
    private EditText etTitle;
    private LinearLayout llContent;
    private TextView tvContentTitle;
    private EditText etContent;
    private TextView tvConfirm;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_addwd));
    }

    @Override
    public int bindLayout() {
        return R.layout.pedigree_document_edit;
    }

    /**
     * initEvent dereferences tvConfirm, so that field must be assigned here before the listener is
     * attached.
     */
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
        mGiantArticleID = getIntent().getStringExtra("FamilyBookId");
        mTextBookCatalogID = getIntent().getStringExtra("TextBookCatalogID");
        assignViews();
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
     * Reads the inputs first, so mTitle and mContent hold the trimmed text that submit later
     * sends. The title is checked before the content, and only the first failing field's hint is
     * toasted, so an empty title hides a problem with the content.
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


    public void submit() {
        // Holds four entries; FamilyBookId and TextBookCatalogID pass through unchanged from the
        // intent.
        Map<String, Object> params = new HashMap<>(16);
        params.put("FamilyBookId", mGiantArticleID);
        params.put("Title", mTitle);
        params.put("ArticleContent", mContent);
        params.put("TextBookCatalogID", mTextBookCatalogID);
        presenter.insertGiantArticle(params);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            // article inserted
            case 673:
                ToastUtils.toast(baseBean.getMsg());
                // The bean is rebuilt from the values just submitted rather than read from the
                // server reply. Both its family book id and its own id are filled with the
                // intent's FamilyBookId before it is posted as event type 53.
                GreatMainTeachingBean.SpectrumTowBean spectrumTowBean = new GreatMainTeachingBean.SpectrumTowBean();
                spectrumTowBean.setTitle(mTitle);
                spectrumTowBean.setArticleContent(mContent);
                spectrumTowBean.setFamilyBookId(mGiantArticleID);
                spectrumTowBean.setID(mGiantArticleID);
                spectrumTowBean.setTextBookCatalogID(mTextBookCatalogID);
                EventBus.getDefault().post(new MessageEvent(53, spectrumTowBean));
                finish();
                break;
        }
    }

}
