/*
 * Shows the logged-in user's family tree chart and lets them add, view or edit relatives from it.
 * On creation it requests two family data sets from the presenter and inflates two reusable
 * popups. onSuccess stores each response by tag, switches between the empty-state layout and the
 * drawn tree, wires node taps and posts the data on the EventBus. Toolbar clicks need a login and
 * a non-empty tree, then find the member whose user ID matches the login and open an add screen. A
 * node tap shows an edit popup whose add option chains to a second popup that picks the relation.
 * The addType field is shared by both click paths and is read when the Bundle is built.
 */
package com.eldevan.tree.ui.fragment.main;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.GetFamilyBean;
import com.eldevan.tree.bean.OrdinaryFamilyBean;
import com.eldevan.tree.bean.family.MemberDetailsBean;
import com.eldevan.tree.databinding.AtlasBinding;
import com.eldevan.tree.dialog.AppTitleDialog;
import com.eldevan.tree.listener.OnFamilyClickListener;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.presenter.user.bean.LoginBean;
import com.eldevan.tree.ui.activity.AddNewMemberActivity;
import com.eldevan.tree.ui.activity.AddOwnActivity;
import com.eldevan.tree.ui.activity.AddSpouseActivity;
import com.eldevan.tree.ui.activity.SeeFamilyActivity;
import com.eldevan.tree.ui.activity.UpdateFamilyActivity;
import com.eldevan.tree.ui.base.BaseFragment;
import com.eldevan.tree.utils.DisplayUtil;
import com.eldevan.tree.utils.PopupWindowUtils;
import com.syroza.publiclibrary.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class AtlasFragment extends BaseFragment<AtlasBinding, LoginBean> {

    /**
     * Only assigned, from the tag 620 response in onSuccess.
     */
    private GetFamilyBean mGetFamilyBean;//家庭圈对象

    /**
     * Stays null until the tag 664 response arrives, which is why getName and onClick check it
     * before use.
     */
    private OrdinaryFamilyBean familyBean;//普通家谱图对象

    /**
     * Filled by the scan in onClick and kept between clicks, so a click where no member matches
     * the login user ID sends the earlier value, or 0 on the first click.
     */
    private int mId;//成员id,用于添加成员

    /**
     * Relation code that decides the target screen: 6 opens AddSpouseActivity and any other value
     * opens AddNewMemberActivity.
     */
    private int addType;//添加成员类型

    private PopupWindowUtils edit_Popup, add_Popup;//弹窗

    /**
     * Node view from the last tap; the add popup anchors to it, so it must be set before the edit
     * popup's add option is used.
     */
    private View c_view;//弹窗选中view

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.rl.setVisibility(View.GONE);
        titleBinding.btnLeft.setVisibility(View.GONE);
    }

    /**
     * Returns an empty string until the tag 664 response is stored, so callers can concatenate the
     * result without a null check.
     */
    public String getName() {
        return familyBean == null ? "" : familyBean.getData().getName();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);


        // Both requests complete asynchronously and come back through onSuccess, tagged 620 and
        // 664.
        presenter.getFamily(null);

        presenter.getOrdinaryFamily(null);

        // Each popup is inflated once here and reused; its click listeners are rebound on every
        // node tap.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_family, null);
        edit_Popup = new PopupWindowUtils(popView);

        View add_popView = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_family_add, null);
        add_Popup = new PopupWindowUtils(add_popView);
    }

    @Override
    public int bindLayout() {
        return R.layout.atlas;
    }


    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.sb01);
        onListener(mBinding.sb02);
        onListener(mBinding.sb03);
        onListener(mBinding.sb04);
        onListener(mBinding.sb05);
        onListener(mBinding.sb06);
        onListener(mBinding.sb07);
        onListener(mBinding.ivReLoaction);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Clicks are ignored when isLogin reports no login.
        if (!isLogin()) {
            return;
        }

        // This also catches clicks made before the tree data has arrived. The user is sent to
        // AddOwnActivity to create their own member first.
        if (familyBean == null || familyBean.getData().getPfamilyMemberListGroup().size() == 0) {
            AppTitleDialog.getInstance().init(getActivity(), getString(R.string.str_ts), getString(R.string.str_xwszl), new AppTitleDialog.DialogInterface() {
                @Override
                public void onConfirm() {
                    startActivity(AddOwnActivity.class, null);
                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }


        // The default is overwritten in every navigating case: sb_02, sb_04 and sb_06 pass 1, and
        // sb_03, sb_05 and sb_07 pass 2. sb_01 only records addType 0 and returns, and the
        // relocate button recenters the tree and returns.
        int sex = 1;

        switch (view.getId()) {
            case R.id.sb_01:
                addType = 0;
                return;
            case R.id.sb_02:
                addType = 1;
                sex = 1;
                break;
            case R.id.sb_03:
                addType = 2;
                sex = 2;
                break;
            case R.id.sb_04:
                addType = 5;
                sex = 1;
                break;
            case R.id.sb_05:
                addType = 4;
                sex = 2;
                break;
            case R.id.sb_06:
                addType = 3;
                sex = 1;
                break;
            case R.id.sb_07:
                addType = 6;
                sex = 2;
                break;
            case R.id.iv_re_loaction:
                mBinding.ftvTree.reductionPosition();
                return;
        }


        // The toolbar adds relatives of the user's own member.
        for (List<OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean> group : familyBean.getData().getPfamilyMemberListGroup()) {
            for (OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean member : group) {
                // The login user ID is a string and is compared to the member's ID as text. The
                // loop never breaks, so if several members matched, the last one scanned would
                // win.
                if (String.valueOf(member.getUserID()).equals(MyApp.getInstance().getLogin().getData().getUserID())) {
                    mId = member.getID();
                }
            }
        }

        // Every value is stored as a string; for example mId 12, addType 5 and sex 1 become "12",
        // "5" and "1".
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + mId);
        bundle.putString("AddType", "" + addType);
        bundle.putString("sex", "" + sex);

        if (addType == 6) {
            startActivity(AddSpouseActivity.class, bundle);
        } else {
            startActivity(AddNewMemberActivity.class, bundle);
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        // Responses are told apart only by the numeric tag the presenter attaches.
        switch (tag) {
            case 620:
                mGetFamilyBean = (GetFamilyBean) baseBean;
                break;
            case 664:
                familyBean = (OrdinaryFamilyBean) baseBean;

                // A list with at least one group counts as having data; an empty list shows the
                // placeholder layout instead.
                if (familyBean != null && familyBean.getData().getPfamilyMemberListGroup().size() != 0) {//有数据
                    mBinding.rlAtlasRoot.setVisibility(View.GONE);
                    mBinding.rlFtvTree.setVisibility(View.VISIBLE);

                    //家谱图
                    mBinding.ftvTree.drawFamilyTrees(familyBean, this.getActivity());
                    // The listener is set again after each redraw, so a reload keeps node taps
                    // working.
                    mBinding.ftvTree.setOnFamilyClickListener(familyClick);

                    // Builds the summary line from the total, men and women counts. For example,
                    // with 8, 5 and 3 it reads the total label, "8", the person label, two spaces,
                    // the men label, "5", two spaces, the women label, then "3".
                    mBinding.tvAtlasNum.setText(getString(R.string.str_zrs) + familyBean.getData().getTotalnumber()
                            + getString(R.string.str_person) + "  " + getString(R.string.str_nanm) +
                            familyBean.getData().getManCount() + "  " + getString(R.string.str_nvm) +
                            familyBean.getData().getWomanCount());
                } else {//没数据
                    mBinding.rlAtlasRoot.setVisibility(View.VISIBLE);
                    mBinding.rlFtvTree.setVisibility(View.GONE);
                }

                // Posted after both branches, so subscribers to type 24 get the data even when the
                // tree is empty.
                EventBus.getDefault().post(new MessageEvent(24, familyBean.getData()));

                break;
        }
    }


    /**
     * Handles taps on tree nodes by showing the edit popup next to the tapped node; scrolling is
     * ignored.
     */
    private OnFamilyClickListener familyClick = new OnFamilyClickListener() {

        @Override
        public void onFamilySelect(MemberDetailsBean family, View view, int height, int width) {
            c_view = view;
            //获取控件在屏幕中的位置，返回的数组分别为控件左顶点的x、y的值
            int[] location = new int[2];
            view.getLocationOnScreen(location);

            // The popup sits up and to the left of the node by one node width and height plus a
            // 5dp margin. For a node at (300, 800) sized 100 by 120, with 5dp at 15px, it shows at
            // (185, 665).
            edit_Popup.showAtLocation(view, Gravity.NO_GRAVITY, (location[0] - view.getWidth()) - DisplayUtil.dip2px(getActivity(), 5), location[1] - view.getHeight() - DisplayUtil.dip2px(getActivity(), 5));

            // The listeners are rebound on every tap, so each action acts on the member tapped
            // last. Each setOnClickListener call replaces the previous listener.
            edit_poppu_click(family);
        }

        @Override
        public void onScroll(int dx, int dy) {
        }
    };

    /**
     * Binds the edit popup's three actions to the selected member. Add opens the relation popup,
     * view opens SeeFamilyActivity with the member id, and edit opens UpdateFamilyActivity with
     * the serialized member plus the app's stored member id.
     */
    private void edit_poppu_click(MemberDetailsBean family) {
        if (edit_Popup != null) {
            //添加
            edit_Popup.popupView.findViewById(R.id.ll_family_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // c_view is set only in onFamilySelect.
                    if (c_view != null) {
                        edit_Popup.dismiss();
                        //获取控件在屏幕中的位置，返回的数组分别为控件左顶点的x、y的值
                        int[] location = new int[2];
                        c_view.getLocationOnScreen(location);

                        // The position and the offset both come from the selected node.
                        add_Popup.showAtLocation(c_view, Gravity.NO_GRAVITY, (location[0] - c_view.getWidth()) - DisplayUtil.dip2px(getActivity(), 5), location[1] - c_view.getHeight() - DisplayUtil.dip2px(getActivity(), 5));

                        // The relation popup's listeners are bound to the same member that opened
                        // the edit popup.
                        add_popop_click(family);
                    }


                }
            });
            //查看
            edit_Popup.popupView.findViewById(R.id.ll_family_ck).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edit_Popup.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", family.getMemberId());
                    startActivity(SeeFamilyActivity.class, bundle);
                }
            });
            //编辑
            edit_Popup.popupView.findViewById(R.id.ll_family_bj).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    edit_Popup.dismiss();
                    Bundle bundle = new Bundle();
                    // The whole member object is passed, so MemberDetailsBean must be Serializable
                    // for this call to compile.
                    bundle.putSerializable("update_member", family);
                    bundle.putString("memberId", MyApp.getInstance().getMemberId());
                    startActivity(UpdateFamilyActivity.class, bundle);
                }
            });
        }
    }

    /**
     * Each option sets a relation code and opens the add screen for the selected member: father 1,
     * mother 2, spouse 6, and the xm, er and nv options 5, 3 and 4. Unlike the toolbar path, the
     * sex passed here is the selected member's own sex.
     */
    private void add_popop_click(MemberDetailsBean family) {
        if (add_Popup != null) {
            //父
            add_Popup.popupView.findViewById(R.id.ll_family_fu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addType = 1;
                    g_activity(family.getMemberId(), family.getSex());
                    add_Popup.dismiss();
                }
            });
            //母
            add_Popup.popupView.findViewById(R.id.ll_family_mu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addType = 2;
                    g_activity(family.getMemberId(), family.getSex());
                    add_Popup.dismiss();
                }
            });
            //配偶
            add_Popup.popupView.findViewById(R.id.ll_family_po).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addType = 6;
                    g_activity(family.getMemberId(), family.getSex());
                    add_Popup.dismiss();
                }
            });
            add_Popup.popupView.findViewById(R.id.ll_family_xm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addType = 5;
                    g_activity(family.getMemberId(), family.getSex());
                    add_Popup.dismiss();
                }
            });
            add_Popup.popupView.findViewById(R.id.ll_family_er).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addType = 3;
                    g_activity(family.getMemberId(), family.getSex());
                    add_Popup.dismiss();
                }
            });
            add_Popup.popupView.findViewById(R.id.ll_family_nv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addType = 4;
                    g_activity(family.getMemberId(), family.getSex());
                    add_Popup.dismiss();
                }
            });
        }
    }

    /**
     * Reads the addType field, so callers must set it first. Appending "" turns a null id or sex
     * into the string "null".
     */
    private void g_activity(String id, String sex) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id + "");
        bundle.putString("AddType", addType + "");
        bundle.putString("sex", sex + "");

        if (addType == 6) {
            startActivity(AddSpouseActivity.class, bundle);
        } else {
            startActivity(AddNewMemberActivity.class, bundle);
        }
    }


    /**
     * Builds a confirm dialog whose positive button opens AddOwnActivity. The text sizes and
     * colors are applied after show(), when the message view and buttons exist.
     */
    private void alertDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialog)
                .setTitle(getString(R.string.str_ts))
                .setMessage(getString(R.string.str_cjjp))
                .setNegativeButton(getString(R.string.str_qx), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(getString(R.string.str_qd), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(AddOwnActivity.class, null);
                    }
                })
                .create();
        alertDialog.show();
        TextView tvMsg = (TextView) alertDialog.findViewById(android.R.id.message);
        tvMsg.setTextSize(16);
        tvMsg.setTextColor(Color.parseColor("#4E4E4E"));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(16);
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#8C8C8C"));

        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(16);
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#1DA6DD"));
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);

        // Events of types 4, 19 and 22 reload the tree data; the result flows back through the tag
        // 664 branch of onSuccess.
        if (msgEvent.getType() == 4
                || msgEvent.getType() == 19
                || 22 == msgEvent.getType()) {
            presenter.getOrdinaryFamily(null);
        }
    }

}
