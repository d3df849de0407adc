/*
 * Shows one family member's profile: personal details, up to three horizontal rows of relatives
 * grouped by generation, a row of photo thumbnails, and a title-bar menu of actions. Start-up
 * reads the member id from the intent, asks the presenter for the member record and, in parallel,
 * requests the generation rows directly. The record arrives in onSuccess under tag 701 and is kept
 * in familyMemberInfoEntity. That response fills the header and then starts the photo request,
 * which needs the member's user ID. The menu button ignores taps until that record is present.
 * Every horizontal row shows or hides left and right arrows as it scrolls.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.adapter.SeeFamilyRecyAdapter;
import com.eldevan.tree.bean.PhotoBean;
import com.eldevan.tree.bean.SeniorFamilyBean;
import com.eldevan.tree.bean.ThreeParentBean;
import com.eldevan.tree.bean.family.FamilyMemberInfoEntity;
import com.eldevan.tree.bean.family.FamilyMemberInfoListEntity;
import com.eldevan.tree.databinding.ActivitySeeFamilyBinding;
import com.eldevan.tree.dialog.wheel.PickerDialog;
import com.eldevan.tree.net.AppParams;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.net.HttpCallback;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.ui.base.BaseRecycleViewAdapter;
import com.eldevan.tree.ui.base.OnItemClickListener;
import com.eldevan.tree.ui.base.ViewHolder;
import com.eldevan.tree.ui.fragment.album.AlbumActivity;
import com.eldevan.tree.utils.AppTime;
import com.eldevan.tree.utils.PopupWindowUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class SeeFamilyActivity extends ABaseActivity<ActivitySeeFamilyBinding, Object> {

    /**
     * Member id from the "id" extra. It is sent as "Id" to both member requests, as "MemberId" in
     * events, and passed on to the divorce screen.
     */
    private String mId;
    /**
     * Value of the "user_id" extra. Only the album menu item reads it, parsing it as an int.
     */
    private String userId;
    /**
     * Popup holding the edit menu. Its view is inflated once, and its item listeners are rebound
     * each time the menu opens.
     */
    private PopupWindowUtils edit_Popup;
    /**
     * Null until the tag 701 response arrives. setUI, the photo request and every menu action read
     * it.
     */
    private FamilyMemberInfoEntity familyMemberInfoEntity;
    private SeniorFamilyBean seniorFamilyBean;
    private SeeFamilyRecyAdapter mSeeFamilyRecyAdapter;

    /**
     * These three values match the seniority index of a group's first entry and pick which row
     * shows it.
     */
    private final int LEVEL_ONE = 1;
    private final int LEVEL_TWO = 2;
    private final int LEVEL_THREE = 3;

    /**
     * Only the member request goes through the presenter, so its reply comes back through
     * onSuccess. The generation rows use their own callback and may arrive in either order
     * relative to it.
     */
    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        mId = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("user_id");

        titleBinding.tvTitle.setText(getString(R.string.str_personal_info));
        View popupView = LayoutInflater.from(this).inflate(R.layout.popupwindow_seefamily, null);
        edit_Popup = new PopupWindowUtils(popupView);

        initTitleRight();
        initEvents();

        // showLevelUI replaces this manager with a new horizontal one when level 1 data arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rlvSeeFamily.setLayoutManager(linearLayoutManager);

        Map<String, Object> m = new HashMap<>();
        m.put("Id", mId);
        presenter.getFamilyMember(m);

        getLevelData();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_see_family;
    }

    /**
     * Tapping the pending-review banner hides it. The banner is shown after a date is picked in
     * the menu.
     */
    public void initEvents() {
        mBinding.rlShenheInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.rlShenheInfo.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Counts finished loads for mLodingFinishListener. The threshold is 1, so each finished load
     * renders the header at once and resets the count.
     */
    int loadedCount = 0;

    /**
     * Tag 701 carries the member record. The entity must be stored before the listener fires,
     * because setUI reads it. The photo request comes after that for the same reason.
     */
    @Override
    public void onSuccess(BaseBean bean, int tag) {
        super.onSuccess(bean, tag);
        switch (tag) {
            case 701:
                familyMemberInfoEntity = (FamilyMemberInfoEntity) bean;
                mLodingFinishListener.onLodingFinish();
                //展示成员照片
                getPhotoData();
                break;
            default:
                break;
        }
    }

    /**
     * Each call increments loadedCount. When it reaches 1 it resets to 0 and calls setUI. Example:
     * one member response gives count 1, then setUI runs and the count returns to 0.
     */
    private LodingFinishListener mLodingFinishListener = new LodingFinishListener() {
        @Override
        public void onLodingFinish() {
            loadedCount += 1;
            if (loadedCount == 1) {
                loadedCount = 0;
                setUI();
            }
        }
    };

    /**
     * Callback fired when a load finishes, used to decide when the header can be drawn.
     */
    interface LodingFinishListener {
        void onLodingFinish();
    }

    /**
     * Fills the row for the given generation. Level 1 uses rlvSeeFamily, level 2 listLevel2 and
     * level 3 listLevel3. Null or empty data, or any other level, leaves every row unchanged. A
     * right arrow appears up front only when more than three relatives exist.
     */
    private void showLevelUI(int level, List<ThreeParentBean> data) {
        if (data == null || data.size() <= 0) return;
        if (level == LEVEL_ONE) {
            mBinding.llLevel1.setVisibility(View.VISIBLE);
            mBinding.ivLevel1Right.setVisibility(data.size() > 3 ? View.VISIBLE : View.GONE);
            mBinding.rlvSeeFamily.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mBinding.rlvSeeFamily.setAdapter(new BaseRecycleViewAdapter<ThreeParentBean>(this, data, R.layout.item_recy_see_family) {
                @Override
                public void onBindViewHolder(@NotNull ViewHolder viewHolder, ThreeParentBean itemBean, int position) {
                    updateItemUI(viewHolder, itemBean);
                }
            });
            // Arrows are updated only when scrolling stops and the row has at least four items.
            // Example with five items: if the last fully visible position is 4, the left arrow
            // shows and the right arrow hides. If the first fully visible position is 0, the
            // reverse happens. Any position in between leaves both arrows as they were.
            mBinding.rlvSeeFamily.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (data.size() >= 4) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();//找到第一个完全显示的item
                        int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();//找到最后一个完全显示的item
                        if (lastPosition == data.size() - 1) {
                            mBinding.ivLevel1Left.setVisibility(View.VISIBLE);
                            mBinding.ivLevel1Right.setVisibility(View.GONE);
                        } else if (firstPosition == 0) {
                            mBinding.ivLevel1Left.setVisibility(View.GONE);
                            mBinding.ivLevel1Right.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        } else if (level == LEVEL_TWO) {
            mBinding.llLevel2.setVisibility(View.VISIBLE);
            mBinding.ivLevel2Right.setVisibility(data.size() > 3 ? View.VISIBLE : View.GONE);
            mBinding.listLevel2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mBinding.listLevel2.setAdapter(new BaseRecycleViewAdapter<ThreeParentBean>(this, data, R.layout.item_recy_see_family) {
                @Override
                public void onBindViewHolder(@NotNull ViewHolder viewHolder, ThreeParentBean itemBean, int position) {
                    updateItemUI(viewHolder, itemBean);
                }
            });
            mBinding.listLevel2.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (data.size() >= 4) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();//找到第一个完全显示的item
                        int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();//找到最后一个完全显示的item
                        if (lastPosition == data.size() - 1) {
                            mBinding.ivLevel2Left.setVisibility(View.VISIBLE);
                            mBinding.ivLevel2Right.setVisibility(View.GONE);
                        } else if (firstPosition == 0) {
                            mBinding.ivLevel2Left.setVisibility(View.GONE);
                            mBinding.ivLevel2Right.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        } else if (level == LEVEL_THREE) {
            mBinding.llLevel3.setVisibility(View.VISIBLE);
            mBinding.ivLevel3Right.setVisibility(data.size() > 3 ? View.VISIBLE : View.GONE);
            mBinding.listLevel3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mBinding.listLevel3.setAdapter(new BaseRecycleViewAdapter<ThreeParentBean>(this, data, R.layout.item_recy_see_family) {
                @Override
                public void onBindViewHolder(@NotNull ViewHolder viewHolder, ThreeParentBean itemBean, int position) {
                    updateItemUI(viewHolder, itemBean);
                }
            });
            mBinding.listLevel3.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (data.size() >= 4) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();//找到第一个完全显示的item
                        int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();//找到最后一个完全显示的item
                        if (lastPosition == data.size() - 1) {
                            mBinding.ivLevel3Left.setVisibility(View.VISIBLE);
                            mBinding.ivLevel3Right.setVisibility(View.GONE);
                        } else if (firstPosition == 0) {
                            mBinding.ivLevel3Left.setVisibility(View.GONE);
                            mBinding.ivLevel3Right.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Binds one relative cell: name, relation mark, a coloured oval chosen by sex, and an avatar.
     */
    private void updateItemUI(ViewHolder viewHolder, ThreeParentBean itemBean) {
        RelativeLayout rl_user_c_name = viewHolder.getView(R.id.rl_user_c_name);
        ImageView ivIcon = viewHolder.getView(R.id.iv_item_recy_see_family_avatar);
        TextView tvGuanxi = viewHolder.getView(R.id.tv_item_recy_see_family_c_name);
        TextView tvName = viewHolder.getView(R.id.tv_item_recy_see_family_name);
        tvName.setText(itemBean.getName());
        tvGuanxi.setText(itemBean.getMark());

        // Sex 1 gets one oval drawable. Every other value, including 0, gets the other.
        if (itemBean.getSex() == 1) {
            rl_user_c_name.setBackgroundResource(R.drawable.shape_oval_3f5);
        } else {
            rl_user_c_name.setBackgroundResource(R.drawable.shape_oval_ff4);
        }
        // The def_man image covers the placeholder, error and fallback cases, so a cell always
        // shows some avatar.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.def_man);
        requestOptions.placeholder(R.drawable.def_man);
        requestOptions.fallback(R.drawable.def_man);
        // The image address is the bean's url and image joined with a slash.
        Glide.with(this).load(itemBean.getUrl() + "/" + itemBean.getImage()).apply(requestOptions).into(ivIcon);
    }

    /**
     * Fills the header from the stored record. Empty name, birth or image leaves those views as
     * the layout set them. Sex other than "1", including null, shows the girl icon.
     */
    private void setUI() {
        if (!TextUtils.isEmpty(familyMemberInfoEntity.getData().getImage())) {
            GlideUtils.loadCircleImg(this, familyMemberInfoEntity.getData().getImage(), mBinding.ivUserAvatar);
        }
        if (!TextUtils.isEmpty(familyMemberInfoEntity.getData().getName())) {
            mBinding.tvSeeName.setText(familyMemberInfoEntity.getData().getName());
        }
        if ("1".equals(familyMemberInfoEntity.getData().getSex())) {
            mBinding.ivSex.setImageResource(R.drawable.sex_boy2);
        } else {
            mBinding.ivSex.setImageResource(R.drawable.sex_girl2);
        }

        if (!TextUtils.isEmpty(familyMemberInfoEntity.getData().getBirth())) {
            mBinding.tvSeeTime.setText(familyMemberInfoEntity.getData().getBirth());
        }

        // Married status: "0" is unmarried and "1" is married. Any other value, null included,
        // shows the str_lihun text.
        if ("0".equals(familyMemberInfoEntity.getData().getIsMarried())) {
            mBinding.tvSeeMarried.setText(getString(R.string.str_unmarried));
        } else if ("1".equals(familyMemberInfoEntity.getData().getIsMarried())) {
            mBinding.tvSeeMarried.setText(getString(R.string.str_married));
        } else {
            mBinding.tvSeeMarried.setText(getString(R.string.str_lihun));
        }

        if (!TextUtils.isEmpty(familyMemberInfoEntity.getData().getIntroduction())) {
            mBinding.tvSeeJj.setText(familyMemberInfoEntity.getData().getIntroduction());
        } else {
            mBinding.tvSeeJj.setText(getString(R.string.str_nojj));
        }
    }

    /**
     * Shows the edit icon and opens the popup menu under it.
     */
    private void initTitleRight() {
        titleBinding.btnRight.setImageResource(R.drawable.edit);
        titleBinding.btnRight.setVisibility(View.VISIBLE);
        titleBinding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before the member record loads do nothing, because the menu items read it.
                if (familyMemberInfoEntity == null || familyMemberInfoEntity.getData() == null) return;
                int[] location = new int[2];
                // Places the popup's top-left at the button's bottom-left in screen coordinates.
                // Example: a button at (900, 60) with height 120 puts the popup at (900, 180).
                view.getLocationOnScreen(location);
                edit_Popup.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] + view.getHeight());
                LinearLayout ll_popup_ckxc = (LinearLayout) edit_Popup.popupView.findViewById(R.id.ll_popup_ckxc);
                // With a count of 0, the album item and its divider are hidden. Otherwise both are
                // shown again, since the same popup view is reused.
                if (familyMemberInfoEntity.getData().getNum() == 0) {
                    ll_popup_ckxc.setVisibility(View.GONE);
                    edit_Popup.popupView.findViewById(R.id.v_popup_ckxc).setVisibility(View.GONE);
                } else {
                    ll_popup_ckxc.setVisibility(View.VISIBLE);
                    edit_Popup.popupView.findViewById(R.id.v_popup_ckxc).setVisibility(View.VISIBLE);
                }
                // Listeners are rebound on every open, replacing the previous ones on the same
                // views.
                edit_poppu_click();
            }
        });
    }

    /**
     * Loads the thumbnail row for the member. A user ID of "0" hides the row and sends no request.
     */
    private void getPhotoData() {
        Map<String, Object> params = new HashMap<>();
        if ("0".equals(familyMemberInfoEntity.getData().getUserID())) {
            mBinding.listLevel4.setVisibility(View.GONE);
        } else {
            // AlbumUserID is added only for another user's album. For the logged-in user's own
            // profile the params stay empty.
            if (!familyMemberInfoEntity.getData().getUserID().equals(MyApp.getInstance().getLogin().getData().getUserID())) {
                params.put("AlbumUserID", familyMemberInfoEntity.getData().getUserID());
            }
            // The same params go both to the presenter and to a direct getPerPhoto request. Only
            // the direct request's callback fills the row.
            presenter.getLookPhoto(params);
            startRequest(HttpBuilder.httpService.getPerPhoto(AppParams.getBody(params)), new HttpCallback<PhotoBean>() {
                @Override
                protected void onSuccess(PhotoBean data) {
                    // The first group's photo list must be non-null to show the row. The loop
                    // takes the first photo of each group that has any. Example: groups with 3, 0
                    // and 2 photos give two thumbnails.
                    if (data != null && data.getData() != null && !data.getData().isEmpty()
                            && data.getData().get(0).getPhotoList() != null) {
                        mBinding.listLevel4.setVisibility(View.VISIBLE);
                        List<String> listImg = new ArrayList<>();
                        for (int i = 0; i < data.getData().size(); i++) {
                            if (data.getData().get(i).getPhotoList() != null && data.getData().get(i).getPhotoList().size() > 0) {
                                listImg.add(data.getData().get(i).getPhotoList().get(0));
                            }
                        }
                        // The right arrow appears when more than four thumbnails exist, one more
                        // than the relative rows allow.
                        mBinding.ivLevel4Right.setVisibility(listImg.size() > 4 ? View.VISIBLE : View.GONE);
                        mBinding.listLevel4.setLayoutManager(new LinearLayoutManager(SeeFamilyActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        mBinding.listLevel4.setAdapter(new BaseRecycleViewAdapter<String>(SeeFamilyActivity.this, listImg, R.layout.item_look_photo) {
                            @Override
                            public void onBindViewHolder(@NotNull ViewHolder viewHolder, String itemBean, int position) {
                                ImageView imageView = viewHolder.getView(R.id.iv_photo_look);
                                Glide.with(SeeFamilyActivity.this).load(itemBean).into(imageView);
                            }
                        }.setItemCliskListener(new OnItemClickListener<String>() {
                            @Override
                            public void setOnItemClickListener(@NotNull View v, String s, int position) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("AlbumUserID", Integer.parseInt(familyMemberInfoEntity.getData().getUserID()));
                                bundle.putInt("isUpdate", 1);
                                startActivity(AlbumActivity.class, bundle);
                            }
                        }));
                        // Arrow logic matches the relative rows, counted on the thumbnail list.
                        mBinding.listLevel4.setOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                if (listImg.size() >= 4) {
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                    int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();//找到第一个完全显示的item
                                    int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();//找到最后一个完全显示的item
                                    if (lastPosition == listImg.size() - 1) {
                                        mBinding.ivLevel4Left.setVisibility(View.VISIBLE);
                                        mBinding.ivLevel4Right.setVisibility(View.GONE);
                                    } else if (firstPosition == 0) {
                                        mBinding.ivLevel4Left.setVisibility(View.GONE);
                                        mBinding.ivLevel4Right.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        });
                    } else {
                        mBinding.listLevel4.setVisibility(View.GONE);
                    }
                }

                // A failed reply hides the row. A server error leaves it as it was.
                @Override
                protected void onFailure(PhotoBean data) {
                    mBinding.listLevel4.setVisibility(View.GONE);
                }

                @Override
                protected void onServerError(Throwable e) {
                }
            });
        }
    }


    /**
     * Requests the generation groups for mId. Each inner list is one generation, and its level
     * comes from the seniority index of its first entry, so each group must hold at least one
     * entry.
     */
    private void getLevelData() {
        Map<String, Object> params = new HashMap<>();
        params.put("Id", mId);
        startRequest(HttpBuilder.httpService.getLevelThree(AppParams.getBody(params)), new HttpCallback<ThreeParentBean>() {
            @Override
            protected void onSuccess(ThreeParentBean threeParentBean) {
                // A null or empty reply returns before the rows are hidden, so they keep their
                // layout visibility.
                if (threeParentBean == null || threeParentBean.getData() == null || threeParentBean.getData().size() <= 0)
                    return;
                List<List<ThreeParentBean>> seniorFamilyBeans = threeParentBean.getData();
                // All three rows are hidden first. Only generations present in the reply become
                // visible again through showLevelUI. If two groups share a level, the later one
                // replaces the earlier adapter.
                mBinding.llLevel1.setVisibility(View.GONE);
                mBinding.llLevel2.setVisibility(View.GONE);
                mBinding.llLevel3.setVisibility(View.GONE);
                for (int i = 0; i < seniorFamilyBeans.size(); i++) {
                    List<ThreeParentBean> threeParentBeans = seniorFamilyBeans.get(i);
                    showLevelUI(threeParentBeans.get(0).getSeniorityIndex(), threeParentBeans);
                }
            }

            @Override
            protected void onFailure(ThreeParentBean threeParentBean) {
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        });
    }

    /**
     * Binds the three menu items. Each one dismisses the popup before acting.
     */
    private void edit_poppu_click() {
        if (edit_Popup == null) return;
        edit_Popup.popupView.findViewById(R.id.ll_popup_lh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_Popup.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("id", mId);
                SeeFamilyActivity.this.startActivity(ActivityApplyDivorce.class, bundle);
            }
        });

        // If IsPass is "1", only a toast is shown. Otherwise the picked date is sent as event type
        // "2" and the pending-review banner is shown.
        edit_Popup.popupView.findViewById(R.id.ll_popup_ls).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_Popup.dismiss();
                if ("1".equals(familyMemberInfoEntity.getData().getIsPass())) {
                    ToastUtils.toast(getString(R.string.str_yls));
                    return;
                }
                AppTime appTime = new AppTime(SeeFamilyActivity.this, null);
                appTime.showTime(new PickerDialog.TimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(String timeStr) {
                        sendRequest("2", timeStr);
                        mBinding.rlShenheInfo.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        // The count is checked again here. The album opened is the one for the "user_id" extra,
        // which must parse as an int.
        edit_Popup.popupView.findViewById(R.id.ll_popup_ckxc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_Popup.dismiss();
                if (familyMemberInfoEntity.getData().getNum() == 0) {
                    ToastUtils.toast(getString(R.string.str_no_xc));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("AlbumUserID", Integer.parseInt(userId));
                    bundle.putInt("isUpdate", 1);
                    startActivity(AlbumActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Builds the event body from the given type, mId as the member and the picked time string,
     * then hands it to the presenter. It is called only with type "2" here.
     */
    private void sendRequest(String type, String timeStr) {
        Map<String, Object> m = new HashMap<>();
        m.put("EventType", type);
        m.put("MemberId", mId);
        m.put("EventCreate", timeStr);
        presenter.addFamilyEvent(m);
    }

    /**
     * Opens this same screen for the tapped member, passing the member's ID as the "id" string
     * extra.
     */
    private SeeFamilyRecyAdapter.SeeFamilyRecyAdapterListener mSeeFamilyRecyAdapterListener = new SeeFamilyRecyAdapter.SeeFamilyRecyAdapterListener() {
        @Override
        public void onItemClick(FamilyMemberInfoListEntity.FamilyMemberInfoListBean bean, int position) {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getID() + "");
            startActivity(SeeFamilyActivity.class, bundle);
        }
    };

}
