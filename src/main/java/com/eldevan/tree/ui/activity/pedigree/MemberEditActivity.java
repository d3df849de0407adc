/*
 * Loads one family member's details from the server, lets the user change them, and sends the
 * changes back. The intent gives a family id and a member bean whose id drives the first
 * getMemberInfo request; the reply arrives in onSuccess under tag 672 and fills the form through
 * setDataToUi. The parent is picked in SearchElderActivity and comes back as a type 49 event, the
 * birth date and hour are set through a date picker and a wheel dialog, and toggles map to numeric
 * codes. Confirm reads and checks the form and submits it; on tag 670 the screen posts event type
 * 50 and finishes.
 */
package com.eldevan.tree.ui.activity.pedigree;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.MemberInfoBean;
import com.eldevan.tree.bean.OrdinaryFamilyBean;
import com.eldevan.tree.databinding.PedigreeMemberEditBinding;
import com.eldevan.tree.dialog.wheel.SelectorClutchDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.utils.AppTime;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MemberEditActivity extends BaseActivity<PedigreeMemberEditBinding, Object> {
    private LinearLayout llRoot;
    private EditText etName;
    private ImageView courtesyTips;
    private EditText etCourtesyName;
    private CheckBox switchSex;
    private Switch switchFellow;
    private TextView tvParent;
    private TextView tvDateBirth;
    private TextView tvClutchTime;
    private EditText etBornAddress;
    private EditText etCurrentAddress;
    private Switch switchBuilt;
    private LinearLayout llContent;
    private TextView tvContentTitle;
    private EditText etContent;
    private TextView tvConfirm;
    /**
     * Comes from the "fid" extra and is only forwarded to the parent search screen.
     */
    private String mFamilyId;

    private void assignViews() {
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        etName = (EditText) findViewById(R.id.et_name);
        courtesyTips = (ImageView) findViewById(R.id.courtesy_tips);
        etCourtesyName = (EditText) findViewById(R.id.et_courtesy_name);
        switchSex = (CheckBox) findViewById(R.id.switch_sex);
        switchFellow = (Switch) findViewById(R.id.switch_fellow);
        tvParent = (TextView) findViewById(R.id.tv_parent);
        tvDateBirth = (TextView) findViewById(R.id.tv_date_birth);
        tvClutchTime = (TextView) findViewById(R.id.tv_clutch_time);
        etBornAddress = (EditText) findViewById(R.id.et_born_address);
        etCurrentAddress = (EditText) findViewById(R.id.et_current_address);
        switchBuilt = (Switch) findViewById(R.id.switch_built);
        llContent = (LinearLayout) findViewById(R.id.ll_content);
        tvContentTitle = (TextView) findViewById(R.id.tv_content_title);
        etContent = (EditText) findViewById(R.id.et_content);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_bjcy));
    }

    @Override
    public int bindLayout() {
        return R.layout.pedigree_member_edit;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // The member bean must be present: its id is read at once, and it is used again as the
        // parent fallback in setDataToUi.
        mFamilyId = getIntent().getStringExtra("fid");
        memberBean = (OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean) getIntent().getSerializableExtra("bean");

        LogUtils.d("" + mFamilyId);
        // Starts as the passed-in bean's id and is replaced by the server's MemberId once the
        // details are loaded.
        MemberId = memberBean.getID();
        assignViews();
        // assignViews runs before the request, so the views are already set when setDataToUi
        // handles the reply.
        getMemberInfo();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The activity itself is the click listener, and onClick dispatches on the view id.
        courtesyTips.setOnClickListener(this);
        tvParent.setOnClickListener(this);
        tvDateBirth.setOnClickListener(this);
        tvClutchTime.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                onConfirm();
                break;
            case R.id.courtesy_tips:
                showCourtesyTips();
                break;
            case R.id.tv_parent:
                selectorParent();
                break;
            case R.id.tv_date_birth:
                selectorDateBirth();
                break;
            case R.id.tv_clutch_time:
                selectorClutchTime();
                break;
        }
    }

    private void showCourtesyTips() {
        CourtesyTips.getInstance().showTips(this, "");
    }

    /**
     * Opens the parent search for the same family; the choice returns through onMsgEvent as a type
     * 49 event, not as an activity result.
     */
    private void selectorParent() {
        Bundle bundle = new Bundle();
        bundle.putString("fid", mFamilyId);
        startActivity(SearchElderActivity.class, bundle);
    }

    private void selectorDateBirth() {
        // tvDateBirth is handed to AppTime, and getInputData reads the birth date back from that
        // view's text.
        new AppTime(this, tvDateBirth).getDate();

    }

    private void selectorClutchTime() {
        // The callback puts the chosen string in tvClutchTime; birth hour is optional and is not
        // checked in verifyData.
        SelectorClutchDialog.getInstance().initOptions(this, new SelectorClutchDialog.OnListenter() {
            @Override
            public void onSelector(String string) {
                tvClutchTime.setText(string);
            }
        });
    }

    private void onConfirm() {
        if (verifyData())
            submit();
    }

    /**
     * Reads all inputs, then checks name, parent, birth date, birth address, current address and
     * introduction in that order, toasting only the first empty field's hint. Courtesy name and
     * birth hour may be empty. The parent check also needs mParentID, which getInputData never
     * sets; it comes only from the loaded details, the passed-in bean or a search result.
     */
    private boolean verifyData() {
        boolean valid = false;
        getInputData();

        if (!isString(etName)) {
            ToastUtils.toast(etName.getHint().toString());
        } else if (!isString(tvParent) || TextUtils.isEmpty(mParentID)) {
            ToastUtils.toast(tvParent.getHint().toString());
        } else if (!isString(tvDateBirth)) {
            ToastUtils.toast(tvDateBirth.getHint().toString());
        } else if (!isString(etBornAddress)) {
            ToastUtils.toast(etBornAddress.getHint().toString());
        } else if (!isString(etCurrentAddress)) {
            ToastUtils.toast(etCurrentAddress.getHint().toString());
        } else if (!isString(etContent)) {
            ToastUtils.toast(etContent.getHint().toString());
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * These defaults hold until getInputData or setDataToUi replaces them. As Objects, they store
     * the server's values as returned and go straight into the request map.
     */
    private Object mSex = 1;
    private Object mFellow = 1;
    private Object mBuilt = 0;
    private String mName, mCourtesyName, mParent, mParentID, mDateBirth, mClutchTime, mBornAddress, mCurrentAddress, mContent;

    private void getInputData() {
        mName = etName.getText().toString().trim();
        mCourtesyName = etCourtesyName.getText().toString().trim();
        // An unchecked sex box maps to 1 and a checked one to 2, and the peer switch uses the same
        // codes. The built switch maps to 0 and 1 instead, so a checked sex box with an unchecked
        // built switch sends Sex 2 and IsPass 0.
        if (!switchSex.isChecked()) {
            mSex = 1;
        } else {
            mSex = 2;
        }
        if (!switchFellow.isChecked()) {
            mFellow = 1;
        } else {
            mFellow = 2;
        }
        // Text views are read back too, since the parent, date and hour are shown in them rather
        // than typed.
        mParent = tvParent.getText().toString().trim();
        mDateBirth = tvDateBirth.getText().toString().trim();
        mClutchTime = tvClutchTime.getText().toString().trim();
        mBornAddress = etBornAddress.getText().toString().trim();
        mCurrentAddress = etCurrentAddress.getText().toString().trim();
        if (!switchBuilt.isChecked()) {
            mBuilt = 0;
        } else {
            mBuilt = 1;
        }
        mContent = etContent.getText().toString().trim();

    }

    private Object MemberId;
    private String userId;
    OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean memberBean;


    /**
     * Copies the server's fields into state first, then pushes them to the views. The (int) casts
     * unbox, so Sex, IsPeer and IsPass must arrive as Integers. Sex 2 checks the box and any other
     * value clears it; IsPass 1 checks the built switch.
     */
    private void setDataToUi(MemberInfoBean baseBean) {
        MemberInfoBean.DataBean bean = baseBean.getData();
        mName = bean.getName();
        mCourtesyName = bean.getSecondaryName();
        mSex = bean.getSex();
        mFellow = bean.getIsPeer();

        mParent = bean.getPrevName();
        mParentID = bean.getParentsID();
        mDateBirth = bean.getBirth();
        mClutchTime = bean.getHourOfBirth();
        mBornAddress = bean.getAddressBirth();
        mCurrentAddress = bean.getHomeAddress();
        mBuilt = bean.getIsPass();
        mContent = bean.getIntroduction();
        MemberId = bean.getMemberId();

        etName.setText(mName);
        etCourtesyName.setText(mCourtesyName);
        if ((int) mSex == 2) {
            switchSex.setChecked(true);
        } else {
            switchSex.setChecked(false);
        }
        if ((int) mFellow == 2) {
            switchFellow.setChecked(true);
        } else {
            switchFellow.setChecked(false);
        }
        // fall back to the parent passed in with the member
        if (TextUtils.isEmpty(mParent)) {
            mParent = memberBean.getPrevName();
        }
        if (TextUtils.isEmpty(mParentID)) {
            mParentID = "" + memberBean.getPrevId();
        }
        tvParent.setText(mParent);

        tvDateBirth.setText(mDateBirth);
        tvClutchTime.setText(mClutchTime);
        etBornAddress.setText(mBornAddress);
        etCurrentAddress.setText(mCurrentAddress);
        if ((int) mBuilt == 1) {
            switchBuilt.setChecked(true);
        } else {
            switchBuilt.setChecked(false);
        }
        etContent.setText(mContent);
    }

    /**
     * Sends the member id from the loaded details with every form value; ParentsID comes from
     * mParentID, not from the parent text shown.
     */
    public void submit() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("MemberId", MemberId);
        params.put("Name", mName);
        params.put("SecondaryName", mCourtesyName);
        params.put("Sex", mSex);
        params.put("IsPeer", mFellow);
        params.put("ParentsID", mParentID);
        params.put("Birth", mDateBirth);
        params.put("HourOfBirth", mClutchTime);
        params.put("AddressBirth", mBornAddress);
        params.put("HomeAddress", mCurrentAddress);
        params.put("IsPass", mBuilt);
        params.put("Introduction", mContent);
        presenter.editMember(params);
    }

    /**
     * Uses the id from the passed-in bean, since this runs from initOnCreate before any details
     * are loaded.
     */
    public void getMemberInfo() {
        Map<String, Object> params = new HashMap<>(16);
        params.put("Id", MemberId);
        presenter.getMemberInfo(params);
    }


    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        // Tags not listed here get only the base class handling above.
        switch (tag) {
            // member edited
            case 670:
                ToastUtils.toast(baseBean.getMsg());
                // Posts only the event type, with no bean attached.
                EventBus.getDefault().post(new MessageEvent(50));
                finish();
                break;
            // member info loaded
            case 672:
                setDataToUi((MemberInfoBean) baseBean);
                break;
        }
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // parent chosen in the elder search
        if (msgEvent.getType() == 49) {
            OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean dataBean =
                    (OrdinaryFamilyBean.DataBean.PfamilyMemberListGroupBean) msgEvent.getBean();
            // Both the shown name and the id are replaced, so the parent check in verifyData
            // passes once a search result has come back.
            mParent = dataBean.getName();
            mParentID = "" + dataBean.getID();
            tvParent.setText(mParent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tips, directory and clutch instances are shared through getInstance, so each is
        // cleared when this screen is destroyed.
        CourtesyTips.getInstance().clear();
        DirectoryDialog.getInstance().clear();
        SelectorClutchDialog.getInstance().clear();
    }
}
