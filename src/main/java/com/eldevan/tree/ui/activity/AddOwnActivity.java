/*
 * Collects the user's own details (name, ID number, sex, nation, birth date, address and marriage
 * status) and submits them in one addOwerFamilyMember request. The fields can be typed by hand, or
 * filled from an ID-card recognition result that arrives as message event 17 after the title-bar
 * button opens CardDistinguishActivity. Sex and marriage status are held in mSex and
 * mMarriageStatus, not read from views, so any path that changes them must update both the field
 * and its view. The finish button runs checkData before it builds the request map. The tag-699
 * success reply posts event 22, sets the app's card flag and closes the screen.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.CardIdentificationBean;
import com.eldevan.tree.databinding.ActivityAddOwnBinding;
import com.eldevan.tree.dialog.SexDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.utils.AppTime;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddOwnActivity extends ABaseActivity<ActivityAddOwnBinding,Object> implements View.OnClickListener {

    /**
     * Sex code sent as Sex. It starts at 1; code 1 pairs with the iv_sex_n icon and code 2 with
     * iv_sex_v.
     */
    private int mSex = 1;
    /**
     * Marriage code sent as IsMarried. It stays empty until the dialog sets "0" or "1", and
     * checkData rejects the empty value, so the user must open the dialog before submitting.
     */
    private String mMarriageStatus = "";

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        titleBinding.tvTitle.setText(getString(R.string.str_wszl));
        initEvents();
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // Shows the right title button and uses it to open CardDistinguishActivity; the recognised
        // card data comes back as message event 17 and is handled in onMsgEvent.
        titleBinding.tvRight.setText(getString(R.string.str_sr_sfzsb));
        titleBinding.tvRight.setVisibility(View.VISIBLE);
        titleBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CardDistinguishActivity.class,null);
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_own;
    }


    /**
     * Routes all four interactive views to this activity's onClick, which dispatches on the view
     * id.
     */
    private void initEvents() {
        mBinding.tvAddOwnCom.setOnClickListener(this);
        mBinding.llSex.setOnClickListener(this);
        mBinding.tvCsTime.setOnClickListener(this);
        mBinding.rlMarriageStatus.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_marriage_status://婚姻状况
                // The dialog's confirm button maps to unmarried (code "0") and its cancel button
                // to married (code "1"), so either button sets a status.
                SexDialog.getInstance().init(this, getString(R.string.str_unmarried), getString(R.string.str_married), new SexDialog.DialogInterface() {
                    @Override
                    public void onConfirm() {
                        mMarriageStatus = "0";
                        mBinding.tvMarriageStatus.setText(getString(R.string.str_unmarried));
                    }

                    @Override
                    public void onCancel() {
                        mMarriageStatus = "1";
                        mBinding.tvMarriageStatus.setText(getString(R.string.str_married));
                    }
                });
                break;
            case R.id.ll_sex://性别
                // Toggles between the two codes: a tap at 1 moves to 2 and shows iv_sex_v, a tap
                // at 2 moves back to 1 and shows iv_sex_n.
                if (mSex == 1) {
                    mSex = 2;
                    mBinding.ivSex.setImageResource(R.drawable.iv_sex_v);
                } else {
                    mBinding.ivSex.setImageResource(R.drawable.iv_sex_n);
                    mSex = 1;
                }
                break;
            case R.id.tv_cs_time://出生时间
                // The picker is given tvCsTime as its target; checkData and the request map later
                // read the birth date back from that view's text.
                new AppTime(this, null).getYear(mBinding.tvCsTime, mBinding.tvCsTime.getId(),false);
                break;
            case R.id.tv_add_own_com://完成编辑
                if (checkData()) {
                    // Every value goes in as a string: Sex is turned into text with "" + mSex, and
                    // AddType and IsPass are fixed at "0" on this screen.
                    Map<String, Object> map = new HashMap<>();
                    map.put("Name", mBinding.edName.getText().toString());
                    map.put("Card", mBinding.edSfz.getText().toString());
                    map.put("Sex", "" + mSex);
                    map.put("AddType", "0");
                    map.put("IsMarried", mMarriageStatus);
                    map.put("Nation", mBinding.edMz.getText().toString());
                    map.put("Birth", mBinding.tvCsTime.getText().toString());
                    map.put("Address", mBinding.edAddress.getText().toString());
                    map.put("IsPass", "0");
                    presenter.addOwerFamilyMember(map);
                }
                break;
        }
    }

    /**
     * Checks the fields in a fixed order (name, nation, ID number, address, birth date, marriage
     * status) and toasts only the first empty one. It returns true only when none is empty; text
     * made only of spaces counts as filled.
     */
    private boolean checkData() {
        boolean isPass = false;
        if ("".equals(mBinding.edName.getText().toString())) {
            ToastUtils.toast(getString(R.string.str_qtxzsxm));
        } else if ("".equals(mBinding.edMz.getText().toString())) {
            ToastUtils.toast(getString(R.string.str_sr_mz));
        } else if ("".equals(mBinding.edSfz.getText().toString())) {
            ToastUtils.toast(getString(R.string.str_sr_sfzhm));
        } else if ("".equals(mBinding.edAddress.getText().toString())) {
            ToastUtils.toast(getString(R.string.str_sr_address));
        } else if ("".equals(mBinding.tvCsTime.getText().toString())) {
            ToastUtils.toast(getString(R.string.str_xz_cs_time));
        } else if ("".equals(mMarriageStatus)) {
            ToastUtils.toast(getString(R.string.str_xzhyqk));
        } else {
            isPass = true;
        }
        return isPass;
    }

    //身份证识别成功
    private void setSfzUI(CardIdentificationBean cardIdentificationBean) {
        mBinding.edName.setText(cardIdentificationBean.getName());
        // A gender of "男" (male) gives code 1 with iv_sex_n; any other value, including null,
        // gives code 2 with iv_sex_v.
        if ("男".equals(cardIdentificationBean.getGender())) {
            mBinding.ivSex.setImageResource(R.drawable.iv_sex_n);
            mSex = 1;
        } else {
            mBinding.ivSex.setImageResource(R.drawable.iv_sex_v);
            mSex = 2;
        }
        if (!TextUtils.isEmpty(cardIdentificationBean.getBirthday())) {
            // Turns a compact date into dashed form. "19900101" becomes "1990-0101" after the
            // first insert and "1990-01-01" after the second, because the second offset already
            // counts the first dash. The birthday must have at least six characters.
            StringBuffer sb = new StringBuffer(cardIdentificationBean.getBirthday());
            sb.insert(4, "-").insert(7, "-");
            mBinding.tvCsTime.setText(sb.toString());
        }
        mBinding.edMz.setText(cardIdentificationBean.getEthnic());
        mBinding.edAddress.setText(cardIdentificationBean.getAddress());
        mBinding.edSfz.setText(cardIdentificationBean.getIdNumber());
    }

    @Override
    public void onMsgEvent(MessageEvent messageEvent) {
        super.onMsgEvent(messageEvent);
        // Type 17 carries a CardIdentificationBean. A null bean is ignored, so the form keeps its
        // current values.
        if (messageEvent.getType() == 17) {//身份证图片识别成功
            CardIdentificationBean cardIdentificationBean = (CardIdentificationBean) messageEvent.getBean();
            if (cardIdentificationBean != null) {
                setSfzUI(cardIdentificationBean);
            }
        }
    }

    @Override
    public void onSuccess(BaseBean result, int tag) {
        super.onSuccess(result, tag);
        switch (tag) {
            // Only tag 699 is acted on: it shows the server message, posts event 22, sets the
            // app-wide card flag to 1 and closes the screen. Other tags reach only the base
            // handler.
            case 699: //添加自己
                ToastUtils.toast(result.getMsg());
                EventBus.getDefault().post(new MessageEvent(22));
                MyApp.getInstance().setIsCard(1);
                finish();
                break;
        }
    }
}
