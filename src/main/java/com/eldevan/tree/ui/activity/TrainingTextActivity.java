/*
 * Lets the user create or edit a dialog-type training entry made of one or more question rows, an
 * answer and a share switch, and sends it to the presenter. When the Intent carries a "bean"
 * extra, the screen fills the first row, the answer and the switch from it and submits an edit
 * with its ID; otherwise it submits an add. Question rows are built in code by addWtView, which
 * keeps wt_count and editTextList in step, and checkData joins those rows into mWenti before each
 * submit. A success reply for tag 734 or 737 posts a MessageEvent(43) on EventBus and closes the
 * screen.
 */
package com.eldevan.tree.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.TrainingListEntity;
import com.eldevan.tree.databinding.ActivityTrainingTextBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.view.SwitchView;
import com.eldevan.tree.utils.DisplayUtil;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TrainingTextActivity extends BaseActivity<ActivityTrainingTextBinding, Object> {
    /**
     * Joined question text, rebuilt by checkData on every submit tap and sent as "Ask".
     */
    private String mWenti = "";
    /**
     * Number of question rows on screen: addWtView raises it, a delete tap lowers it, the add
     * button stops at 5 and delete never goes below 1.
     */
    private int wt_count = 0;
    /**
     * Inputs of the question rows in the order they were added; index 0 is the row that receives
     * an edited entry's Ask.
     */
    private List<EditText> editTextList = new ArrayList<>();

    /**
     * Null means create mode; non-null means edit mode, and its ID is sent with the edit request.
     */
    private TrainingListEntity.TrainingListBean updateBean;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // getSerializableExtra gives null when no "bean" extra was passed, which selects create
        // mode.
        updateBean = (TrainingListEntity.TrainingListBean) getIntent().getSerializableExtra("bean");
        // The first row is built before the edit-mode fill below, so editTextList.get(0) exists
        // when the stored Ask is written into it.
        addWtView();
        mBinding.tvAddWt.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                // With five rows already shown, the tap only toasts; e.g. four rows, tap → five
                // rows, next tap → toast.
                if (wt_count == 5) {
                    ToastUtils.toast(getString(R.string.str_max_wenti));
                } else {
                    addWtView();
                }
            }
        });
        mBinding.tvStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkData()) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("UserID", MyApp.getInstance().getLogin().getData().getUserID());
                    params.put("Ask", mWenti);
                    params.put("Answer", mBinding.etHd.getText().toString());
                    params.put("Type", "dialog");
                    // Switch on becomes Status "0" and off becomes "2"; the fill below reverses
                    // this, turning the switch on only for status "0".
                    params.put("Status", mBinding.swShare.getState() == SwitchView.STATE_SWITCH_ON ? "0" : "2");
                    params.put("Describe", "");
                    if (updateBean == null) {
                        presenter.postAddDialogueStudy(params);
                    } else {
                        // Only the edit request carries the existing ID; the add request has none.
                        params.put("ID", updateBean.getID());
                        presenter.postEdithDialogueStudy(params);
                    }
                }
            }
        });

        if (updateBean != null) {
            setTitle(getString(R.string.str_update_akill));
            if (editTextList.size() > 0)
                editTextList.get(0).setText(updateBean.getAsk());
            mBinding.etHd.setText(updateBean.getAnswer());
            if ("0".equals(updateBean.getStatus())) {
                mBinding.swShare.setState(true);
            } else {
                mBinding.swShare.setState(false);
            }
        } else {
            setTitle(getString(R.string.str_create_training));
        }
    }

    /**
     * Joins all rows with "/" into mWenti, e.g. rows "a", "", "b" give "a//b". The question check
     * fails when the joined text holds nothing besides the "/" separators.
     */
    private boolean checkData() {
        mWenti = "";
        for (int i = 0; i < editTextList.size(); i++) {
            if (i == editTextList.size() - 1) {
                mWenti = mWenti + editTextList.get(i).getText().toString();
            } else {
                mWenti = mWenti + editTextList.get(i).getText().toString() + "/";
            }
        }
        if (mWenti.replace("/", "").length() < 1) {
            ToastUtils.toast(getString(R.string.str_wenti));
            return false;
        } else if (TextUtils.isEmpty(mBinding.etHd.getText().toString())) {
            ToastUtils.toast(getString(R.string.str_sr_hds));
            return false;
        }
        return true;
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_training_text;
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            // Both tags are handled the same way: show the server message, broadcast event 43,
            // then close.
            case 734:
            case 737:
                ToastUtils.toast(baseBean.getMsg());
                EventBus.getDefault().post(new MessageEvent(43));
                finish();
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void addWtView() {
        // Incremented first so the tag set below equals the row's zero-based position when
        // created; e.g. the third row gets tag 2.
        wt_count++;
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setBackgroundResource(R.drawable.shape_4d3_5dp);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setPadding(DisplayUtil.dip2px(this, 10), 0, DisplayUtil.dip2px(this, 10), 0);
        // The row is attached before its layout params are read; before addView getLayoutParams
        // would be null and the cast and field writes below would fail.
        mBinding.llAddWt.addView(linearLayout);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = DisplayUtil.dip2px(this, 50);
        layoutParams.setMargins(0, DisplayUtil.dip2px(this, 12), 0, 0);
        TextView textView = new TextView(this);
        textView.setTextColor(getResources().getColor(R.color.color_ff));
        textView.setTextSize(14);
        textView.setText(getString(R.string.str_wt));
        linearLayout.addView(textView);
        EditText editText = new EditText(this);
        editText.setBackground(null);
        editText.setHint(getString(R.string.str_sr_map));
        editText.setTextSize(14);
        editText.setPadding(DisplayUtil.dip2px(this, 14), 0, 0, 0);
        linearLayout.addView(editText);
        View delView = new View(this);
        delView.setBackgroundResource(R.drawable.ic_delete);
        // Attached first for the same reason, so the delete icon's params exist to be sized at
        // 20dp square.
        linearLayout.addView(delView);
        LinearLayout.LayoutParams delViewlayoutParams = (LinearLayout.LayoutParams) delView.getLayoutParams();
        delViewlayoutParams.width = DisplayUtil.dip2px(this, 20);
        delViewlayoutParams.height = DisplayUtil.dip2px(this, 20);
        delViewlayoutParams.setMargins(DisplayUtil.dip2px(this, 30), 0, 0, 0);
        delView.setTag(wt_count - 1);
        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When one row remains the tap does nothing, so the form always keeps at least one
                // question input.
                if (wt_count != 1) {
                    // remove this row and its input so later deletions and the question text stay in sync
                    mBinding.llAddWt.removeView(linearLayout);
                    editTextList.remove(editText);
                    wt_count--;
                }
            }
        });
        // Appended last, so the list order matches the order rows were added to llAddWt.
        editTextList.add(editText);
    }
}
