/*
 * Shows a family tree inside an embedded web page and feeds that page the family data fetched
 * through the presenter. On create it requests family, ordinary-family and share data, sets up the
 * web view and loads the index page. A counter shared by the chrome client's progress callback and
 * the ordinary-family response injects LoadData only after both the page and the data have
 * arrived. The page calls back through a JavaScript bridge named "Android" to add, view, invite or
 * edit members, which opens activities or dialogs. Presenter results arrive in onSuccess and
 * onFailure keyed by integer tags, and event-bus messages trigger refetches, page calls or guide
 * visibility changes.
 */
package com.eldevan.tree.ui.fragment.main;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.GetFamilyBean;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.bean.OrdinaryFamilyBean;
import com.eldevan.tree.bean.ShareEntity;
import com.eldevan.tree.bean.family.BInviteMemberEntity;
import com.eldevan.tree.bean.family.MemberDetailsBean;
import com.eldevan.tree.databinding.Atlas2Binding;
import com.eldevan.tree.dialog.AppTitleDialog;
import com.eldevan.tree.dialog.BInviteMemberDialog;
import com.eldevan.tree.dialog.InviteMemberDialog;
import com.eldevan.tree.dialog.ShareFamilyDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.presenter.user.bean.LoginBean;
import com.eldevan.tree.ui.activity.AddNewMemberActivity;
import com.eldevan.tree.ui.activity.AddOwnActivity;
import com.eldevan.tree.ui.activity.AddSpouseActivity;
import com.eldevan.tree.ui.activity.HelpListActivity;
import com.eldevan.tree.ui.activity.LookAtlas3Activity;
import com.eldevan.tree.ui.activity.SeeFamilyActivity;
import com.eldevan.tree.ui.activity.UpdateFamilyActivity;
import com.eldevan.tree.ui.base.BaseFragment;
import com.google.gson.GsonBuilder;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：族谱地图
 */
