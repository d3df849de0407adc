/*
 * Routes the user from an account-security screen to the phone, email, login-password and
 * fund-password screens. The server's security summary is fetched on every resume and on event
 * type 7. setSecurityDetails turns it into the isHasEmail and isHasFund flags, which decide
 * whether a tap opens a modify screen or a first-time setup screen. Every tap first checks that
 * the user is logged in. Event type 4 closes the screen.
 */
package com.eldevan.tree.ui.fragment.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.SecurityIndexBean;
import com.eldevan.tree.databinding.AccountSecurityBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.activity.AddOwnActivity;
import com.eldevan.tree.ui.activity.PerfectInfoActivity;
import com.eldevan.tree.ui.base.ABaseActivity;
import com.eldevan.tree.ui.fragment.user.EmailBindActivity;
import com.eldevan.tree.ui.fragment.user.EmailModifyActivity;
import com.eldevan.tree.ui.fragment.user.ForgotPwdActivity;
import com.eldevan.tree.ui.fragment.user.FundPwdModifyOldActivity;
import com.eldevan.tree.ui.fragment.user.FundPwdSetActivity;
import com.eldevan.tree.ui.fragment.user.PhoneModifyActivity;
import com.eldevan.tree.ui.fragment.user.PwdModifyActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.ToastUtils;

//账号安全
@SuppressWarnings("all")
public class AccountSecurityActivity extends ABaseActivity<AccountSecurityBinding, Object> {
    /**
     * Only read by initPwd, which nothing in this class calls.
     */
    private boolean isHasLoginPwd = false;
    /**
     * Set from the email in the last summary. It stays false until the first response (tag 657),
     * so a tap before then opens the bind screen.
     */
    private boolean isHasEmail = false;
    /**
     * True when the summary's Tpassword is non-zero. That choice picks the modify flow over the
     * set flow.
     */
    private boolean isHasFund = false;
    private String email;//邮箱

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_account_Security));
    }

    @Override
    public int bindLayout() {
        return R.layout.account_security;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of once at creation means the flags pick up changes made on the
        // child screens this activity opens when the user comes back.
        presenter.securityIndex(null);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.pllPhone);
        onListener(mBinding.pllMailbox);
        onListener(mBinding.pllFundPwd);
        onListener(mBinding.pllLoginPwd);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.pll_phone://修改或绑定手机号
                if (MyApp.getInstance().isLogin(this)) {
                    startActivity(PhoneModifyActivity.class,null);
                }
                break;
            case R.id.pll_mailbox://邮箱绑定
                if (MyApp.getInstance().isLogin(this)) {
                    initEmail();
                }
                break;
            case R.id.pll_login_pwd://修改登录密码
                if (MyApp.getInstance().isLogin(this)) {
                    Bundle b=new Bundle();
                    // The bound phone number from the cached login data is passed to the password
                    // screen under the key "user".
                    b.putString("user",MyApp.getInstance().getLogin().getData().getPhone());
                    startActivity(PwdModifyActivity.class,b);
                }
                break;
            case R.id.pll_fund_pwd://资金密码设置
                if (MyApp.getInstance().isLogin(this)) {
                    // The user counts as verified when either the cached login data or the
                    // app-level flag has isCard equal to 1.
                    if(MyApp.getInstance().getLogin().getData().getIsCard() == 1
                            || MyApp.getInstance().getIsCard() == 1){//认证过
                        initFundPwd();
                    }else if (MyApp.getInstance().getMemberId() != null &&
                            !"".equals(MyApp.getInstance().getMemberId())) {
                        startActivity(PerfectInfoActivity.class, null);//身份证实名认证
                    } else {
                        ToastUtils.toast(getString(R.string.str_wszl_setpwd));
                        startActivity(AddOwnActivity.class, null);//完善资料
                    }
                }
                break;
        }
    }

    //邮箱
    private void initEmail(){
        // An existing email is passed on so the modify screen can work from the current address.
        if(isHasEmail){//修改绑定
            Bundle ob = new Bundle();
            ob.putString("email", email);
            startActivity(EmailModifyActivity.class, ob);
        }else{//绑定
            startActivity(EmailBindActivity.class, null);
        }
    }

    //设置修改资金密码
    private void initFundPwd(){
        if(isHasFund){
            startActivity(FundPwdModifyOldActivity.class, null);
        }else{
            startActivity(FundPwdSetActivity.class, null);
        }
    }

    //设置修改登录密码
    private void initPwd(){
        if(isHasLoginPwd){
            startActivity(PwdModifyActivity.class, null);
        }else{
            startActivity(ForgotPwdActivity.class, null);
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag){
            case 657://安全主页
                SecurityIndexBean sb = (SecurityIndexBean)baseBean;
                setSecurityDetails(sb.getData());
                break;
        }
    }

    //赋值
    private void setSecurityDetails(SecurityIndexBean.DataBean bean){
        email = bean.getEmail();
        if(TextUtils.isEmpty(email)){
            isHasEmail = false;
        }else{
            isHasEmail = true;
        }
        // A Tpassword of 0 means no fund password has been set. Any other value sends the user to
        // the modify-old-password screen.
        if(bean.getTpassword() == 0){
            isHasFund = false;
        }else{
            isHasFund = true;
        }
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        // Type 7 fetches the summary again while the screen is open. Type 4 closes the screen.
        if(msgEvent.getType() == 7){
            presenter.securityIndex(null);
        }else if(msgEvent.getType() == 4){//退出
            finish();
        }
    }
}
