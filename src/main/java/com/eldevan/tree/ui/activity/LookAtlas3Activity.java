/*
 * Shows a three-row family tree around one member, and a web page that draws the family structure
 * from JSON pushed in by this activity. The intent extras conterId, id and familyId drive both. A
 * tag 666 response fills the parent, own and child rows, which setHighAtlas, initSort and
 * initProcessing reorder and pad with placeholders before the row views are rebuilt. A tag 664
 * response stores the family data, and the page-load progress callback and that response each
 * count once on lodingListener, so JavaScript LoadData runs only after both have happened. The two
 * buttons answer an invitation, and a tag 713 success closes the screen.
 */
package com.eldevan.tree.ui.activity;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.OrdinaryFamilyBean;
import com.eldevan.tree.bean.SeniorFamilyBean;
import com.eldevan.tree.databinding.AtlasHigh2Binding;
import com.eldevan.tree.databinding.AtlasHighItemBinding;
import com.eldevan.tree.dialog.AtlasAddDialog;
import com.eldevan.tree.dialog.AtlasTipDialog;
import com.eldevan.tree.dialog.InviteMemberDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.presenter.user.bean.LoginBean;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.utils.AtlasUtils;
import com.google.gson.Gson;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.function.UnitUtils;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LookAtlas3Activity extends ABaseActivity<AtlasHigh2Binding, LoginBean> {
    /**
     * Last response for tag 666, kept for reference after its rows are split into the three lists
     * below.
     */
    private SeniorFamilyBean seniorFamilyBean;
    /**
     * Each of the three row lists is either cleared or replaced by a list from the response in
     * setHighAtlas, then rebuilt as new lists by initSort.
     */
    private List<SeniorFamilyBean.DataBean> parentRow = new ArrayList<>();
    private List<SeniorFamilyBean.DataBean> ownRow = new ArrayList<>();
    private List<SeniorFamilyBean.DataBean> childRow = new ArrayList<>();
    /**
     * initProcessing sets this to the index of the centre member in ownRow, and initSenior then
     * adds one to make it a 1-based position. If the centre is not found, the previous value is
     * incremented again.
     */
    int mid = 0;
    private String familyId;
    /**
     * Counts of child-row entries with sex 1 (boy3) and other sex values (girl3), recorded by
     * initSort before the child row is merged.
     */
    private int boy3 = 0;
    private int girl3 = 0;
    /**
     * ID of the member the tree is centred on. Comparisons wrap it in String.valueOf, so a missing
     * extra compares as "null".
     */
    private String conterId = "";
    private String id = "";

    private String conterName;
    private int conterSex = 0;
    private OrdinaryFamilyBean familyBean;//家谱结构

    private String inviteId;
    private String url = "";
    private String title = "";
    private TextView tv_title;
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_ckjzxx));
    }

    @Override
    public int bindLayout() {
        return R.layout.atlas_high2;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // conterId centres the tree, id is the invitation sent by the accept and reject buttons,
        // and familyId selects the family structure for the web page.
        conterId = getIntent().getStringExtra("conterId");
        id = getIntent().getStringExtra("id");
        familyId = getIntent().getStringExtra("familyId");
        mBinding.ivLocation.setVisibility(View.GONE);
        mBinding.llYN.setVisibility(View.VISIBLE);
        // The page is loaded only after initViews, so JavaScript and both clients are in place
        // before any progress callback arrives.
        url = HttpBuilder.BASE_URL + "api/Ordinary/Index";
        initViews();
        mBinding.wb.loadUrl(url);
        Map<String, Object> map = new HashMap<>();
        map.put("FamilyId", familyId);
        // The answer arrives in onSuccess with tag 664 and provides one of the two hits
        // lodingListener waits for.
        presenter.getOrdinaryFamily(map);

        // Both buttons send the same invitation id and differ only in ActionType: "1" here, "2"
        // below. A success reply is handled under tag 713.
        mBinding.tvTy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map1 = new HashMap<>();
                map1.put("Id", id);
                map1.put("ActionType", "1");
                presenter.HandleInviteMember(map1);
            }
        });
        mBinding.tvJj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map1 = new HashMap<>();
                map1.put("Id", id);
                map1.put("ActionType", "2");
                presenter.HandleInviteMember(map1);
            }
        });
    }

    /**
     * Appends the default placeholders without clearing the rows first, so existing entries stay
     * ahead of them, then redraws all three rows.
     */
    private void initHighAtlasData() {
        parentRow.add(addDefault(1));
        parentRow.add(addDefault(2));

        ownRow.add(addDefault(6));
        ownRow.add(addDefault(0));
        ownRow.add(addDefault(5));

        childRow.add(addDefault(3));
        childRow.add(addDefault(4));

        addTopView();
        addMidView();
        addBomView();
    }

    private void getSeniorFamily() {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", conterId);
        // An empty conterId sends null instead of a map with an empty Id.
        presenter.getSeniorFamily("".equals(conterId) ? null : map);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The dialogs are shared single instances, so their state is cleared whenever this screen
        // stops.
        AtlasTipDialog.getInstance().clear();
        AtlasAddDialog.getInstance().clear();
        InviteMemberDialog.getInstance().clear();
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            // Replaces the rows with the generations in the response and rebuilds the native tree.
            case 666:
                seniorFamilyBean = (SeniorFamilyBean) baseBean;
                List<List<SeniorFamilyBean.DataBean>> list = seniorFamilyBean.getData().getList();
                setHighAtlas(list);
                break;
            case 713:
                ToastUtils.toast(baseBean.getMsg());
                // Event 22 is posted before finish so other subscribers hear about the invitation
                // result while this screen closes.
                EventBus.getDefault().post(new MessageEvent(22));

                finish();
                break;
            case 664://列表结构
                familyBean = (OrdinaryFamilyBean) baseBean;
                // Only a non-empty member group counts toward lodingListener, so with an empty
                // group LoadData never runs for this response.
                if (familyBean != null && familyBean.getData().getPfamilyMemberListGroup().size() != 0) {
                    EventBus.getDefault().post(new MessageEvent(37, "0"));
                    lodingListener.onLoding();
                }
                break;
        }

    }

    @Override
    public void onFailure(BaseBean baseBean, int tag) {
        super.onFailure(baseBean, tag);
    }

    /**
     * The response lists generations from the top down. Rows it does not supply stay empty and are
     * filled with placeholders later by initProcessing.
     */
    private void setHighAtlas(List<List<SeniorFamilyBean.DataBean>> list) {
        parentRow.clear();
        ownRow.clear();
        childRow.clear();
        if (list.size() == 1) {
            ownRow = list.get(0);

        } else if (list.size() == 2) {
            if (hasMember(list.get(0), conterId)) {
                ownRow = list.get(0);
                childRow = list.get(1);
            } else {
                parentRow = list.get(0);
                ownRow = list.get(1);
            }
        } else {
            // Any other count reads the first three lists as parent, own and child rows.
            parentRow = list.get(0);
            ownRow = list.get(1);
            childRow = list.get(2);
        }

        // Any exception while sorting or laying out is only logged, and the rows stay as far as
        // they were built.
        try {
            initSort();
            initSenior();
        } catch (Exception e) {
            String message = e.getMessage();
            LogUtils.d(message);
        }
    }

    private boolean hasMember(List<SeniorFamilyBean.DataBean> members, String memberId) {
        for (SeniorFamilyBean.DataBean bean : members) {
            // String.valueOf makes a null memberId compare as the text "null" instead of throwing.
            if (String.valueOf(memberId).equals(bean.getID())) {
                return true;
            }
        }
        return false;
    }

    //将男女做好分区
    private void initSort() {
        // Each row is split by sex code, with entries of sex 1 first and all others after, and
        // order within each group is kept, except in the own row.
        List<SeniorFamilyBean.DataBean> nan1 = new ArrayList<>();
        List<SeniorFamilyBean.DataBean> nv1 = new ArrayList<>();
        List<SeniorFamilyBean.DataBean> nan2 = new ArrayList<>();
        List<SeniorFamilyBean.DataBean> nv2 = new ArrayList<>();
        List<SeniorFamilyBean.DataBean> nan3 = new ArrayList<>();
        List<SeniorFamilyBean.DataBean> nv3 = new ArrayList<>();
        for (int i = 0; i < parentRow.size(); i++) {
            SeniorFamilyBean.DataBean bean = parentRow.get(i);
            if (bean.getSex() == 1) {
                nan1.add(bean);
            } else {
                nv1.add(bean);
            }
        }

        for (int i = 0; i < ownRow.size(); i++) {
            SeniorFamilyBean.DataBean bean = ownRow.get(i);
            if (bean.getSex() == 1) {
                // In the own row, the centre member is appended and every other sex-1 member is
                // pushed to the front, so the centre ends last among them. For example, B, A
                // (centre), C gives C, B, A.
                if (bean.getID().equals(String.valueOf(conterId))) {

                    nan2.add(bean);
                } else {
                    nan2.add(0, bean);
                }
            } else {
                nv2.add(bean);
            }
        }

        for (int i = 0; i < childRow.size(); i++) {
            SeniorFamilyBean.DataBean bean = childRow.get(i);
            if (bean.getSex() == 1) {
                nan3.add(bean);
            } else {
                nv3.add(bean);
            }
        }

        boy3 = nan3.size();
        girl3 = nv3.size();

        // The sorted sex-1 list becomes the row, and the other-sex entries are appended after it.
        parentRow = nan1;
        parentRow.addAll(nv1);

        ownRow = nan2;
        ownRow.addAll(nv2);

        childRow = nan3;
        childRow.addAll(nv3);
    }

    /**
     * initProcessing must run first: it pads the rows so the parent and child rows hold at least
     * two entries, which keeps the modulo divisors below from being zero.
     */
    private void initSenior() {
        initProcessing();
        initMarginView();
        addTopView();
        addMidView();
        addBomView();
        int mPadding = UnitUtils.dip2px(45);
        mid++;
        int size1 = parentRow.size();
        int size2 = ownRow.size();
        int size3 = childRow.size();
        // When the own-row size is a multiple of the parent-row size, the top row is shifted 45dp
        // toward the centre member's half. For example, parent 2, own 4, mid 3 (above 4/2) gives
        // left padding.
        if (size2 % size1 == 0) {
            if (mid > size2 / 2) {
                mBinding.pllTop.setPadding(mPadding, 0, 0, 0);
            } else {
                mBinding.pllTop.setPadding(0, 0, mPadding, 0);
            }
        } else {
            mBinding.pllTop.setPadding(0, 0, 0, 0);
        }

        // The same rule applies to the bottom row, using the child-row size as the divisor.
        if (size2 % size3 == 0) {
            if (mid > size2 / 2) {
                mBinding.pllBottom.setPadding(mPadding, 0, 0, 0);
            } else {
                mBinding.pllBottom.setPadding(0, 0, mPadding, 0);
            }
        } else {
            mBinding.pllBottom.setPadding(0, 0, 0, 0);
        }
    }

    private void initProcessing() {
        // A single parent is completed with the missing placeholder: placeholder 2 goes after a
        // sex-1 entry, and placeholder 1 goes before any other.
        if (parentRow.size() == 1) {
            if (parentRow.get(0).getSex() == 1) {
                parentRow.add(addDefault(2));
            } else {
                parentRow.add(0, addDefault(1));
            }
        }
        if (parentRow.size() <= 0) {
            parentRow.add(addDefault(1));
            parentRow.add(addDefault(2));
        }

        // A single child is completed the same way, with placeholder 4 after a sex-1 entry and
        // placeholder 3 before any other.
        if (childRow.size() == 1) {
            if (childRow.get(0).getSex() == 1) {
                childRow.add(addDefault(4));
            } else {
                childRow.add(0, addDefault(3));
            }
        }
        if (childRow.size() <= 0) {
            childRow.add(addDefault(3));
            childRow.add(addDefault(4));
        }

        // The centre's name, sex and index are taken before own-row placeholders are inserted, so
        // a later insertion at index 0 shifts the centre one place right of mid.
        for (int i = 0; i < ownRow.size(); i++) {
            String id = ownRow.get(i).getID();
            if (String.valueOf(conterId).equals(id)) {
                mid = i;
                conterName = ownRow.get(i).getName();
                conterSex = ownRow.get(i).getSex();
            }
        }
        if (ownRow.size() == 0) {
            ownRow.add(addDefault(6));//配偶
            ownRow.add(addDefault(0));//我
            ownRow.add(addDefault(5));//姐妹
        } else if (ownRow.size() > 1) {
            if (ownRow.get(0).getID().equals(conterId)) {
                ownRow.add(0, addDefault(6));
            } else if (ownRow.get(ownRow.size() - 1).getID().equals(conterId)) {
                ownRow.add(addDefault(5));
            }
        } else if (ownRow.size() == 1) {
            ownRow.add(0, addDefault(6));
            ownRow.add(addDefault(5));
        }
    }

    private void initMarginView() {
        // The third remainder is computed but does not affect either spacer.
        int size1 = parentRow.size() % 2;
        int size2 = ownRow.size() % 2;
        int i = childRow.size() % 2;

        // The top spacer shows only when both the parent and own rows have odd lengths.
        if (size1 == 1 && size2 == 1) {
            mBinding.vTop.setVisibility(View.VISIBLE);
        } else {
            mBinding.vTop.setVisibility(View.GONE);
        }

        // The bottom spacer shows only when the child row holds exactly one entry.
        if (childRow.size() == 1) {
            mBinding.vBottom.setVisibility(View.VISIBLE);
        } else {
            mBinding.vBottom.setVisibility(View.GONE);
        }
    }


    private void addTopView() {
        // Every rebuild starts from an empty container, so repeated calls do not stack views. The
        // generation passed to setItemData is 1 here, 2 for the middle row and 3 for the bottom
        // row.
        mBinding.pllTop.removeAllViews();
        for (int i = 0; i < parentRow.size(); i++) {
            AtlasHighItemBinding topItem = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.atlas_high_item, mBinding.pllTop, false);
            setItemData(topItem, parentRow.get(i), 1);
            mBinding.pllTop.addView(topItem.getRoot());
        }
    }

    private void addMidView() {
        mBinding.pllMind.removeAllViews();
        for (int i = 0; i < ownRow.size(); i++) {
            AtlasHighItemBinding midItem = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.atlas_high_item, mBinding.pllMind, false);
            setItemData(midItem, ownRow.get(i), 2);
            mBinding.pllMind.addView(midItem.getRoot());
        }
    }

    private void addBomView() {
        mBinding.pllBottom.removeAllViews();
        for (int i = 0; i < childRow.size(); i++) {
            AtlasHighItemBinding bomItem = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.atlas_high_item, mBinding.pllBottom, false);
            setItemData(bomItem, childRow.get(i), 3);
            mBinding.pllBottom.addView(bomItem.getRoot());
        }
    }


    /**
     * The add icon appears only for entries flagged isAdd, which is how addDefault builds
     * placeholders.
     */
    private void setItemData(AtlasHighItemBinding binding, SeniorFamilyBean.DataBean bean, int generate) {
        boolean add = bean.isAdd();
        if (add) {
            binding.ivAdd.setVisibility(View.VISIBLE);
        } else {
            binding.ivAdd.setVisibility(View.GONE);
        }

        int imageId;
        // The centre member gets a fixed background chosen only by whether isPass is 0, while
        // everyone else gets one from AtlasUtils based on sex, generation and isPass.
        if (String.valueOf(conterId).equals(bean.getID())) {
            if (bean.getIsPass() == 0) {
                imageId = R.drawable.atlas00;
            } else {
                imageId = R.drawable.atlas_ls_n;
            }
        } else {
            imageId = AtlasUtils.getResource(bean.getSex(), generate, bean.getIsPass());
        }

        binding.flRoot.setBackgroundResource(imageId);
        binding.tvName.setText(bean.getName());
        binding.flRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Sends the stored inviteId together with the given phone number.
     */
    private void inviteMember(String phone) {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("Id", inviteId);
        map1.put("Phone", phone);
        presenter.inviteFamilyMember(map1);
    }


    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    /**
     * Builds placeholder entries with isAdd set to true. The fourth argument is 1 for codes 1–2, 2
     * for codes 0, 5 and 6, and 3 for codes 3–4, matching the generation numbers used by
     * setItemData. Any code outside 0–6 returns null.
     */
    private SeniorFamilyBean.DataBean addDefault(int i) {
        SeniorFamilyBean.DataBean bean = null;
        switch (i) {
            case 0:
                bean = new SeniorFamilyBean.DataBean(getString(R.string.str_wo), 0, true, 2, "");
                break;
            case 1:
                bean = new SeniorFamilyBean.DataBean(getString(R.string.str_fuqin), 1, true, 1, String.valueOf(11111));
                break;
            case 2:
                bean = new SeniorFamilyBean.DataBean(getString(R.string.str_muqin), 2, true, 1, String.valueOf(11111));
                break;
            case 3:
                bean = new SeniorFamilyBean.DataBean(getString(R.string.str_erzi), 1, true, 3, String.valueOf(11111));
                break;
            case 4:
                bean = new SeniorFamilyBean.DataBean(getString(R.string.str_nver), 2, true, 3, String.valueOf(11111));
                break;
            case 5:
                bean = new SeniorFamilyBean.DataBean(getString(R.string.str_jiemei), 2, true, 2, String.valueOf(11111));
                break;
            case 6:
                bean = new SeniorFamilyBean.DataBean(getString(R.string.str_peiou), 1, true, 2, String.valueOf(11111));
                break;
        }
        return bean;
    }


    //========================================WebViewJs交互===============================
    //加载结构时页面显示
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The pageLoaded flag makes sure only the first time progress reaches 100 counts as a
            // hit. Later progress events, such as on reloads, add nothing.
            if (newProgress >= 100 && !pageLoaded) {
                pageLoaded = true;
                lodingListener.onLoding();
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            // The super call is skipped, and the web view is only hidden while a custom view is
            // shown.
            mBinding.wb.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Portrait orientation is restored when the custom view closes, before the page is
            // shown again.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mBinding.wb.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Counter of readiness hits for lodingListener, reset to zero each time it reaches two.
     */
    int i = 0;
    private boolean pageLoaded = false;

    // Loads the data into the page once both the page and the family data are ready
    LodingListener lodingListener = new LodingListener() {
        @Override
        public void onLoding() {
            i = i + 1;
            // Runs on the second hit, whichever comes first: page load or family data. For
            // example, data arriving first sets i to 1, and page completion makes it 2 and injects
            // the data.
            if (i == 2) {
                i = 0;
                if (familyBean != null) {
                    String json = new Gson().toJson(familyBean);
                    // The first member of the first group is passed as the starting member after
                    // being made a valid JavaScript literal by toJsValue.
                    String memberId = toJsValue(String.valueOf(familyBean.getData().getPfamilyMemberListGroup().get(0).get(0).getID()));
                    mBinding.wb.loadUrl("javascript:LoadData(" + json + "," + memberId + ",false" + ")");
                }
            }
        }
    };

    /**
     * A numeric ID is passed as a bare number and anything else as a quoted JSON string. For
     * example, "007" becomes 7 and "a1" becomes "\"a1\"".
     */
    private static String toJsValue(String value) {
        try {
            return String.valueOf(Long.parseLong(value));
        } catch (NumberFormatException e) {
            return new Gson().toJson(value);
        }
    }

    /**
     * Callback that both readiness sources call, the page-progress hook and the tag 664 response.
     */
    interface LodingListener {
        void onLoding();
    }

    //使用TBS时进行X5的相关配置
    private void initViews() {
        // Settings for the X5 web view. JavaScript must stay enabled because LoadData is invoked
        // through a javascript: URL.
        mBinding.wb.setBackgroundColor(Color.WHITE);
        mBinding.wb.setHorizontalFadingEdgeEnabled(false);
        mBinding.wb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mBinding.wb.getSettings().setDomStorageEnabled(true);
        mBinding.wb.getSettings().setBlockNetworkImage(false);
        mBinding.wb.getSettings().setRenderPriority(WebSettings.RenderPriority.NORMAL);
        mBinding.wb.getSettings().setDatabaseEnabled(true);
        mBinding.wb.getSettings().setAppCacheEnabled(true);
        mBinding.wb.getSettings().setAllowFileAccess(true);
        mBinding.wb.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        mBinding.wb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mBinding.wb.getSettings().setUseWideViewPort(false);
        mBinding.wb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Plugin state is set only on API level 8 and above.
        if (Build.VERSION.SDK_INT >= 8) {
            mBinding.wb.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        }
        mBinding.wb.getSettings().setSaveFormData(true);
        mBinding.wb.getSettings().setJavaScriptEnabled(true);
        mBinding.wb.getSettings().setSavePassword(true);
        mBinding.wb.requestFocus();
        mBinding.wb.setFocusableInTouchMode(true);
        mBinding.wb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.wb.getSettings().setSupportMultipleWindows(true);
        mBinding.wb.getSettings().setGeolocationEnabled(true);

        mBinding.wb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);///重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不会跳到浏览器那边
                return true;
            }
        });

        // This client reports load progress, which gives lodingListener its page-ready hit.
        mBinding.wb.setWebChromeClient(webChromeClient);


    }


    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity's own teardown runs.
        if (mBinding.wb != null) {
            mBinding.wb.destroy();
        }
        super.onDestroy();
    }
}
