/*
 * Shows a bottom list dialog from a single shared instance and supplies the fixed option lists it
 * displays. Each list pairs a string resource with an integer tag, and each getX(int) overload
 * maps a tag back to the same string. The tag numbers in a list builder and its matching switch
 * must therefore stay in step. select builds a fresh dialog on every call, binds the list through
 * SelectorAdapter and passes the chosen DialogBean and its position to the caller's listener.
 */
package com.eldevan.tree.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.adapter.SelectorAdapter;
import com.eldevan.tree.bean.DialogBean;
import com.eldevan.tree.databinding.DialogListLayoutBinding;
import com.syroza.publiclibrary.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一选择弹出框
 */

public class DialogUtils {

    /**
     * Created lazily in intance(). The constructor is private, so this is the only instance.
     */
    private static DialogUtils dialogUtils;
    /**
     * This field, appDialog and adapter are reassigned on every select call and always hold the
     * most recent dialog, binding and adapter.
     */
    DialogListLayoutBinding binding;
    private CommonDialog appDialog;
    private SelectorAdapter adapter;

    public static DialogUtils intance() {
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils();
        }
        return dialogUtils;
    }

    private DialogUtils() {

    }

    /**
     * 底部弹出选择列表
     *
     * @param context
     */
    public void select(Context context, final List<DialogBean> datas, final OnItemClickListener listener) {
        // The dialog fills the full width (1.0f) at the bottom and closes on an outside touch. The
        // layout must be dialog_list_layout, because its binding is cast to
        // DialogListLayoutBinding below.
        appDialog = new CommonDialog.Builder(context)
                .setResId(R.layout.dialog_list_layout)
                .setTouchOutside(true)
                .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                .setShape(CommonDialog.SQUARE)
                .setGravity(Gravity.BOTTOM)
                .setClear(true)
                .setWidth(1.0f)
                .build();
        binding = (DialogListLayoutBinding) appDialog.getBinding();
        adapter = new SelectorAdapter(context, datas);
        binding.listView.setAdapter(adapter);
        appDialog.show();
        // The click handler is attached after show. With a null listener, taps do nothing and the
        // dialog stays open until the user touches outside it.
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The listener runs before dismiss. position indexes datas, the same list
                    // handed to the adapter.
                    listener.setOnItemClickListener(view, datas.get(position), position);
                    appDialog.dismiss();
                }
            }
        });
    }

    /**
     * Tags run from 1 to 8 in display order; getType(int) maps them back.
     */
    public static List<DialogBean> getType() {
        List<DialogBean> list = new ArrayList<>();
        list.add(new DialogBean(MyApp.getInstance().getString(R.string.str_juhui), 1));
        list.add(new DialogBean(MyApp.getInstance().getString(R.string.str_lvxing), 2));
        list.add(new DialogBean(MyApp.getInstance().getString(R.string.str_gouwu), 3));
        list.add(new DialogBean(MyApp.getInstance().getString(R.string.str_jucan), 4));
        list.add(new DialogBean(MyApp.getInstance().getString(R.string.str_huiyi), 5));
        list.add(new DialogBean(MyApp.getInstance().getString(R.string.str_saomu), 6));
        list.add(new DialogBean(MyApp.getInstance().getString(R.string.str_baifang), 7));
        list.add(new DialogBean(MyApp.getInstance().getString(R.string.str_shengri), 8));
        return list;
    }

    /**
     * Any tag outside 1 to 8, including 0 or a negative number, falls back to the tag-1 string, so
     * every int yields one of the eight strings.
     */
    public static String getType(int tag) {
        String title;
        switch (tag) {
            case 1:
                title = MyApp.getInstance().getString(R.string.str_juhui);
                break;
            case 2:
                title = MyApp.getInstance().getString(R.string.str_lvxing);
                break;
            case 3:
                title = MyApp.getInstance().getString(R.string.str_gouwu);
                break;
            case 4:
                title = MyApp.getInstance().getString(R.string.str_jucan);
                break;
            case 5:
                title = MyApp.getInstance().getString(R.string.str_huiyi);
                break;
            case 6:
                title = MyApp.getInstance().getString(R.string.str_saomu);
                break;
            case 7:
                title = MyApp.getInstance().getString(R.string.str_baifang);
                break;
            case 8:
                title = MyApp.getInstance().getString(R.string.str_shengri);
                break;
            default:
                title = MyApp.getInstance().getString(R.string.str_juhui);
                break;
        }
        return title;
    }

    /**
     * Three entries with tags 1 to 3; getFrequency(int) maps them back.
     */
    public static List<DialogBean> getFrequency() {
        List<DialogBean> list = new ArrayList<>();
        list.add(new DialogBean(MyApp.getInstance().getString(R.string.str_p1), 1));
        list.add(new DialogBean(MyApp.getInstance().getString(R.string.str_p2), 2));
        list.add(new DialogBean(MyApp.getInstance().getString(R.string.str_p3), 3));
        return list;
    }

    /**
     * Tags outside 1 to 3 fall back to str_p1, so getFrequency(5) returns the same text as
     * getFrequency(1).
     */
    public static String getFrequency(int tag) {
        String title;
        switch (tag) {
            case 1:
                title = MyApp.getInstance().getString(R.string.str_p1);
                break;
            case 2:
                title = MyApp.getInstance().getString(R.string.str_p2);
                break;
            case 3:
                title = MyApp.getInstance().getString(R.string.str_p3);
                break;
            default:
                title = MyApp.getInstance().getString(R.string.str_p1);
                break;
        }
        return title;
    }

    /**
     * Follows the same pattern, with tags 1 to 3 mapped back by getPermissions(int).
     */
    public static List<DialogBean> getPermissions() {
        List<DialogBean> list = new ArrayList<>();
        list.add(new DialogBean(MyApp.getInstance().getString(R.string.str_syrkj), 1));
        list.add(new DialogBean(MyApp.getInstance().getString(R.string.str_hykj), 2));
        list.add(new DialogBean(MyApp.getInstance().getString(R.string.str_jzkj), 3));
        return list;
    }

    /**
     * Any tag other than 2 or 3 yields the str_syrkj text.
     */
    public static String getPermissions(int tag) {
        String title;
        switch (tag) {
            case 1:
                title = MyApp.getInstance().getString(R.string.str_syrkj);
                break;
            case 2:
                title = MyApp.getInstance().getString(R.string.str_hykj);
                break;
            case 3:
                title = MyApp.getInstance().getString(R.string.str_jzkj);
                break;
            default:
                title = MyApp.getInstance().getString(R.string.str_syrkj);
                break;
        }
        return title;
    }


    /**
     * Implemented by callers of select. It receives the tapped row view, its DialogBean and its
     * index in datas.
     */
    public interface OnItemClickListener {
        void setOnItemClickListener(View v, DialogBean bean, int position);
    }
}
