/*
 * Turns each backend endpoint the app uses into one presenter method. The caller passes a
 * parameter map, and the method wraps it with AppParams, picks the matching call on
 * HttpBuilder.httpService and hands it to the inherited startRequest together with a typed
 * HttpCallback. When a response is parsed, the callback forwards the bean to the shared BaseView
 * through onSuccess or onFailure, along with an integer that is distinct for each request method
 * here, so one view can serve many requests and tell them apart. A few callbacks also write into
 * MyApp's singleton state, the local cache or the EventBus before the view is told, so screens
 * that read MyApp see the new values only after those requests finish. Transport errors reach the
 * view only where onServerError calls onFailure with a null bean; elsewhere they are dropped or
 * only shown as a toast.
 */
package com.eldevan.tree.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.eldevan.hakka.bean.ActivityAllBean;
import com.eldevan.hakka.bean.ActivityByIDBean;
import com.eldevan.hakka.bean.ActivityInfoBean;
import com.eldevan.hakka.bean.EntryAllEntity;
import com.eldevan.hakka.bean.EntryTypeAllBean;
import com.eldevan.hakka.bean.HakkaSelectTypeEntity;
import com.eldevan.hakka.bean.SelectTypeBean;
import com.eldevan.hakka.bean.WordBarBean;
import com.eldevan.hakka.presenter.HakkaMeted;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.bean.AboutBean;
import com.eldevan.tree.bean.ActionDetailsBean;
import com.eldevan.tree.bean.ActionPersonBean;
import com.eldevan.tree.bean.ActivityListBean;
import com.eldevan.tree.bean.AddressListBean;
import com.eldevan.tree.bean.AgreementBean;
import com.eldevan.tree.bean.AssetSetBean;
import com.eldevan.tree.bean.AssetsMsgEntity;
import com.eldevan.tree.bean.BillFullBean;
import com.eldevan.tree.bean.BlockAssetsBean;
import com.eldevan.tree.bean.CollectionAddressBean;
import com.eldevan.tree.bean.ConfirmUpdateEntity;
import com.eldevan.tree.bean.FamilyBean;
import com.eldevan.tree.bean.FamilyCultureBean;
import com.eldevan.tree.bean.FamilyIdBean;
import com.eldevan.tree.bean.FamilyStatisticsBean;
import com.eldevan.tree.bean.HelpBean;
import com.eldevan.tree.bean.HelpListHelpEntity;
import com.eldevan.tree.bean.HelperCenterEntity;
import com.eldevan.tree.bean.HomeDataBean;
import com.eldevan.tree.bean.HomePushBean;
import com.eldevan.tree.bean.InComeInfoBean;
import com.eldevan.tree.bean.LeaveListBean;
import com.eldevan.tree.bean.LeaveMessageBean;
import com.eldevan.tree.bean.LoginBean;
import com.eldevan.tree.bean.LookAlbumBean;
import com.eldevan.tree.bean.LookPhotoBean;
import com.eldevan.tree.bean.MemberInfoBean;
import com.eldevan.tree.bean.MessageDetailsBean;
import com.eldevan.tree.bean.MyWalletAddressEntity;
import com.eldevan.tree.bean.MyWalletRollInEntity;
import com.eldevan.tree.bean.ObjectBean;
import com.eldevan.tree.bean.OrdinaryFamilyBean;
import com.eldevan.tree.bean.OutRecordInfoBean;
import com.eldevan.tree.bean.PayMentBean;
import com.eldevan.tree.bean.PaymentMethodEntity;
import com.eldevan.tree.bean.PersonInfoBean;
import com.eldevan.tree.bean.QuestionnaireBean;
import com.eldevan.tree.bean.RollOutRecordBean;
import com.eldevan.tree.bean.SecurityIndexBean;
import com.eldevan.tree.bean.SeniorFamilyBean;
import com.eldevan.tree.bean.ShareEntity;
import com.eldevan.tree.bean.ShipEntity;
import com.eldevan.tree.bean.SiteDetailsBean;
import com.eldevan.tree.bean.SiteListBean;
import com.eldevan.tree.bean.TrainingListEntity;
import com.eldevan.tree.bean.TtsEntity;
import com.eldevan.tree.bean.TtsHistoryDetailBean;
import com.eldevan.tree.bean.UploadImageBean;
import com.eldevan.tree.bean.VersionBean;
import com.eldevan.tree.bean.VipCenterBean;
import com.eldevan.tree.bean.WaterRecordBean;
import com.eldevan.tree.bean.family.BInviteMemberEntity;
import com.eldevan.tree.bean.family.FamilyAlbumListEntity;
import com.eldevan.tree.bean.family.FamilyMemberInfoEntity;
import com.eldevan.tree.bean.family.FamilyMemberInfoListEntity;
import com.eldevan.tree.bean.family.IsNeedUpdateInfoEntity;
import com.eldevan.tree.bean.spectrum.BookCoverBean;
import com.eldevan.tree.bean.spectrum.BookCoverSearchBean;
import com.eldevan.tree.bean.spectrum.BookDirectoryBean;
import com.eldevan.tree.bean.spectrum.GreatMainTeachingBean;
import com.eldevan.tree.bean.user.ParentBean;
import com.eldevan.tree.bean.user.SmsBean;
import com.eldevan.tree.net.AppParams;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.BaseView;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.net.HttpCallback;
import com.eldevan.tree.net.HttpRequest;
import com.eldevan.tree.presenter.method.BaseMethod;
import com.eldevan.tree.presenter.method.FamilyMethod;
import com.eldevan.tree.presenter.method.SafetyMethod;
import com.eldevan.tree.presenter.method.SideMethod;
import com.eldevan.tree.presenter.method.VipMethod;
import com.eldevan.tree.presenter.method.WalletMethod;
import com.eldevan.tree.presenter.user.UserMethod;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.cache.CacheTag;
import com.syroza.publiclibrary.utils.cache.CacheUtils;
import com.syroza.publiclibrary.utils.function.GsonUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Every request method follows the same pattern: build an anonymous HttpCallback, route its three
 * hooks to baseView, then call startRequest, which comes from HttpRequest. Implementing all eight
 * method interfaces lets a single presenter instance drive sign-up, security, wallet, family,
 * Hakka and side screens. A new endpoint needs a service method on HttpBuilder.httpService and an
 * integer code not yet used below, because the view separates results by code, not by bean type.
 * Several endpoints share a bean class.
 */
public class BasePresenter extends HttpRequest implements BaseMethod, VipMethod, UserMethod, SafetyMethod, WalletMethod, FamilyMethod, HakkaMeted, SideMethod {
    /**
     * Each HttpCallback constructor reads this field when its request starts, so changing it later
     * does not affect requests already sent. getMainUserInfo, however, reads it again through
     * BasePresenter.this when its response arrives.
     */
    public Context context;
    // Results are passed to the view together with a numeric code identifying the request.
    public BaseView baseView;

    /**
     * Stores both collaborators without checks. The anonymous callbacks reach baseView through the
     * enclosing instance at the moment a response is handled, so assigning a new view later also
     * redirects the results of requests still in flight.
     */
    public BasePresenter(Context context, BaseView baseView) {
        this.context = context;
        this.baseView = baseView;
    }

