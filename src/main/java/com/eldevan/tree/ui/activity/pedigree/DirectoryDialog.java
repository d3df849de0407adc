/*
 * Shows a book's catalog as a full-screen popup list through a process-wide singleton. Totals and
 * the current position come from setters, which must run before showDirectory because it builds
 * the header text. Each showDirectory call inflates a new binding and popup, keeps the list,
 * context and listener, and marks the entry at mPosition. The sort button reverses the caller's
 * list in place and mirrors mPosition so the marker stays on the same entry. Tapping an entry
 * reports it with the current reverse flag, moves the marker and closes the popup.
 */
package com.eldevan.tree.ui.activity.pedigree;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.adapter.recycle.BaseRecycleAdapter;
import com.eldevan.tree.adapter.recycle.ViewHolder;
import com.eldevan.tree.bean.spectrum.BookDirectoryBean;
import com.eldevan.tree.databinding.DirectoryLayoutBinding;
import com.syroza.publiclibrary.widget.BasePopupWindow;

import java.util.Collections;
import java.util.List;

public class DirectoryDialog {
    BasePopupWindow popup;

    DirectoryLayoutBinding binding;

    private static DirectoryDialog ourInstance;
    private Context context;
    private BaseRecycleAdapter mAdapter;
    /**
     * Index of the marked entry in the list's current order; the sort button and item taps change
     * it.
     */
    public int mPosition;
    private List<BookDirectoryBean.SpectrumCatalogBean> mList;
    private int totalPage;
    private int totalNumber;
    /**
     * Persists across shows and across clear, so a later showDirectory with a fresh list still
     * reports the old direction until sort is tapped again.
     */
    private boolean isReverse;

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public static DirectoryDialog getInstance() {
        if (ourInstance == null) {
            ourInstance = new DirectoryDialog();
        }
        return ourInstance;
    }

    private DirectoryDialog() {
    }

    /**
     * mList is kept by reference, and sorting later reverses this same list for the caller as
     * well.
     */
    public void showDirectory(Context context, View scrollView, List<BookDirectoryBean.SpectrumCatalogBean> mList, final ViewListener listener) {
        this.mList = mList;
        this.context = context;
        this.listener = listener;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.directory_layout, null, false);

        // A new popup is made on every call; the old one is replaced but not dismissed here.
        popup = new BasePopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setClippingEnabled(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setAnimationStyle(R.style.AnimationActivityLeft);
        popup.setDarkStyle(-1);
        // DarkStyle为-1时可修改下面属性，否则无效
        popup.setDarkColor(Color.parseColor("#00000000"));
        popup.resetDarkPosition();
        popup.darkBelow(scrollView);

        binding.lvDirectory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // Built once per show from the current totals, so setTotalNumber and setTotalPage called
        // afterwards do not change the text.
        String str = context.getString(R.string.str_gong)+totalNumber+context.getString(R.string.str_ren);
        binding.tvTotal.setText(str);

        str = totalPage+context.getString(R.string.str_ye);
        binding.tvPage.setText(str);

        initAdapter();
        initOnClickListener();

        // Drops down from scrollView, offset by 30 and 100 pixels.
        popup.showAsDropDown(scrollView, 30, 100);
    }

    private void initOnClickListener() {
        binding.llDialogRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.ivConter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the marked entry.
                binding.lvDirectory.scrollToPosition(mPosition);
            }
        });
        binding.tvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReverse=!isReverse;
                if (isReverse){
                    binding.tvSort.setText(context.getString(R.string.str_ASC));
                }else{
                    binding.tvSort.setText(context.getString(R.string.str_DESC));
                }
                // Mirrors the index before reversing so it still points at the same entry: with 10
                // items and mPosition 2, it becomes 10-(2+1)=7, which is where that entry lands
                // after the reverse.
                mPosition = mList.size()-(mPosition+1);
                Collections.reverse(mList);
                mAdapter.setDatas(mList);
            }
        });

        binding.ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canScrollVertically(-1) is false when the list is already at the top, so no
                // scroll is requested then.
                if (binding.lvDirectory.canScrollVertically(-1)) {
                    binding.lvDirectory.scrollToPosition(0);
                }
            }
        });

    }

    public interface ViewListener {
        void onItemCliskListener(BookDirectoryBean.SpectrumCatalogBean bean, int pos, boolean reverse);
    }

    public ViewListener listener;

    private void initAdapter() {
        mAdapter = new BaseRecycleAdapter<BookDirectoryBean.SpectrumCatalogBean>(context, mList, R.layout.directory_item) {

            @Override
            public void onBindViewHolder(ViewHolder holder, BookDirectoryBean.SpectrumCatalogBean itemBean, int position) {
                TextView tvTitle = holder.getView(R.id.tv_title);
                ImageView ivConter = holder.getView(R.id.iv_conter);
                // Numbering comes from the position in the current order, so after a reverse the
                // first row is labeled 1 again.
                tvTitle.setText((position + 1) + " - " + itemBean.getCatalogTitle());
                if (mPosition == position) {
                    ivConter.setVisibility(View.VISIBLE);
                } else {
                    ivConter.setVisibility(View.GONE);
                }
            }
        }.setItemCliskListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClickListener(View view, Object object, int position) {
                if (listener != null) {
                    // pos is an index in the current, possibly reversed order; the reverse flag
                    // lets the listener map it back.
                    listener.onItemCliskListener(mList.get(position),position,isReverse);
                }
                mPosition = position;
                // Redraws every row so the marker moves off the old entry and onto the new one.
                mAdapter.notifyDataSetChanged();
                dismiss();
            }
        });
        binding.lvDirectory.setAdapter(mAdapter);
    }


    private void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }


    /**
     * Drops the popup reference without dismissing it and resets position and totals; the list,
     * listener and sort direction stay as they are.
     */
    public void clear() {
        if (popup != null) {
            popup = null;
        }
        mPosition = 0;
        totalPage = 0;
        totalNumber = 0;
    }

}
