/*
 * Builds the screen for a scanned code the app does not handle. Two text views are added under the
 * layout's root, in order: a grey hint line, then the scanned text itself, which the user can
 * select and copy. The scanned text comes from the fragment arguments.
 */
package com.eldevan.tree.ui.base;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;

/**
 * Shown when a scanned code is not one of the app's: it says so and shows the scanned text
 * (extra "qr_scan_result").
 */
public class QrCodeTipsFragment extends PermissionFragment<ViewDataBinding, Object> {

    @Override
    public int bindLayout() {
        return R.layout.qr_tips;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        setTitle("扫描结果");
        // With no arguments, or no "qr_scan_result" key, the content view is shown empty instead
        // of failing.
        String result = getArguments() == null ? "" : getArguments().getString("qr_scan_result", "");
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        // 16dp converted to pixels for the current screen density, e.g. 32 px at density 2. The
        // hint gets half of it below, so it sits close to the content.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());

        TextView tips = new TextView(getActivity());
        tips.setText("该二维码不是本应用的二维码，内容如下：");
        tips.setTextColor(Color.parseColor("#666666"));
        tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tips.setPadding(pad, pad, pad, pad / 2);
        // The root is only cast to ViewGroup, yet both views get LinearLayout params, so the root
        // of qr_tips is expected to be a LinearLayout that stacks them.
        root.addView(tips, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView content = new TextView(getActivity());
        content.setText(result);
        content.setTextIsSelectable(true);
        content.setTextColor(Color.parseColor("#333333"));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        content.setPadding(pad, 0, pad, pad);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
