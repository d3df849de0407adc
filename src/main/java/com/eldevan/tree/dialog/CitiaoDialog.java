/*
 * Per-instance dialog that lists entry types horizontally and lets the user pick at most one.
 * Tapping an item toggles it and unselects all the others. Confirm sends the last tapped item's
 * id, name and image to the listener. The CommonDialog is built once and reused, while the layout
 * manager, adapter and listeners are set again on each show.
 */
package com.eldevan.tree.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.eldevan.hakka.bean.HakkaSelectTypeEntity;
import com.eldevan.tree.R;
import com.eldevan.tree.adapter.CitiaoDialogAdapter;
import com.eldevan.tree.databinding.DialogCitiaoBinding;
import com.eldevan.tree.ui.view.SpaceItemDecoration;
import com.syroza.publiclibrary.utils.system.AppUIUtils;
import com.syroza.publiclibrary.widget.CommonDialog;

import java.util.List;

public class CitiaoDialog {
    private CommonDialog inviteDialog;
    private Context context;
    private CitiaoListener listener;
    private DialogCitiaoBinding binding;
    private View view;
    CitiaoDialogAdapter adapter;
    List<HakkaSelectTypeEntity.HakkaSelectTypeBean> datas;
    /**
     * These stay empty until an item is tapped, so confirming with no tap sends empty strings.
     * They keep the last tapped item's values even when that tap turned the selection off.
     */
    private String type="";
    private String name="";
    private String iconImg="";

    public void init(Context context, View view, CitiaoListener listener) {
        this.context = context;
        this.listener = listener;
        this.view = view;
        showDialog();
    }

    public void init(Context context, List<HakkaSelectTypeEntity.HakkaSelectTypeBean> list, CitiaoListener listener) {
        this.context = context;
        this.listener = listener;
        this.datas=list;
        showDialog();
    }

    public void showDialog() {
        // Records whether the dialog was just created, so the spacing decoration is added once.
        // Adding it on every show would stack the spacing.
        boolean built = inviteDialog == null;
        if (inviteDialog == null) {
            inviteDialog = new CommonDialog.Builder(context)
                    .setResId(R.layout.dialog_citiao)
                    .setTouchOutside(false)
                    .setShape(CommonDialog.TRA)
                    .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                    .setShape(CommonDialog.CIRCLE)
                    .setGravity(Gravity.CENTER)
                    .setClear(false)
                    .setWidth(0.85f)
                    .build();
        }
        binding = (DialogCitiaoBinding) inviteDialog.getBinding();
        // A fresh horizontal layout manager replaces the previous one on every show.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rlvCitiaoDialog.setLayoutManager(linearLayoutManager);
        if (built) {
            binding.rlvCitiaoDialog.addItemDecoration(new SpaceItemDecoration(AppUIUtils.dpToPx(context, 1)));
        }
        inviteDialog.show();
        // When datas is null, no new adapter is set and the list keeps whatever adapter it had.
        if (datas != null) {
            adapter = new CitiaoDialogAdapter(context, datas, (CitiaoDialogAdapter.CitiaoDialogRecyclerListener) index -> {
                // For example, tapping index 2 while index 0 is selected stores item 2's values,
                // flips item 2 to selected and sets item 0 to false.
                type=datas.get(index).getID();
                name=datas.get(index).getEntryTypeName();
                iconImg=datas.get(index).getEntryTypeImage();
                // Tapping an already selected item unselects it, leaving zero items selected.
                datas.get(index).setSelect(!datas.get(index).isSelect());
                // keep at most one entry selected
                for (int i = 0; i < datas.size(); i++) {
                    if (i != index) {
                        datas.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            });
            binding.rlvCitiaoDialog.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        binding.ivDialogCitiaoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvDialogQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onCitiao(type,name,iconImg);
                    dismiss();
                }
            }
        });
    }


    public void dismiss() {
        if (inviteDialog != null) {
            inviteDialog.dismiss();
        }
    }

    /**
     * Nulling the dialog makes the next showDialog build a new one and add the decoration again to
     * that new list.
     */
    public void clear() {
        dismiss();
        if (inviteDialog != null) {
            inviteDialog = null;
        }
    }

    public interface CitiaoListener {
        void onCitiao(String type,String name,String iconImg);
    }
}
