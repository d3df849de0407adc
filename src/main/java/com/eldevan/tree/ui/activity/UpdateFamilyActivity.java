/*
 * Edits an existing family member. The intent must carry a serialized MemberDetailsBean under
 * "update_member" or the screen closes at once, plus a "memberId" string. initOnCreate wires the
 * listeners first and then fills the form from the bean. The ID-card watcher, the recognised-card
 * event and the form controls all write into the same fields (mSex, mMarriageStatus, avatar_url,
 * validatedAllIdcard). Submitting runs checkOne, builds a parameter map for the presenter, and a
 * success callback with tag 729 toasts the server message, posts an event of type 19 and finishes.
 */
package com.eldevan.tree.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.CardIdentificationBean;
import com.eldevan.tree.bean.family.MemberDetailsBean;
import com.eldevan.tree.databinding.ActivityUpdateFamilyBinding;
import com.eldevan.tree.dialog.SexDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.utils.AppTime;
import com.eldevan.tree.utils.IdcardInfoExtractor;
import com.eldevan.tree.utils.IdcardValidatorUtils;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UpdateFamilyActivity extends ThreadActivity<ActivityUpdateFamilyBinding, Object> {

    /**
     * Image name sent as "Image". It starts empty, so checkOne rejects submission until the bean
     * supplies a name or uploadPhotoSuccess sets one.
     */
    private String avatar_url = "";
    /**
     * Becomes "0" or "1" once initViews runs and is sent as "IsMarried".
     */
    private String mMarriageStatus = "";
    /**
     * Holds 1 or 2. It is set from the bean, the sex row or a recognised card, and is sent as the
     * int "Sex".
     */
    private int mSex = 1;
    private MemberDetailsBean mFamilyBean;
    private String memberId;
    private IdcardInfoExtractor mIdcardInfoExtractor;
    private IdcardValidatorUtils mIdcardValidatorUtils;
    /**
     * Result of the last validation of non-empty ID text; checkOne refuses to submit while it is
     * false.
     */
    private boolean validatedAllIdcard;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.tvRight.setText(getString(R.string.str_sr_sfzsb));
        titleBinding.tvRight.setVisibility(View.VISIBLE);
        titleBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CardDistinguishActivity.class, null);
            }
        });
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        mIdcardValidatorUtils = new IdcardValidatorUtils();
        mFamilyBean = (MemberDetailsBean) getIntent().getSerializableExtra("update_member");
        memberId = getIntent().getStringExtra("memberId");
        // Without the bean there is nothing to edit, so the activity finishes and returns before
        // touching any views.
        if (mFamilyBean == null) {
            finish();
            return;
        }
        titleBinding.tvTitle.setText(getString(R.string.str_update_member));
        // initEvents must run before initViews. The ID-card watcher is then attached when
        // initViews sets the stored ID number, so validatedAllIdcard is computed for the prefilled
        // value instead of staying false.
        initEvents();
        initViews();
    }

    private void initViews() {

        mBinding.edUpdateName.setText(mFamilyBean.getMemberName());
        // An empty nation falls back to the str_h resource, so the nation check in checkOne passes
        // for records saved without one.
        if (TextUtils.isEmpty(mFamilyBean.getNation())) {
            mBinding.edUpdateMz.setText(getString(R.string.str_h));

        } else {
            mBinding.edUpdateMz.setText(mFamilyBean.getNation());

        }
        mBinding.edUpdateSfz.setText(mFamilyBean.getId_Card());
        mBinding.edUpdateAddress.setText(mFamilyBean.getAddress());
        // Set after the ID number, so the stored birthday overrides the date the watcher has just
        // derived from that number.
        mBinding.tvUpdateCsTime.setText(mFamilyBean.getBirthday());
        // Only "1" maps to sex 1; any other value, including null, is treated as 2.
        if ("1".equals(mFamilyBean.getSex())) {
            mSex = 1;
            mBinding.ivSex.setImageResource(R.drawable.iv_sex_n);
        } else {
            mSex = 2;
            mBinding.ivSex.setImageResource(R.drawable.iv_sex_v);
        }

        // Only "0" counts as unmarried; anything else, null included, is shown and submitted as
        // married ("1").
        if ("0".equals(mFamilyBean.getIsMarried())) {
            mBinding.tvMarriageStatus.setText(getString(R.string.str_unmarried));
            mMarriageStatus = "0";
        } else {
            mBinding.tvMarriageStatus.setText(getString(R.string.str_married));
            mMarriageStatus = "1";
        }

        if (!TextUtils.isEmpty(mFamilyBean.getImage())) {
            avatar_url = mFamilyBean.getImage();
            // The bean's image is a name, not a full address. The display address is the bean's
            // url plus "/" plus that name, while avatar_url keeps only the name for submission.
            GlideUtils.loadCircleImg(this, mFamilyBean.getUrl() + "/" + mFamilyBean.getImage(),
                    mBinding.ivUpdateMemberAvatar);
        }
    }

    /**
     * 点击事件
     */
    public void initEvents() {
        mBinding.llUpdateMemberAvatar.setOnClickListener(this);
        mBinding.tvUpdateMemberCom.setOnClickListener(this);
        mBinding.rlMarriageStatus.setOnClickListener(this);
        mBinding.llSex.setOnClickListener(this);
        mBinding.tvUpdateCsTime.setOnClickListener(this);
        //检测身份证输入框
        mBinding.edUpdateSfz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field leaves validatedAllIdcard at its previous value; checkOne still
                // blocks submission because it also tests for empty text.
                int length = mBinding.edUpdateSfz.getText().toString().length();
                if (length > 0) {
                    //验证身份证
                    validatedAllIdcard = mIdcardValidatorUtils.isValidatedAllIdcard(mBinding.edUpdateSfz.getText().toString());
                    if (validatedAllIdcard) {
                        //提取身份证信息
                        mIdcardInfoExtractor = new IdcardInfoExtractor(mBinding.edUpdateSfz.getText().toString());
                        //获取出生日期
                        String birthday_str = mIdcardInfoExtractor.getBirthday_str();
                        // The birthday becomes a dashed date through two inserts, for example
                        // "19900315" becomes "1990-0315" at index 4, then "1990-03-15" at index 7.
                        // The second index counts the first dash.
                        StringBuffer sb = new StringBuffer(birthday_str);
                        sb.insert(4, "-");
                        sb.insert(7, "-");
                        mBinding.tvUpdateCsTime.setText(sb.toString());
                    } else {
                        //不合法，清空出生日期
                        mBinding.tvUpdateCsTime.setText("");
                    }
                }
            }
        });
    }

    @Override
    public void onClick(final View v) {
        super.onClick(v);
        switch (v.getId()) {
            //婚姻状况
            case R.id.rl_marriage_status:
                // The dialog's first label is unmarried and maps to onConfirm ("0"); the second
                // label maps to onCancel and sets married ("1").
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
            //性别
            case R.id.ll_sex:
                // Toggles between 1 and 2 and keeps the icon in step with the value that will be
                // submitted.
                if (mSex == 1) {
                    mSex = 2;
                    mBinding.ivSex.setImageResource(R.drawable.iv_sex_v);
                } else {
                    mBinding.ivSex.setImageResource(R.drawable.iv_sex_n);
                    mSex = 1;
                }
                break;
            case R.id.ll_update_member_avatar:
                //上传头像
                String uploadUrl = HttpBuilder.getBaseUrl() + "api/UserInfo/UploadImgage";
                selectorPermission(uploadUrl);
                break;
            case R.id.tv_update_cs_time:
                new AppTime(this, mBinding.tvUpdateCsTime).getYear(mBinding.tvUpdateCsTime, v.getId(), false);
                break;
            case R.id.tv_update_member_com:
                if (checkOne()) {

                    // "CreatID" receives the memberId extra and "MemberID" the bean's own id.
                    // Birth is sent in the dashed form shown on screen, and IsPass is always 0
                    // from this screen.
                    Map<String, Object> map = new HashMap<>();
                    map.put("CreatID", memberId);
                    map.put("MemberID", mFamilyBean.getMemberId());
                    map.put("Image", avatar_url);
                    map.put("Name", mBinding.edUpdateName.getText().toString());
                    map.put("Card", mBinding.edUpdateSfz.getText().toString());
                    map.put("Sex", mSex);
                    map.put("IsMarried", mMarriageStatus);
                    map.put("Nation", mBinding.edUpdateMz.getText().toString());
                    map.put("Birth", mBinding.tvUpdateCsTime.getText().toString());
                    map.put("Address", mBinding.edUpdateAddress.getText().toString());
                    map.put("IsPass", 0);
                    presenter.postEditMemberInformation(map);


                }
                break;
            default:
                break;
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_update_family;
    }

    @Override
    public void uploadPhotoSuccess(String photoImg) {
        super.uploadPhotoSuccess(photoImg);
        // Replaces the stored image name, so the next submit sends the uploaded image instead of
        // the one loaded from the bean.
        avatar_url = photoImg;
    }

    @Override
    public void uploadPhotoOriginalPath(String originalPath) {
        super.uploadPhotoOriginalPath(originalPath);
        // Previews the local file at once and posts an event of type 9 on the default EventBus.
        GlideUtils.loadCircleImgLocal(this, originalPath, mBinding.ivUpdateMemberAvatar);
        EventBus.getDefault().post(new MessageEvent(9));
    }

    /**
     * Checks required fields in a fixed order and toasts only the first failure: avatar, name,
     * nation, ID number (non-empty and validated), address, then marriage status. Returns true
     * only when every check passes. The birth date is not checked.
     */
    private boolean checkOne() {
        boolean result = false;

        if ("".equals(avatar_url)) {
            ToastUtils.toast(getString(R.string.str_sctx));
        } else if ("".equals(mBinding.edUpdateName.getText().toString())) {
            ToastUtils.toast(getString(R.string.str_qtxzsxm));
        } else if (("").equals(mBinding.edUpdateMz.getText().toString())) {
            ToastUtils.toast(getString(R.string.str_sr_mz));
        } else {
            if ("".equals(mBinding.edUpdateSfz.getText().toString()) || !validatedAllIdcard) {
                ToastUtils.toast(getString(R.string.str_sr_sfzhm));
            } else {
                if ("".equals(mBinding.edUpdateAddress.getText().toString())) {
                    ToastUtils.toast(getString(R.string.str_sr_address));
                } else {
                    if ("".equals(mMarriageStatus)) {
                        ToastUtils.toast(getString(R.string.str_xzhyqk));
                    } else {
                        if ("".equals(mBinding.edUpdateMz.getText().toString())){
                            ToastUtils.toast(getString(R.string.str_sr_mz));
                        }else {
                            result = true;
                        }
                    }
                }
            }
        }

        return result;
    }

    @Override
    public void onSuccess(BaseBean bean, int tag) {
        super.onSuccess(bean, tag);
        switch (tag) {
            // Only tag 729 is handled here: it toasts the server message, posts an event of type
            // 19, then closes the screen.
            case 729:
                ToastUtils.toast(bean.getMsg());
                EventBus.getDefault().post(new MessageEvent(19));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onMsgEvent(MessageEvent event) {
        super.onMsgEvent(event);
        // Events of type 17 carry a CardIdentificationBean; a null payload is ignored.
        if (event.getType() == 17) {
            CardIdentificationBean bean = (CardIdentificationBean) event.getBean();
            if (bean != null) {
                setSfzUI(bean);
            }
        }
    }


    /**
     * 刷新读取身份证的界面
     */
    private void setSfzUI(CardIdentificationBean bean) {
        // Overwrites name, sex, nation, address and ID number with the recognised data, and the
        // birth date only when one is present.
        mBinding.edUpdateName.setText(bean.getName());
        // Gender is matched against one literal; any other value, null included, yields sex 2.
        if ("男".equals(bean.getGender())) {
            mBinding.ivSex.setImageResource(R.drawable.iv_sex_n);
            mSex = 1;
        } else {
            mBinding.ivSex.setImageResource(R.drawable.iv_sex_v);
            mSex = 2;
        }

        if (!TextUtils.isEmpty(bean.getBirthday())) {
            StringBuffer str = new StringBuffer(bean.getBirthday());
            // Uses the same dashed format as the ID watcher, for example "19900315" becomes
            // "1990-03-15".
            str.insert(4, "-").insert(7, "-");
            mBinding.tvUpdateCsTime.setText(str.toString());
        }

        mBinding.edUpdateMz.setText(bean.getEthnic());
        mBinding.edUpdateAddress.setText(bean.getAddress());
        // Set last. Setting the ID text fires the watcher, which revalidates the number and may
        // replace or clear the birth date set just above.
        mBinding.edUpdateSfz.setText(bean.getIdNumber());
    }

}
