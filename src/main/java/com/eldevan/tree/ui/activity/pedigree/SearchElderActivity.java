/*
 * Lets the user pick a family member from a searchable list and hands the choice back through
 * EventBus. On creation it inflates the search bar into the list header and requests the member
 * groups. The tag 685 reply flattens those groups into datas for display and into Ydatas as the
 * unfiltered master copy. Each edit of the search text filters Ydatas into searchDatas by name,
 * and clearing the text shows all of Ydatas again. Tapping a row posts event 49 with that member
 * and closes the screen; the search icon requests the list again, and Cancel closes the screen.
 */
package com.eldevan.tree.ui.activity.pedigree;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.OrdinaryFamilyBean;
import com.eldevan.tree.databinding.PedigreeSearchElderItemBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SearchElderActivity extends BaseActivity<PedigreeSearchElderItemBinding, OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean> {


    /**
     * Rows behind the full-list view, rebuilt from each reply or from Ydatas when the query is
     * cleared.
     */
    private List<OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean> datas = new ArrayList<>();
    /**
     * Filter result for the current query, rebuilt from scratch on every search.
     */
    private List<OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean> searchDatas = new ArrayList<>();

    private LinearLayout llRoot;
    private LinearLayout llTitle;
    private ImageView ivSearchLog;
    private EditText etKay;
    private TextView tvCancel;


    private String mSearchStr;

    /**
     * Stays false until the field first holds text, so empty-text callbacks before any typing
     * leave the list alone; nothing here sets it back to false.
     */
    private boolean isOnchange;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // The search bar inflated into the list header takes the place of the standard title bar.
        titleBinding.rl.setVisibility(View.GONE);
    }

    @Override
    public int bindItemLayout() {
        return R.layout.pedigree_search_elder_item;
    }


    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        mFamilyId = getIntent().getStringExtra("fid");
        // bindView fills etKay, ivSearchLog and tvCancel; those fields stay null until it runs.
        bindView();
        getData();
        closeLoad();
        lvBinding.refreshView.setLoadingMoreEnabled(false);
    }

    private void assignViews() {
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        llTitle = (LinearLayout) findViewById(R.id.ll_title);
        ivSearchLog = (ImageView) findViewById(R.id.iv_search_log);
        etKay = (EditText) findViewById(R.id.et_kay);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);

        etKay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first non-empty text switches filtering on for the rest of this screen's
                // life.
                if (etKay.getText().toString().length() > 0 && !isOnchange) {
                    isOnchange = true;
                }
                if (isOnchange) {
                    if (!TextUtils.isEmpty(etKay.getText().toString())) {
                        mSearchStr = etKay.getText().toString();
                        search();
                    } else {
                        // Emptied query: datas is rebuilt from the master copy and the empty view
                        // is hidden, so the full list shows again.
                        searchDatas.clear();
                        datas.clear();
                        datas.addAll(Ydatas);
                        addData_new(datas);
                        adapter.notifyDataSetChanged();
                        emptyBinding.llEmpty.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void search() {
        searchDatas.clear();
        // Case-sensitive substring match over the master copy: for the names Li Ming and Wang Li,
        // the query Li keeps both, while li keeps neither.
        for (int i = 0; i < Ydatas.size(); i++) {
            if (Ydatas.get(i).getName().contains(mSearchStr)) {
                searchDatas.add(Ydatas.get(i));
            }
        }
        // Old rows are cleared before the matches are added, so results from an earlier query do
        // not remain.
        adapter.clear();
        addData_new(searchDatas);
        adapter.notifyDataSetChanged();
        // The empty view stays hidden even when no name matches.
        emptyBinding.llEmpty.setVisibility(View.GONE);
    }

    private void bindView() {
        // The view is inflated with no parent and then attached to the list header; findViewById
        // in assignViews can only reach the search views after this addView.
        View view = LayoutInflater.from(this).inflate(R.layout.pedigree_search_elder, null);
        lvBinding.llHeader.addView(view);
        assignViews();
    }


    /**
     * Sends the app-wide family id from MyApp, and the reply arrives in onSuccess with tag 685.
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("FamilyId", MyApp.getInstance().getFamilyId());
        presenter.postOrdinarys(map);
    }

    @Override
    protected void getListVewItem(PedigreeSearchElderItemBinding binding, OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean item, int position) {
        super.getListVewItem(binding, item, position);
        binding.tvName.setText(item.getName());
    }

    @Override
    protected void onItemClick(OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean bean, int position) {
        super.onItemClick(bean, position);
        // Event code 49 carries the chosen member bean to its subscriber, and then the picker
        // closes.
        EventBus.getDefault().post(new MessageEvent(49, bean));
        finish();
    }


    private OrdinaryFamilyBean mOrdinaryFamilyBean;

    /**
     * Unfiltered flat list from the last reply; every search and every reset reads from it.
     */
    private List<OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean> Ydatas = new ArrayList<>();


    private Object mKey;
    private Object mFamilyId;


    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 685:
                mOrdinaryFamilyBean = (OrdinaryFamilyBean) baseBean;
                datas.clear();
                // Flattens the nested groups in order: the groups [[A, B], [C]] give datas A, B,
                // C.
                for (int i = 0; i < mOrdinaryFamilyBean.getData().getPfamilyMemberListGroup().size(); i++) {
                    for (int j = 0; j < mOrdinaryFamilyBean.getData().getPfamilyMemberListGroup().get(i).size(); j++) {
                        datas.add(mOrdinaryFamilyBean.getData().getPfamilyMemberListGroup().get(i).get(j));
                    }
                }
                addData_new(datas);
                // The master copy is refreshed from this reply, so later filtering works on the
                // new data.
                Ydatas.clear();
                Ydatas.addAll(datas);
                break;
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ivSearchLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the search icon requests the list again rather than filtering; the reply
                // replaces both datas and Ydatas.
                getData();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