public class AtlasWebFragment extends BaseFragment<Atlas2Binding, LoginBean> {
    /**
     * Index page address, set in initOnCreate; the refresh button reloads this same address.
     */
    private String url = "";
    private String title = "";
    private TextView tv_title;
    /**
     * Latest ordinary-family response (tag 664). It is null until that response arrives. LoadData
     * serializes it, and updateMember searches its member groups.
     */
    private OrdinaryFamilyBean familyBean;
    /**
     * Numeric form of the bridge's addType; the value 6 selects the spouse screen instead of the
     * general add screen.
     */
    private int mAddType;
    private GetFamilyBean mGetFamilyBean;
    /**
     * Share content from tag 726. The share dialog shown after tag 703 opens only when this holds
     * at least one entry, and shareWeiXin reads its first entry.
     */
    private ShareEntity mShareEntity;
    /**
     * Feeds page progress into the load gate, and hides or shows the web view around the page's
     * custom full-screen view.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.d("progress", "-----progress=" + newProgress);
            // Progress fires many times per load; only the first report at 88 or above counts
            // toward the two-call gate.
            if (newProgress >= 88 && !pageLoaded) {
                pageLoaded = true;
                lodingListener.onLoding();
            }
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            // The web view stays hidden until onHideCustomView makes it visible again.
            mBinding.wb.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Leaving the custom view also locks the activity back to portrait.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //强制竖屏
            mBinding.wb.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Number of arrivals at the gate. Refresh resets it to 0, and each injection sets it back to
     * 1.
     */
    int loadCount = 0;
    /**
     * Makes the progress callback count the page only once per load. Refresh clears it so the
     * reloaded page counts again.
     */
    private boolean pageLoaded;
    // 页面加载与数据返回都完成后（计数到 2）才把数据传给网页
    LodingListener lodingListener = new LodingListener() {
        @Override
        public void onLoding() {
            loadCount++;
            // The page counts once, each data response once: progress 90 makes it 1, the data
            // response makes it 2 and LoadData is sent; the loaded page stays counted, so each
            // later response is pushed too.
            if (loadCount == 2) {
                // If it were not set back, the count would pass 2 and never equal 2 again, so no
                // later data response would be injected.
                loadCount = 1;
                if (familyBean != null) {
                    // serializeNulls writes null fields as explicit nulls, so the page receives
                    // every key. The JSON object is spliced straight into the javascript: call,
                    // followed by the current member id and the literal true.
                    String str = new GsonBuilder().serializeNulls().create().toJson(familyBean);
                    mBinding.wb.loadUrl("javascript:LoadData(" + str + "," + MyApp.getInstance().getMemberId() + "," + true + ")");
                }
                // These three buttons become visible whenever the gate reaches 2, even if
                // familyBean is null and nothing was injected.
                mBinding.ivLocation.setVisibility(View.VISIBLE);
                mBinding.ivRef.setVisibility(View.VISIBLE);
                mBinding.ivHelp.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Member id from the last bridge inviteMember call. The phone later submitted in the invite
     * dialog is sent together with this id.
     */
    private String inviteId = "";

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.rl.setVisibility(View.GONE);
        titleBinding.btnLeft.setVisibility(View.GONE);
    }

    public String getName() {
        // Returns an empty string until the first tag 664 response has been stored.
        return familyBean == null ? "" : familyBean.getData().getName();
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        /*打开硬件加速*/
        try {
            // Build.VERSION.SDK is the API level held as a string. Any exception here is
            // swallowed, leaving the window flags unchanged.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }

        // These requests complete asynchronously through onSuccess while the page loads alongside.
        // The data response and the progress callback can therefore reach the gate in either
        // order.
        presenter.getFamily(null);
        presenter.getOrdinaryFamily(null);
        presenter.postShare(null);
        url = HttpBuilder.BASE_URL + "api/Ordinary/Index";
        // The settings, the bridge and both clients must be in place before the first loadUrl, or
        // the first load would run without JavaScript or the progress gate.
        initViews();
        mBinding.wb.loadUrl(url);

        mBinding.ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the page to recentre its chart; this needs the page script to define
                // setChartCenter.
                mBinding.wb.loadUrl("javascript:setChartCenter()");
            }
        });
        mBinding.ivRef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh restarts the gate. Both the reloaded page and the new data response are
                // needed again before LoadData is sent.
                pageLoaded = false;
                loadCount = 0;
                mBinding.wb.loadUrl(url);
                presenter.getOrdinaryFamily(null);
            }
        });
        mBinding.ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(HelpListActivity.class, null);
            }
        });

    }

    /**
     * Requests pending invitations for the current user. It is a plain public method, not a
     * lifecycle override. The null check skips the request when no presenter exists yet.
     */
    public void onResum() {
        if (presenter != null) {
            presenter.getUserBeInviteMember(null);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.atlas2;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Routes clicks on the seven guide views to onClick below.
        onListener(mBinding.sb01);
        onListener(mBinding.sb02);
        onListener(mBinding.sb03);
        onListener(mBinding.sb04);
        onListener(mBinding.sb05);
        onListener(mBinding.sb06);
        onListener(mBinding.sb07);
        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing the guide hides it, posts event 37 with "0" and opens the screen for
                // adding oneself.
                mBinding.scYindao.setVisibility(View.GONE);
                EventBus.getDefault().post(new MessageEvent(37, "0"));
                startActivity(AddOwnActivity.class, null);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // A logged-in user with no family data, or with an empty member group list, is prompted to
        // add themselves. The null check comes first, so getData is not called on a missing
        // response. In every other case the click does nothing here.
        if (isLogin() && (familyBean == null || familyBean.getData().getPfamilyMemberListGroup().size() == 0)) {
            AppTitleDialog.getInstance().init(getActivity(), getString(R.string.str_ts), getString(R.string.str_xwszl), new AppTitleDialog.DialogInterface() {
                @Override
                public void onConfirm() {
                    startActivity(AddOwnActivity.class, null);
                }

                @Override
                public void onCancel() {

                }
            });

        }
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {

            case 714:
                ObjectBean inviteMemberBean = (ObjectBean) baseBean;
                // The response data's string form fills the phone field of the invite dialog,
                // which inviteMember opened with an empty phone.
                InviteMemberDialog.getInstance().setPhone(inviteMemberBean.getData().toString());
                break;
            case 703:
                // After the message is toasted, the share choice is offered only when share
                // content is cached. Choice "0" shares to a single chat, "1" to the timeline, and
                // any other value does nothing.
                ToastUtils.toast(baseBean.getMsg());
                if (mShareEntity != null && mShareEntity.getData() != null && mShareEntity.getData().size() > 0) {
                    new ShareFamilyDialog().init(getActivity(), new ShareFamilyDialog.ShareListener() {
                        @Override
                        public void onShare(String sharType) {
                            switch (sharType) {
                                case "0":
                                    shareWeiXin(0);
                                    break;
                                case "1":
                                    shareWeiXin(1);
                                    break;
                            }

                        }
                    });
                }
                break;
            //家族数据，成员
            case 620:
                mGetFamilyBean = (GetFamilyBean) baseBean;
                break;
            case 664:
                // With at least one member group, the empty root layout gives way to the tree
                // layout, and the response is counted into the load gate. The summary line shows
                // the total, male and female counts.
                familyBean = (OrdinaryFamilyBean) baseBean;
                if (familyBean != null && familyBean.getData().getPfamilyMemberListGroup().size() != 0) {
                    EventBus.getDefault().post(new MessageEvent(37, "0"));
                    mBinding.rlAtlasRoot.setVisibility(View.GONE);
                    mBinding.rlFtvTree.setVisibility(View.VISIBLE);
                    lodingListener.onLoding();
                    mBinding.tvAtlasNum.setText(getString(R.string.str_zrs) + familyBean.getData().getTotalnumber() + getString(R.string.str_person) + "  " +
                            getString(R.string.str_nanm) + familyBean.getData().getManCount() + "  " +
                            getString(R.string.str_nvm) + familyBean.getData().getWomanCount() + "");
                } else {
                    // With no member groups, the guide is shown and event 37 is posted with "1"
                    // instead of "0".
                    mBinding.rlAtlasRoot.setVisibility(View.VISIBLE);
                    mBinding.rlFtvTree.setVisibility(View.GONE);
                    mBinding.scYindao.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new MessageEvent(37, "1"));
                }
                // Posted in both branches, so listeners of event 24 receive the family data
                // whether or not it has members.
                EventBus.getDefault().post(new MessageEvent(24, familyBean.getData()));


                break;
            case 716:
                BInviteMemberEntity bInviteMemberEntity = (BInviteMemberEntity) baseBean;
                if (bInviteMemberEntity.getData() != null) {
                    // Choice "0" opens the inviting family's tree view with its ids as strings.
                    // Choices "1" and "2" answer the invitation with that action. Choice "3" only
                    // reports the invitation as viewed.
                    new BInviteMemberDialog().init(getActivity(), bInviteMemberEntity.getData().getMsgContent(), new BInviteMemberDialog.InviteListener() {
                        @Override
                        public void onInviteMember(String type) {
                            switch (type) {
                                case "0":
                                    Bundle bundle = new Bundle();
                                    bundle.putString("conterId", "" + bInviteMemberEntity.getData().getInviteMemberId());
                                    bundle.putString("id", "" + bInviteMemberEntity.getData().getId());
                                    bundle.putString("familyId", "" + bInviteMemberEntity.getData().getFamilyId());
                                    startActivity(LookAtlas3Activity.class, bundle);
                                    break;
                                case "1":
                                    sendRequest("" + bInviteMemberEntity.getData().getId(), "1");
                                    break;
                                case "2":
                                    sendRequest("" + bInviteMemberEntity.getData().getId(), "2");
                                    break;
                                case "3":
                                    Map map = new HashMap();
                                    map.put("Id", bInviteMemberEntity.getData().getId());
                                    presenter.updateBeInviteView(map);
                                    break;
                            }
                        }
                    });
                }
                break;
            //分享
            case 726:
                // Cached so that a later tag 703 success can offer sharing.
                mShareEntity = (ShareEntity) baseBean;

                break;
        }
    }

    @Override
    public void onFailure(BaseBean baseBean, int tag) {
        super.onFailure(baseBean, tag);
        switch (tag) {
            case 664:
                // Only a failure whose message equals this exact text shows the guide and posts
                // event 37 with "1"; other tag 664 failures leave the view as it was.
                if (("\u6682\u65e0\u8bb0\u5f55").equals(baseBean.getMsg())) {
                    mBinding.scYindao.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new MessageEvent(37, "1"));
                }
                break;
        }

    }

    /**
     * Builds a confirm dialog whose positive button opens the add-yourself screen. Text sizes and
     * colours are set after show(), because the message view and the buttons are looked up from
     * the shown dialog.
     */
    private void alertDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialog).setTitle(getString(R.string.str_ts)).setMessage(getString(R.string.str_cjjp)).setNegativeButton(getString(R.string.str_qx), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setPositiveButton(getString(R.string.str_qd), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(AddOwnActivity.class, null);
            }
        }).create();
        dialog.show();
        TextView tvMsg = (TextView) dialog.findViewById(android.R.id.message);
        tvMsg.setTextSize(16);
        tvMsg.setTextColor(Color.parseColor("#4E4E4E"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(16);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#8C8C8C"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(16);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#1DA6DD"));
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        if (msgEvent.getType() == 4 || msgEvent.getType() == 19 || 22 == msgEvent.getType()) {
            // The refetched data reaches the gate while the loaded page is still counted, so it is
            // injected as soon as it arrives.
            presenter.getOrdinaryFamily(null);

        } else if (msgEvent.getType() == 36) {
            // Both branches make the same page call, so the value of the message does not change
            // the outcome.
            String exchangeId = msgEvent.getMsg();
            if ("1".equals(exchangeId)) {
                //切换关系族谱
                mBinding.wb.loadUrl("javascript:changeRelationMap()");
            } else {
                mBinding.wb.loadUrl("javascript:changeRelationMap()");
            }
        } else if (msgEvent.getType() == 38) {
            String json = msgEvent.getMsg();
            // An empty or null message shows the guide; any other text hides it.
            if (TextUtils.isEmpty(json)) {
                mBinding.scYindao.setVisibility(View.VISIBLE);
            } else {
                mBinding.scYindao.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets up the web view's settings, the JavaScript bridge, the link routing and the chrome
     * client.
     */
    private void initViews() {
        mBinding.wb.setBackgroundColor(Color.WHITE);
        mBinding.wb.setHorizontalFadingEdgeEnabled(false);
        //不使用缓存
        mBinding.wb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mBinding.wb.getSettings().setDomStorageEnabled(true);
        mBinding.wb.getSettings().setBlockNetworkImage(false);
        mBinding.wb.getSettings().setRenderPriority(WebSettings.RenderPriority.NORMAL);
        mBinding.wb.getSettings().setDatabaseEnabled(true);
        mBinding.wb.getSettings().setAppCacheEnabled(true);
        mBinding.wb.getSettings().setAllowFileAccess(true);
        mBinding.wb.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);//设置最大缓存

        mBinding.wb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mBinding.wb.getSettings().setUseWideViewPort(false);
        mBinding.wb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
            mBinding.wb.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        }
        mBinding.wb.getSettings().setSaveFormData(true);
        mBinding.wb.getSettings().setJavaScriptEnabled(true);
        mBinding.wb.getSettings().setSavePassword(true);
        mBinding.wb.requestFocus();
        mBinding.wb.setFocusableInTouchMode(true);
        // Exposes WebAppInterface to page scripts as the global object Android. Only its
        // @JavascriptInterface methods can be called from the page.
        mBinding.wb.addJavascriptInterface(new WebAppInterface(), "Android");

        mBinding.wb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.wb.getSettings().setSupportMultipleWindows(true);
        mBinding.wb.getSettings().setGeolocationEnabled(true);

        mBinding.wb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String pageUrl) {
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with the same scheme, host and port as BASE_URL stay in this web view.
                // Other links go to an external app through ACTION_VIEW, and if no app handles
                // them they are only logged. Returning true means the view never loads a link by
                // itself from here.
                if (isAppPage(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Log.d("webview", "no activity for " + url);
                    }
                }
                return true;
            }
        });
        mBinding.wb.setWebChromeClient(webChromeClient);
    }

    private boolean isAppPage(String pageUrl) {
        Uri base = Uri.parse(HttpBuilder.BASE_URL);
        Uri target = Uri.parse(pageUrl);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getPort() == target.getPort();
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed before the base class tears the view down.
        if (mBinding.wb != null) {
            mBinding.wb.destroy();
        }
        super.onDestroyView();
    }

    /**
     * Methods called by page scripts through the bridge. They run on a bridge thread rather than
     * the main thread.
     */
    private class WebAppInterface {

        /**
         * 添加成员
         */
        @JavascriptInterface
        public void addMember(String addType, String sex, String id) {
            // A non-numeric addType throws NumberFormatException here. All three arguments are
            // passed on as strings; for example, addType "6" opens AddSpouseActivity.
            mAddType = Integer.parseInt(addType);
            Bundle bundle = new Bundle();
            bundle.putString("id", "" + id);
            bundle.putString("AddType", "" + addType);
            bundle.putString("sex", "" + sex);
            if (mAddType == 6) {
                startActivity(AddSpouseActivity.class, bundle);
            } else {
                startActivity(AddNewMemberActivity.class, bundle);
            }
        }

        /**
         * 查看成员
         */
        @JavascriptInterface
        public void lookMember(String id) {
            Bundle bundle = new Bundle();
            // Opens the member detail screen for the id supplied by the page.
            bundle.putString("id", id);
            startActivity(SeeFamilyActivity.class, bundle);
        }

        //邀请成员
        @JavascriptInterface
        public void inviteMember(String id) {
            // Stored first, so that the outer inviteMember can pair the phone entered later with
            // this id.
            inviteId = id;
            // The bridge runs off the main thread, so the dialog and the request's loading dialog
            // are built on the main thread. The dialog opens with an empty phone before the
            // request is sent.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    inviteDialog("");
                    Map map = new HashMap();
                    map.put("Id", inviteId);
                    presenter.getAddFamilyMember(map);
                }
            });
        }

        @JavascriptInterface
        public void updateMember(String id) {
            MemberDetailsBean memberDetailsBean = null;
            for (int i = 0; i < familyBean.getData().getPfamilyMemberListGroup().size(); i++) {
                for (int j = 0; j < familyBean.getData().getPfamilyMemberListGroup().get(i).size(); j++) {
                    if (id.equals("" + familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getID())) {
                        memberDetailsBean = new MemberDetailsBean();
                        memberDetailsBean.setImage(familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getImage());
                        memberDetailsBean.setUrl(familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getUrl());
                        memberDetailsBean.setBirthday(familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getBirth());
                        memberDetailsBean.setMemberId("" + familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getID());
                        memberDetailsBean.setId_Card("" + familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getIdCard());
                        memberDetailsBean.setAddress("" + familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getHomeAddress());
                        memberDetailsBean.setMemberName(familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getName());
                        memberDetailsBean.setSex("" + familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getSex());
                        memberDetailsBean.setNation(familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getNation());
                        memberDetailsBean.setIsPass(familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getIsPass());
                        memberDetailsBean.setSpouseId("" + familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getMarriedId());
                        // A zero parent id means no parent, and the father id is left unset; the
                        // mother id below follows the same rule.
                        if (familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getPrevId() != 0) {
                            memberDetailsBean.setFatherId("" + familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getPrevId());
                        }
                        if (familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getMotherId() != 0) {
                            memberDetailsBean.setMotherId("" + familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getMotherId());
                        }
                        // A null phone becomes an empty string so the edit screen always receives
                        // text.
                        if (familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getPhone() != null) {
                            memberDetailsBean.setCall(familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getPhone().toString());
                        } else {
                            memberDetailsBean.setCall("");
                        }
                        memberDetailsBean.setMemberLevle(familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getMemberLevle());
                        memberDetailsBean.setAddType(familyBean.getData().getPfamilyMemberListGroup().get(i).get(j).getAddType());
                        // This break ends only the scan of the current group; later groups are
                        // still scanned.
                        break;
                    }
                }
            }
            if (memberDetailsBean != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("update_member", memberDetailsBean);
                bundle.putString("memberId", MyApp.getInstance().getMemberId());
                startActivity(UpdateFamilyActivity.class, bundle);
            }

        }

    }

    /**
     * Builds a webpage share from the first cached share entry, with the launcher icon as the PNG
     * thumbnail. The request goes to the WX API object held by MyApp.
     */
    private void shareWeiXin(int scene) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        String url = "";
        url = mShareEntity.getData().get(0).getDownloadLinks();
        webpageObject.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = mShareEntity.getData().get(0).getTitle();
        msg.description = mShareEntity.getData().get(0).getContent();
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);        //压缩图片
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.PNG, 100, baos);
        msg.thumbData = baos.toByteArray();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Every share request uses the same transaction string, so responses cannot tell shares
        // apart by it.
        req.transaction = "tag";
        req.message = msg;
        // scene 1 posts to the timeline. Any other value sends to a single chat.
        if (scene == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        MyApp.getInstance().getWXapi().sendReq(req);
    }


    /**
     * Answers an invitation with the id and the action chosen in the invitation dialog, "1" or
     * "2".
     */
    private void sendRequest(String id, String action) {
        Map map = new HashMap();
        map.put("Id", id);
        map.put("ActionType", action);
        presenter.HandleInviteMember(map);
    }

    private void inviteDialog(String call) {
        // call fills the phone field. Submitting the dialog calls the fragment's private
        // inviteMember(phone), not the bridge method of the same name.
        InviteMemberDialog.getInstance().init(getActivity(), call, "", new InviteMemberDialog.InviteListener() {
            @Override
            public void onInviteMember(String phone) {
                inviteMember(phone);
            }
        });
    }

    //邀请成员
    private void inviteMember(String phone) {
        // Sends the stored inviteId together with the phone entered in the dialog.
        Map map = new HashMap();
        map.put("Id", inviteId);
        map.put("Phone", phone);
        presenter.inviteFamilyMember(map);

    }

    /**
     * Callback for the load gate; each call counts as one arrival, either the page or one data
     * response.
     */
    interface LodingListener {
        void onLoding();
    }

}
