/*
 * Entry screen that takes a phone number and country code and sends the user to password login or
 * to registration, depending on the server's answer. On create it requests the agreement, which
 * reply 605 stores for the agreement link, and fills the number from the "user" extra. The next
 * button validates the number and calls registerSms. Reply 601, whether it comes through onSuccess
 * or onFailure, opens LoginPwdFragment when the status code is "2" and RegisterPwdFragment
 * otherwise, passing the field contents. The country is picked in CountryListActivity and comes
 * back as MessageEvent 13.
 */
package com.eldevan.tree.ui.fragment.user;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.AgreementBean;
import com.eldevan.tree.bean.CountryBean;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.databinding.UserRegisterBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.activity.CountryListActivity;
import com.eldevan.tree.ui.base.BaseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.AntiClick;
import com.syroza.publiclibrary.utils.verify.PhoneUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginRegisterFragment extends BaseActivity<UserRegisterBinding, Object> {
    private String account; //账号
    /**
     * Null until reply 605 arrives; until then the agreement link does nothing.
     */
    private AgreementBean bean; //用户服务及隐私协议
    private String user;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.user_register;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        presenter.regAgreement(null); //注册协议
        user = getIntent().getStringExtra("user");
        if (!TextUtils.isEmpty(user)) {
            mBinding.etAccount.setText(user);
        }

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.btnNext); //验证码
        onListener(mBinding.tvCancel); //取消
        onListener(mBinding.pllAgreement); //协议
        onListener(mBinding.tvCountry); //国籍（国家代码）

        // The entry animation starts from initEvent, once the click listeners are attached.
        startAnimation();
    }

    private void startAnimation() {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        mBinding.getRoot().measure(w, h);
        int height = mBinding.getRoot().getMeasuredHeight();

        // Slides the root up from one full height of its own below its place to its place (Y from
        // 1.0 to 0.0 of its height) over one second, with no horizontal movement.
        TranslateAnimation translateAnimation =
                new TranslateAnimation(Animation.RELATIVE_TO_SELF  //来自于自己
                        , 0.0f, Animation.RELATIVE_TO_SELF
                        , 0.0f, Animation.RELATIVE_TO_SELF
                        , 1.0f, Animation.RELATIVE_TO_SELF
                        , 0.0f);
        translateAnimation.setDuration(1000);//设置动画执行时间
        //设置动画结束的事件监听
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // After the slide comes a one-second bounce: translationY runs through -20, -70,
                // 0, 70, 0, -40, 0, 40 and back to 0 pixels, with an accelerating interpolator.
                ObjectAnimator animator = ObjectAnimator.ofFloat(
                        mBinding.getRoot()
                        , "translationY"
                        , -20.f, -70f, 0f, 70f, 0f, -40f, 0f, 40f, 0f);//视图移动
                animator.setDuration(1000);
                animator.setInterpolator(new AccelerateInterpolator());
                animator.start();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mBinding.getRoot().startAnimation(translateAnimation);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_cancel: //返回
                finish();
                break;
            case R.id.btn_next: //验证码
                // Validation runs first; only a valid number reaches AntiClick.isClick and then
                // sendRegSms.
                if (isCheckPhone() && AntiClick.isClick()) {
                    sendRegSms();
                }
                break;
            case R.id.tv_country: //国籍（国家代码）
                startActivity(CountryListActivity.class, null);
                break;
            case R.id.pll_agreement: //协议
                // Ignored until the agreement reply has set bean; the bean's data is passed on as
                // the web URL.
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("webTitle", getString(R.string.str_agreement));
                    bundle.putString("webUrl", bean.getData());
                    startFragment(RegAgreementFragment.class, bundle);
                }
                break;
        }
    }

    /**
     * 手机验证码发送
     */
    private void sendRegSms() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", mBinding.etAccount.getText().toString());
        // The country sent is the text shown in tvCountry, which onMsgEvent replaces with the
        // chosen code.
        map.put("country", mBinding.tvCountry.getText().toString());
        presenter.registerSms(map);
    }

    /**
     * 手机号校验
     */
    private boolean isCheckPhone() {
        account = mBinding.etAccount.getText().toString();
        // The three PhoneUtils checks run in order and stop at the first failure; account is
        // updated even when a check fails.
        return (PhoneUtils.isNull(account) && PhoneUtils.isLength(account) && PhoneUtils.isMobile(account));
    }

    @Override
    public void onSuccess(BaseBean bean, int tag) {
        super.onSuccess(bean, tag);
        switch (tag) {

            // Success and failure replies for 601 route the same way, so the next screen depends
            // only on the status code and not on how the request ended.
            case 601:
                ObjectBean objectBean = (ObjectBean) bean;
                if (objectBean.getStatusCode().equals("2")) { //已注册，进入密码登录
                    startLogin();
                } else { //未注册，验证码注册
                    startRegister();
                }
                break;
            case 605:
                this.bean = (AgreementBean) bean;
                break;
        }
    }

    @Override
    public void onFailure(BaseBean bean, int tag) {
        super.onFailure(bean, tag);
        switch (tag) {
            case 601:
                // A failure can arrive without a bean; in that case nothing happens and the user
                // stays on this screen.
                if (bean != null) {
                    ObjectBean objectBean = (ObjectBean) bean;
                    if (objectBean.getStatusCode().equals("2")) { //已注册，进入密码登录
                        startLogin();
                    } else { //未注册，验证码注册
                        startRegister();
                    }
                }
                break;
        }
    }

    /**
     * 跳转登录界面
     */
    private void startLogin() {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mBinding.etAccount.getText().toString());
        bundle.putString("countryCode", mBinding.tvCountry.getText().toString());
        // Login opens as an activity, while startRegister uses startFragment; both read the
        // current field contents rather than the account saved in isCheckPhone.
        startActivity(LoginPwdFragment.class, bundle);
    }

    /**
     * 跳转注册界面
     */
    private void startRegister() {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mBinding.etAccount.getText().toString());
        bundle.putString("countryCode", mBinding.tvCountry.getText().toString());
        startFragment(RegisterPwdFragment.class, bundle);
    }

    @Override
    public void onMsgEvent(MessageEvent msg) {
        super.onMsgEvent(msg);
        // Events 4 and 5 close this screen and post event 10; event 4 comes from LoginPwdFragment
        // after a successful login.
        if (msg.getType() == 5||msg.getType() == 4) {
            onLeftClick();
            EventBus.getDefault().post(new MessageEvent(10));
        }
        if (msg.getType() == 13) {
            // Event 13 carries a CountryBean; its code replaces the country text that sendRegSms
            // and the next screens read.
            CountryBean bean = (CountryBean) msg.getBean();
            mBinding.tvCountry.setText(bean.getCode());
        }
    }
}
