/*
 * Shows a sign-in dialog that asks for a count of people, passes the trimmed text to the listener
 * set through setOnSubmitListener, then dismisses itself. onCreateDialog builds the dialog from
 * the context saved in either onAttach overload, so the fragment must be attached before the
 * dialog is created.
 */
package com.eldevan.tree.ui.fragment.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.eldevan.tree.R;

public class ActionSignInDialog extends DialogFragment {
    private Context mContext;
    private OnSubmitListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mContext = activity;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        final EditText editText = new EditText(mContext);
        dialog.setView(editText);
        // The dialog is shown first so that its window exists; setContentView then replaces the
        // alert layout, including the placeholder EditText, with family_action_sign_in.
        dialog.show();
        dialog.setContentView(R.layout.family_action_sign_in);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // These lookups search the layout set just above, so they must stay after setContentView.
        final EditText etNums = (EditText) dialog.findViewById(R.id.et_people_nums);
        Button btnSubmit = (Button) dialog.findViewById(R.id.btn_now_signin);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String value = etNums.getText().toString().trim();
                // With no listener registered, the entered value is dropped but the dialog still
                // closes.
                if (mListener != null){
                    mListener.onSubmit(value);
                }
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Returns this so the listener can be set in the same chain that creates the dialog.
     */
    public ActionSignInDialog setOnSubmitListener(OnSubmitListener listener){
        mListener = listener;
        return this;
    }

    public interface OnSubmitListener {
        void onSubmit(String people_nums);
    }
}
