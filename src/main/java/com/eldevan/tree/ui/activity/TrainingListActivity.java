/*
 * Lists the signed-in user's training entries one page at a time and lets each entry be opened or
 * deleted. A create button built in code sits in the list footer. Each time the screen resumes,
 * onRefresh runs loadData, which posts the user id, page size and page index. The reply tagged 735
 * appends rows and moves pageIndex forward. The reply tagged 736 shows its message, empties the
 * adapter and reloads from page 1. Each row shows the ask as its title, the describe text (or, if
 * that is empty, the answer) as its subtitle, and an icon chosen by the entry type.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.TrainingListEntity;
import com.eldevan.tree.databinding.ItemTrainingListBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.ui.fragment.assistant.TrainingHelperActivity;
import com.eldevan.tree.utils.DisplayUtil;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 技能列表
 */
public class TrainingListActivity extends ABaseActivity<ItemTrainingListBinding, TrainingListEntity.TrainingListBean> {

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_traning_title));
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);

        TextView submitButton = new TextView(this);
        submitButton.setText(getString(R.string.str_create_training));
        submitButton.setTextColor(getResources().getColor(R.color.color_ff));
        lvBinding.llFooter.addView(submitButton);

        // getLayoutParams is non-null only after the addView above. The cast assumes that llFooter
        // is a LinearLayout. The params are changed in place without calling setLayoutParams,
        // which works because the button has not been laid out yet.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) submitButton.getLayoutParams();
        // Puts a 15 dp margin on every side, converted to pixels for the current screen density.
        layoutParams.setMargins(DisplayUtil.dip2px(this, 15), DisplayUtil.dip2px(this, 15), DisplayUtil.dip2px(this, 15), DisplayUtil.dip2px(this, 15));
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

        submitButton.setGravity(Gravity.CENTER);
        submitButton.setPadding(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 12));
        submitButton.setTextSize(14);
        submitButton.setBackgroundResource(R.drawable.selector_app_btn_5dp);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(TrainingCreateTypeActivity.class, null);
            }
        });

        isEmpty(false);
    }

    @Override
    public int bindItemLayout() {
        return R.layout.item_training_list;
    }


    /**
     * A refresh runs every time the activity comes back to the foreground, so entries saved in the
     * editor screens show up when the user returns here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }


    /**
     * Each call asks for one page: rowCount rows starting at the current pageIndex. When nobody is
     * logged in, the screen closes instead of asking. The request values and the delete handler
     * both read the user id through MyApp's login data, so that data must be present.
     */
    private void loadData() {

        if (isLogin()) {
            Map<String, Object> map = new HashMap<>();
            // The user id is read from MyApp's stored login each time a page is requested.
            map.put("UserID", MyApp.getInstance().getLogin().getData().getUserID());
            map.put("PageSize", rowCount);
            map.put("PageIndex", pageIndex);
            presenter.postDialogueStudyListByUserID(map);
        } else {
            finish();
        }

    }


    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadData();
    }


    @Override
    protected void getListVewItem(final ItemTrainingListBinding binding, final TrainingListEntity.TrainingListBean item, int position) {
        super.getListVewItem(binding, item, position);

        // A null ask is shown as an empty title rather than the text "null".
        binding.tvItemTrainingName.setText(item.getAsk() == null ? "" : item.getAsk());


        // The subtitle falls back to the answer. For a location entry saved by
        // TrainingMapActivity, Describe holds the place title and Answer holds "lat,long". An
        // entry with an empty Describe would therefore show the raw coordinates, for example
        // "30.5,114.3".
        if (!TextUtils.isEmpty(item.getDescribe())) {
            binding.tvItemTrainingDes.setText(item.getDescribe());
        } else {
            binding.tvItemTrainingDes.setText(item.getAnswer() == null ? "" : item.getAnswer());
        }


        // These type strings match what the editors send; the map editor saves its entries with
        // Type "location".
        if ("voice".equals(item.getType())) {
            binding.ivItemTrainingDes.setImageResource(R.drawable.voice_paly_left_3);
        } else if ("location".equals(item.getType())) {
            binding.ivItemTrainingDes.setImageResource(R.drawable.loction_icon);
        } else {
            binding.ivItemTrainingDes.setImageResource(-1);
        }


        // The whole entry is passed under the key "bean", the same key TrainingMapActivity reads
        // to decide whether it is editing an existing entry.
        binding.llRootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", item);
                startActivity(TrainingHelperActivity.class, bundle);
            }
        });


        // Nothing is removed locally here. The list changes only once the server reply is handled
        // in onSuccess.
        binding.tvItemTrainingDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("ID", item.getID());
                map.put("UserID", MyApp.getInstance().getLogin().getData().getUserID());
                presenter.postDeleteDialogueStudy(map);

            }
        });
    }


    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        // onSuccess picks its action by request tag; tags other than the two below are left to the
        // base handling.
        super.onSuccess(baseBean, tag);

        switch (tag) {
            case 735:
                TrainingListEntity trainingListEntity = (TrainingListEntity) baseBean;
                // pageIndex advances only when a page brought rows, so an empty page does not move
                // it. The first argument below is rows requested so far: after page 2 (pageIndex 3)
                // with rowCount 10 it gives 20, set against the server total.
                if (trainingListEntity.getData().size() > 0) {
                    addData(trainingListEntity.getData());
                    pageIndex++;
                }
                isLoadingMore((pageIndex - 1) * rowCount, trainingListEntity.getTotal());
                isEmpty(false);
                break;

            // After a delete the adapter is emptied and loaded again from the first page, so the
            // removed row disappears.
            case 736:
                ToastUtils.toast(baseBean.getMsg());
                adapter.clear();
                isEmpty(false);
                // Resetting to 1 before loadData makes the reload ask for the first page instead
                // of the page after the last one loaded.
                pageIndex = 1;
                loadData();
                break;
        }
    }

}
