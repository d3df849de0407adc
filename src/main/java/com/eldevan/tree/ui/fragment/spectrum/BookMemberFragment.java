/*
 * Shows one generation of a family book as a horizontal RecyclerView of member cards under the
 * title "第…代", with the base title bar hidden. setDatas copies the members and puts a null entry
 * in front of them; the adapter draws that entry as an "add" card and every other entry as a
 * member whose name opens MemberEditActivity. Colours come from the boolean stored under
 * "spectrum_isNightmode". They are read in initOnCreate and read again when a MessageEvent of type
 * 55 arrives, and nightMode then restyles the header and rebinds every row. Tapping rlSpectrumItem
 * posts a MessageEvent of type 54.
 */
package com.eldevan.tree.ui.fragment.spectrum;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.OrdinaryFamilyBean;
import com.eldevan.tree.databinding.FragmentSpectrumItemBinding;
import com.eldevan.tree.ui.activity.pedigree.MemberEditActivity;
import com.eldevan.tree.ui.base.BaseFragment;
import com.eldevan.tree.utils.NumberFromatUtil;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.SpUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：族谱列表Fragment
 */

public class BookMemberFragment extends BaseFragment<FragmentSpectrumItemBinding,Object>{
    /**
     * The members of one generation, always led by one null entry once setDatas has run; index 0
     * is then the add placeholder.
     */
    private List<OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean> datas = new ArrayList<>();
    private int mGeneration; //族谱第几代
    private String mFamilyId; //族谱的familyID
    private SpectrumTowAdapter mSpectrumTowAdapter;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Replaces the contents of datas rather than keeping the caller's list, and does not notify
     * the adapter. For example, a list of 3 members gives 4 rows, with the add card at position 0.
     * A null list throws in addAll.
     */
    public void setDatas(List<OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean> list,int num,String family){
        datas.clear();
        datas.addAll(list);
        datas.add(0,null);
        mGeneration = num;
        mFamilyId = family;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_spectrum_item;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);

        // The stored value is cast to boolean and defaults to false when the key is absent.
        isNightmode = (boolean) SpUtils.get("spectrum_isNightmode",false);

        // mGeneration is 0 unless setDatas ran before this, so it must be set before the view is
        // created.
        String title = "第" + NumberFromatUtil.numberToChinese(mGeneration) + "代";
        mBinding.tvSpectrumTitle.setText(title);
        titleBinding.tvTitle.setText(title);
        initRecycleConfig();