    /**
     * Sends the registration SMS request and reports the generic ObjectBean under code 601. Any
     * detail the view needs has to be read out of that untyped bean.
     */
    @Override
    public void registerSms(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 601);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 601);
            }

            // Left empty, so a network or parsing error produces no view callback at all. Any
            // progress state the screen shows must be cleared some other way. Most methods below
            // share this behaviour.
            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.registerSms(AppParams.getBody(params)), callback);
    }

    /**
     * Registration answers with a LoginBean, the same type login uses, but under code 602. A view
     * that handles both flows must switch on the code rather than on the bean class.
     */
    @Override
    public void register(Map<String, Object> params) {
        HttpCallback<LoginBean> callback = new HttpCallback<LoginBean>(context, this) {
            @Override
            protected void onSuccess(LoginBean baseBean) {
                baseView.onSuccess(baseBean, 602);
            }

            @Override
            protected void onFailure(LoginBean baseBean) {
                baseView.onFailure(baseBean, 602);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.register(AppParams.getBody(params)), callback);
    }

    /**
     * Requests a login SMS and reports SmsBean results under 603. Its onServerError differs from
     * its neighbours: it shows the exception text as a toast instead of telling the view.
     */
    @Override
    public void loginSms(Map<String, Object> params) {
        HttpCallback<SmsBean> callback = new HttpCallback<SmsBean>(context, this) {
            @Override
            protected void onSuccess(SmsBean baseBean) {
                baseView.onSuccess(baseBean, 603);
            }

            @Override
            protected void onFailure(SmsBean baseBean) {
                baseView.onFailure(baseBean, 603);
            }

            @Override
            protected void onServerError(Throwable e) {
                // TextUtils.isEmpty is true for both null and "", so an exception with no message
                // shows nothing at all rather than an empty toast. The view still gets no failure
                // call for this request.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    ToastUtils.toast(e.getMessage());
                }
            }
        };
        startRequest(HttpBuilder.httpService.loginSms(AppParams.getBody(params)), callback);
    }

    /**
     * Logs in and reports LoginBean results under 604. Unlike most methods here, transport errors
     * also reach the view. The 604 failure handler therefore receives either a server bean or
     * null.
     */
    @Override
    public void login(Map<String, Object> params) {
        HttpCallback<LoginBean> callback = new HttpCallback<LoginBean>(context, this) {
            @Override
            protected void onSuccess(LoginBean baseBean) {
                baseView.onSuccess(baseBean, 604);
            }

            @Override
            protected void onFailure(LoginBean baseBean) {
                baseView.onFailure(baseBean, 604);
            }

            @Override
            protected void onServerError(Throwable e) {
                // A null bean marks a transport error rather than a server rejection. A 604
                // handler that dereferences the bean without checking it would throw on this path.
                baseView.onFailure(null, 604);
            }
        };
        startRequest(HttpBuilder.httpService.login(AppParams.getBody(params)), callback);
    }

    /**
     * Fetches the registration agreement as an AgreementBean under 605. This callback is built
     * from context alone, without the presenter argument most neighbours pass, so whatever
     * HttpCallback does with that second argument does not apply to this request.
     */
    @Override
    public void regAgreement(Map<String, Object> params) {
        HttpCallback<AgreementBean> callback = new HttpCallback<AgreementBean>(context) {
            @Override
            protected void onSuccess(AgreementBean baseBean) {
                baseView.onSuccess(baseBean, 605);
            }

            @Override
            protected void onFailure(AgreementBean baseBean) {
                baseView.onFailure(baseBean, 605);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.regAgreement(AppParams.getBody(params)), callback);
    }

    /**
     * Sends the password-recovery SMS request under 606. findPwdSms, findPwd and findPwd2 all send
     * whatever map the caller builds and all return ObjectBean, so only the codes 606, 607 and 608
     * tell their results apart.
     */
    @Override
    public void findPwdSms(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 606);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 606);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.findPwdSms(AppParams.getBody(params)), callback);
    }

    /**
     * Sends findPwd under 607. Nothing in the presenter checks that findPwdSms ran first, so the
     * calling screen owns the order of the recovery steps.
     */
    @Override
    public void findPwd(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 607);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 607);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.findPwd(AppParams.getBody(params)), callback);
    }

    /**
     * Calls a separate service endpoint from findPwd with an identical callback. On the client
     * side the two differ only in the service method and the code, 608 here versus 607.
     */
    @Override
    public void findPwd2(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 608);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 608);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.findPwd2(AppParams.getBody(params)), callback);
    }

    /**
     * Calls getUserPhone on the service and forwards the untyped ObjectBean under 609. The view
     * has to dig any returned value out of the generic bean.
     */
    @Override
    public void getUserPhone(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 609);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 609);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getUserPhone(AppParams.getBody(params)), callback);
    }

    /**
     * Sends the SMS request for rebinding a phone under 610. It is paired with resetBindingPhone
     * (611), and the screen decides when to call each one.
     */
    @Override
    public void sendSmsResetPhone(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 610);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 610);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.sendSmsResetPhone(AppParams.getBody(params)), callback);
    }

    /**
     * Submits the phone rebinding under 611. The parameters are passed through unchanged, so their
     * keys must match what the service expects; the presenter adds nothing of its own.
     */
    @Override
    public void resetBindingPhone(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 611);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 611);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.resetBindingPhone(AppParams.getBody(params)), callback);
    }

    /**
     * Resets the login password and reports under 612. This is one of the few requests whose
     * transport errors also reach the view as a failure.
     */
    @Override
    public void resetLoginPwd(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 612);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 612);
            }

            @Override
            protected void onServerError(Throwable e) {
                // A null bean for 612 lets the screen end a pending state even when no response
                // was parsed. The handler must null-check before reading any message from the
                // bean.
                baseView.onFailure(null, 612);
            }
        };
        startRequest(HttpBuilder.httpService.resetLoginPwd(AppParams.getBody(params)), callback);
    }

    /**
     * Sends the SMS request for setting or resetting the trade password under 613. It comes before
     * setResetTradePwd (614) only if the screen calls them in that order.
     */
    @Override
    public void sendSmsSetResetTradePwd(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 613);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 613);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.sendSmsSetResetTradePwd(AppParams.getBody(params)), callback);
    }

    /**
     * Submits the trade password under 614 as an ObjectBean. The presenter updates no local state
     * here, unlike securityIndex, which stores hasFund from the server's tpassword flag.
     */
    @Override
    public void setResetTradePwd(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 614);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 614);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.setResetTradePwd(AppParams.getBody(params)), callback);
    }

    /**
     * Requests an email code for binding an address, reported under 615. The result is a bare
     * ObjectBean, like every other call in the email group (615 to 618).
     */
    @Override
    public void sendBindEmailCode(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 615);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 615);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.sendBindEmailCode(AppParams.getBody(params)), callback);
    }

    /**
     * Binds the email under 616. Any verification code the service needs must already be in
     * params, because the presenter adds no keys of its own.
     */
    @Override
    public void bindEmail(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 616);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 616);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.bindEmail(AppParams.getBody(params)), callback);
    }

    /**
     * Calls sendYuanEmailCode under 617. The name is used as it stands; the callback is the
     * standard forwarding one, with an empty onServerError.
     */
    @Override
    public void sendYuanEmailCode(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 617);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 617);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.sendYuanEmailCode(AppParams.getBody(params)), callback);
    }

    /**
     * Changes the bound email under 618, the last of the four email requests. The four share one
     * callback shape and differ only in service method and code.
     */
    @Override
    public void updateBindEmail(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 618);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 618);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.updateBindEmail(AppParams.getBody(params)), callback);
    }

    /**
     * Reads the security overview under code 657, which sits outside the 60x–61x block of its
     * neighbours. Before the view is told, the success path also updates the app-wide hasFund
     * flag.
     */
    @Override
    public void securityIndex(Map<String, Object> params) {
        HttpCallback<SecurityIndexBean> callback = new HttpCallback<SecurityIndexBean>(context, this) {

            @Override
            protected void onSuccess(SecurityIndexBean baseBean) {
                // Takes the trade-password state from the response: a tpassword of 0 stores
                // hasFund false, and any other value, for example 1, stores true. getData() is
                // dereferenced directly, so a success bean is expected to carry data.
                if (baseBean.getData().getTpassword() == 0) {
                    MyApp.getInstance().setHasFund(false);
                } else {
                    MyApp.getInstance().setHasFund(true);
                }
                // Called only after MyApp has been updated, so a view handling 657 can already
                // read the fresh hasFund value.
                baseView.onSuccess(baseBean, 657);
            }

            @Override
            protected void onFailure(SecurityIndexBean baseBean) {
                baseView.onFailure(baseBean, 657);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.securityIndex(AppParams.getBody(params)), callback);
    }

    /**
     * Fetches block assets as a BlockAssetsBean under 622. The callback gets a third constructor
     * argument, false, which only wealthAddress also passes. postWalletGetMoney returns the same
     * bean type but builds its callback from context alone.
     */
    @Override
    public void getBlockAssets(Map<String, Object> params) {
        HttpCallback<BlockAssetsBean> callback = new HttpCallback<BlockAssetsBean>(context, this, false) {
            @Override
            protected void onSuccess(BlockAssetsBean baseBean) {
                baseView.onSuccess(baseBean, 622);
            }

            @Override
            protected void onFailure(BlockAssetsBean baseBean) {
                baseView.onFailure(baseBean, 622);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getBlockAssets(AppParams.getBody(params)), callback);
    }

    /**
     * Fetches the collection address as a CollectionAddressBean under 619. Like getBlockAssets it
     * passes false as the third HttpCallback argument. Its transport errors go unreported to the
     * view.
     */
    @Override
    public void wealthAddress(Map<String, Object> params) {
        HttpCallback<CollectionAddressBean> callback = new HttpCallback<CollectionAddressBean>(context, this, false) {
            @Override
            protected void onSuccess(CollectionAddressBean baseBean) {
                baseView.onSuccess(baseBean, 619);
            }

            @Override
            protected void onFailure(CollectionAddressBean baseBean) {
                baseView.onFailure(baseBean, 619);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.wealthAddress(AppParams.getBody(params)), callback);
    }

    /**
     * Convenience overload that puts the three values under the keys ToAddress, Amount and Remark,
     * capitalised exactly as shown, then forwards to the map version. The strings go in
     * unconverted, so an amount typed as "1.5" is sent as "1.5". A null argument becomes a null
     * value in the HashMap.
     */
    public void rollIn(String address, String amount, String remark) {
        Map<String, Object> params = new HashMap<>();
        params.put("ToAddress", address);
        params.put("Amount", amount);
        params.put("Remark", remark);
        // The Map argument picks the interface overload below, so results of this convenience call
        // also arrive under 631.
        this.rollIn(params);
    }

    /**
     * Sends a roll-in request under 631. This is a different endpoint and code from postRollIn
     * (780), which returns a MyWalletRollInEntity rather than an ObjectBean.
     */
    @Override
    public void rollIn(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 631);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 631);
            }

            @Override
            protected void onServerError(Throwable e) {
                // Reports transport failures as a null bean under 631, so the view's failure
                // branch for this code must handle null.
                baseView.onFailure(null, 631);
            }
        };
        startRequest(HttpBuilder.httpService.rollIn(AppParams.getBody(params)), callback);
    }


    /**
     * Loads help content as a HelpBean under 626. postHelperCenter (738), postWalletHelperCenter
     * (774) and postHelperCenterInfo (778) call other endpoints with other bean types, so their
     * results never mix with this one.
     */
    @Override
    public void helperCenter(Map<String, Object> params) {
        HttpCallback<HelpBean> callback = new HttpCallback<HelpBean>(context, this) {
            @Override
            protected void onSuccess(HelpBean baseBean) {
                baseView.onSuccess(baseBean, 626);
            }

            @Override
            protected void onFailure(HelpBean baseBean) {
                baseView.onFailure(baseBean, 626);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.helperCenter(AppParams.getBody(params)), callback);
    }

    /**
     * Adds an address through userAddressAdd under 627. The view gets a generic ObjectBean, so any
     * id the service returns has to be read from that bean.
     */
    @Override
    public void userAddressAdd(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 627);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 627);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.userAddressAdd(AppParams.getBody(params)), callback);
    }

    /**
     * Updates an address under 674, a code far from 627–630 used by the other address requests.
     * Code order in this class does not follow feature groups.
     */
    @Override
    public void updateAddress(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 674);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 674);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.updateAddress(AppParams.getBody(params)), callback);
    }

    /**
     * Removes an address and reports under 628. The interface method name differs from the service
     * call it makes.
     */
    @Override
    public void removeAddCoinAddress(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 628);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 628);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        // The service method is userAddressDelete, not a method named like the presenter's; search
        // by this name when tracing the endpoint.
        startRequest(HttpBuilder.httpService.userAddressDelete(AppParams.getBody(params)), callback);
    }

    /**
     * Requests the address verification code under 629. Whether it must precede adding or removing
     * an address is left to the calling screen.
     */
    @Override
    public void addressVerifyCode(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 629);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 629);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.addressVerifyCode(AppParams.getBody(params)), callback);
    }

    /**
     * Lists saved addresses as an AddressListBean under 630. The service call used is
     * getUserAddress, not the presenter method's name.
     */
    @Override
    public void getCoinAddressList(Map<String, Object> params) {
        HttpCallback<AddressListBean> callback = new HttpCallback<AddressListBean>(context, this) {
            @Override
            protected void onSuccess(AddressListBean baseBean) {
                baseView.onSuccess(baseBean, 630);
            }

            @Override
            protected void onFailure(AddressListBean baseBean) {
                baseView.onFailure(baseBean, 630);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getUserAddress(AppParams.getBody(params)), callback);
    }

    /**
     * Fetches roll-out records as a RollOutRecordBean under 632. Paging keys, if any, come in
     * through params untouched.
     */
    @Override
    public void rollOutRecord(Map<String, Object> params) {
        HttpCallback<RollOutRecordBean> callback = new HttpCallback<RollOutRecordBean>(context, this) {
            @Override
            protected void onSuccess(RollOutRecordBean baseBean) {
                baseView.onSuccess(baseBean, 632);
            }

            @Override
            protected void onFailure(RollOutRecordBean baseBean) {
                baseView.onFailure(baseBean, 632);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.rollOutRecord(AppParams.getBody(params)), callback);
    }

    /**
     * Fetches running-water records as a WaterRecordBean under 633. getUserHoldWasteBook (675)
     * returns a different BillFullBean and also reports transport errors.
     */
    @Override
    public void runningWaterRecord(Map<String, Object> params) {
        HttpCallback<WaterRecordBean> callback = new HttpCallback<WaterRecordBean>(context, this) {
            @Override
            protected void onSuccess(WaterRecordBean baseBean) {
                baseView.onSuccess(baseBean, 633);
            }

            @Override
            protected void onFailure(WaterRecordBean baseBean) {
                baseView.onFailure(baseBean, 633);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.runningWaterRecord(AppParams.getBody(params)), callback);
    }

    /**
     * Submits a roll-out under 634 with an ObjectBean result. Unlike rollIn, a transport error
     * here gives the view no callback.
     */
    @Override
    public void rollOut(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 634);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 634);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.rollOut(AppParams.getBody(params)), callback);
    }

    /**
     * Loads family data as a FamilyBean under 620. getOrdinaryFamily, getSeniorFamily and
     * postOrdinarys use other codes and bean types.
     */
    @Override
    public void getFamily(Map<String, Object> params) {
        HttpCallback<FamilyBean> callback = new HttpCallback<FamilyBean>(context, this) {
            @Override
            protected void onSuccess(FamilyBean baseBean) {
                baseView.onSuccess(baseBean, 620);
            }

            @Override
            protected void onFailure(FamilyBean baseBean) {
                baseView.onFailure(baseBean, 620);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getFamily(AppParams.getBody(params)), callback);
    }

    /**
     * Uploads the ID card fields under 621. Image data or references travel inside params, since
     * the presenter only wraps the map with AppParams.getBody.
     */
    @Override
    public void uploadIdCard(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 621);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 621);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.uploadIdCard(AppParams.getBody(params)), callback);
    }

    /**
     * Adds a family member under 648. addOwerFamilyMember (699) and getAddFamilyMember (714) call
     * other endpoints with their own codes.
     */
    @Override
    public void addFamilyMember(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 648);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 648);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.addFamilyMember(AppParams.getBody(params)), callback);
    }

    /**
     * Calls getFamilyToken under 649 and hands back only an ObjectBean, so the view must pull any
     * token out of that generic bean itself.
     */
    @Override
    public void getFamilyToken(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 649);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 649);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getFamilyToken(AppParams.getBody(params)), callback);
    }

    /**
     * Saves a family template under 650. getFamilyTemp (651) is the matching read, and both use
     * ObjectBean results.
     */
    @Override
    public void addFamilyTemp(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 650);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 650);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.addFamilyTemp(AppParams.getBody(params)), callback);
    }

    /**
     * Reads the family template under 651 as an untyped ObjectBean. The caller has to parse its
     * contents.
     */
    @Override
    public void getFamilyTemp(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 651);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 651);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getFamilyTemp(AppParams.getBody(params)), callback);
    }

    /**
     * Calls addFamilyMemberPass under 652. The code sits in the 648–653 block with the other
     * family-member writes.
     */
    @Override
    public void addFamilyMemberPass(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 652);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 652);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.addFamilyMemberPass(AppParams.getBody(params)), callback);
    }

    /**
     * Uploads an image through the uploadImgage endpoint under 653 with an ObjectBean result. It
     * is separate from uploadImage (637), which returns an UploadImageBean; the two names differ
     * by one letter.
     */
    @Override
    public void uploadImgage(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 653);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 653);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.uploadImgage(AppParams.getBody(params)), callback);
    }

    /**
     * Loads the ordinary family view as an OrdinaryFamilyBean under 664. postOrdinarys (685)
     * returns the same bean type from another endpoint, so only the code separates them.
     */
    @Override
    public void getOrdinaryFamily(Map<String, Object> params) {
        HttpCallback<OrdinaryFamilyBean> callback = new HttpCallback<OrdinaryFamilyBean>(context, this) {
            @Override
            protected void onSuccess(OrdinaryFamilyBean baseBean) {
                baseView.onSuccess(baseBean, 664);
            }

            @Override
            protected void onFailure(OrdinaryFamilyBean baseBean) {
                baseView.onFailure(baseBean, 664);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getOrdinaryFamily(AppParams.getBody(params)), callback);
    }

    /**
     * Loads the senior family view as a SeniorFamilyBean under 666. Codes 664 to 666 are not
     * contiguous by feature: 665 belongs to updateAlbum.
     */
    @Override
    public void getSeniorFamily(Map<String, Object> params) {
        HttpCallback<SeniorFamilyBean> callback = new HttpCallback<SeniorFamilyBean>(context, this) {
            @Override
            protected void onSuccess(SeniorFamilyBean baseBean) {
                baseView.onSuccess(baseBean, 666);
            }

            @Override
            protected void onFailure(SeniorFamilyBean baseBean) {
                baseView.onFailure(baseBean, 666);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getSeniorFamily(AppParams.getBody(params)), callback);
    }

    /**
     * Submits family activity data under 654 with an ObjectBean result. Activity lists, details
     * and participants use 656, 658 and 659.
     */
    @Override
    public void familyActivity(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 654);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 654);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.familyActivity(AppParams.getBody(params)), callback);
    }

    /**
     * Calls activityUser under 655. The result is generic, so the view decides what success means
     * from the bean's fields.
     */
    @Override
    public void activityUser(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 655);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 655);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.activityUser(AppParams.getBody(params)), callback);
    }

    /**
     * Lists activities as an ActivityListBean under 656. The Hakka-side activity lists (755 to
     * 762) return ActivityAllBean from other endpoints.
     */
    @Override
    public void getActivityList(Map<String, Object> params) {
        HttpCallback<ActivityListBean> callback = new HttpCallback<ActivityListBean>(context, this) {
            @Override
            protected void onSuccess(ActivityListBean baseBean) {
                baseView.onSuccess(baseBean, 656);
            }

            @Override
            protected void onFailure(ActivityListBean baseBean) {
                baseView.onFailure(baseBean, 656);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getActivityList(AppParams.getBody(params)), callback);
    }

    /**
     * Loads activity details as an ActionDetailsBean under 658. The activity id, if needed, must
     * be in params.
     */
    @Override
    public void getActivityDetails(Map<String, Object> params) {
        HttpCallback<ActionDetailsBean> callback = new HttpCallback<ActionDetailsBean>(context, this) {
            @Override
            protected void onSuccess(ActionDetailsBean baseBean) {
                baseView.onSuccess(baseBean, 658);
            }

            @Override
            protected void onFailure(ActionDetailsBean baseBean) {
                baseView.onFailure(baseBean, 658);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getActivityDetails(AppParams.getBody(params)), callback);
    }

    /**
     * Loads activity participants as an ActionPersonBean under 659. Its callback is the standard
     * one, with no local state changes.
     */
    @Override
    public void getActivityPerson(Map<String, Object> params) {
        HttpCallback<ActionPersonBean> callback = new HttpCallback<ActionPersonBean>(context, this) {
            @Override
            protected void onSuccess(ActionPersonBean baseBean) {
                baseView.onSuccess(baseBean, 659);
            }

            @Override
            protected void onFailure(ActionPersonBean baseBean) {
                baseView.onFailure(baseBean, 659);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getActivityPerson(AppParams.getBody(params)), callback);
    }

    /**
     * Fetches the user profile under 623. It is one of the requests that write app-wide state:
     * MyApp keeps the bean and a family id before the view is told.
     */
    @Override
    public void getUserInfo(Map<String, Object> params) {
        HttpCallback<PersonInfoBean> callback = new HttpCallback<PersonInfoBean>(context, this) {
            @Override
            protected void onSuccess(PersonInfoBean baseBean) {
                // Stores the whole bean reference in MyApp. Later reads elsewhere see this object,
                // not a copy made here.
                MyApp.getInstance().setUserInfo(baseBean);
                // Concatenating with "" turns the family id into a String whatever its type; a
                // numeric 42 is stored as "42". getMainUserInfo writes the same MyApp field, so
                // whichever of the two responses arrives last wins.
                MyApp.getInstance().setFamilyId(baseBean.getData().getFamilyId() + "");
                baseView.onSuccess(baseBean, 623);
            }

            @Override
            protected void onFailure(PersonInfoBean baseBean) {
                baseView.onFailure(baseBean, 623);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getUserInfo(AppParams.getBody(params)), callback);
    }

    /**
     * Posts a message under 624. The reply flow uses addMessageReply (635), and the lists are read
     * with 625 and 636.
     */
    @Override
    public void addMessage(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 624);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 624);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.addMessage(AppParams.getBody(params)), callback);
    }

    /**
     * Lists left messages as a LeaveListBean under 625. getLeaveMessage (636) returns a
     * LeaveMessageBean from another endpoint.
     */
    @Override
    public void getLeaveMessageList(Map<String, Object> params) {
        HttpCallback<LeaveListBean> callback = new HttpCallback<LeaveListBean>(context, this) {
            @Override
            protected void onSuccess(LeaveListBean baseBean) {
                baseView.onSuccess(baseBean, 625);
            }

            @Override
            protected void onFailure(LeaveListBean baseBean) {
                baseView.onFailure(baseBean, 625);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getLeaveMessageList(AppParams.getBody(params)), callback);
    }

    /**
     * Posts a reply to a message under 635. The id of the message being answered has to travel in
     * params.
     */
    @Override
    public void addMessageReply(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 635);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 635);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.addMessageReply(AppParams.getBody(params)), callback);
    }

    /**
     * Loads one message thread as a LeaveMessageBean under 636.
     */
    @Override
    public void getLeaveMessage(Map<String, Object> params) {
        HttpCallback<LeaveMessageBean> callback = new HttpCallback<LeaveMessageBean>(context, this) {
            @Override
            protected void onSuccess(LeaveMessageBean baseBean) {
                baseView.onSuccess(baseBean, 636);
            }

            @Override
            protected void onFailure(LeaveMessageBean baseBean) {
                baseView.onFailure(baseBean, 636);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getLeaveMessage(AppParams.getBody(params)), callback);
    }

    /**
     * Uploads an image and parses an UploadImageBean under 637. Do not confuse it with
     * uploadImgage (653), which returns only an ObjectBean.
     */
    @Override
    public void uploadImage(Map<String, Object> params) {
        HttpCallback<UploadImageBean> callback = new HttpCallback<UploadImageBean>(context, this) {
            @Override
            protected void onSuccess(UploadImageBean baseBean) {
                baseView.onSuccess(baseBean, 637);
            }

            @Override
            protected void onFailure(UploadImageBean baseBean) {
                baseView.onFailure(baseBean, 637);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.uploadImage(AppParams.getBody(params)), callback);
    }

    /**
     * Wraps a single nickname under the key nickName and forwards to updateNickName, so results
     * arrive under 638. A null nickname is put into the map as a null value.
     */
    public void uploadNick(String nickName) {
        Map<String, Object> params = new HashMap<>();
        params.put("nickName", nickName);
        updateNickName(params);
    }

    /**
     * Updates the nickname under 638. Nothing local, such as MyApp's stored user info, is
     * refreshed here; screens that show the name need to request it again.
     */
    @Override
    public void updateNickName(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 638);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 638);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.updateNickName(AppParams.getBody(params)), callback);
    }

    /**
     * Loads family statistics as a FamilyStatisticsBean under 639.
     */
    @Override
    public void getFamilyData(Map<String, Object> params) {
        HttpCallback<FamilyStatisticsBean> callback = new HttpCallback<FamilyStatisticsBean>(context, this) {
            @Override
            protected void onSuccess(FamilyStatisticsBean baseBean) {
                baseView.onSuccess(baseBean, 639);
            }

            @Override
            protected void onFailure(FamilyStatisticsBean baseBean) {
                baseView.onFailure(baseBean, 639);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getFamilyData(AppParams.getBody(params)), callback);
    }

    /**
     * Loads the main user summary under 640 and, on success, spreads it across MyApp, the cache
     * and EventBus before the view is told. The sequence lets event subscribers and the view both
     * read values that are already up to date.
     */
    @Override
    public void getMainUserInfo(Map<String, Object> params) {
        HttpCallback<VipCenterBean> callback = new HttpCallback<VipCenterBean>(context, this) {
            @Override
            protected void onSuccess(VipCenterBean baseBean) {
                // Guards only the side effects. The view below is called with the bean even when
                // it is null, so a 640 handler must check it too. getData() itself is not
                // null-checked.
                if (baseBean != null) {
                    // Passed straight through with no conversion, unlike getUserInfo, which
                    // appends "" to build a String. Both write the same MyApp field.
                    MyApp.getInstance().setFamilyId(baseBean.getData().getFamilyId());
                    // Serialises the whole bean with Gson and saves it under CacheTag.USER_INFO,
                    // using the context held by the presenter when the response arrives rather
                    // than the one captured when the callback was built.
                    CacheUtils.getInstance().saveCacheData(BasePresenter.this.context, GsonUtils.toJson(baseBean), CacheTag.USER_INFO);
                    // The three message counters are set before any event is posted, so
                    // subscribers reacting to the events read the new counts.
                    MyApp.getInstance().setUnReadMsgNum(baseBean.getData().getUnReadNoticNum());
                    MyApp.getInstance().setSystemMsgNum(baseBean.getData().getSystemMessage());
                    MyApp.getInstance().setPersonalMsgNum(baseBean.getData().getPersonalMessage());
                    // Two events are posted in this order, 63 first and then 62. Subscribers for
                    // either one see MyApp already updated.
                    EventBus.getDefault().post(new MessageEvent(63));
                    EventBus.getDefault().post(new MessageEvent(62));
                }
                baseView.onSuccess(baseBean, 640);
            }

            @Override
            protected void onFailure(VipCenterBean baseBean) {
                baseView.onFailure(baseBean, 640);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getMainUserInfo(AppParams.getBody(params)), callback);
    }


    /**
     * Loads an album as a LookAlbumBean under 641. The album writes that follow use 642, 665 and
     * 660.
     */
    @Override
    public void getLookAlbum(Map<String, Object> params) {
        HttpCallback<LookAlbumBean> callback = new HttpCallback<LookAlbumBean>(context, this) {
            @Override
            protected void onSuccess(LookAlbumBean baseBean) {
                baseView.onSuccess(baseBean, 641);
            }

            @Override
            protected void onFailure(LookAlbumBean baseBean) {
                baseView.onFailure(baseBean, 641);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getLookAlbum(AppParams.getBody(params)), callback);
    }

    /**
     * Creates an album under 642 with an ObjectBean result. The view must reload album lists
     * itself, because nothing here triggers a refresh.
     */
    @Override
    public void addAlbum(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 642);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 642);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.addAlbum(AppParams.getBody(params)), callback);
    }

    /**
     * Updates an album under 665, a code placed among the family-view codes rather than next to
     * addAlbum's 642.
     */
    @Override
    public void updateAlbum(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 665);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 665);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.updateAlbum(AppParams.getBody(params)), callback);
    }

    /**
     * Loads photos as a LookPhotoBean under 643.
     */
    @Override
    public void getLookPhoto(Map<String, Object> params) {
        HttpCallback<LookPhotoBean> callback = new HttpCallback<LookPhotoBean>(context, this) {
            @Override
            protected void onSuccess(LookPhotoBean baseBean) {
                baseView.onSuccess(baseBean, 643);
            }

            @Override
            protected void onFailure(LookPhotoBean baseBean) {
                baseView.onFailure(baseBean, 643);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getLookPhoto(AppParams.getBody(params)), callback);
    }

    /**
     * Deletes an album under 660. Photo deletion is the separate delLookPhoto under 661.
     */
    @Override
    public void delAlbum(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 660);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 660);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.delAlbum(AppParams.getBody(params)), callback);
    }

    /**
     * Deletes photos under 661. The ids to remove come in params unchanged.
     */
    @Override
    public void delLookPhoto(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 661);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 661);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.delLookPhoto(AppParams.getBody(params)), callback);
    }

    /**
     * Adds a photo under 662. The image itself is not uploaded here; a reference obtained
     * beforehand, for example from uploadImage, would travel in params.
     */
    @Override
    public void addPhoto(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 662);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 662);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.addPhoto(AppParams.getBody(params)), callback);
    }

    /**
     * Lists site letters as a SiteListBean under 644. SiteListBean is also the result of
     * getSystemMessage, getMessageList, GetInviteMemberList and GetBeInviteMemberList, so the code
     * alone tells these five lists apart.
     */
    @Override
    public void getSiteLetter(Map<String, Object> params) {
        HttpCallback<SiteListBean> callback = new HttpCallback<SiteListBean>(context, this) {
            @Override
            protected void onSuccess(SiteListBean baseBean) {
                baseView.onSuccess(baseBean, 644);
            }

            @Override
            protected void onFailure(SiteListBean baseBean) {
                baseView.onFailure(baseBean, 644);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getSiteLetter(AppParams.getBody(params)), callback);
    }

    /**
     * Lists system messages under 667, reusing SiteListBean. Reading them is reported through
     * postReadSystemMessage (733).
     */
    @Override
    public void getSystemMessage(Map<String, Object> params) {
        HttpCallback<SiteListBean> callback = new HttpCallback<SiteListBean>(context, this) {
            @Override
            protected void onSuccess(SiteListBean baseBean) {
                baseView.onSuccess(baseBean, 667);
            }

            @Override
            protected void onFailure(SiteListBean baseBean) {
                baseView.onFailure(baseBean, 667);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getSystemMessage(AppParams.getBody(params)), callback);
    }

    /**
     * Loads one site letter as a SiteDetailsBean under 646.
     */
    @Override
    public void getSiteLetterDetails(Map<String, Object> params) {
        HttpCallback<SiteDetailsBean> callback = new HttpCallback<SiteDetailsBean>(context, this) {
            @Override
            protected void onSuccess(SiteDetailsBean baseBean) {
                baseView.onSuccess(baseBean, 646);
            }

            @Override
            protected void onFailure(SiteDetailsBean baseBean) {
                baseView.onFailure(baseBean, 646);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getSiteLetterDetails(AppParams.getBody(params)), callback);
    }

    /**
     * Calls readAndDelSiteLetter under 647. Whether params mark a letter as read or delete it is
     * decided by their content, since the presenter passes them as given.
     */
    @Override
    public void readAndDelSiteLetter(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 647);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 647);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.readAndDelSiteLetter(AppParams.getBody(params)), callback);
    }

    /**
     * Sends feedback under 645. Like most writes it reports only a generic ObjectBean.
     */
    @Override
    public void addFeedBack(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 645);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 645);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.addFeedBack(AppParams.getBody(params)), callback);
    }

    public void addOwerFamilyMember(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 699);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 699);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.addOwerFamilyMember(AppParams.getBody(params)), callback);
    }

    /**
     * Loads the about page as an AboutBean under 663.
     */
    @Override
    public void aboutUs(Map<String, Object> params) {
        HttpCallback<AboutBean> callback = new HttpCallback<AboutBean>(context, this) {
            @Override
            protected void onSuccess(AboutBean baseBean) {
                baseView.onSuccess(baseBean, 663);
            }

            @Override
            protected void onFailure(AboutBean baseBean) {
                baseView.onFailure(baseBean, 663);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.aboutUs(AppParams.getBody(params)), callback);
    }

    /**
     * Updates a family member under 700, the start of a mostly sequential block of codes that runs
     * up to 741.
     */
    @Override
    public void updateFamilyMember(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 700);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 700);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.updateFamilyMember(AppParams.getBody(params)), callback);
    }

    /**
     * Loads one family member as a FamilyMemberInfoEntity under 701. getFamilyMemberThree (702)
     * returns a list entity from another endpoint.
     */
    @Override
    public void getFamilyMember(Map<String, Object> params) {
        HttpCallback<FamilyMemberInfoEntity> callback = new HttpCallback<FamilyMemberInfoEntity>(context, this) {
            @Override
            protected void onSuccess(FamilyMemberInfoEntity baseBean) {
                baseView.onSuccess(baseBean, 701);
            }

            @Override
            protected void onFailure(FamilyMemberInfoEntity baseBean) {
                baseView.onFailure(baseBean, 701);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getFamilyMember(AppParams.getBody(params)), callback);
    }

    /**
     * Loads member information as a FamilyMemberInfoListEntity under 702. Its name is used as it
     * stands.
     */
    @Override
    public void getFamilyMemberThree(Map<String, Object> params) {
        HttpCallback<FamilyMemberInfoListEntity> callback = new HttpCallback<FamilyMemberInfoListEntity>(context, this) {
            @Override
            protected void onSuccess(FamilyMemberInfoListEntity baseBean) {
                baseView.onSuccess(baseBean, 702);
            }

            @Override
            protected void onFailure(FamilyMemberInfoListEntity baseBean) {
                baseView.onFailure(baseBean, 702);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getFamilyMemberThree(AppParams.getBody(params)), callback);
    }

    /**
     * Sends a member invitation under 703. Its review counterpart is invitationReview (704).
     */
    @Override
    public void inviteFamilyMember(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 703);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 703);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.inviteFamilyMember(AppParams.getBody(params)), callback);
    }

    /**
     * Submits an invitation review under 704 with an ObjectBean result.
     */
    @Override
    public void invitationReview(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 704);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 704);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.invitationReview(AppParams.getBody(params)), callback);
    }

    /**
     * Submits a message review under 705, a separate endpoint from invitationReview even though
     * the callbacks match.
     */
    @Override
    public void messageReview(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 705);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 705);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.messageReview(AppParams.getBody(params)), callback);
    }

    public void getFamilyId(Map<String, Object> params) {
        HttpCallback<FamilyIdBean> callback = new HttpCallback<FamilyIdBean>(context, this) {
            @Override
            protected void onSuccess(FamilyIdBean baseBean) {
                baseView.onSuccess(baseBean, 706);
            }

            @Override
            protected void onFailure(FamilyIdBean baseBean) {
                baseView.onFailure(baseBean, 706);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getFamilyId(AppParams.getBody(params)), callback);
    }

    /**
     * Lists messages as a SiteListBean under 707, one of the five requests that share that bean
     * type.
     */
    @Override
    public void getMessageList(Map<String, Object> params) {
        HttpCallback<SiteListBean> callback = new HttpCallback<SiteListBean>(context, this) {
            @Override
            protected void onSuccess(SiteListBean baseBean) {
                baseView.onSuccess(baseBean, 707);
            }

            @Override
            protected void onFailure(SiteListBean baseBean) {
                baseView.onFailure(baseBean, 707);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getMessageList(AppParams.getBody(params)), callback);
    }

    /**
     * Loads message details as a MessageDetailsBean under 708.
     */
    @Override
    public void getMessageDetails(Map<String, Object> params) {
        HttpCallback<MessageDetailsBean> callback = new HttpCallback<MessageDetailsBean>(context, this) {
            @Override
            protected void onSuccess(MessageDetailsBean baseBean) {
                baseView.onSuccess(baseBean, 708);
            }

            @Override
            protected void onFailure(MessageDetailsBean baseBean) {
                baseView.onFailure(baseBean, 708);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getMessageDetails(AppParams.getBody(params)), callback);
    }

    /**
     * Adds a family event under 709. The callback is typed to BaseBean itself, so the view gets
     * only the shared response fields.
     */
    @Override
    public void addFamilyEvent(Map<String, Object> params) {
        HttpCallback<BaseBean> callback = new HttpCallback<BaseBean>(context, this) {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                baseView.onSuccess(baseBean, 709);
            }

            @Override
            protected void onFailure(BaseBean baseBean) {
                baseView.onFailure(baseBean, 709);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.addFamilyEvent(AppParams.getBody(params)), callback);
    }

    /**
     * Calls CheckFamilyEvent under 710, with the capitalised name as the interface declares it and
     * a BaseBean result.
     */
    @Override
    public void CheckFamilyEvent(Map<String, Object> params) {
        HttpCallback<BaseBean> callback = new HttpCallback<BaseBean>(context, this) {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                baseView.onSuccess(baseBean, 710);
            }

            @Override
            protected void onFailure(BaseBean baseBean) {
                baseView.onFailure(baseBean, 710);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.CheckFamilyEvent(AppParams.getBody(params)), callback);
    }

    /**
     * Lists invited members as a SiteListBean under 711. GetBeInviteMemberList (712) uses the same
     * type.
     */
    @Override
    public void GetInviteMemberList(Map<String, Object> params) {
        HttpCallback<SiteListBean> callback = new HttpCallback<SiteListBean>(context, this) {
            @Override
            protected void onSuccess(SiteListBean baseBean) {
                baseView.onSuccess(baseBean, 711);
            }

            @Override
            protected void onFailure(SiteListBean baseBean) {
                baseView.onFailure(baseBean, 711);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.GetInviteMemberList(AppParams.getBody(params)), callback);
    }

    /**
     * Lists members who were invited, as a SiteListBean under 712. Only the code separates it from
     * 711.
     */
    @Override
    public void GetBeInviteMemberList(Map<String, Object> params) {
        HttpCallback<SiteListBean> callback = new HttpCallback<SiteListBean>(context, this) {
            @Override
            protected void onSuccess(SiteListBean baseBean) {
                baseView.onSuccess(baseBean, 712);
            }

            @Override
            protected void onFailure(SiteListBean baseBean) {
                baseView.onFailure(baseBean, 712);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.GetBeInviteMemberList(AppParams.getBody(params)), callback);
    }

    /**
     * Handles a member invitation under 713 with a BaseBean result. The decision to accept or
     * refuse travels in params.
     */
    @Override
    public void HandleInviteMember(Map<String, Object> params) {
        HttpCallback<BaseBean> callback = new HttpCallback<BaseBean>(context, this) {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                baseView.onSuccess(baseBean, 713);
            }

            @Override
            protected void onFailure(BaseBean baseBean) {
                baseView.onFailure(baseBean, 713);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.HandleInviteMember(AppParams.getBody(params)), callback);
    }

    /**
     * Calls getAddFamilyMember under 714, a different endpoint from addFamilyMember (648) despite
     * the similar name.
     */
    @Override
    public void getAddFamilyMember(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 714);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 714);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getAddFamilyMember(AppParams.getBody(params)), callback);
    }

    /**
     * Asks whether information needs updating and returns an IsNeedUpdateInfoEntity under 715.
     */
    @Override
    public void getIsNeedUpdateInfo(Map<String, Object> params) {
        HttpCallback<IsNeedUpdateInfoEntity> callback = new HttpCallback<IsNeedUpdateInfoEntity>(context, this) {
            @Override
            protected void onSuccess(IsNeedUpdateInfoEntity baseBean) {
                baseView.onSuccess(baseBean, 715);
            }

            @Override
            protected void onFailure(IsNeedUpdateInfoEntity baseBean) {
                baseView.onFailure(baseBean, 715);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getIsNeedUpdateInfo(AppParams.getBody(params)), callback);
    }

    /**
     * Loads a BInviteMemberEntity under 716. updateBeInviteView (717) follows it in code order.
     */
    @Override
    public void getUserBeInviteMember(Map<String, Object> params) {
        HttpCallback<BInviteMemberEntity> callback = new HttpCallback<BInviteMemberEntity>(context, this) {
            @Override
            protected void onSuccess(BInviteMemberEntity baseBean) {
                baseView.onSuccess(baseBean, 716);
            }

            @Override
            protected void onFailure(BInviteMemberEntity baseBean) {
                baseView.onFailure(baseBean, 716);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getUserBeInviteMember(AppParams.getBody(params)), callback);
    }

    /**
     * Calls updateBeInviteView under 717 with an ObjectBean result.
     */
    @Override
    public void updateBeInviteView(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 717);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 717);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.updateBeInviteView(AppParams.getBody(params)), callback);
    }

    /**
     * Calls findTransactionPassword under 718. The trade-password endpoints at 613 and 614 are
     * separate and use other codes.
     */
    @Override
    public void findTransactionPassword(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 718);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 718);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.findTransactionPassword(AppParams.getBody(params)), callback);
    }

    /**
     * Calls firstResetTransactionPassword under 719. Nothing here records locally that the first
     * reset happened; securityIndex is where hasFund gets refreshed.
     */
    @Override
    public void firstResetTransactionPassword(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 719);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 719);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.firstResetTransactionPassword(AppParams.getBody(params)), callback);
    }

    /**
     * Sends postSmsverification under 720. The verification payload goes entirely through params.
     */
    @Override
    public void postSmsverification(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 720);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 720);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postSmsverification(AppParams.getBody(params)), callback);
    }

    /**
     * Posts a family album photo under 721, an endpoint distinct from addPhoto (662).
     */
    @Override
    public void postFamilyAlbumPhoto(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 721);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 721);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postFamilyAlbumPhoto(AppParams.getBody(params)), callback);
    }

    /**
     * Lists family photos as a FamilyAlbumListEntity under 722. postSimilarSearch (723) returns
     * the same type.
     */
    @Override
    public void postFamilyPhotoList(Map<String, Object> params) {
        HttpCallback<FamilyAlbumListEntity> callback = new HttpCallback<FamilyAlbumListEntity>(context, this) {
            @Override
            protected void onSuccess(FamilyAlbumListEntity baseBean) {
                baseView.onSuccess(baseBean, 722);
            }

            @Override
            protected void onFailure(FamilyAlbumListEntity baseBean) {
                baseView.onFailure(baseBean, 722);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postFamilyPhotoList(AppParams.getBody(params)), callback);
    }

    /**
     * Runs a similar-photo search under 723, reusing FamilyAlbumListEntity. The view relies on the
     * code to tell search results from the plain list.
     */
    @Override
    public void postSimilarSearch(Map<String, Object> params) {
        HttpCallback<FamilyAlbumListEntity> callback = new HttpCallback<FamilyAlbumListEntity>(context, this) {
            @Override
            protected void onSuccess(FamilyAlbumListEntity baseBean) {
                baseView.onSuccess(baseBean, 723);
            }

            @Override
            protected void onFailure(FamilyAlbumListEntity baseBean) {
                baseView.onFailure(baseBean, 723);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postSimilarSearch(AppParams.getBody(params)), callback);
    }

    /**
     * Deletes an invited member under 724 with a BaseBean result.
     */
    @Override
    public void postDeleteInviteMember(Map<String, Object> params) {
        HttpCallback<BaseBean> callback = new HttpCallback<BaseBean>(context, this) {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                baseView.onSuccess(baseBean, 724);
            }

            @Override
            protected void onFailure(BaseBean baseBean) {
                baseView.onFailure(baseBean, 724);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postDeleteInviteMember(AppParams.getBody(params)), callback);
    }

    /**
     * Uploads voice data and parses a TtsEntity under 725. Any audio content must already be
     * encoded inside params, because getBody receives the map as given.
     */
    @Override
    public void postVoiceUpload(Map<String, Object> params) {
        HttpCallback<TtsEntity> callback = new HttpCallback<TtsEntity>(context, this) {
            @Override
            protected void onSuccess(TtsEntity baseBean) {
                baseView.onSuccess(baseBean, 725);
            }

            @Override
            protected void onFailure(TtsEntity baseBean) {
                baseView.onFailure(baseBean, 725);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postVoiceUpload(AppParams.getBody(params)), callback);
    }

    /**
     * Requests share data as a ShareEntity under 726.
     */
    @Override
    public void postShare(Map<String, Object> params) {
        HttpCallback<ShareEntity> callback = new HttpCallback<ShareEntity>(context, this) {
            @Override
            protected void onSuccess(ShareEntity baseBean) {
                baseView.onSuccess(baseBean, 726);
            }

            @Override
            protected void onFailure(ShareEntity baseBean) {
                baseView.onFailure(baseBean, 726);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postShare(AppParams.getBody(params)), callback);
    }

    /**
     * Loads historical details as a TtsHistoryDetailBean under 727.
     */
    @Override
    public void postHistoricalDetails(Map<String, Object> params) {
        HttpCallback<TtsHistoryDetailBean> callback = new HttpCallback<TtsHistoryDetailBean>(context, this) {
            @Override
            protected void onSuccess(TtsHistoryDetailBean baseBean) {
                baseView.onSuccess(baseBean, 727);
            }

            @Override
            protected void onFailure(TtsHistoryDetailBean baseBean) {
                baseView.onFailure(baseBean, 727);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postHistoricalDetails(AppParams.getBody(params)), callback);
    }

    /**
     * Checks the app version as a VersionBean under 728. Along with getHomeData it is one of the
     * two requests here that wrap params with AppParams.getMap instead of getBody.
     */
    @Override
    public void getVersion(Map<String, Object> params) {
        HttpCallback<VersionBean> callback = new HttpCallback<VersionBean>(context, this) {
            @Override
            protected void onSuccess(VersionBean baseBean) {
                baseView.onSuccess(baseBean, 728);
            }

            @Override
            protected void onFailure(VersionBean baseBean) {
                baseView.onFailure(baseBean, 728);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        // getMap rather than getBody, so this service method takes the other parameter form;
        // changing one side requires changing the other.
        startRequest(HttpBuilder.httpService.getVersion(AppParams.getMap(params)), callback);
    }

    /**
     * Submits edited member information under 729 with a BaseBean result. editMember (670) is a
     * separate endpoint with an ObjectBean result.
     */
    @Override
    public void postEditMemberInformation(Map<String, Object> params) {
        HttpCallback<BaseBean> callback = new HttpCallback<BaseBean>(context, this) {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                baseView.onSuccess(baseBean, 729);
            }

            @Override
            protected void onFailure(BaseBean baseBean) {
                baseView.onFailure(baseBean, 729);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postEditMemberInformation(AppParams.getBody(params)), callback);
    }

    /**
     * Fetches the pending member edits as a ConfirmUpdateEntity under 730.
     * postSpectrumSelectEditMember (770) uses the same type for the spectrum side.
     */
    @Override
    public void postSelectEditMember(Map<String, Object> params) {
        HttpCallback<ConfirmUpdateEntity> callback = new HttpCallback<ConfirmUpdateEntity>(context, this) {
            @Override
            protected void onSuccess(ConfirmUpdateEntity baseBean) {
                baseView.onSuccess(baseBean, 730);
            }

            @Override
            protected void onFailure(ConfirmUpdateEntity baseBean) {
                baseView.onFailure(baseBean, 730);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postSelectEditMember(AppParams.getBody(params)), callback);
    }

    /**
     * Confirms a member edit under 731. It differs from postFalseEditMember only in the endpoint
     * and the code.
     */
    @Override
    public void postTrueEditMember(Map<String, Object> params) {
        HttpCallback<BaseBean> callback = new HttpCallback<BaseBean>(context, this) {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                baseView.onSuccess(baseBean, 731);
            }

            @Override
            protected void onFailure(BaseBean baseBean) {
                baseView.onFailure(baseBean, 731);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postTrueEditMember(AppParams.getBody(params)), callback);
    }

    /**
     * Rejects a member edit under 732, the counterpart of postTrueEditMember's 731.
     */
    @Override
    public void postFalseEditMember(Map<String, Object> params) {
        HttpCallback<BaseBean> callback = new HttpCallback<BaseBean>(context, this) {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                baseView.onSuccess(baseBean, 732);
            }

            @Override
            protected void onFailure(BaseBean baseBean) {
                baseView.onFailure(baseBean, 732);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postFalseEditMember(AppParams.getBody(params)), callback);
    }

    /**
     * Marks system messages as read under 733. Unread counters in MyApp are set only by
     * getMainUserInfo, so they stay stale until that request runs again.
     */
    @Override
    public void postReadSystemMessage(Map<String, Object> params) {
        HttpCallback<BaseBean> callback = new HttpCallback<BaseBean>(context, this) {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                baseView.onSuccess(baseBean, 733);
            }

            @Override
            protected void onFailure(BaseBean baseBean) {
                baseView.onFailure(baseBean, 733);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postReadSystemMessage(AppParams.getBody(params)), callback);
    }

    /**
     * Adds a dialogue study entry under 734. Listing, deleting and editing use 735, 736 and 737.
     */
    @Override
    public void postAddDialogueStudy(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 734);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 734);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postAddDialogueStudy(AppParams.getBody(params)), callback);
    }

    /**
     * Lists dialogue studies as a TrainingListEntity under 735. The user id, if required, comes in
     * params.
     */
    @Override
    public void postDialogueStudyListByUserID(Map<String, Object> params) {
        HttpCallback<TrainingListEntity> callback = new HttpCallback<TrainingListEntity>(context, this) {
            @Override
            protected void onSuccess(TrainingListEntity baseBean) {
                baseView.onSuccess(baseBean, 735);
            }

            @Override
            protected void onFailure(TrainingListEntity baseBean) {
                baseView.onFailure(baseBean, 735);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postDialogueStudyListByUserID(AppParams.getBody(params)), callback);
    }

    /**
     * Deletes a dialogue study under 736 with an ObjectBean result.
     */
    @Override
    public void postDeleteDialogueStudy(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 736);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 736);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postDeleteDialogueStudy(AppParams.getBody(params)), callback);
    }

    /**
     * Edits a dialogue study under 737. The method name postEdithDialogueStudy is kept as the
     * interface declares it.
     */
    @Override
    public void postEdithDialogueStudy(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 737);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 737);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postEdithDialogueStudy(AppParams.getBody(params)), callback);
    }

    /**
     * Loads the help list as a HelpListHelpEntity under 738. postWalletHelperCenter (774) returns
     * the same type from the wallet endpoint.
     */
    @Override
    public void postHelperCenter(Map<String, Object> params) {
        HttpCallback<HelpListHelpEntity> callback = new HttpCallback<HelpListHelpEntity>(context, this) {
            @Override
            protected void onSuccess(HelpListHelpEntity baseBean) {
                baseView.onSuccess(baseBean, 738);
            }

            @Override
            protected void onFailure(HelpListHelpEntity baseBean) {
                baseView.onFailure(baseBean, 738);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postHelperCenter(AppParams.getBody(params)), callback);
    }

    /**
     * Calls postShip and parses a ShipEntity under 739. postBackShip and postShipDesc return the
     * same type under 740 and 741.
     */
    @Override
    public void postShip(Map<String, Object> params) {
        HttpCallback<ShipEntity> callback = new HttpCallback<ShipEntity>(context, this) {
            @Override
            protected void onSuccess(ShipEntity baseBean) {
                baseView.onSuccess(baseBean, 739);
            }

            @Override
            protected void onFailure(ShipEntity baseBean) {
                baseView.onFailure(baseBean, 739);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postShip(AppParams.getBody(params)), callback);
    }

    /**
     * Calls postBackShip under 740, sharing ShipEntity with its two neighbours.
     */
    @Override
    public void postBackShip(Map<String, Object> params) {
        HttpCallback<ShipEntity> callback = new HttpCallback<ShipEntity>(context, this) {
            @Override
            protected void onSuccess(ShipEntity baseBean) {
                baseView.onSuccess(baseBean, 740);
            }

            @Override
            protected void onFailure(ShipEntity baseBean) {
                baseView.onFailure(baseBean, 740);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postBackShip(AppParams.getBody(params)), callback);
    }

    /**
     * Calls postShipDesc under 741, the last code of the 700–741 block.
     */
    @Override
    public void postShipDesc(Map<String, Object> params) {
        HttpCallback<ShipEntity> callback = new HttpCallback<ShipEntity>(context, this) {
            @Override
            protected void onSuccess(ShipEntity baseBean) {
                baseView.onSuccess(baseBean, 741);
            }

            @Override
            protected void onFailure(ShipEntity baseBean) {
                baseView.onFailure(baseBean, 741);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postShipDesc(AppParams.getBody(params)), callback);
    }

    /**
     * Loads hot search keys as a WordBarBean under 742. getHakkaHotSearchData and
     * getHakkaByEntryType reuse WordBarBean, so codes 742, 743 and 746 are what separate the
     * three.
     */
    @Override
    public void getHakkaHotSearchKey(Map<String, Object> params) {
        HttpCallback<WordBarBean> callback = new HttpCallback<WordBarBean>(context, this) {
            @Override
            protected void onSuccess(WordBarBean baseBean) {
                baseView.onSuccess(baseBean, 742);
            }

            @Override
            protected void onFailure(WordBarBean baseBean) {
                baseView.onFailure(baseBean, 742);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getHakkaHotSearchKey(AppParams.getBody(params)), callback);
    }

    /**
     * Loads hot search data under 743. The callback is built from context alone, like
     * getHakkaSelectType's, instead of with the presenter argument.
     */
    @Override
    public void getHakkaHotSearchData(Map<String, Object> params) {
        HttpCallback<WordBarBean> callback = new HttpCallback<WordBarBean>(context) {
            @Override
            protected void onSuccess(WordBarBean baseBean) {
                baseView.onSuccess(baseBean, 743);
            }

            @Override
            protected void onFailure(WordBarBean baseBean) {
                baseView.onFailure(baseBean, 743);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getHakkaHotSearchData(AppParams.getBody(params)), callback);
    }

    /**
     * Loads selectable types as a SelectTypeBean under 744, with a context-only callback like the
     * one above.
     */
    @Override
    public void getHakkaSelectType(Map<String, Object> params) {
        HttpCallback<SelectTypeBean> callback = new HttpCallback<SelectTypeBean>(context) {
            @Override
            protected void onSuccess(SelectTypeBean baseBean) {
                baseView.onSuccess(baseBean, 744);
            }

            @Override
            protected void onFailure(SelectTypeBean baseBean) {
                baseView.onFailure(baseBean, 744);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getHakkaSelectType(AppParams.getBody(params)), callback);
    }

    /**
     * Loads all entry types as an EntryTypeAllBean under 745.
     */
    @Override
    public void getHakkaEntryTypeAll(Map<String, Object> params) {
        HttpCallback<EntryTypeAllBean> callback = new HttpCallback<EntryTypeAllBean>(context, this) {
            @Override
            protected void onSuccess(EntryTypeAllBean baseBean) {
                baseView.onSuccess(baseBean, 745);
            }

            @Override
            protected void onFailure(EntryTypeAllBean baseBean) {
                baseView.onFailure(baseBean, 745);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getHakkaEntryTypeAll(AppParams.getBody(params)), callback);
    }

    /**
     * Loads entries of one type as a WordBarBean under 746. The type is chosen through params.
     */
    @Override
    public void getHakkaByEntryType(Map<String, Object> params) {
        HttpCallback<WordBarBean> callback = new HttpCallback<WordBarBean>(context, this) {
            @Override
            protected void onSuccess(WordBarBean baseBean) {
                baseView.onSuccess(baseBean, 746);
            }

            @Override
            protected void onFailure(WordBarBean baseBean) {
                baseView.onFailure(baseBean, 746);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getHakkaByEntryType(AppParams.getBody(params)), callback);
    }

    /**
     * Inserts an entry under 750. The entry codes 750 to 754 come after the activity codes 747 to
     * 749, though the methods appear first in this class.
     */
    @Override
    public void postInsertEntry(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 750);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 750);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postInsertEntry(AppParams.getBody(params)), callback);
    }

    /**
     * Calls postEntryTypeAll and parses a HakkaSelectTypeEntity under 751. postEntryAll and
     * postDeleteByID return the same type under 752 and 753.
     */
    @Override
    public void postEntryTypeAll(Map<String, Object> params) {
        HttpCallback<HakkaSelectTypeEntity> callback = new HttpCallback<HakkaSelectTypeEntity>(context, this) {
            @Override
            protected void onSuccess(HakkaSelectTypeEntity baseBean) {
                baseView.onSuccess(baseBean, 751);
            }

            @Override
            protected void onFailure(HakkaSelectTypeEntity baseBean) {
                baseView.onFailure(baseBean, 751);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postEntryTypeAll(AppParams.getBody(params)), callback);
    }

    /**
     * Calls postEntryAll under 752, sharing HakkaSelectTypeEntity with its neighbours.
     */
    @Override
    public void postEntryAll(Map<String, Object> params) {
        HttpCallback<HakkaSelectTypeEntity> callback = new HttpCallback<HakkaSelectTypeEntity>(context, this) {
            @Override
            protected void onSuccess(HakkaSelectTypeEntity baseBean) {
                baseView.onSuccess(baseBean, 752);
            }

            @Override
            protected void onFailure(HakkaSelectTypeEntity baseBean) {
                baseView.onFailure(baseBean, 752);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postEntryAll(AppParams.getBody(params)), callback);
    }

    /**
     * Deletes by id under 753. The response is still parsed as a HakkaSelectTypeEntity, so the
     * view reads the outcome from that type.
     */
    @Override
    public void postDeleteByID(Map<String, Object> params) {
        HttpCallback<HakkaSelectTypeEntity> callback = new HttpCallback<HakkaSelectTypeEntity>(context, this) {
            @Override
            protected void onSuccess(HakkaSelectTypeEntity baseBean) {
                baseView.onSuccess(baseBean, 753);
            }

            @Override
            protected void onFailure(HakkaSelectTypeEntity baseBean) {
                baseView.onFailure(baseBean, 753);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postDeleteByID(AppParams.getBody(params)), callback);
    }

    /**
     * Loads entry counts as an EntryAllEntity under 754.
     */
    @Override
    public void postAllEntryNum(Map<String, Object> params) {
        HttpCallback<EntryAllEntity> callback = new HttpCallback<EntryAllEntity>(context, this) {
            @Override
            protected void onSuccess(EntryAllEntity baseBean) {
                baseView.onSuccess(baseBean, 754);
            }

            @Override
            protected void onFailure(EntryAllEntity baseBean) {
                baseView.onFailure(baseBean, 754);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postAllEntryNum(AppParams.getBody(params)), callback);
    }

    /**
     * Creates an activity under 747 with an ObjectBean result. getActivityByID (748) and
     * getJoinOrCancelActivity (749) follow.
     */
    @Override
    public void postCreateActivity(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 747);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 747);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postCreateActivity(AppParams.getBody(params)), callback);
    }

    /**
     * Loads one activity as an ActivityByIDBean under 748. getActivityInfo (758) returns a
     * different ActivityInfoBean.
     */
    @Override
    public void getActivityByID(Map<String, Object> params) {
        HttpCallback<ActivityByIDBean> callback = new HttpCallback<ActivityByIDBean>(context, this) {
            @Override
            protected void onSuccess(ActivityByIDBean baseBean) {
                baseView.onSuccess(baseBean, 748);
            }

            @Override
            protected void onFailure(ActivityByIDBean baseBean) {
                baseView.onFailure(baseBean, 748);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getActivityByID(AppParams.getBody(params)), callback);
    }

    /**
     * Joins or cancels an activity under 749. The choice between the two actions is carried in
     * params.
     */
    @Override
    public void getJoinOrCancelActivity(Map<String, Object> params) {
        HttpCallback<BaseBean> callback = new HttpCallback<BaseBean>(context, this) {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                baseView.onSuccess(baseBean, 749);
            }

            @Override
            protected void onFailure(BaseBean baseBean) {
                baseView.onFailure(baseBean, 749);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getJoinOrCancelActivity(AppParams.getBody(params)), callback);
    }

    /**
     * Lists activities as an ActivityAllBean under 755. Five list requests share this type under
     * codes 755, 756, 757, 759 and 762.
     */
    @Override
    public void getActivityAll(Map<String, Object> params) {
        HttpCallback<ActivityAllBean> callback = new HttpCallback<ActivityAllBean>(context, this) {
            @Override
            protected void onSuccess(ActivityAllBean baseBean) {
                baseView.onSuccess(baseBean, 755);
            }

            @Override
            protected void onFailure(ActivityAllBean baseBean) {
                baseView.onFailure(baseBean, 755);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getActivityAll(AppParams.getBody(params)), callback);
    }

    /**
     * Lists ended activities under 759, reusing ActivityAllBean.
     */
    @Override
    public void getEndActivityAll(Map<String, Object> params) {
        HttpCallback<ActivityAllBean> callback = new HttpCallback<ActivityAllBean>(context, this) {
            @Override
            protected void onSuccess(ActivityAllBean baseBean) {
                baseView.onSuccess(baseBean, 759);
            }

            @Override
            protected void onFailure(ActivityAllBean baseBean) {
                baseView.onFailure(baseBean, 759);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getEndActivityAll(AppParams.getBody(params)), callback);
    }

    /**
     * Calls getActivityAllNo under 762, the highest of the activity-list codes, also reusing
     * ActivityAllBean.
     */
    @Override
    public void getActivityAllNo(Map<String, Object> params) {
        HttpCallback<ActivityAllBean> callback = new HttpCallback<ActivityAllBean>(context, this) {
            @Override
            protected void onSuccess(ActivityAllBean baseBean) {
                baseView.onSuccess(baseBean, 762);
            }

            @Override
            protected void onFailure(ActivityAllBean baseBean) {
                baseView.onFailure(baseBean, 762);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getActivityAllNo(AppParams.getBody(params)), callback);
    }

    /**
     * Lists joined activities under 756, reusing ActivityAllBean.
     */
    @Override
    public void getJoinActivityAll(Map<String, Object> params) {
        HttpCallback<ActivityAllBean> callback = new HttpCallback<ActivityAllBean>(context, this) {
            @Override
            protected void onSuccess(ActivityAllBean baseBean) {
                baseView.onSuccess(baseBean, 756);
            }

            @Override
            protected void onFailure(ActivityAllBean baseBean) {
                baseView.onFailure(baseBean, 756);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getJoinActivityAll(AppParams.getBody(params)), callback);
    }

    /**
     * Lists created activities under 757, reusing ActivityAllBean.
     */
    @Override
    public void getCreateActivityAll(Map<String, Object> params) {
        HttpCallback<ActivityAllBean> callback = new HttpCallback<ActivityAllBean>(context, this) {
            @Override
            protected void onSuccess(ActivityAllBean baseBean) {
                baseView.onSuccess(baseBean, 757);
            }

            @Override
            protected void onFailure(ActivityAllBean baseBean) {
                baseView.onFailure(baseBean, 757);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getCreateActivityAll(AppParams.getBody(params)), callback);
    }

    /**
     * Loads activity info as an ActivityInfoBean under 758.
     */
    @Override
    public void getActivityInfo(Map<String, Object> params) {
        HttpCallback<ActivityInfoBean> callback = new HttpCallback<ActivityInfoBean>(context, this) {
            @Override
            protected void onSuccess(ActivityInfoBean baseBean) {
                baseView.onSuccess(baseBean, 758);
            }

            @Override
            protected void onFailure(ActivityInfoBean baseBean) {
                baseView.onFailure(baseBean, 758);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getActivityInfo(AppParams.getBody(params)), callback);
    }

    /**
     * Cancels an activity under 760 with a BaseBean result. This endpoint is separate from
     * getJoinOrCancelActivity (749).
     */
    @Override
    public void getCancelActivity(Map<String, Object> params) {
        HttpCallback<BaseBean> callback = new HttpCallback<BaseBean>(context, this) {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                baseView.onSuccess(baseBean, 760);
            }

            @Override
            protected void onFailure(BaseBean baseBean) {
                baseView.onFailure(baseBean, 760);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getCancelActivity(AppParams.getBody(params)), callback);
    }

    /**
     * Updates an entry under 761, away from the 750–754 block of the other entry requests.
     */
    @Override
    public void postUpdateEntry(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 761);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 761);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postUpdateEntry(AppParams.getBody(params)), callback);
    }

    /**
     * Calls postOrdinarys under 685, reusing OrdinaryFamilyBean from getOrdinaryFamily (664). The
     * code sits among the 68x home requests.
     */
    @Override
    public void postOrdinarys(Map<String, Object> params) {
        HttpCallback<OrdinaryFamilyBean> callback = new HttpCallback<OrdinaryFamilyBean>(context, this) {
            @Override
            protected void onSuccess(OrdinaryFamilyBean baseBean) {
                baseView.onSuccess(baseBean, 685);
            }

            @Override
            protected void onFailure(OrdinaryFamilyBean baseBean) {
                baseView.onFailure(baseBean, 685);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postOrdinarys(AppParams.getBody(params)), callback);
    }

    /**
     * Loads the book cover as a BookCoverBean under 763, the start of the spectrum block running
     * to 772.
     */
    @Override
    public void postSelectBookCover(Map<String, Object> params) {
        HttpCallback<BookCoverBean> callback = new HttpCallback<BookCoverBean>(context, this) {
            @Override
            protected void onSuccess(BookCoverBean baseBean) {
                baseView.onSuccess(baseBean, 763);
            }

            @Override
            protected void onFailure(BookCoverBean baseBean) {
                baseView.onFailure(baseBean, 763);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postSelectBookCover(AppParams.getBody(params)), callback);
    }

    /**
     * Loads giant-article content as a GreatMainTeachingBean under 764. insertGiantArticle (673)
     * writes to a separate endpoint.
     */
    @Override
    public void postSelectGiantArticle(Map<String, Object> params) {
        HttpCallback<GreatMainTeachingBean> callback = new HttpCallback<GreatMainTeachingBean>(context, this) {
            @Override
            protected void onSuccess(GreatMainTeachingBean baseBean) {
                baseView.onSuccess(baseBean, 764);
            }

            @Override
            protected void onFailure(GreatMainTeachingBean baseBean) {
                baseView.onFailure(baseBean, 764);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postSelectGiantArticle(AppParams.getBody(params)), callback);
    }

    /**
     * Loads the book catalog as a BookDirectoryBean under 765. Insert, delete and update use 766,
     * 767 and 768.
     */
    @Override
    public void postSelectBookCatalog(Map<String, Object> params) {
        HttpCallback<BookDirectoryBean> callback = new HttpCallback<BookDirectoryBean>(context, this) {
            @Override
            protected void onSuccess(BookDirectoryBean baseBean) {
                baseView.onSuccess(baseBean, 765);
            }

            @Override
            protected void onFailure(BookDirectoryBean baseBean) {
                baseView.onFailure(baseBean, 765);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postSelectBookCatalog(AppParams.getBody(params)), callback);
    }

    /**
     * Inserts a catalog entry under 766 with an ObjectBean result.
     */
    @Override
    public void postInsertTextBookCatalog(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 766);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 766);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postInsertTextBookCatalog(AppParams.getBody(params)), callback);
    }

    /**
     * Deletes a catalog entry under 767.
     */
    @Override
    public void postDeleteTextBookCatalog(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 767);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 767);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postDeleteTextBookCatalog(AppParams.getBody(params)), callback);
    }

    /**
     * Updates a catalog entry under 768.
     */
    @Override
    public void postUpdateTextBookCatalog(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 768);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 768);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postUpdateTextBookCatalog(AppParams.getBody(params)), callback);
    }

    /**
     * Searches the spectrum and parses a BookCoverSearchBean under 769.
     */
    @Override
    public void postSpectrumSelect(Map<String, Object> params) {
        HttpCallback<BookCoverSearchBean> callback = new HttpCallback<BookCoverSearchBean>(context, this) {
            @Override
            protected void onSuccess(BookCoverSearchBean baseBean) {
                baseView.onSuccess(baseBean, 769);
            }

            @Override
            protected void onFailure(BookCoverSearchBean baseBean) {
                baseView.onFailure(baseBean, 769);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postSpectrumSelect(AppParams.getBody(params)), callback);
    }

    /**
     * Fetches pending spectrum member edits as a ConfirmUpdateEntity under 770, the spectrum twin
     * of postSelectEditMember (730).
     */
    @Override
    public void postSpectrumSelectEditMember(Map<String, Object> params) {
        HttpCallback<ConfirmUpdateEntity> callback = new HttpCallback<ConfirmUpdateEntity>(context, this) {
            @Override
            protected void onSuccess(ConfirmUpdateEntity baseBean) {
                baseView.onSuccess(baseBean, 770);
            }

            @Override
            protected void onFailure(ConfirmUpdateEntity baseBean) {
                baseView.onFailure(baseBean, 770);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postSpectrumSelectEditMember(AppParams.getBody(params)), callback);
    }

    /**
     * Confirms a spectrum member edit under 771. It returns ObjectBean, while the family-side
     * postTrueEditMember returns BaseBean.
     */
    @Override
    public void postSpectrumTrueEditMember(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 771);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 771);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postSpectrumTrueEditMember(AppParams.getBody(params)), callback);
    }

    /**
     * Rejects a spectrum member edit under 772, paired with 771.
     */
    @Override
    public void postSpectrumFalseEditMember(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 772);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 772);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postSpectrumFalseEditMember(AppParams.getBody(params)), callback);
    }

    /**
     * Calls postJurisdiction under 773 with a BaseBean result. The view reads any permission
     * outcome from the shared response fields.
     */
    @Override
    public void postJurisdiction(Map<String, Object> params) {
        HttpCallback<BaseBean> callback = new HttpCallback<BaseBean>(context, this) {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                baseView.onSuccess(baseBean, 773);
            }

            @Override
            protected void onFailure(BaseBean baseBean) {
                baseView.onFailure(baseBean, 773);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postJurisdiction(AppParams.getBody(params)), callback);
    }

    /**
     * Loads wallet help as a HelpListHelpEntity under 774, the same type as postHelperCenter's
     * 738.
     */
    @Override
    public void postWalletHelperCenter(Map<String, Object> params) {
        HttpCallback<HelpListHelpEntity> callback = new HttpCallback<HelpListHelpEntity>(context, this) {
            @Override
            protected void onSuccess(HelpListHelpEntity baseBean) {
                baseView.onSuccess(baseBean, 774);
            }

            @Override
            protected void onFailure(HelpListHelpEntity baseBean) {
                baseView.onFailure(baseBean, 774);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postWalletHelperCenter(AppParams.getBody(params)), callback);
    }

    /**
     * Fetches wallet money as a BlockAssetsBean under 775 with a context-only callback.
     * getBlockAssets (622) returns the same bean type from another endpoint and passes false as an
     * extra argument.
     */
    @Override
    public void postWalletGetMoney(Map<String, Object> params) {
        HttpCallback<BlockAssetsBean> callback = new HttpCallback<BlockAssetsBean>(context) {
            @Override
            protected void onSuccess(BlockAssetsBean baseBean) {
                baseView.onSuccess(baseBean, 775);
            }

            @Override
            protected void onFailure(BlockAssetsBean baseBean) {
                baseView.onFailure(baseBean, 775);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postWalletGetMoney(AppParams.getBody(params)), callback);
    }

    /**
     * Loads wallet messages as an AssetsMsgEntity under 776.
     */
    @Override
    public void postWalletGetMsgs(Map<String, Object> params) {
        HttpCallback<AssetsMsgEntity> callback = new HttpCallback<AssetsMsgEntity>(context, this) {
            @Override
            protected void onSuccess(AssetsMsgEntity baseBean) {
                baseView.onSuccess(baseBean, 776);
            }

            @Override
            protected void onFailure(AssetsMsgEntity baseBean) {
                baseView.onFailure(baseBean, 776);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postWalletGetMsgs(AppParams.getBody(params)), callback);
    }

    /**
     * Loads the coin list under 777 and, on success, may update MyApp's asset list before the view
     * is told.
     */
    @Override
    public void postCoinList(Map<String, Object> params) {
        HttpCallback<PaymentMethodEntity> callback = new HttpCallback<PaymentMethodEntity>(context, this) {
            @Override
            protected void onSuccess(PaymentMethodEntity baseBean) {
                // getData() is used without a null check, so a success response is expected to
                // contain a list, even an empty one.
                List<PaymentMethodEntity.PaymentMethodBean> mList = baseBean.getData();
                // Only a non-empty list replaces MyApp's copy. A response with 0 items leaves the
                // previous list in place, while one with 3 items replaces it.
                if (mList.size() > 0) {
                    MyApp.getInstance().setAssetList(mList);
                }
                // Called after MyApp is updated, so a 777 handler that reads MyApp's asset list
                // sees the new one.
                baseView.onSuccess(baseBean, 777);
            }

            @Override
            protected void onFailure(PaymentMethodEntity baseBean) {
                baseView.onFailure(baseBean, 777);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postCoinList(AppParams.getBody(params)), callback);
    }

    /**
     * Loads help-center details as a HelperCenterEntity under 778.
     */
    @Override
    public void postHelperCenterInfo(Map<String, Object> params) {
        HttpCallback<HelperCenterEntity> callback = new HttpCallback<HelperCenterEntity>(context, this) {
            @Override
            protected void onSuccess(HelperCenterEntity baseBean) {
                baseView.onSuccess(baseBean, 778);
            }

            @Override
            protected void onFailure(HelperCenterEntity baseBean) {
                baseView.onFailure(baseBean, 778);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postHelperCenterInfo(AppParams.getBody(params)), callback);
    }

    /**
     * Loads a wallet address as a MyWalletAddressEntity under 779. wealthAddress (619) is a
     * separate endpoint with another bean type.
     */
    @Override
    public void postGetAddress(Map<String, Object> params) {
        HttpCallback<MyWalletAddressEntity> callback = new HttpCallback<MyWalletAddressEntity>(context, this) {
            @Override
            protected void onSuccess(MyWalletAddressEntity baseBean) {
                baseView.onSuccess(baseBean, 779);
            }

            @Override
            protected void onFailure(MyWalletAddressEntity baseBean) {
                baseView.onFailure(baseBean, 779);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postGetAddress(AppParams.getBody(params)), callback);
    }

    /**
     * Calls postRollIn under 780 with a typed MyWalletRollInEntity. The older rollIn (631) goes to
     * another endpoint, returns an ObjectBean and also reports transport errors.
     */
    @Override
    public void postRollIn(Map<String, Object> params) {
        HttpCallback<MyWalletRollInEntity> callback = new HttpCallback<MyWalletRollInEntity>(context, this) {
            @Override
            protected void onSuccess(MyWalletRollInEntity baseBean) {
                baseView.onSuccess(baseBean, 780);
            }

            @Override
            protected void onFailure(MyWalletRollInEntity baseBean) {
                baseView.onFailure(baseBean, 780);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postRollIn(AppParams.getBody(params)), callback);
    }

    /**
     * Edits the cover under 668. The spectrum edits 668 to 673 are not numbered in the order they
     * appear here.
     */
    @Override
    public void editCover(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 668);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 668);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.editCover(AppParams.getBody(params)), callback);
    }

    /**
     * Edits a document under 669 with an ObjectBean result.
     */
    @Override
    public void editDocument(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 669);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 669);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.editDocument(AppParams.getBody(params)), callback);
    }

    /**
     * Inserts a giant article under 673. Reading it back uses postSelectGiantArticle (764).
     */
    @Override
    public void insertGiantArticle(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 673);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 673);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.insertGiantArticle(AppParams.getBody(params)), callback);
    }

    /**
     * Edits a member under 670. This endpoint is distinct from postEditMemberInformation (729) and
     * updateFamilyMember (700).
     */
    @Override
    public void editMember(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 670);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 670);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.editMember(AppParams.getBody(params)), callback);
    }

    /**
     * Loads member info as a MemberInfoBean under 672.
     */
    @Override
    public void getMemberInfo(Map<String, Object> params) {
        HttpCallback<MemberInfoBean> callback = new HttpCallback<MemberInfoBean>(context, this) {
            @Override
            protected void onSuccess(MemberInfoBean baseBean) {
                baseView.onSuccess(baseBean, 672);
            }

            @Override
            protected void onFailure(MemberInfoBean baseBean) {
                baseView.onFailure(baseBean, 672);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getMemberInfo(AppParams.getBody(params)), callback);
    }

    /**
     * Loads parents as a ParentBean under 671. Its code falls between editMember's 670 and
     * getMemberInfo's 672.
     */
    @Override
    public void selectParent(Map<String, Object> params) {
        HttpCallback<ParentBean> callback = new HttpCallback<ParentBean>(context, this) {
            @Override
            protected void onSuccess(ParentBean baseBean) {
                baseView.onSuccess(baseBean, 671);
            }

            @Override
            protected void onFailure(ParentBean baseBean) {
                baseView.onFailure(baseBean, 671);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.selectParent(AppParams.getBody(params)), callback);
    }

    /**
     * Loads the user's holding ledger as a BillFullBean under 675. It is one of the few requests
     * that turn transport errors into a view failure.
     */
    @Override
    public void getUserHoldWasteBook(Map<String, Object> params) {
        HttpCallback<BillFullBean> callback = new HttpCallback<BillFullBean>(context, this) {
            @Override
            protected void onSuccess(BillFullBean baseBean) {
                baseView.onSuccess(baseBean, 675);
            }

            @Override
            protected void onFailure(BillFullBean baseBean) {
                baseView.onFailure(baseBean, 675);
            }

            @Override
            protected void onServerError(Throwable e) {
                // A null bean here means no response was parsed. A 675 failure handler must tell
                // this apart from a server-side failure bean before reading it.
                baseView.onFailure(null, 675);
            }
        };
        startRequest(HttpBuilder.httpService.getUserHoldWasteBook(AppParams.getBody(params)), callback);
    }

    /**
     * Loads out-record details as an OutRecordInfoBean under 676.
     */
    @Override
    public void getOutRecordInfo(Map<String, Object> params) {
        HttpCallback<OutRecordInfoBean> callback = new HttpCallback<OutRecordInfoBean>(context, this) {
            @Override
            protected void onSuccess(OutRecordInfoBean baseBean) {
                baseView.onSuccess(baseBean, 676);
            }

            @Override
            protected void onFailure(OutRecordInfoBean baseBean) {
                baseView.onFailure(baseBean, 676);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getOutRecordInfo(AppParams.getBody(params)), callback);
    }

    /**
     * Loads coin transaction details as an InComeInfoBean under 677.
     */
    @Override
    public void getCoinTransactionInfo(Map<String, Object> params) {
        HttpCallback<InComeInfoBean> callback = new HttpCallback<InComeInfoBean>(context, this) {
            @Override
            protected void onSuccess(InComeInfoBean baseBean) {
                baseView.onSuccess(baseBean, 677);
            }

            @Override
            protected void onFailure(InComeInfoBean baseBean) {
                baseView.onFailure(baseBean, 677);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getCoinTransactionInfo(AppParams.getBody(params)), callback);
    }

    /**
     * Calls postFkPayPassword under 678. The password value travels in params, and the presenter
     * keeps no copy.
     */
    @Override
    public void postFkPayPassword(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 678);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 678);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.postFkPayPassword(AppParams.getBody(params)), callback);
    }

    /**
     * Runs payment and receipt under 679 and parses a PayMentBean.
     */
    @Override
    public void paymentAndReceipt(Map<String, Object> params) {
        HttpCallback<PayMentBean> callback = new HttpCallback<PayMentBean>(context, this) {
            @Override
            protected void onSuccess(PayMentBean baseBean) {
                baseView.onSuccess(baseBean, 679);
            }

            @Override
            protected void onFailure(PayMentBean baseBean) {
                baseView.onFailure(baseBean, 679);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.paymentAndReceipt(AppParams.getBody(params)), callback);
    }

    /**
     * Loads asset settings as an AssetSetBean under 680. updateAssetSet (681) writes them back.
     */
    @Override
    public void getAssetSet(Map<String, Object> params) {
        HttpCallback<AssetSetBean> callback = new HttpCallback<AssetSetBean>(context, this) {
            @Override
            protected void onSuccess(AssetSetBean baseBean) {
                baseView.onSuccess(baseBean, 680);
            }

            @Override
            protected void onFailure(AssetSetBean baseBean) {
                baseView.onFailure(baseBean, 680);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getAssetSet(AppParams.getBody(params)), callback);
    }

    /**
     * Updates asset settings under 681. Nothing local is refreshed, so a screen showing the
     * settings should call getAssetSet again.
     */
    @Override
    public void updateAssetSet(Map<String, Object> params) {
        HttpCallback<ObjectBean> callback = new HttpCallback<ObjectBean>(context, this) {
            @Override
            protected void onSuccess(ObjectBean baseBean) {
                baseView.onSuccess(baseBean, 681);
            }

            @Override
            protected void onFailure(ObjectBean baseBean) {
                baseView.onFailure(baseBean, 681);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.updateAssetSet(AppParams.getBody(params)), callback);
    }

    /**
     * Loads home data as a HomeDataBean under 682. Like getVersion, it wraps params with
     * AppParams.getMap rather than getBody.
     */
    @Override
    public void getHomeData(Map<String, Object> params) {
        HttpCallback<HomeDataBean> callback = new HttpCallback<HomeDataBean>(context, this) {
            @Override
            protected void onSuccess(HomeDataBean baseBean) {
                baseView.onSuccess(baseBean, 682);
            }

            @Override
            protected void onFailure(HomeDataBean baseBean) {
                baseView.onFailure(baseBean, 682);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        // Logs a fixed debug string, not the parameters, so the log shows that the request started
        // but not what it carried.
        LogUtils.d("getHomeData(AppParams.getMap(params))");
        startRequest(HttpBuilder.httpService.getHomeData(AppParams.getMap(params)), callback);
    }

    /**
     * Loads family culture as a FamilyCultureBean under 683.
     */
    @Override
    public void getFamilyCulture(Map<String, Object> params) {
        HttpCallback<FamilyCultureBean> callback = new HttpCallback<FamilyCultureBean>(context, this) {
            @Override
            protected void onSuccess(FamilyCultureBean baseBean) {
                baseView.onSuccess(baseBean, 683);
            }

            @Override
            protected void onFailure(FamilyCultureBean baseBean) {
                baseView.onFailure(baseBean, 683);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getFamilyCulture(AppParams.getBody(params)), callback);

    }

    /**
     * Loads the questionnaire as a QuestionnaireBean under 684.
     */
    @Override
    public void getQuestionnaire(Map<String, Object> params) {
        HttpCallback<QuestionnaireBean> callback = new HttpCallback<QuestionnaireBean>(context, this) {
            @Override
            protected void onSuccess(QuestionnaireBean baseBean) {
                baseView.onSuccess(baseBean, 684);
            }

            @Override
            protected void onFailure(QuestionnaireBean baseBean) {
                baseView.onFailure(baseBean, 684);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getQuestionnaire(AppParams.getBody(params)), callback);
    }

    /**
     * Loads home push content as a HomePushBean under 686, the last method in the class. Code 685
     * belongs to postOrdinarys, defined earlier.
     */
    @Override
    public void getHomePush(Map<String, Object> params) {
        HttpCallback<HomePushBean> callback = new HttpCallback<HomePushBean>(context, this) {
            @Override
            protected void onSuccess(HomePushBean baseBean) {
                baseView.onSuccess(baseBean, 686);
            }

            @Override
            protected void onFailure(HomePushBean baseBean) {
                baseView.onFailure(baseBean, 686);
            }

            @Override
            protected void onServerError(Throwable e) {
            }
        };
        startRequest(HttpBuilder.httpService.getHomePush(AppParams.getBody(params)), callback);
    }
}
