/*
 * Binds a list of family members into RecyclerView rows, showing each member's name, a circular
 * avatar loaded through GlideUtils, a short label derived from the member's call name, and a
 * background chosen by sex. The constructor copies the given members into the adapter's own list,
 * so later changes to the caller's list are not seen here. Row clicks are handled inside
 * ViewHolder, which looks the member up in that same list and passes it, with its position, to
 * SeeFamilyRecyAdapterListener.
 */
package com.eldevan.tree.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.family.FamilyMemberInfoListEntity;
import com.eldevan.tree.ui.activity.SeeFamilyActivity;
import com.eldevan.tree.utils.DisplayUtil;
import com.syroza.publiclibrary.utils.file.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看家庭成员
 */
public class SeeFamilyRecyAdapter extends RecyclerView.Adapter<SeeFamilyRecyAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private SeeFamilyRecyAdapterListener mSeeFamilyRecyAdapterListener;

    /**
     * Adapter-owned copy of the members, filled once by the constructor and read by both binding
     * and click handling.
     */
    private List<FamilyMemberInfoListEntity.FamilyMemberInfoListBean> mDataList = new ArrayList<>();
    /**
     * The same context cast to SeeFamilyActivity and used as the Glide load target, so the
     * constructor requires the context to be that activity or the cast throws ClassCastException.
     */
    private SeeFamilyActivity ac;

    /**
     * Leaves context, inflater and listener unset and the list empty, while onCreateViewHolder
     * uses mInflater, so creating rows needs the other constructor.
     */
    public SeeFamilyRecyAdapter() {
        super();
    }

    public SeeFamilyRecyAdapter(Context context, List<FamilyMemberInfoListEntity.FamilyMemberInfoListBean> msgListDatas, SeeFamilyRecyAdapterListener seeFamilyRecyAdapterListener) {
        this.mContext = context;
        this.mSeeFamilyRecyAdapterListener = seeFamilyRecyAdapterListener;
        this.mInflater = LayoutInflater.from(context);
        // Clearing and then adding copies the caller's element references, so edits to the
        // caller's list afterwards don't change what is shown.
        this.mDataList.clear();
        this.mDataList.addAll(msgListDatas);
        ac = (SeeFamilyActivity) mContext;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        FamilyMemberInfoListEntity.FamilyMemberInfoListBean recyMsgListData = mDataList.get(position);

        // The cast holds because onCreateViewHolder inflates with the RecyclerView as parent,
        // which supplies its own LayoutParams type.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                holder.rl_rect_see_rootview.getLayoutParams();

        // Only the first row gets a 25dp left margin, and every row gets 20dp on the right, giving
        // a leading inset and equal gaps between items.
        if (position == 0) {
            params.setMargins(DisplayUtil.dip2px(mContext, 25), 0,
                    DisplayUtil.dip2px(mContext, 20), 0);
        } else {
            // The left margin must be reset to 0 here because holders are recycled; a holder first
            // bound at position 0 would otherwise keep its 25dp inset.
            params.setMargins(0, 0, DisplayUtil.dip2px(mContext, 20),
                    0);
        }

        holder.rl_rect_see_rootview.setLayoutParams(params);

        // A null entry is skipped entirely, leaving whatever a recycled holder last showed.
        if (recyMsgListData != null) {
            if (!TextUtils.isEmpty(recyMsgListData.getName())) {
                holder.tv_item_recy_see_family_name.setText(recyMsgListData.getName());
            } else {
                // Clear the name explicitly so a recycled row doesn't keep the previous member's
                // name.
                holder.tv_item_recy_see_family_name.setText("");
            }

            GlideUtils.loadCircleImg(ac, recyMsgListData.getImage3(), holder.iv_item_recy_see_family_avatar);

            // Stays empty when the call name matches none of the resource strings below, and in
            // that case the label view is still shown, just blank.
            String showName = "";

            //称谓名称
            if (!TextUtils.isEmpty(recyMsgListData.getCallName())) {
                // Each branch compares the call name with a localized resource string and maps it
                // to a shorter label, and the grouped branches let several call names share one
                // label.
                if (mContext.getString(R.string.str_fuqin).equals(recyMsgListData.getCallName())) {
                    showName = mContext.getString(R.string.str_f);
                } else if (mContext.getString(R.string.str_muqin).equals(recyMsgListData.getCallName())) {
                    showName = mContext.getString(R.string.str_m);
                } else if (mContext.getString(R.string.str_peiou).equals(recyMsgListData.getCallName())) {
                    showName = mContext.getString(R.string.str_o);
                } else if (mContext.getString(R.string.str_gege).equals(recyMsgListData.getCallName()) || mContext.getString(R.string.str_xiongdi).equals(recyMsgListData.getCallName()) || mContext.getString(R.string.str_didi).equals(recyMsgListData.getCallName())) {
                    showName = mContext.getString(R.string.str_x);
                } else if (mContext.getString(R.string.str_erzi).equals(recyMsgListData.getCallName())) {
                    showName = mContext.getString(R.string.str_er);
                } else if (mContext.getString(R.string.str_nver).equals(recyMsgListData.getCallName())) {
                    showName = mContext.getString(R.string.str_n);
                } else if (mContext.getString(R.string.str_jiejie).equals(recyMsgListData.getCallName()) || mContext.getString(R.string.str_meimei).equals(recyMsgListData.getCallName())
                        || mContext.getString(R.string.str_jiewmei).equals(recyMsgListData.getCallName())) {
                    showName = mContext.getString(R.string.str_mm);
                }

                holder.tv_item_recy_see_family_c_name.setVisibility(View.VISIBLE);
                holder.tv_item_recy_see_family_c_name.setText(showName);

            } else {
                // Hide and clear the label when there is no call name, so recycled rows don't show
                // a stale one.
                holder.tv_item_recy_see_family_c_name.setVisibility(View.GONE);
                holder.tv_item_recy_see_family_c_name.setText("");
            }

            //如果是男  女背景色不同
            if (recyMsgListData.getSex() == 1) {
                holder.rl_user_c_name.setBackgroundResource(R.drawable.shape_oval_598);
            } else {
                holder.rl_user_c_name.setBackgroundResource(R.drawable.shape_oval_ff4);

            }
        }

    }


    /**
     * Callback for row clicks that receives the tapped member and its adapter position.
     */
    public interface SeeFamilyRecyAdapterListener {
        void onItemClick(FamilyMemberInfoListEntity.FamilyMemberInfoListBean FamilyMemberInfoListBean, int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_rect_see_rootview;
        RelativeLayout rl_user_c_name;
        ImageView iv_item_recy_see_family_avatar;
        TextView tv_item_recy_see_family_c_name;
        TextView tv_item_recy_see_family_name;

        public ViewHolder(View view) {
            super(view);

            // The listener is attached once per holder, and the member is looked up at click time
            // so the holder's current position is used, not its position at creation.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores clicks while the list is empty, and a null listener makes the click
                    // a no-op.
                    if (mDataList.size() > 0) {
                        FamilyMemberInfoListEntity.FamilyMemberInfoListBean FamilyMemberInfoListBean = mDataList.get(getPosition());
                        if (mSeeFamilyRecyAdapterListener != null) {
                            mSeeFamilyRecyAdapterListener.onItemClick(FamilyMemberInfoListBean, getPosition());
                        }
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but attachToRoot false, so the RecyclerView attaches the view
        // itself while the parent still supplies the layout params that binding later casts.
        View view = mInflater.inflate(R.layout.item_recy_see_family, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        // Views are found once here and stored on the holder, so binding doesn't search the view
        // tree again.
        viewHolder.rl_rect_see_rootview = (RelativeLayout) view.findViewById(R.id.rl_rect_see_rootview);

        viewHolder.rl_user_c_name = (RelativeLayout) view.findViewById(R.id.rl_user_c_name);

        viewHolder.iv_item_recy_see_family_avatar = (ImageView) view.findViewById(R.id.iv_item_recy_see_family_avatar);
        viewHolder.tv_item_recy_see_family_c_name = (TextView) view.findViewById(R.id.tv_item_recy_see_family_c_name);
        viewHolder.tv_item_recy_see_family_name = (TextView) view.findViewById(R.id.tv_item_recy_see_family_name);

        return viewHolder;
    }


}
