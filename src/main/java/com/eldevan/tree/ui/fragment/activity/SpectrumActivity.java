/*
 * Shows a family book as swipeable pages: it requests the book cover, the book's catalog and the
 * family members, and once all three responses have arrived it builds one fragment per catalog
 * entry into a ViewPager. The catalog request needs the book ID from the cover response, so it is
 * only sent from the cover success path. A seek bar, a horizontal progress strip and the shared
 * DirectoryDialog singleton each move the pager, and every page change feeds the new index back
 * into all of them. Adding, renaming and deleting catalog entries go through the presenter, and
 * each success re-requests cover and members so the pages are rebuilt. The header and footer bars
 * slide out and back, and a night-mode flag is kept in SpUtils and announced over EventBus.
 */
package com.eldevan.tree.ui.fragment.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.adapter.SpectrumMLAdapter;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.bean.OrdinaryFamilyBean;
import com.eldevan.tree.bean.spectrum.BookCoverBean;
import com.eldevan.tree.bean.spectrum.BookDirectoryBean;
import com.eldevan.tree.databinding.ActivitySpectrumBinding;
import com.eldevan.tree.dialog.AppTitleDialog;
import com.eldevan.tree.dialog.SpectrumAddTxtDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.activity.pedigree.CoverEditActivity;
import com.eldevan.tree.ui.activity.pedigree.DirectoryDialog;
import com.eldevan.tree.ui.activity.pedigree.SpectrumSearchActivity;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.ui.fragment.spectrum.BookCoverFragment;
import com.eldevan.tree.ui.fragment.spectrum.BookMemberFragment;
import com.eldevan.tree.ui.fragment.spectrum.GreatMainTeachingFragment;
import com.eldevan.tree.utils.DisplayUtil;
import com.eldevan.tree.utils.PopupWindowUtils;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.SpUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.system.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * mBinding, titleBinding and presenter are not declared here and come from ABaseActivity; server
 * responses come back through onSuccess, told apart by an integer tag.
 */
public class SpectrumActivity extends ABaseActivity<ActivitySpectrumBinding, ObjectBean> {
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private BookCoverFragment coverFragment;
    private BookMemberFragment memberFragment;
    private GreatMainTeachingFragment teachingFragment;

    /**
     * Null until the catalog response arrives; the directory and progress buttons check it before
     * use.
     */
    private BookDirectoryBean directoryBean;
    /**
     * Null until the cover response arrives, so the edit button does nothing before then.
     */
    private BookCoverBean coverBean;
    private OrdinaryFamilyBean mOrdinaryFamilyBean;
    /**
     * Set from the cover response; the search, add and edit requests send it and see null if they
     * run earlier.
     */
    private String mFamilyBookId;
    private SpectrumAdapter spectrumAdapter;
    /**
     * True while the title and bottom bars are slid off screen; only updataHeaderAndFooter flips
     * it.
     */
    private boolean isHiden;
    private boolean isNightmode;
    private SpectrumMLAdapter mSpectrumMLAdapter;
    /**
     * Replaced by the catalog list on each catalog response and again when the pages are built.
     */
    private List<BookDirectoryBean.SpectrumCatalogBean> mlList = new ArrayList<>();
    /**
     * Both popups are inflated once in initOnCreate; their button listeners are set again each
     * time a popup is shown.
     */
    private PopupWindowUtils addPopup;
    private PopupWindowUtils editPopup;
    private boolean isMember = false;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.rl.setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_spectrum;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // The status bar placeholder is hidden when AppUtils.getSystemVersion() reports 22 or
        // lower, and shown otherwise.
        if (AppUtils.getSystemVersion() <= 22) {
            titleBinding.statusBar.setVisibility(View.GONE);
        } else {
            titleBinding.statusBar.setVisibility(View.VISIBLE);
        }
        // Reads the stored night-mode flag, defaulting to false, before nightMode() picks the
        // matching icon and label.
        isNightmode = (boolean) SpUtils.get("spectrum_isNightmode", false);
        nightMode();
        // The adapter starts with an empty fragmentList, so the pager shows nothing until
        // lodingFinish builds the pages.
        spectrumAdapter = new SpectrumAdapter(getSupportFragmentManager());
        mBinding.vpSpectrum.setAdapter(spectrumAdapter);
        initProssBar();
        initEvents();
        // Starts the cover and member requests; the catalog request is chained from the cover
        // response, which makes three responses in all.
        queryFM();
        queryNumber();

