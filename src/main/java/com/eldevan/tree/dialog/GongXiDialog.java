/*
 * A DialogFragment that displays a match result: two images, a similarity percentage with a
 * matching progress bar, a score sentence and a formatted distance. The caller chains the setters,
 * and setData must supply the result before the fragment is shown, because onCreateDialog reads it
 * directly to fill the views. onCreateDialog builds an AlertDialog with the dialog_two_btn layout,
 * looks up its views, fills them from the result and wires tvMore to close the fragment.
 * formatDistance turns a metre string into display text with a unit.
 */
package com.eldevan.tree.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.math.BigDecimal;

import com.bumptech.glide.Glide;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.XiangsiResultBean;
import com.eldevan.tree.ui.view.RoundImageView;

/**
 * @describe 恭喜成功
 */

public class GongXiDialog extends DialogFragment {
    private Context mContext;
    private String mTitle;
    private String mContentText;
    private String mLeftText;
    private String mRightText;
    private OnLeftClickListener mLeftClickListener;
    private OnRightClickListener mRightClickListener;
    private XiangsiResultBean.XiangsiResultBeanList mResultBean;


    private ProgressBar pb_progress;

    private TextView tvXsd;
    private TextView tvJuli;
    private TextView tvMore;
    private TextView tv_score;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public GongXiDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public GongXiDialog setData(XiangsiResultBean.XiangsiResultBeanList resultBean) {
        mResultBean = resultBean;
        return this;
    }

    public GongXiDialog setLeftText(String leftText) {
        mLeftText = leftText;
        return this;
    }

    public GongXiDialog setRightText(String rightText) {
        mRightText = rightText;
        return this;
    }

    public GongXiDialog setContent(String contentText) {
        mContentText = contentText;
        return this;
    }

    public GongXiDialog setOnLeftClickListener(OnLeftClickListener listener) {
        mLeftClickListener = listener;
        return this;
    }

    public GongXiDialog setOnRightClickListener(OnRightClickListener listener) {
        mRightClickListener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // AlertDialog installs its own layout when it is first shown, so show() runs before
        // setContentView; otherwise the custom layout would be replaced.
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        dialog.setContentView(R.layout.dialog_two_btn);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.getAttributes();
        // A fully transparent background (ARGB all zero) leaves only the layout's own drawing
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));


        RoundImageView ivLeft = (RoundImageView) dialog.findViewById(R.id.iv_left_search);
        RoundImageView ivRight = (RoundImageView) dialog.findViewById(R.id.iv_right_search);

        pb_progress = (ProgressBar) dialog.findViewById(R.id.pb_progress);

        tvXsd = (TextView) dialog.findViewById(R.id.tv_xsd);
        tvJuli = (TextView) dialog.findViewById(R.id.tv_juli);
        tvMore = (TextView) dialog.findViewById(R.id.tv_more);

        tv_score = (TextView) dialog.findViewById(R.id.tv_score);

        tvJuli.setText(formatDistance(mResultBean.getDistance()));
        // The raw score string sits between two resource strings, unformatted.
        tv_score.setText(getString(R.string.str_xsdjr) + mResultBean.getScore() + getString(R.string.str_qdbsssdn));

        // Glide.with(this) ties both loads to this fragment's lifecycle; getImage fills the left
        // view and getImages the right one.
        Glide.with(this).load(mResultBean.getImage()).into(ivLeft);
        Glide.with(this).load(mResultBean.getImages()).into(ivRight);

        String score = mResultBean.getScore();
        try {
            // The score is treated as a fraction: "0.8734" parses to 0.8734, BigDecimal moves the
            // point two places to 87.34, the text reads 87.34% and the bar gets 87 because the
            // cast truncates. Shifting the decimal string avoids the rounding residue a double
            // multiply by 100 can leave.
            double percent = Double.parseDouble(score);
            percent = new BigDecimal(String.valueOf(percent)).movePointRight(2).doubleValue();
            tvXsd.setText("相似度 " + String.valueOf(percent) + "%");

            pb_progress.setProgress((int) percent);

        } catch (Exception e) {
            e.printStackTrace();
            tvXsd.setText("相似度 0%");
            pb_progress.setProgress(0);

        }


        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        return dialog;
    }

    /**
     * Returns an empty string for null, empty or unparsable input; the exception is swallowed so a
     * bad distance only leaves tvJuli blank.
     */
    private String formatDistance(String s) {
        String juli = "";
        if (!TextUtils.isEmpty(s)) {
            try {
                double metres = Double.parseDouble(s);
                // Values above 1000 are shown in kilometres: "1500" gives 1.5 and the text
                // "1.5千米".
                if (metres > 1000) {
                    double km = metres / 1000.0;
                    juli = km + "千米";
                } else if (metres > 10000) {
                    double tensOfKm = metres / 10000.0;
                    juli = tensOfKm + "万千米";
                } else {
                    // Up to 1000 the metre value is kept and printed as a double: "800" gives
                    // "800.0米".
                    juli = metres + "米";
                }

            } catch (Exception e) {

            }
        }

        return juli;
    }


    public interface OnLeftClickListener {
        void onLeftClick();
    }

    public interface OnRightClickListener {
        void onRightClick();
    }
}
