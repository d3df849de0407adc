/*
 * Lazily created singleton popup that offers relation choices next to an anchor view, and appears
 * only when the user is logged in. The popup and its binding are built on first use, or after
 * clear, and reused after that. showDialog measures the content so that showLocal can centre the
 * popup over the anchor. Tapping an option dismisses the popup and reports a fixed type code to
 * the listener.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AtlasAddDialogBinding;
import com.syroza.publiclibrary.widget.BasePopupWindow;

public class AtlasAddDialog implements View.OnClickListener {

    private static AtlasAddDialog instance;
    AtlasAddDialogBinding binding;
    BasePopupWindow tipDialog;
    private Context context;
    private AtlasListener listener;

    private View view;

    /**
     * When not empty, this replaces the label of the wo option.
     */
    private String name;


    public static AtlasAddDialog getInstance() {
        if (instance == null) {
            instance = new AtlasAddDialog();
        }
        return instance;
    }

    public void init(Context context, View view, String name, AtlasListener listener) {
        this.context = context;
        this.listener = listener;
        this.view = view;
        this.name = name;
        showDialog();
    }

    public void showDialog() {
        if (MyApp.getInstance().isLogin()) {
            // Both objects are rebuilt if either one is missing. Otherwise the binding created
            // with the first context is reused.
            if (tipDialog == null || binding == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.atlas_add_dialog, null, false);
                tipDialog = new BasePopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tipDialog.setTouchable(true);
                tipDialog.setOutsideTouchable(true);
                tipDialog.setAnimationStyle(R.anim.anim_slide_in);
            }

            tipDialog.setBackgroundAlpha(0.8f);
            // Measuring with UNSPECIFIED gives the content's natural size, which showLocal needs
            // before the popup has ever been laid out.
            binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            if (!TextUtils.isEmpty(name)) {
                binding.wo.setText(name);
            }
            binding.wo.setOnClickListener(this);
            binding.fuqin.setOnClickListener(this);
            binding.muqin.setOnClickListener(this);
            binding.xiongmei.setOnClickListener(this);
            binding.nver.setOnClickListener(this);
            binding.erzi.setOnClickListener(this);
            binding.peiou.setOnClickListener(this);

            showLocal();
        }
    }

    private void showLocal() {
        // Offsets centre the popup on the anchor. With a 200x100 anchor and 300x80 content, x =
        // -150 + 100 = -50 and y = -40 - 50 = -90, so the popup's top sits 10 px below the
        // anchor's top and its centre matches the anchor's centre.
        int width = view.getWidth();
        int height = view.getHeight();
        int showWidth = binding.getRoot().getMeasuredWidth();
        int showHeight = binding.getRoot().getMeasuredHeight();
        width = -showWidth / 2 + width / 2;
        height = -showHeight / 2 - height / 2;
        tipDialog.showAsDropDown(view, width, height);
    }

    @Override
    public void onClick(View v) {
        // Type codes are: wo 0, father 1, mother 2, son 3, daughter 4, sister 5, spouse 6. The
        // uncle and aunt callbacks are never called from here. An id not listed leaves the popup
        // open.
        switch (v.getId()) {
            case R.id.wo:
                dismiss();
                listener.addWo(0);
                break;
            case R.id.fuqin:
                dismiss();
                listener.addFather(1);
                break;
            case R.id.muqin:
                dismiss();
                listener.addMother(2);
                break;
            case R.id.erzi:
                dismiss();
                listener.addSon(3);
                break;
            case R.id.nver:
                dismiss();
                listener.addDaughter(4);
                break;
            case R.id.peiou:
                dismiss();
                listener.addSpouse(6);
                break;
            case R.id.xiongmei:
                dismiss();
                listener.addSister(5);
                break;
        }
    }

    public void dismiss() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    /**
     * Only the popup is nulled. Because showDialog checks with OR, the next call still rebuilds
     * both the popup and the binding.
     */
    public void clear() {
        dismiss();
        if (tipDialog != null) {
            tipDialog = null;
        }
    }


    public interface AtlasListener {
        void addWo(int type);
        void addFather(int type);

        void addMother(int type);

        void addSon(int type);

        void addDaughter(int type);

        void addSister(int type);

        void addSpouse(int type);

        void addUncle(int type);

        void addAunt(int type);
    }
}
