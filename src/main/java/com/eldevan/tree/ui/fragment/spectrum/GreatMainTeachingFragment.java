/*
 * Shows one outline catalog entry as a title row above a horizontal list of its articles, with an
 * add cell always first once loaded. setDatas must supply the title, book id and catalog id before
 * initOnCreate, which builds the adapter, calls initConfig to request the articles and the title,
 * and applies the night-mode styling. Replies arrive in onSuccess by tag: 764 rebuilds datas with
 * a null at index 0 standing for the add cell, and 768 shows an edited title. EventBus messages
 * keep the list in step with the edit screens: 53 reloads it, 52 patches the edited article in
 * place, and 55 re-reads the night-mode flag.
 */
package com.eldevan.tree.ui.fragment.spectrum;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.spectrum.GreatMainTeachingBean;
import com.eldevan.tree.databinding.FragmentSpectrumTowBinding;
import com.eldevan.tree.dialog.SpectrumAddTxtDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.activity.pedigree.DocumentAddActivity;
import com.eldevan.tree.ui.activity.pedigree.DocumentEditActivity;
import com.eldevan.tree.ui.base.BaseFragment;
import com.eldevan.tree.ui.view.SpaceItemDecoration;
import com.eldevan.tree.ui.view.VerticalTextView;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.SpUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.system.AppUIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 大纲二级
 */
public class GreatMainTeachingFragment extends BaseFragment<FragmentSpectrumTowBinding, Object> {
    /**
     * Holds the last list reply; it is only written by the 764 case of onSuccess.
     */
    private GreatMainTeachingBean spectrumTowEntity;
    private SpectrumTowAdapter mSpectrumTowAdapter;
    private String mTitle;
    /**
     * Backing list shared by the adapter, onMsgEvent and onSuccess. After a load, index 0 is null
     * and marks the add cell, so reply item k sits at index k+1, and an empty reply still yields
     * one cell.
     */
    private List<GreatMainTeachingBean.SpectrumTowBean> datas = new ArrayList<>();
    private String mTextBookCatalogID;
    private String mFamilyBookId;
    /**
     * Read from the SpUtils key "spectrum_isNightmode" (default false) and applied both to the
     * header in nightMode and to every cell at bind time.
     */
    private boolean isNightmode;
    /**
     * Set when a title update is sent and cleared by the 768 reply, so a 768 result changes the
     * shown title only while a request from this fragment is pending; mEditTitle keeps the sent
     * name until then.
     */
    private boolean isEditTitle;
    private String mEditTitle;
    /**
     * Starts at 0, which is the add cell, so type-52 events are ignored until an article cell has
     * been tapped.
     */
    private int selectorPosition = 0;

    @Override
    public int bindLayout() {
        return R.layout.fragment_spectrum_tow;
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Type 53 reloads the whole list, but only when the event's catalog id matches this
        // fragment's; events for other catalog entries are ignored.
        if (msgEvent.getType() == 53) {
            if (msgEvent.getBean() != null) {
                // The cast assumes every type-53 event carries a SpectrumTowBean.
                GreatMainTeachingBean.SpectrumTowBean bean = (GreatMainTeachingBean.SpectrumTowBean) msgEvent.getBean();
                if (mTextBookCatalogID.equals(bean.getTextBookCatalogID())) {
                    queryJH(mFamilyBookId, mTextBookCatalogID);
                }
            }
        } else if (msgEvent.getType() == 52) {
            if (msgEvent.getBean() != null) {
                GreatMainTeachingBean.SpectrumTowBean bean = (GreatMainTeachingBean.SpectrumTowBean) msgEvent.getBean();
                // selectorPosition is the position last tapped on a title or content cell. When
                // that entry is the edited article, its fields are copied into it in place rather
                // than reloading the list.
                if (selectorPosition > 0 && selectorPosition < datas.size()
                        && bean.getID().equals(datas.get(selectorPosition).getID())) {
                    datas.get(selectorPosition).setArticleContent(bean.getArticleContent());
                    datas.get(selectorPosition).setCreateTime(bean.getCreateTime());
                    datas.get(selectorPosition).setFamilyBookId(bean.getFamilyBookId());
                    datas.get(selectorPosition).setID(bean.getID());
                    datas.get(selectorPosition).setTitle(bean.getTitle());
                    mSpectrumTowAdapter.notifyDataSetChanged();
                }
            }
        } else if (msgEvent.getType() == 55) {
            // Type 55 re-reads the persisted flag and restyles the header and, through the adapter
            // refresh, all cells.
            isNightmode = (Boolean) SpUtils.get("spectrum_isNightmode", false);
            nightMode();
        }
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // The base title bar is hidden because this fragment shows its title in its own
        // tvSpectrumTitle row.
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        isNightmode = (Boolean) SpUtils.get("spectrum_isNightmode", false);
        initTeachedData();
        initConfig();
        nightMode();
    }

