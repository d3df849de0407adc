/*
 * Lazily created singleton popup of actions for one tree member, shown only when the user is
 * logged in. init stores the member's data and listener and then calls showDialog, which reuses or
 * builds the popup. Each call sets the title and the visibility of the edit and invite actions,
 * then centres the popup over the anchor. Any tap reports its action and closes the popup.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AtlasTipDialogBinding;
import com.syroza.publiclibrary.widget.BasePopupWindow;

public class AtlasTipDialog implements View.OnClickListener {

    private static AtlasTipDialog instance;
    AtlasTipDialogBinding binding;
    BasePopupWindow tipDialog;
    private Context context;
    private AtlasListener listener;

    private View view;
    private boolean mIsEd;
    private String name, memberId, userId, state;


    public static AtlasTipDialog getInstance() {
        if (instance == null) {
            instance = new AtlasTipDialog();
        }
        return instance;
    }

    public void init(Context context, View view, String name, String memberId, boolean mIsEd, String state, String userId, AtlasListener listener) {
        this.context = context;
        this.listener = listener;
        this.view = view;
        this.name = name;
        this.memberId = memberId;
        this.userId = userId;
        this.state = state;
        this.mIsEd = mIsEd;
        showDialog();
    }

    public void showDialog() {
        if (MyApp.getInstance().isLogin()) {
            if (tipDialog == null || binding == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.atlas_tip_dialog, null, false);
                tipDialog = new BasePopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tipDialog.setTouchable(true);
                tipDialog.setOutsideTouchable(true);
                tipDialog.setAnimationStyle(R.anim.anim_slide_in);
            }
            // INVISIBLE keeps the space reserved, so the measured popup size is the same whether
            // or not the action is shown.
            if (mIsEd) {
                binding.flEdit.setVisibility(View.VISIBLE);
            } else {
                binding.flEdit.setVisibility(View.INVISIBLE);
            }
            // Only the exact string "1" shows invite. A null value or any other value hides it.
            if ("1".equals(state)) {
                binding.flInvite.setVisibility(View.VISIBLE);
            } else {
                binding.flInvite.setVisibility(View.INVISIBLE);
            }
            tipDialog.setBackgroundAlpha(0.8f);
            // The title is set before measuring, so the measured width reflects the name.
            binding.tvMidTitle.setText(name);
            binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            binding.flAdd.setOnClickListener(this);
            binding.flInvite.setOnClickListener(this);
            binding.flLook.setOnClickListener(this);
            binding.flMid.setOnClickListener(this);
            binding.flEdit.setOnClickListener(this);
            showLocal();
        }
    }

    private void showLocal() {
        int width = view.getWidth();
        int height = view.getHeight();
        int showWidth = binding.getRoot().getMeasuredWidth();
        int showHeight = binding.getRoot().getMeasuredHeight();
        // This uses the same centring as in AtlasAddDialog. A 120x60 anchor with 240x100 content
        // gives x = -120 + 60 = -60 and y = -50 - 30 = -80.
        width = -showWidth / 2 + width / 2;
        height = -showHeight / 2 - height / 2;
        tipDialog.showAsDropDown(view, width, height);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_look:
                listener.onLookInfo();
                break;
            case R.id.fl_add:
                listener.onAddMember();
                break;
            case R.id.fl_invite:
                listener.onInvite();
                break;
            case R.id.fl_mid:
                listener.onSetAsCenter();
                break;
            case R.id.fl_edit:
                listener.onEditMember();
                break;
        }
        // The popup closes after every tap, including ids that no case handles.
        dismiss();
    }

    public void dismiss() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    /**
     * Dismisses and then drops the popup and the caller's references. The next showDialog rebuilds it.
     */
    public void clear() {
        dismiss();
        if (tipDialog != null) {
            tipDialog = null;
        }
        // Nulling the binding forces the next showDialog to inflate again with the context
        // supplied to the new init.
        binding = null;
        context = null;
        view = null;
        listener = null;
    }


    public interface AtlasListener {
        void onLookInfo();

        void onAddMember();

        void onInvite();

        void onSetAsCenter();

        void onEditMember();
    }
}
