/*
 * Completes a phone registration: the phone number and country code come from the host activity's
 * intent, and the code and password entered here go to the presenter. initOnCreate loads the
 * number and hooks the voice-code button, and initEvent wires the clicks and plays the entry
 * animation. A tag 602 response stores the login, saves the credentials through SpUtils, opens
 * DescriptionActivity, posts MessageEvent 5 and closes the host activity.
 */
package com.eldevan.tree.ui.fragment.user;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.LoginBean;
import com.eldevan.tree.databinding.UserRegister2Binding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.activity.DescriptionActivity;
import com.eldevan.tree.ui.base.BaseFragment;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.AntiClick;
import com.syroza.publiclibrary.utils.function.SmsCodeUtils;
import com.syroza.publiclibrary.utils.function.SpUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.utils.verify.PhoneUtils;
import com.syroza.publiclibrary.utils.verify.PwdUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RegisterPwdFragment extends BaseFragment<UserRegister2Binding, Object> {
    
    /**
     * Filled by startDown from the "mobile" and "countryCode" extras, and null if an extra is
     * absent; the voice request, validation, register and credential save all read them.
     */
    private String account, countryCode;
    
    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.getRoot().setVisibility(View.GONE);
    }
    
    @Override
    public int bindLayout() {
        return R.layout.user_register2;
    }
    
    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Runs before the voice listener is set, so the listener always finds account and
        // countryCode loaded.
        startDown();
        mBinding.tvAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same phone and country as registration, with Type "1" to get the code
                // by voice.
                Map<String, Object> params = new HashMap<>();
                params.put("phone", account);
                params.put("country", countryCode);
                params.put("Type", "1");//语音
                presenter.registerSms(params);
            }
        });
    }
    
    /**
     * Slides the root view up from one of its own heights below, then shakes it vertically before
     * it settles.
     */
    private void startAnimation() {
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED); //不限制宽度
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED); //不限制高度
        mBinding.getRoot().measure(width, height);
        mBinding.getRoot().getMeasuredHeight();
        // Y goes from 1f to 0f in RELATIVE_TO_SELF units, so a 600 px tall root starts 600 px down
        // and ends at its laid-out place over 1000 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(1000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            
            @Override
            public void onAnimationStart(Animation animation) {
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                // The swings reach ±70 px, then ±40 px, and end at 0, so the view rests where the
                // slide left it.
                ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.getRoot(), "translationY", -20, -70, 0, 70, 0, -40, 0, 40, 0);
                animator.setDuration(1000);
                animator.setInterpolator(new AccelerateInterpolator());
                animator.start();
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            
            }
        });
        mBinding.getRoot().startAnimation(animation);
        
    }
    
    private void startDown() {
        account = getActivity().getIntent().getStringExtra("mobile");
        countryCode = getActivity().getIntent().getStringExtra("countryCode");
        // The label reads "<countryCode> <masked number>", and a missing extra shows as "null"
        // through string concatenation.
        mBinding.tvPhone.setText(countryCode + " " + PhoneUtils.isShowHide(account));
        SmsCodeUtils.startTime(mBinding.tvSms, mBinding.pllSms);
    }
    
    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.ivNext);
        onListener(mBinding.tvBack);
        startAnimation();
    }
    
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Both checks must pass before register runs; the break sits after the block, so this
            // case never falls into tv_back.
            case R.id.iv_next: { //下一步
                if (isCheckData()) {
                    if (AntiClick.isClick()) {
                        register();
                    }
                }
            }
            break;
            case R.id.tv_back:
                getActivity().finish();
                break;
        }
    }
    
    /**
     * Checks stop at the first failure: the number through PhoneUtils.isMobile, then the code
     * through the inherited isString, then the password through PwdUtils.isVal.
     */
    private boolean isCheckData() {
        if (!PhoneUtils.isMobile(account))
            return false;
        if (!isString(mBinding.etCode))
            return false;
        return PwdUtils.isVal(mBinding.etPwd.getText().toString());
    }
    
    private void register() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", account);
        params.put("country", countryCode);
        params.put("Agreement", true);
        params.put("Verifycode", mBinding.etCode.getText().toString());
        params.put("Password", mBinding.etPwd.getText().toString());
        presenter.register(params);
    }
    
    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            // The response under tag 602 is cast to LoginBean.
            case 602: {
                LoginBean objectBean = (LoginBean) baseBean;
                ToastUtils.toast(objectBean.getMsg());
                startMain(objectBean);
            }
            break;
        }
    }
    
    /**
     * The password is read from etPwd when the response arrives, so a value edited while the
     * request was pending is the one saved, under both the plain and the finger_ keys.
     */
    private void startMain(LoginBean objectBean) {
        config.setLogin(objectBean);
        SpUtils.put("mobile", account);
        SpUtils.put("password", mBinding.etPwd.getText().toString());
        //默认指纹登录
        SpUtils.put("finger_mobile", account);
        SpUtils.put("finger_password", mBinding.etPwd.getText().toString());
        startActivity(DescriptionActivity.class, null);
        EventBus.getDefault().post(new MessageEvent(5));
        getActivity().finish();
        
    }
    
    @Override
    public void onFailure(BaseBean baseBean, int tag) {
        super.onFailure(baseBean, tag);
        switch (tag) {
        }
    }
    
}
