/*
 * Handles the first step of changing the bound phone number. On creation it asks the presenter for
 * the current number (tag 609) and shows it masked. The user enters a new number and picks a
 * country in CountryListActivity; the choice comes back as MessageEvent type 13 and fills the two
 * country views. Tapping next requests a reset SMS (tag 610); on success it opens
 * PhoneModifyCodeActivity with the number and country code. Event type 7 closes the screen.
 */
package com.eldevan.tree.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.CountryBean;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.databinding.UserPhoneModifyBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.activity.CountryListActivity;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.verify.PhoneUtils;

import java.util.HashMap;
import java.util.Map;

public class PhoneModifyActivity extends BaseActivity<UserPhoneModifyBinding, Object> {
    /**
     * Holds the currently bound number from the tag 609 reply; it is used only for display.
     */
    private String mPhone;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_xg_phone));
    }

    @Override
    public int bindLayout() {
        return R.layout.user_phone_modify;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Takes no parameters; the reply is handled under tag 609.
        presenter.getUserPhone(null);
    }

    private void setOldPhone(String phone) {
        mPhone = phone;
        // The label prefix is followed by the number as masked by PhoneUtils.isHide.
        String phoneText = getString(R.string.str_your_mobile_m) + PhoneUtils.isHide(mPhone);
        mBinding.tvPhone.setText(phoneText);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.tvSelectCountry);
        onListener(mBinding.tvCountryCode);
        onListener(mBinding.tvNext);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_next:
                // The request goes out only if the field is non-empty and PhoneUtils.isMobile
                // accepts the text.
                if (isString(mBinding.etPhone) && PhoneUtils.isMobile(mBinding.etPhone.getText().toString())) {
                    loadData();
                }
                break;
            case R.id.tv_country_code:
            case R.id.tv_select_country:
                // The choice returns through onMsgEvent type 13, not through an activity result.
                startActivity(CountryListActivity.class, null);
                break;
        }
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", mBinding.etPhone.getText().toString());
        // Sends whatever tvCountryCode shows, which is the layout default until a country is
        // picked.
        params.put("country", mBinding.tvCountryCode.getText().toString());
        presenter.sendSmsResetPhone(params);
    }

    @Override
    public void onSuccess(BaseBean obj, int tag) {
        super.onSuccess(obj, tag);
        switch (tag) {
            // current bound phone
            case 609:
                ObjectBean bean = (ObjectBean) obj;
                // String.valueOf turns a null data value into the text "null" before it is masked.
                setOldPhone(String.valueOf(bean.getData()));
                break;
            // reset SMS sent
            case 610:
                ToastUtils.toast(obj.getMsg());
                next();
                break;
        }
    }

    private void next() {
        Bundle bundle = new Bundle();
        // Reads the fields again when the reply arrives, so edits made while the request was
        // pending are what the next screen receives.
        bundle.putString("phone", mBinding.etPhone.getText().toString());
        bundle.putString("countryCode", mBinding.tvCountryCode.getText().toString());
        startActivity(PhoneModifyCodeActivity.class, bundle);
    }

    @Override
    public void onFailure(BaseBean obj, int tag) {
        super.onFailure(obj, tag);
        switch (tag) {
            case 610:
                // A failure can arrive with no body, so the toast is skipped when obj is null.
                if (obj != null) {
                    ToastUtils.toast(obj.getMsg());
                }
                break;
        }
    }

    @Override
    public void onMsgEvent(MessageEvent event) {
        super.onMsgEvent(event);
        if (event.getType() == 7) {
            finish();
        }
        // country picked in CountryListActivity
        if (event.getType() == 13) {
            CountryBean bean = (CountryBean) event.getBean();
            mBinding.tvCountryCode.setText(bean.getCode());
            mBinding.tvSelectCountry.setText(bean.getName());
        }
    }
}