        mBinding.rlSpectrumItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent(54));
            }
        });

        nightMode();
    }

    /**
     * 初始化RecycleView配置
     */
    private void initRecycleConfig() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rlvSpectrumItem.setLayoutManager(linearLayoutManager);

        // The click callback passed here is empty; the row clicks are handled inside
        // onBindViewHolder.
        mSpectrumTowAdapter = new SpectrumTowAdapter(new SpectrumTowAdapterRecyclerListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        mBinding.rlvSpectrumItem.setAdapter(mSpectrumTowAdapter);
        // Binds whatever datas holds at this point, which is empty if setDatas has not been
        // called.
        mSpectrumTowAdapter.notifyDataSetChanged();
    }

    /**
     * 设置夜间模式
     */
    private void nightMode(){
        // Picks one of two drawable and colour sets for the header by isNightmode; the rows follow
        // the same flag in onBindViewHolder.
        if (isNightmode){
            mBinding.rlSpectrumItem.setBackgroundResource(R.drawable.shape_spectrum_one_line);
            mBinding.llSpectrumRight.setBackgroundResource(R.drawable.shape_spectrum_one_line);
            mBinding.tvSpectrumTitle.setBackgroundResource(R.drawable.shape_spectrum_one_line);
            mBinding.tvSpectrumTitle.setTextColor(getResources().getColor(R.color.color_ff));
        }else {
            mBinding.rlSpectrumItem.setBackgroundResource(R.drawable.shape_spectrum_one_line_night);
            mBinding.llSpectrumRight.setBackgroundResource(R.drawable.shape_spectrum_one_line_night);
            mBinding.tvSpectrumTitle.setBackgroundResource(R.drawable.shape_spectrum_one_line_nights);
            mBinding.tvSpectrumTitle.setTextColor(getResources().getColor(R.color.color_00));
        }

        // Rebinding makes visible rows pick up the new flag; the null check covers a call made
        // before initRecycleConfig created the adapter.
        if (mSpectrumTowAdapter != null){
            mSpectrumTowAdapter.notifyDataSetChanged();
        }
    }

    /**
     * RecyclerView对外传输数据的接口
     */
    public interface SpectrumTowAdapterRecyclerListener {
        /**
         * 条目点击监听
         *
         * @param position 条目位置
         */
        void onItemClick(int position);
    }

    /**
     * Its view fields are filled by onCreateViewHolder, not by this constructor, so a holder built
     * elsewhere has null fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_p_name, mTv_name, mTv_shpi, mTv_des;
        LinearLayout ll_spectrum_item_add,ll_spectrum_item;
        RelativeLayout rl_item_spectrum;
        ImageView iv_spectrum_item_add;
        TextView tv_spectrum_item_add;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole-card listener does nothing; only the name view and the add block react to
            // taps.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * Read by both the header styling and every row bind, so it must be updated before nightMode
     * is called.
     */
    private boolean isNightmode; //夜间模式
    /**
     * 适配器
     */
    public class SpectrumTowAdapter extends RecyclerView.Adapter<ViewHolder> {
        private LayoutInflater mInflater;
        private SpectrumTowAdapterRecyclerListener listener;

        public SpectrumTowAdapter(SpectrumTowAdapterRecyclerListener listener) {
            mInflater = LayoutInflater.from(getActivity());
            this.listener = listener;
        }

        @Override
        public BookMemberFragment.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Each view reference is cached once per holder so that binding avoids repeated
            // findViewById lookups.
            View view = mInflater.inflate(R.layout.item_spectrum_item, viewGroup, false);
            ViewHolder holder = new ViewHolder(view);
            holder.mTv_p_name = (TextView) view.findViewById(R.id.tv_item_p_name);
            holder.mTv_shpi = (TextView) view.findViewById(R.id.tv_item_p_ship);
            holder.mTv_name = (TextView) view.findViewById(R.id.tv_item_spectrum_name);
            holder.mTv_des = (TextView) view.findViewById(R.id.tv_item_spectrum_des);
            holder.ll_spectrum_item_add = (LinearLayout) view.findViewById(R.id.ll_spectrum_item_add);
            holder.iv_spectrum_item_add = (ImageView) view.findViewById(R.id.iv_spectrum_item_add);
            holder.tv_spectrum_item_add = (TextView) view.findViewById(R.id.tv_spectrum_item_add);
            holder.rl_item_spectrum = (RelativeLayout) view.findViewById(R.id.rl_item_spectrum);
            holder.ll_spectrum_item = (LinearLayout) view.findViewById(R.id.ll_spectrum_item);
            return holder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Colours are set again on every bind because recycled holders may still carry the
            // other mode's styling.
            if (isNightmode){
                holder.mTv_p_name.setTextColor(getResources().getColor(R.color.color_ff));
                holder.mTv_shpi.setTextColor(getResources().getColor(R.color.color_ff));
                holder.mTv_name.setTextColor(getResources().getColor(R.color.color_ff));
                holder.mTv_des.setTextColor(getResources().getColor(R.color.color_ff));
                holder.mTv_des.setBackgroundResource(R.drawable.shape_one_spectrum_no_top_white);
                holder.rl_item_spectrum.setBackgroundResource(R.drawable.shape_one_spectrum_no_top_white);
                holder.tv_spectrum_item_add.setTextColor(getResources().getColor(R.color.color_ff));
                holder.iv_spectrum_item_add.setImageResource(R.drawable.iv_spectrum_add);
                holder.ll_spectrum_item.setBackgroundResource(R.drawable.shape_spectrum_one_line_white);

            }else{
                holder.mTv_p_name.setTextColor(getResources().getColor(R.color.color_00));
                holder.mTv_shpi.setTextColor(getResources().getColor(R.color.color_00));
                holder.mTv_name.setTextColor(getResources().getColor(R.color.color_00));
                holder.mTv_des.setTextColor(getResources().getColor(R.color.color_00));
                holder.mTv_des.setBackgroundResource(R.drawable.shape_one_spectrum_no_top_night);
                holder.rl_item_spectrum.setBackgroundResource(R.drawable.shape_one_spectrum_no_top_night);
                holder.tv_spectrum_item_add.setTextColor(getResources().getColor(R.color.color_00));
                holder.iv_spectrum_item_add.setImageResource(R.drawable.iv_spectrum_add_night);
                holder.ll_spectrum_item.setBackgroundResource(R.drawable.shape_spectrum_one_line_night);
            }
            // A null entry means the add placeholder, and any other entry is a member card.
            if (datas.get(position) != null) {
                holder.ll_spectrum_item_add.setVisibility(View.GONE);
                holder.mTv_shpi.setText(datas.get(position).getShip());
                holder.mTv_p_name.setText(datas.get(position).getPrevName());
                holder.mTv_name.setText(datas.get(position).getName());
                // A null introduction shows as an empty string; any other value is shown via
                // toString().
                holder.mTv_des.setText(datas.get(position).getIntroduction() == null ?
                        "" : datas.get(position).getIntroduction().toString());
                holder.mTv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The ids are turned into strings by concatenation, and the entry itself
                        // is cast to Serializable for the bundle, which throws if the bean type
                        // does not implement it.
                        LogUtils.d(datas.get(position).getFamilyId() + "");
                        bundle.putString("fid", datas.get(position).getFamilyId() + "");
                        bundle.putString("user_id", datas.get(position).getUserID() + "");
                        bundle.putSerializable("bean", (Serializable) datas.get(position));
                        startActivity(MemberEditActivity.class, bundle);
                    }
                });
            } else {
                // The member texts are cleared because a recycled holder may still show a previous
                // member.
                holder.ll_spectrum_item_add.setVisibility(View.VISIBLE);
                holder.mTv_shpi.setText("");
                holder.mTv_p_name.setText("");
                holder.mTv_name.setText("");
                holder.mTv_des.setText("");
                holder.ll_spectrum_item_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.toast("功能开发中");
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Includes the leading placeholder, so the count is one more than the number of
            // members after setDatas.
            return datas.size();
        }
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Re-reads the preference instead of trusting the event, then reapplies styling to the
        // header and the rows.
        if (msgEvent.getType() == 55){
            isNightmode = (boolean) SpUtils.get("spectrum_isNightmode",false);
            nightMode();
        }
    }
}