        View addView = LayoutInflater.from(this).inflate(R.layout.popwin_add_spectrum, null);
        addPopup = new PopupWindowUtils(addView);
        View editView = LayoutInflater.from(this).inflate(R.layout.popwin_edit_spectrum, null);
        editPopup = new PopupWindowUtils(editView);
    }

    /**
     * 进度条
     */
    private void initProssBar() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(SpectrumActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rlvSpectrumPross.setLayoutManager(mLayoutManager);
        // A tap on a strip item moves the pager, keeps the seek bar in step and closes the strip;
        // a long press opens the edit popup for that item.
        mSpectrumMLAdapter = new SpectrumMLAdapter(this, new SpectrumMLAdapter.SpectrumMLAdapterRecyclerListener() {
            @Override
            public void onItemClick(int position) {
                //点击进度条
                mBinding.vpSpectrum.setCurrentItem(position);
                mBinding.spectrumSeekbar.setProgress(position);
                mBinding.llSpectrumBomPross.setVisibility(View.GONE);
            }

            @Override
            public void onLongItemClick(int position, View view) {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // The popup is placed about 10dp right of the item's left edge minus half its
                // width, and 60dp above the item's top.
                editPopup.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + DisplayUtil.dip2px(SpectrumActivity.this, 10) - view.getWidth() / 2, location[1] - DisplayUtil.dip2px(SpectrumActivity.this, 60));
                editPopupClick(position);
            }
        });
        mBinding.rlvSpectrumPross.setAdapter(mSpectrumMLAdapter);
        mSpectrumMLAdapter.notifyDataSetChanged();
    }

    private void nightMode() {
        if (isNightmode) {
            mBinding.ivSpectrumMode.setImageResource(R.drawable.icon_spectrum_rijian);
            mBinding.tvSpectrumMode.setText(getString(R.string.str_rijian));
        } else {
            mBinding.ivSpectrumMode.setImageResource(R.drawable.icon_spectrum_yejian);
            mBinding.tvSpectrumMode.setText(getString(R.string.str_yejian));
        }
    }

    private void setPosition(int position) {
        // Page indices start at 0, so index 4 is shown as "5".
        mBinding.tvCurrent.setText((position + 1) + "");
        // Keeps the directory dialog, the strip highlight and the strip scroll on the same page as
        // the pager.
        DirectoryDialog.getInstance().setPosition(position);
        mSpectrumMLAdapter.setCurrent(position);
        mBinding.rlvSpectrumPross.scrollToPosition(position);
        mSpectrumMLAdapter.notifyDataSetChanged();
    }

    private void initEvents() {
        mBinding.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("FamilyBookId", mFamilyBookId);
                startActivity(SpectrumSearchActivity.class, bundle);
            }
        });
        mBinding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (coverBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", coverBean.getData());
                    startActivity(CoverEditActivity.class, bundle);
                }
            }
        });
        mBinding.vpSpectrum.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The title comes from the catalog entry at the page index, replacing the book
                // title set by queryFMSuccess.
                mBinding.tvTitle.setText(directoryBean.getData().get(position).getCatalogTitle());
                DirectoryDialog.getInstance().setPosition(position);
                // The seek bar and strip are only synced once the strip adapter exists.
                if (mSpectrumMLAdapter != null) {
                    mBinding.spectrumSeekbar.setProgress(position);
                    setPosition(position);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.llSpectrumMulu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (directoryBean != null) {
                    updataHeaderAndFooter();
                    // titleBinding.rl serves as the dialog's anchor view, even though initTitleBar
                    // hides it.
                    DirectoryDialog.getInstance().showDirectory(SpectrumActivity.this, titleBinding.rl, directoryBean.getData(), new DirectoryDialog.ViewListener() {
                        @Override
                        public void onItemCliskListener(BookDirectoryBean.SpectrumCatalogBean bean, int position, boolean isReverse) {
                            if (isReverse) {
                                // In reversed order the dialog's index counts from the end: with
                                // 10 entries, index 2 maps to 10 - (2 + 1) = page 7.
                                int currentPosition = directoryBean.getData().size() - (position + 1);
                                mBinding.vpSpectrum.setCurrentItem(currentPosition);
                                mBinding.spectrumSeekbar.setProgress(currentPosition);
                            } else {
                                mBinding.vpSpectrum.setCurrentItem(position);
                                mBinding.spectrumSeekbar.setProgress(position);
                            }
                        }
                    });
                }
            }
        });
        mBinding.llSpectrumJindu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (directoryBean != null) {
                    updataHeaderAndFooter();
                    // The strip is given the whole catalog each time it opens, so it reflects the
                    // latest catalog response.
                    mSpectrumMLAdapter.setDatas(directoryBean.getData());
                    mBinding.llSpectrumBomPross.setVisibility(View.VISIBLE);
                }

            }
        });

        mBinding.spectrumSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Any progress change moves the pager, including the setProgress calls made
                // elsewhere in this class.
                mBinding.vpSpectrum.setCurrentItem(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mBinding.rlAddSpectrum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // The add popup appears about 10dp left of the button and its own height plus 50dp
                // above the button's top.
                addPopup.showAtLocation(v, Gravity.NO_GRAVITY, location[0] - DisplayUtil.dip2px(SpectrumActivity.this, 10), location[1] - v.getHeight() - DisplayUtil.dip2px(SpectrumActivity.this, 50));
                addPopupClick();
            }
        });
        mBinding.llSpectrumYejian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped in storage and then read back, so the field always matches
                // what SpUtils holds.
                SpUtils.put("spectrum_isNightmode", !isNightmode);
                isNightmode = (boolean) SpUtils.get("spectrum_isNightmode", false);
                nightMode();
                // A MessageEvent of type 55 is posted on the default EventBus after every toggle.
                EventBus.getDefault().post(new MessageEvent(55));
            }
        });
    }

    private void addPopupClick() {
        // Setting the listener again on each show replaces the earlier one instead of stacking
        // listeners.
        addPopup.popupView.findViewById(R.id.rl_item_spectrum_bts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's callback argument, named phone, is sent as the new entry's catalog
                // title.
                new SpectrumAddTxtDialog().init(SpectrumActivity.this, "", new SpectrumAddTxtDialog.InviteListener() {
                    @Override
                    public void onInviteMember(String phone) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("FamilyBookId", mFamilyBookId);
                        map.put("TextCatalogTitle", phone);
                        // A successful add comes back through onSuccess, which refetches
                        // everything.
                        presenter.postInsertTextBookCatalog(map);
                    }
                });
            }
        });
        addPopup.popupView.findViewById(R.id.rl_item_spectrum_cys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.toast("功能开发中");
            }
        });
    }

    /**
     * Each long press sets these listeners again, so they act on the most recently long-pressed
     * position.
     */
    private void editPopupClick(int position) {
        editPopup.popupView.findViewById(R.id.tv_pop_edit_cmm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SpectrumAddTxtDialog().init(SpectrumActivity.this, "", new SpectrumAddTxtDialog.InviteListener() {
                    @Override
                    public void onInviteMember(String phone) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("FamilyBookId", mFamilyBookId);
                        map.put("TextCatalogTitle", phone);
                        // The entry ID is read from directoryBean when the user confirms, using
                        // the list held at that moment.
                        map.put("TextBookCatalogID", directoryBean.getData().get(position).getID());
                        presenter.postUpdateTextBookCatalog(map);
                    }
                });
            }
        });
        editPopup.popupView.findViewById(R.id.tv_pop_edit_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppTitleDialog.getInstance().init(SpectrumActivity.this, getString(R.string.str_ts), getString(R.string.str_del_title), new AppTitleDialog.DialogInterface() {
                    @Override
                    public void onConfirm() {
                        Map<String, Object> map = new HashMap<>();
                        // Deletion sends only the entry ID at the chosen position, after the
                        // confirmation dialog.
                        map.put("Id", directoryBean.getData().get(position).getID());
                        presenter.postDeleteTextBookCatalog(map);
                        // The success response refetches everything and rebuilds all pages.
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

    }

    /**
     * Each call reverses the last one: the title bar slides up and the bottom bar slides down by
     * their measured heights, and the next call moves both back to 0.
     */
    private void updataHeaderAndFooter() {
        if (isHiden) {
            ViewPropertyAnimator.animate(mBinding.rlTitle).translationY(0);
            ViewPropertyAnimator.animate(mBinding.llSpectrumBom).translationY(0);
        } else {
            ViewPropertyAnimator.animate(mBinding.rlTitle).translationY(-mBinding.rlTitle.getMeasuredHeight());
            ViewPropertyAnimator.animate(mBinding.llSpectrumBom).translationY(mBinding.llSpectrumBom.getMeasuredHeight());
        }
        isHiden = !isHiden;
    }

    /**
     * Serves the fragments in fragmentList, which lodingFinish fills.
     */
    public class SpectrumAdapter extends FragmentStatePagerAdapter {

        public SpectrumAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // position must be below fragmentList.size(), which getCount reports to the pager.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // 每次刷新都重建页面
            return POSITION_NONE;
        }
    }

    /**
     * 请求族谱封面
     */
    private void queryFM() {
        // Requests the cover for the family ID held by MyApp; its success handler sends the
        // catalog request.
        Map<String, Object> map = new HashMap<>();
        map.put("FamilyId", MyApp.getInstance().getFamilyId());
        presenter.postSelectBookCover(map);
    }

    /**
     * 请求族谱目录
     */
    private void queryCPML(String s) {
        // The argument is the book ID taken from the cover response.
        Map<String, Object> map = new HashMap<>();
        map.put("FamilyBookId", s);
        presenter.postSelectBookCatalog(map);
    }

    /**
     * 请求族人
     */
    private void queryNumber() {
        // Requests the family's member groups, which the build hands out to member pages.
        Map<String, Object> map = new HashMap<>();
        map.put("FamilyId", MyApp.getInstance().getFamilyId());
        presenter.postOrdinarys(map);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        // Tags 685, 763 and 765 carry members, cover and catalog responses, and each counts toward
        // the three that start the build; 766, 767 and 768 are catalog edit results.
        switch (tag) {
            case 685:
                // isMember is set here but not read anywhere in this class.
                isMember = true;
                mOrdinaryFamilyBean = (OrdinaryFamilyBean) baseBean;
                // The member total and the catalog page count are kept in the DirectoryDialog
                // singleton for its display.
                DirectoryDialog.getInstance().setTotalNumber(mOrdinaryFamilyBean.getData().getTotalnumber());
                lodingFinish.onLodingFinish();
                break;
            case 763:
                coverBean = (BookCoverBean) baseBean;
                queryFMSuccess();
                lodingFinish.onLodingFinish();
                break;
            case 765:
                directoryBean = (BookDirectoryBean) baseBean;
                queryCPMLSuccess();
                lodingFinish.onLodingFinish();
                break;
            case 766:
            case 767:
            case 768:
                // Each edit result shows the server message, then closes the popups and reloads.
                ToastUtils.toast(baseBean.getMsg());
                uploadCePuDirectorySuccess();
                break;
        }
    }

    private void queryFMSuccess() {
        // The cover's ID becomes the book ID that the search, add and edit actions send.
        mFamilyBookId = coverBean.getData().getID();
        mBinding.tvTitle.setText(coverBean.getData().getTitle());
        queryCPML(mFamilyBookId);

    }

    private void queryCPMLSuccess() {
        mlList = directoryBean.getData();
        DirectoryDialog.getInstance().setTotalPage(mlList.size());
        // The seek bar runs from 0 to size - 1, matching page indices: 10 entries give a maximum
        // of 9.
        mBinding.spectrumSeekbar.setMax(mlList.size() - 1);
        mBinding.tvCurrent.setText("1");
        mBinding.tvTotal.setText("" + mlList.size());
    }

    /**
     * Both popups are closed because an edit may have come from either one.
     */
    private void uploadCePuDirectorySuccess() {
        if (addPopup != null) {
            addPopup.dismiss();
        }
        if (editPopup != null) {
            editPopup.dismiss();
        }
        mBinding.llSpectrumBomPross.setVisibility(View.GONE);
        // Re-requesting cover and members also brings the catalog again through queryFMSuccess, so
        // three responses arrive and the pages are rebuilt.
        queryFM();
        queryNumber();
    }

    // 封面、目录和族人三个请求都返回后再建立页面
    LodingFinish lodingFinish = new LodingFinish() {
        // finishedCount counts finished responses; it and postion, the next member group to hand out, go back
        // to 0 for each build.
        int finishedCount = 0, postion = 0;

        @Override
        public void onLodingFinish() {
            // The build runs only when a third response arrives; the counter counts arrivals, not
            // which request each came from.
            finishedCount++;
            if (finishedCount == 3) {
                // The old fragments are dropped so the list holds exactly one page per catalog
                // entry.
                fragmentList.clear();
                mlList = directoryBean.getData();
                List<List<OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean>> mOrdinaryList = mOrdinaryFamilyBean.getData().getPfamilyMemberListGroup();
                finishedCount = 0;
                postion = 0;
                for (int i = 0; i < mlList.size(); i++) {
                    BookDirectoryBean.SpectrumCatalogBean bean = mlList.get(i);
                    // Catalog mark "1" makes a cover page, "3" a teaching page, and any other mark
                    // a member page; with marks 1, 2, 2, 3, 2 and two member groups, the three
                    // member pages get groups 0, 1, 0 with numbers 1, 2, 1.
                    if ("1".equals(bean.getCatalogMark())) {
                        BookCoverFragment coverFragment = new BookCoverFragment();
                        coverFragment.setUI(coverBean);
                        fragmentList.add(coverFragment);
                    } else if ("3".equals(bean.getCatalogMark())) {
                        GreatMainTeachingFragment teachingFragment = new GreatMainTeachingFragment();
                        teachingFragment.setDatas(bean.getCatalogTitle(), mFamilyBookId, bean.getCatalogID());
                        fragmentList.add(teachingFragment);
                    } else {
                        BookMemberFragment memberFragment = new BookMemberFragment();
                        // With no member groups yet, a member entry gets an empty group. The second
                        // argument is the 1-based group number.
                        memberFragment.setDatas(mOrdinaryList.isEmpty() ? new ArrayList<OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean>() : mOrdinaryList.get(postion), postion + 1, MyApp.getInstance().getFamilyId());
                        fragmentList.add(memberFragment);
                        postion++;
                        // Wrapping to 0 cycles through the groups; with an empty group list the
                        // index goes to 1 and is reset to 0 at once.
                        if (postion >= mOrdinaryList.size()) {
                            postion = 0;
                        }
                    }
                }
                // Notified once: each notify drops the pages built so far (POSITION_NONE), which
                // cancels their requests.
                spectrumAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Callback that each of the three fetch responses calls once.
     */
    interface LodingFinish {
        void onLodingFinish();
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Event 54 toggles the header and footer and closes the progress strip.
        if (msgEvent.getType() == 54) {
            updataHeaderAndFooter();
            mBinding.llSpectrumBomPross.setVisibility(View.GONE);
        } else if (msgEvent.getType() == 56) {
            // The event's bean goes through String.valueOf before parseInt, so an Integer or a
            // numeric string both work; anything else throws NumberFormatException.
            int position = Integer.parseInt(String.valueOf(msgEvent.getBean()));
            mBinding.vpSpectrum.setCurrentItem(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The directory dialog is a singleton that holds this screen's page, total and member
        // counts, so it is cleared when the activity is destroyed.
        DirectoryDialog.getInstance().clear();
    }
}