    /**
     * The title is only applied when non-empty, but the article request is sent regardless of
     * whether the ids were set.
     */
    private void initConfig() {
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
            mBinding.tvSpectrumTitle.setText(mTitle);
        }
        queryJH(mFamilyBookId, mTextBookCatalogID);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Tapping the header only posts a bare type-54 event; this fragment has no branch for 54
        // in onMsgEvent.
        mBinding.rlSpectrumTow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent(54));
            }
        });
        mBinding.llSpectrumRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditTeachedTips();
            }
        });
    }

    //编辑当前标题
    private void showEditTeachedTips() {
        // The dialog opens prefilled with the title currently on screen, and the name it returns
        // is sent as the new catalog title.
        new SpectrumAddTxtDialog().init(getActivity(), mBinding.tvSpectrumTitle.getText().toString(), new SpectrumAddTxtDialog.InviteListener() {
            @Override
            public void onInviteMember(String name) {
                updateTextBookCatalog(name);
            }
        });
    }

    //修改标题
    private void updateTextBookCatalog(String name) {
        // The flag and name are stored before the request so the 768 reply can show the name only
        // after the server answers.
        isEditTitle = true;
        mEditTitle = name;
        Map<String, Object> map = new HashMap<>();
        map.put("FamilyBookId", mFamilyBookId);
        map.put("TextCatalogTitle", name);
        map.put("TextBookCatalogID", mTextBookCatalogID);
        presenter.postUpdateTextBookCatalog(map);
    }

    /**
     * Sends the book and catalog ids to the presenter; the 764 case of onSuccess is the one that
     * reads a GreatMainTeachingBean list.
     */
    private void queryJH(String bookId, String teid) {
        Map<String, Object> map = new HashMap<>();
        map.put("FamilyBookId", bookId);
        map.put("TextBookCatalogID", teid);
        presenter.postSelectGiantArticle(map);
    }

    private void initTeachedData() {
        // A horizontal linear layout, with 6 dp converted to pixels for the space between cells.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getActivity());
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rlvSpectrumTow.setLayoutManager(gridLayoutManager);
        mBinding.rlvSpectrumTow.addItemDecoration(new SpaceItemDecoration(AppUIUtils.dpToPx(getActivity(), 6)));
        mSpectrumTowAdapter = new SpectrumTowAdapter(new SpectrumTowAdapterRecyclerListener() {
            @Override
            public void onItemClick(int pos) {
            }
        });
        mBinding.rlvSpectrumTow.setAdapter(mSpectrumTowAdapter);
        mSpectrumTowAdapter.notifyDataSetChanged();
    }

    /**
     * The adapter reads the fragment's datas and isNightmode directly, so every change to either
     * must be followed by notifyDataSetChanged, as onMsgEvent, onSuccess and nightMode do.
     */
    public class SpectrumTowAdapter extends RecyclerView.Adapter<ViewHolder> {
        private LayoutInflater mInflater;
        private SpectrumTowAdapterRecyclerListener listener;

        public SpectrumTowAdapter(SpectrumTowAdapterRecyclerListener listener) {
            this.mInflater = LayoutInflater.from(getActivity());
            this.listener = listener;
        }

        @Override
        public GreatMainTeachingFragment.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            // Child views are looked up once here and kept in the holder, so binding does not
            // search the layout again.
            View view = mInflater.inflate(R.layout.item_spectrum_tow, parent, false);
            GreatMainTeachingFragment.ViewHolder viewHolder = new GreatMainTeachingFragment.ViewHolder(view);

            viewHolder.mTv_title = view.findViewById(R.id.tv_item_spectrum_tow_title);
            viewHolder.mTv_content = view.findViewById(R.id.tv_item_spectrum_tow_content);
            viewHolder.v_spectrum_tow = view.findViewById(R.id.v_spectrum_tow);
            viewHolder.ll_spectrum_tow_content = view.findViewById(R.id.ll_spectrum_tow_content);
            viewHolder.ll_spectrum_tow_add = view.findViewById(R.id.ll_spectrum_tow_add);
            viewHolder.tv_spectrum_tow_add = view.findViewById(R.id.tv_spectrum_tow_add);
            viewHolder.iv_spectrum_tow_add = view.findViewById(R.id.iv_spectrum_tow_add);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final GreatMainTeachingFragment.ViewHolder holder, final int position) {
            // A null entry renders the add cell and anything else an article cell. Both branches
            // set the visibility of all three parts because a recycled holder may last have shown
            // the other kind.
            if (datas.get(position) != null) {
                holder.mTv_title.setText(datas.get(position).getTitle());
                holder.mTv_content.setText(datas.get(position).getArticleContent());
                holder.v_spectrum_tow.setVisibility(View.VISIBLE);
                holder.ll_spectrum_tow_content.setVisibility(View.VISIBLE);
                holder.ll_spectrum_tow_add.setVisibility(View.GONE);
                // Listeners are replaced on every bind and capture this bind's position.
                // selectorPosition is recorded before leaving so the type-52 event sent back after
                // editing can find the row.
                holder.mTv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectorPosition = position;
                        Bundle bundle = new Bundle();
                        // The cast assumes the bean type implements Serializable.
                        bundle.putSerializable("bean", (Serializable) datas.get(position));
                        startActivity(DocumentEditActivity.class, bundle);
                    }
                });
                holder.mTv_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectorPosition = position;
                        Bundle bundle = new Bundle();
                        // Only the content tap also passes the catalog id to the edit screen; the
                        // title tap sends just the bean.
                        bundle.putString("TextBookCatalogID", mTextBookCatalogID);
                        bundle.putSerializable("bean", (Serializable) datas.get(position));
                        startActivity(DocumentEditActivity.class, bundle);
                    }
                });
            } else {
                holder.v_spectrum_tow.setVisibility(View.GONE);
                holder.ll_spectrum_tow_content.setVisibility(View.GONE);
                holder.ll_spectrum_tow_add.setVisibility(View.VISIBLE);
                holder.ll_spectrum_tow_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The add cell opens the add screen with the book and catalog ids and
                        // leaves selectorPosition unchanged.
                        Bundle bundle = new Bundle();
                        bundle.putString("FamilyBookId", mFamilyBookId);
                        bundle.putString("TextBookCatalogID", mTextBookCatalogID);
                        startActivity(DocumentAddActivity.class, bundle);
                    }
                });
            }
            //夜间模式
            if (isNightmode) {
                holder.v_spectrum_tow.setBackgroundResource(R.color.color_ff);
                holder.ll_spectrum_tow_add.setBackgroundResource(R.drawable.shape_line_xu);
                holder.mTv_title.setTextColor(getResources().getColor(R.color.color_ff));
                holder.mTv_content.setTextColor(getResources().getColor(R.color.color_ff));
                holder.mTv_content.setTextSize(16.0F);
                holder.tv_spectrum_tow_add.setTextColor(getResources().getColor(R.color.color_ff));
                holder.iv_spectrum_tow_add.setImageResource(R.drawable.iv_spectrum_add);
            } else {
                holder.v_spectrum_tow.setBackgroundResource(R.color.color_00);
                holder.ll_spectrum_tow_add.setBackgroundResource(R.drawable.shape_line_xu_night);
                holder.mTv_title.setTextColor(getResources().getColor(R.color.color_00));
                holder.mTv_content.setTextColor(getResources().getColor(R.color.color_00));
                holder.mTv_content.setTextSize(16.0F);
                holder.tv_spectrum_tow_add.setTextColor(getResources().getColor(R.color.color_00));
                holder.iv_spectrum_tow_add.setImageResource(R.drawable.iv_spectrum_add_night);
            }
        }

        @Override
        public int getItemCount() {
            // The count includes the null placeholder, so after any load it is at least 1.
            return datas.size();
        }
    }

    /**
     * Fields are filled once by onCreateViewHolder and reused on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_title;
        VerticalTextView mTv_content;
        View v_spectrum_tow;
        LinearLayout ll_spectrum_tow_content;
        LinearLayout ll_spectrum_tow_add;
        ImageView iv_spectrum_tow_add;
        TextView tv_spectrum_tow_add;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    @Override
    public void onSuccess(BaseBean bean, int tag) {
        super.onSuccess(bean, tag);
        switch (tag) {
            case 764:
                // The reply is cast without a check. For three articles, datas becomes [null, a,
                // b, c], size 4, with the add cell first.
                spectrumTowEntity = (GreatMainTeachingBean) bean;
                datas.clear();
                datas.addAll(spectrumTowEntity.getData());
                datas.add(0, null);
                // The adapter may still be missing if a reply arrives before initTeachedData has
                // run; the data is then shown on the first bind.
                if (mSpectrumTowAdapter != null) {
                    mSpectrumTowAdapter.notifyDataSetChanged();
                }
                break;
            case 768:
                // The title view changes only if this fragment started the edit; the server's
                // message is shown as a toast.
                if (isEditTitle) {
                    isEditTitle = false;
                    mBinding.tvSpectrumTitle.setText(mEditTitle);
                    ToastUtils.toast(bean.getMsg());
                }
                break;
        }
    }

    /**
     * Only stores the values and sends no request, so it must be called before initOnCreate, where
     * initConfig uses them; onMsgEvent and the add cell also read them later.
     */
    public void setDatas(String title, String bookId, String id) {
        this.mFamilyBookId = bookId;
        this.mTextBookCatalogID = id;
        this.mTitle = title;
    }

    private void nightMode() {
        // Restyles the header row, title and divider for the current flag, then refreshes the
        // cells, because they read isNightmode only when bound.
        if (isNightmode) {
            mBinding.rlSpectrumTow.setBackgroundResource(R.drawable.shape_spectrum_one_line);
            mBinding.llSpectrumRight.setBackgroundResource(R.drawable.shape_spectrum_one_line);
            mBinding.tvSpectrumTitle.setBackgroundResource(R.drawable.shape_spectrum_one_line);
            mBinding.tvSpectrumTitle.setTextColor(getResources().getColor(R.color.color_ff));
            mBinding.vSpectrumTow.setBackgroundResource(R.color.color_ff);
        } else {
            mBinding.rlSpectrumTow.setBackgroundResource(R.drawable.shape_spectrum_one_line_night);
            mBinding.llSpectrumRight.setBackgroundResource(R.drawable.shape_spectrum_one_line_night);
            mBinding.tvSpectrumTitle.setBackgroundResource(R.drawable.shape_spectrum_one_line_nights);
            mBinding.tvSpectrumTitle.setTextColor(getResources().getColor(R.color.color_00));
            mBinding.vSpectrumTow.setBackgroundResource(R.color.color_00);
        }
        if (mSpectrumTowAdapter != null) {
            mSpectrumTowAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Callback type passed to the adapter constructor and kept in its listener field.
     */
    public interface SpectrumTowAdapterRecyclerListener {
        void onItemClick(int pos);
    }


}
