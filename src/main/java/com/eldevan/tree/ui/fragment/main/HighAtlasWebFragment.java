/*
 * Builds a three-row family chart (top, middle and bottom rows of nodes) around one centre member
 * and turns taps on its nodes into add, invite, view, re-centre and edit actions. Start-up first
 * lays out placeholder nodes, then asks the presenter for the family id. The 706 reply makes the
 * logged-in member the centre, and when the family id is positive it requests the senior family.
 * The 666 reply passes its list of rows to setHighAtlas, which splits, sorts, pads and redraws
 * them. conterId is shared by every step: it picks the request parameter, the row split, the sort
 * order, the padding and the centre node's picture.
 */
package com.eldevan.tree.ui.fragment.main;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.CountryBean;
import com.eldevan.tree.bean.FamilyBean;
import com.eldevan.tree.bean.FamilyIdBean;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.bean.SeniorFamilyBean;
import com.eldevan.tree.bean.ShareEntity;
import com.eldevan.tree.bean.family.BInviteMemberEntity;
import com.eldevan.tree.bean.family.MemberDetailsBean;
import com.eldevan.tree.databinding.AtlasHigh2Binding;
import com.eldevan.tree.databinding.AtlasHighItemBinding;
import com.eldevan.tree.dialog.AppTitleDialog;
import com.eldevan.tree.dialog.AtlasAddDialog;
import com.eldevan.tree.dialog.AtlasTipDialog;
import com.eldevan.tree.dialog.BInviteMemberDialog;
import com.eldevan.tree.dialog.InviteMemberDialog;
import com.eldevan.tree.dialog.ShareFamilyDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.presenter.user.bean.LoginBean;
import com.eldevan.tree.ui.activity.AddNewMemberActivity;
import com.eldevan.tree.ui.activity.AddOwnActivity;
import com.eldevan.tree.ui.activity.AddSpouseActivity;
import com.eldevan.tree.ui.activity.CountryListActivity;
import com.eldevan.tree.ui.activity.LookAtlas3Activity;
import com.eldevan.tree.ui.activity.SeeFamilyActivity;
import com.eldevan.tree.ui.activity.UpdateFamilyActivity;
import com.eldevan.tree.ui.base.BaseFragment;
import com.eldevan.tree.utils.AtlasUtils;
import com.eldevan.tree.utils.DisplayUtil;
import com.eldevan.tree.utils.PopupWindowUtils;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.SpUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.function.UnitUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HighAtlasWebFragment extends BaseFragment<AtlasHigh2Binding, LoginBean> {

    /**
     * Kept as a field, but the methods here never fill it.
     */
    private List<FamilyBean.DataBean.MemberListBean> memberList = new ArrayList<>();

    /**
     * Last 666 reply; until it arrives getName returns an empty string.
     */
    private SeniorFamilyBean seniorFamilyBean;
    private FamilyBean familyBean;
    /**
     * The three chart rows from top to bottom. setHighAtlas and initSort replace them with new
     * lists, so other code must not keep references to the old ones.
     */
    private List<SeniorFamilyBean.DataBean> parentRow = new ArrayList<>();
    private List<SeniorFamilyBean.DataBean> ownRow = new ArrayList<>();

    private List<SeniorFamilyBean.DataBean> childRow = new ArrayList<>();
    /**
     * Index of the centre member in the middle row, set in initProcessing and incremented once in
     * initSenior before the padding checks.
     */
    int mid = 0;

    /**
     * Counts of sex-1 and other members in the bottom row, recorded by initSort before the bottom
     * row is padded.
     */
    private int boy3 = 0;
    private int girl3 = 0;
    /**
     * Stays 0 until a 706 reply arrives. While it is 0 or less, no senior-family request is made,
     * and tapping a member shows the prompt that leads to AddOwnActivity.
     */
    private int familyId = 0;

    private PopupWindowUtils edit_Popup;

    private ShareEntity mShareEntity;

    private MemberDetailsBean detailsBean;
    private String inviteName, inviteId;
    private String conterName;

    /**
     * Id of the member the chart is centred on. An empty string makes getSeniorFamily send no
     * parameters at all.
     */
    private String conterId = "";

    /**
     * Parent id that addMember sends as "id". Every path that reaches addMember must set it first,
     * or the previous value, or the text "null", is sent.
     */
    private String addTypeId;
    /**
     * Id of the logged-in member from the 706 reply; placeholder taps use it as the parent for new
     * members.
     */
    private String loginMemberId = "0";
    private int conterSex = 0;


    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.rl.setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.atlas_high2;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        // Placeholders are drawn before any request is made, so the chart has content while the
        // replies are pending. The share data is fetched now because the 703 handler needs it
        // later.
        super.initOnCreate(savedInstanceState);

        initHighAtlasData();
        initListener();
        getFamily();
        presenter.postShare(null);
        // The flag is cleared before the popup is shown, so the popup appears only once. A Handler
        // closes it after 3000 ms unless it has already been cleared.
        boolean iSreg = (boolean) SpUtils.get("IS_Reg", false);
        if (iSreg) {
            SpUtils.put("IS_Reg", false);
            View popView = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_main, null);
            edit_Popup = new PopupWindowUtils(popView);
            edit_Popup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (edit_Popup != null) {
                        edit_Popup.dismiss();
                    }
                }
            }, 3000);
        }
    }

    public String getName() {
        // Returns an empty string until senior-family data has been loaded.
        return seniorFamilyBean == null ? "" : seniorFamilyBean.getData().getName();
    }

    /**
     * Fills the rows with the same placeholder slots that initProcessing adds for empty rows: 2 on
     * top, 3 in the middle and 2 at the bottom. isInit true sets the fixed item sizes and the
     * -15dp row overlap.
     */
    private void initHighAtlasData() {

        parentRow.add(addDefault(1));
        parentRow.add(addDefault(2));

        ownRow.add(addDefault(6));
        ownRow.add(addDefault(0));
        ownRow.add(addDefault(5));

        childRow.add(addDefault(3));
        childRow.add(addDefault(4));
        addTopView(true);
        addMidView(true);
        addBomView(true);

    }

    /**
     * Clearing the centre first means the chart is re-centred on the member id that the 706 reply
     * returns.
     */
    private void getFamily() {
        conterId = "";
        presenter.getFamilyId(null);

    }

    /**
     * With no centre set, null is passed instead of the map, so the request carries no Id.
     */
    private void getSeniorFamily() {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", conterId);
        presenter.getSeniorFamily("".equals(conterId) ? null : map);
    }

    private void initListener() {
    }


    //添加家人
    private void addMember(int addType, int sex) {
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + addTypeId);
        bundle.putString("AddType", "" + addType);
        bundle.putString("sex", "" + sex);
        if (addType == 6) {
            startActivity(AddSpouseActivity.class, bundle);
        } else {
            startActivity(AddNewMemberActivity.class, bundle);
        }


    }

    @Override
    public void onStop() {
        // The tip and add dialogs are shared singletons, so they are cleared when the fragment
        // stops.
        super.onStop();
        AtlasTipDialog.getInstance().clear();
        AtlasAddDialog.getInstance().clear();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        // Each reply is cast according to its tag, so a tag must always arrive with the matching
        // bean type or a ClassCastException is thrown.
        switch (tag) {
            case 726:
                mShareEntity = (ShareEntity) baseBean;

                break;
            case 666:
                seniorFamilyBean = (SeniorFamilyBean) baseBean;
                // MessageEvent 34 is posted before the chart is rebuilt.
                List<List<SeniorFamilyBean.DataBean>> list = seniorFamilyBean.getData().getList();
                EventBus.getDefault().post(new MessageEvent(34));
                setHighAtlas(list);
                break;

            case 706:
                FamilyIdBean bean = (FamilyIdBean) baseBean;
                // The family id and centre id are also stored on MyApp for use elsewhere. After
                // that, initSeniorFamily fetches the chart only when the family id is positive.
                familyId = bean.getData().getFamilyId();

                loginMemberId = bean.getData().getId();
                conterId = loginMemberId;

                MyApp.getInstance().setMemberId(conterId);
                MyApp.getInstance().setFamilyId(familyId + "");
                initSeniorFamily(familyId);
                break;
            case 713:
                // Reloads the chart for the current centre, then posts MessageEvent 22, which
                // onMsgEvent here handles by calling getFamily.
                getSeniorFamily();
                EventBus.getDefault().post(new MessageEvent(22));
                break;
            // The share dialog opens only after the share data requested in initOnCreate has
            // arrived with an entry, because shareWeiXin reads its first entry.
            case 703:
                ToastUtils.toast(baseBean.getMsg());
                if (mShareEntity != null && mShareEntity.getData() != null && mShareEntity.getData().size() > 0) {
                    new ShareFamilyDialog().init(getActivity(), new ShareFamilyDialog.ShareListener() {
                        public void onShare(String type) {
                            switch (type) {
                                case "0"://微信
                                    shareWeiXin(0);
                                    break;
                                case "1"://朋友圈
                                    shareWeiXin(1);
                                    break;
                            }
                        }
                    });
                }
                break;

            case 620:
                familyBean = (FamilyBean) baseBean;
                break;
            case 714:
                ObjectBean objectBean = (ObjectBean) baseBean;
                // Hands the data of the 714 reply to the open invite dialog as its phone text.
                InviteMemberDialog.getInstance().setPhone(objectBean.getData().toString());
                break;
            case 716:
                BInviteMemberEntity bInviteMemberEntity = (BInviteMemberEntity) baseBean;
                if (bInviteMemberEntity.getData() != null) {
                    // Choice "0" opens LookAtlas3Activity with the inviter, invitation and family
                    // ids; "1" and "2" pass the invitation id to sendRequest as the ActionType;
                    // "3" sends the invitation id to updateBeInviteView.
                    new BInviteMemberDialog().init(getActivity(), bInviteMemberEntity.getData().getMsgContent(), new BInviteMemberDialog.InviteListener() {
                        public void onInviteMember(String type) {
                            switch (type) {
                                case "0"://访问族谱
                                    Bundle bundle = new Bundle();
                                    bundle.putString("conterId", "" + bInviteMemberEntity.getData().getInviteMemberId());
                                    bundle.putString("id", "" + bInviteMemberEntity.getData().getId());
                                    bundle.putString("familyId", "" + bInviteMemberEntity.getData().getFamilyId());
                                    startActivity(LookAtlas3Activity.class, bundle);
                                    break;
                                case "1"://接受
                                    sendRequest("" + bInviteMemberEntity.getData().getId(), "1");
                                    break;
                                case "2"://拒绝
                                    sendRequest("" + bInviteMemberEntity.getData().getId(), "2");
                                    break;
                                case "3"://回头
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("Id", bInviteMemberEntity.getData().getId());
                                    presenter.updateBeInviteView(map);
                                    break;
                            }
                        }
                    });
                }
                break;
        }

    }

    @Override
    public void onFailure(BaseBean baseBean, int tag) {
        super.onFailure(baseBean, tag);
        // If the family-id request fails, the code falls back to presenter.getFamily.
        switch (tag) {
            case 706:
                presenter.getFamily(null);
                break;
        }
    }


    /**
     * Takes the link, title and text from the first share entry and uses the launcher icon,
     * encoded as PNG, as the thumbnail. PNG is lossless, so the 100 quality value does not matter.
     * A type of 1 posts to WXSceneTimeline; any other value posts to WXSceneSession.
     */
    private void shareWeiXin(int type) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mShareEntity.getData().get(0).getDownloadLinks();
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = mShareEntity.getData().get(0).getTitle();
        msg.description = mShareEntity.getData().get(0).getContent();

        Bitmap thumbb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumbb.compress(Bitmap.CompressFormat.PNG, 100, baos);
        msg.thumbData = baos.toByteArray();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "tag";
        req.message = msg;
        switch (type) {
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            default:
                req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        MyApp.getInstance().getWXapi().sendReq(req);
    }

    private void sendRequest(String Id, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("Id", Id);
        map.put("ActionType", type);//1确认邀请，2拒绝邀请
        presenter.HandleInviteMember(map);
    }

    private void initSeniorFamily(int familyId) {
        // A family id of 0 or less skips the request, so the chart keeps whatever it last showed.
        if (familyId > 0) {
            getSeniorFamily();
        }

    }

    /**
     * Splits the server rows by how many there are. One row is the middle row. With two rows, they
     * are the middle and bottom rows if the centre id appears in the first row, and otherwise the
     * top and middle rows. Three or more rows fill top, middle and bottom, and anything past the
     * third row is ignored. Any exception from sorting or drawing is only logged, not rethrown.
     */
    private void setHighAtlas(List<List<SeniorFamilyBean.DataBean>> list) {
        parentRow.clear();
        ownRow.clear();
        childRow.clear();
        if (list.size() == 1) {
            ownRow = list.get(0);
        } else if (list.size() == 2) {
            boolean centreOnTop = false;
            for (SeniorFamilyBean.DataBean bean : list.get(0)) {
                centreOnTop |= conterId.equals(bean.getID());
            }
            if (centreOnTop) {
                ownRow = list.get(0);
                childRow = list.get(1);
            } else {
                parentRow = list.get(0);
                ownRow = list.get(1);
            }
        } else {
            parentRow = list.get(0);
            ownRow = list.get(1);
            childRow = list.get(2);

        }
        try {
            initSort();
            initSenior();
        } catch (Exception e) {
            String message = e.getMessage();
            LogUtils.d(message);
        }


    }

    /**
     * Puts sex-1 members ahead of the others in every row. In the middle row, sex-1 members other
     * than the centre are inserted at the front, so they end up in reverse order, while the centre
     * is appended. Example: [A(1), C(1, centre), B(1), W(2)] gives sex-1 list [A], then [A, C],
     * then [B, A, C], and adding W gives [B, A, C, W].
     */
    private void initSort() {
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
        // The bottom-row counts are taken before the male and female lists are joined back into
        // childRow.
        boy3 = nan3.size();
        girl3 = nv3.size();
        parentRow = nan1;
        parentRow.addAll(nv1);
        ownRow = nan2;
        ownRow.addAll(nv2);
        childRow = nan3;
        childRow.addAll(nv3);
    }

    private void initSenior() {
        // initProcessing must run before the rows are drawn and measured, because it adds the
        // placeholders and sets mid.
        initProcessing();
        initMarginView();
        addTopView(false);
        addMidView(false);
        addBomView(false);
        int mPadding = UnitUtils.dip2px(45);
        mid++;
        int size1 = parentRow.size();
        int size2 = ownRow.size();
        int size3 = childRow.size();
        // After initProcessing, parentRow and childRow always hold at least two entries, so these modulo
        // checks never divide by zero. For example, with 4 in the middle row and 2 on top, 4 % 2
        // == 0. If mid is 3, then 3 > 4 / 2 and the top row is padded 45dp on the left; otherwise
        // it is padded on the right.
        if (size2 % size1 == 0) {
            if (mid > size2 / 2) {
                mBinding.pllTop.setPadding(mPadding, 0, 0, 0);
            } else {
                mBinding.pllTop.setPadding(0, 0, mPadding, 0);
            }
        } else {
            mBinding.pllTop.setPadding(0, 0, 0, 0);
        }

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

    /**
     * Pads each row with add-slots so every row can be drawn. A single top or bottom entry of sex
     * 1 gets its partner slot after it; any other sex gets the slot before it. An empty top or
     * bottom row gets both slots.
     */
    private void initProcessing() {
        //对list1处理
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
        //对list3处理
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
        //对list2处理
        mid = 0;
        for (int i = 0; i < ownRow.size(); i++) {
            String id = ownRow.get(i).getID();
            if (String.valueOf(conterId).equals(id)) {
                mid = i;
                conterName = ownRow.get(i).getName();
                conterSex = ownRow.get(i).getSex();
            }
        }
        // In the middle row, an empty row gets three slots and a single entry gets slots on both
        // sides. In a longer row, a slot is added at the front when the centre is first, or at the
        // end when the centre is last; otherwise nothing is added.
        if (ownRow.size() == 0) {
            ownRow.add(addDefault(6));
            ownRow.add(addDefault(0));
            ownRow.add(addDefault(5));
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

    /**
     * vTop is shown only when both the top and middle rows have an odd number of nodes; for
     * example, 3 and 5 show it, while 2 and 5 hide it. vBottom is shown only when the bottom row
     * holds exactly one node.
     */
    private void initMarginView() {
        int size1 = parentRow.size() % 2;
        int size2 = ownRow.size() % 2;
        int size3 = childRow.size() % 2;
        if (size1 == 1 && size2 == 1) {
            mBinding.vTop.setVisibility(View.VISIBLE);
        } else {
            mBinding.vTop.setVisibility(View.GONE);
        }

        if (childRow.size() == 1) {
            mBinding.vBottom.setVisibility(View.VISIBLE);
        } else {
            mBinding.vBottom.setVisibility(View.GONE);
        }
    }


    /**
     * Rebuilds the top row from parentRow, using 1 as the setItemData row number. The first draw
     * (isInit) fixes each item at 65x70dp and sets the top and bottom row overlap to -15dp; later
     * draws set the overlap to -9dp. The margins are set only inside the loop, so an empty
     * parentRow leaves them unchanged.
     */
    private void addTopView(boolean isInit) {
        mBinding.pllTop.removeAllViews();
        for (int i = 0; i < parentRow.size(); i++) {
            AtlasHighItemBinding topItem = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.atlas_high_item, mBinding.pllTop, false);
            if (isInit) {
                ViewGroup.LayoutParams layoutParams = topItem.flRoot.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 65);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 70);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mBinding.llPllTop.getLayoutParams();
                layoutParams1.setMargins(0, 0, 0, DisplayUtil.dip2px(getActivity(), -15));

                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mBinding.llPllBottom.getLayoutParams();
                layoutParams2.setMargins(0, DisplayUtil.dip2px(getActivity(), -15), 0, 0);
            } else {
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mBinding.llPllTop.getLayoutParams();
                layoutParams1.setMargins(0, 0, 0, DisplayUtil.dip2px(getActivity(), -9));

                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mBinding.llPllBottom.getLayoutParams();
                layoutParams2.setMargins(0, DisplayUtil.dip2px(getActivity(), -9), 0, 0);
            }

            setItemData(topItem, parentRow.get(i), 1);
            mBinding.pllTop.addView(topItem.getRoot());
        }
    }

    /**
     * Rebuilds the middle row with row number 2. Only the first draw sets the 65x70dp item size.
     */
    private void addMidView(boolean isInit) {
        mBinding.pllMind.removeAllViews();
        for (int i = 0; i < ownRow.size(); i++) {
            AtlasHighItemBinding midItem = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.atlas_high_item, mBinding.pllMind, false);
            if (isInit) {
                ViewGroup.LayoutParams layoutParams = midItem.flRoot.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 65);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 70);


            }
            setItemData(midItem, ownRow.get(i), 2);
            mBinding.pllMind.addView(midItem.getRoot());
        }
    }

    /**
     * Rebuilds the bottom row with row number 3, with the same first-draw sizing.
     */
    private void addBomView(boolean isInit) {
        mBinding.pllBottom.removeAllViews();
        for (int i = 0; i < childRow.size(); i++) {
            AtlasHighItemBinding bomItem = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.atlas_high_item, mBinding.pllBottom, false);
            if (isInit) {
                ViewGroup.LayoutParams layoutParams = bomItem.flRoot.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(getActivity(), 65);
                layoutParams.height = DisplayUtil.dip2px(getActivity(), 70);
            }
            setItemData(bomItem, childRow.get(i), 3);
            mBinding.pllBottom.addView(bomItem.getRoot());
        }
    }

    /**
     * The centre node always uses atlas00 when getIsPass() is 0, and atlas_ls_n otherwise. Every
     * other node's background comes from AtlasUtils by sex, row number and isPass.
     */
    private void setItemData(AtlasHighItemBinding binding, SeniorFamilyBean.DataBean bean, int generate) {
        if (bean.isAdd()) {
            binding.ivAdd.setVisibility(View.VISIBLE);
        } else {
            binding.ivAdd.setVisibility(View.GONE);
        }
        int imageId;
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
                // Nodes whose id is "11111" act as add-slots: the new member is attached to the
                // logged-in member, and the type and sex are chosen by matching the node's name
                // against the literal labels. A name that matches none of the labels does nothing.
                // All other nodes open the member menu.
                if (MyApp.getInstance().isLogin(getActivity())) {
                    if ("11111".equals(bean.getID())) {
                        addTypeId = loginMemberId;
                        switch (bean.getName()) {
                            case "父亲":
                                addMember(1, 1);
                                break;
                            case "母亲":
                                addMember(2, 2);
                                break;
                            case "兄妹":
                                addMember(5, 1);
                                break;
                            case "儿子":
                                addMember(3, 1);
                                break;

                            case "女儿":
                                addMember(4, 2);
                                break;
                            case "配偶":
                                addMember(6, 1);
                                break;
                            default:
                                break;
                        }
                    } else {
                        onCenterClick(binding.flRoot, bean);
                    }
                }
            }
        });
    }

    //点击家族成员
    private void onCenterClick(final LinearLayout flRoot, final SeniorFamilyBean.DataBean bean) {
        // Copies the tapped node into detailsBean, and onEditMember later sends that object.
        // Without a family, a prompt leads to AddOwnActivity. A node with an empty id stands for
        // the centre, so the centre's id and name are used instead.
        if (!isLogin()) {
            return;
        }
        String id = bean.getID();
        String name = bean.getName();
        int sex = bean.getSex();
        detailsBean = new MemberDetailsBean();
        detailsBean.setMemberId(bean.getID());
        detailsBean.setMemberName(bean.getName());
        detailsBean.setSex(String.valueOf(bean.getSex()));
        detailsBean.setBirthday(bean.getBirth());
        detailsBean.setImage(bean.getImage());
        detailsBean.setIsMarried(bean.getIsMarried());
        detailsBean.setId_Card(bean.getIdCard());
        detailsBean.setAddress(bean.getHomeAddress());
        detailsBean.setNation(bean.getNation());
        detailsBean.setUrl(bean.getUrl());

        if (familyId <= 0) {
            AppTitleDialog.getInstance().init(getActivity(), getString(R.string.str_ts), getString(R.string.str_xwszl), new AppTitleDialog.DialogInterface() {
                public void onConfirm() {
                    startActivity(AddOwnActivity.class, null);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            if (TextUtils.isEmpty(id)) {
                id = conterId;
                name = conterName;
                sex = conterSex;
            }
            editTipDialog(flRoot, name, id, true, bean.getMemberState(), bean.getUserID());
        }
    }

    private void editTipDialog(final View view, final String name, final String memberId, boolean iSedit,String state,String userId) {
        // Callbacks from the member menu. Adding a member sets addTypeId to this member. Inviting
        // stores the target member, opens the invite dialog and requests the data that tag 714
        // puts into it. Setting the member as centre sets conterId and reloads the chart. Editing
        // opens the update screen only if detailsBean exists and the member id is not empty.
        AtlasTipDialog.getInstance().init(getActivity(), view, name, memberId, iSedit,state,userId, new AtlasTipDialog.AtlasListener() {
            public void onAddMember() {//添加家人
                addTypeId = memberId;
                addMemberDialog(view, name);
            }

            public void onInvite() {//邀请
                inviteId = memberId;
                inviteName = name;
                inviteDialog("");
                Map<String, Object> params = new HashMap<>();
                params.put("Id", memberId);
                presenter.getAddFamilyMember(params);
            }

            public void onLookInfo() {//看族谱
                Bundle bundle = new Bundle();
                bundle.putString("id", memberId);
                bundle.putString("user_id", userId);
                startActivity(SeeFamilyActivity.class, bundle);
            }

            public void onSetAsCenter() {//设为中心
                conterId = memberId;
                getSeniorFamily();
            }

            public void onEditMember() {//编辑家人
                if (detailsBean != null && !TextUtils.isEmpty(memberId)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("update_member", detailsBean);
                    bundle.putString("memberId", memberId);
                    startActivity(UpdateFamilyActivity.class, bundle);
                }
            }
        });
    }

    private void addMemberDialog(View view, String name) {
        // Each choice passes on the type the dialog gives and fixes the sex: 2 for mother,
        // daughter, spouse and aunt, and 1 for the rest. The parent is the addTypeId set by
        // onAddMember.
        AtlasAddDialog.getInstance().init(getActivity(), view, name, new AtlasAddDialog.AtlasListener() {
            public void addWo(int type) {
                addMember(type, 1);
            }

            public void addFather(int type) {
                addMember(type, 1);
            }

            public void addMother(int type) {
                addMember(type, 2);
            }

            public void addSister(int type) {
                addMember(type, 1);
            }

            public void addSon(int type) {
                addMember(type, 1);
            }

            public void addDaughter(int type) {
                addMember(type, 2);
            }

            public void addUncle(int type) {
                addMember(type, 1);
            }

            public void addSpouse(int type) {
                addMember(type, 2);
            }

            public void addAunt(int type) {
                addMember(type, 2);
            }
        });
    }


    //1.邀请家人
    private void inviteDialog(String msg) {
        // Waits for the phone number that the user enters in the shared invite dialog.
        InviteMemberDialog.getInstance().init(getActivity(), msg, inviteName, new InviteMemberDialog.InviteListener() {
            public void onInviteMember(String phone) {
                inviteMember(phone);
            }
        });
    }

    /**
     * Sends the phone number with inviteId, which the menu's invite callback set.
     */
    private void inviteMember(String mobile) {
        Map<String, Object> params = new HashMap<>();
        params.put("Id", inviteId);
        params.put("Phone", mobile);
        presenter.inviteFamilyMember(params);
    }


    private void alertDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialog)
                .setTitle(getString(R.string.str_ts))
                .setMessage(getString(R.string.str_cjjp))
                .setNegativeButton(getString(R.string.str_qx), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                    }
                }).setPositiveButton(getString(R.string.str_qd), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(AddOwnActivity.class, null);
                    }
                })
                .create();
        // The AlertDialog must be shown first, because its message view and buttons do not exist
        // until then, and the styling below would get null views.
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
        // Events 4 and 19 reload the chart for the current centre. Event 22 re-centres on the
        // logged-in member through getFamily. Event 28 opens the country list, and event 13 sends
        // the chosen country code back to the invite dialog.
        if (msgEvent.getType() == 4 || msgEvent.getType() == 19) {
            getSeniorFamily();
        }
        if (22 == msgEvent.getType()) {
            getFamily();
        }
        if (28 == msgEvent.getType()) {
            startActivity(CountryListActivity.class, null);
        }
        if (13 == msgEvent.getType()) {
            CountryBean bean = (CountryBean) msgEvent.getBean();
            InviteMemberDialog.getInstance().setCountrycode(bean.getCode());
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The location icon resets the chart to the logged-in member.
        mBinding.ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFamily();
            }
        });
    }

    /**
     * Builds a placeholder node for a slot type. Types 1 to 6 pass the string form of 11111, which
     * the click handler in setItemData checks for, and type 0 passes an empty string. Any other
     * type returns null.
     */
    private SeniorFamilyBean.DataBean addDefault(int type) {
        SeniorFamilyBean.DataBean bean = null;
        switch (type) {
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

}
