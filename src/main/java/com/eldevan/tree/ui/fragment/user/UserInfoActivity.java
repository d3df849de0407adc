/*
 * Shows the logged-in user's profile and opens the avatar viewer, the QR card and the nickname
 * screen. A tag 623 response replaces userBean, resets the avatar list and redraws the views
 * through setUserInfo. Tag 638 and a type 9 MessageEvent both trigger a reload, and after 638 this
 * screen also posts type 9.
 */
package com.eldevan.tree.ui.fragment.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.bean.LookPhotoBean;
import com.eldevan.tree.bean.PersonInfoBean;
import com.eldevan.tree.databinding.UserInfoBinding;
import com.eldevan.tree.databinding.UserInfoModifyBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.activity.SettingNickActivity;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.ui.fragment.album.ImageBrowseActivity;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;
import com.syroza.publiclibrary.widget.CommonDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends BaseActivity<UserInfoBinding, Object> {

    /**
     * showEditNick builds this once and reuses it, and a tag 638 response dismisses it.
     */
    CommonDialog editDialog;
    UserInfoModifyBinding modifyBinding;
    private PersonInfoBean.DataBean userBean;
    /**
     * The avatar entries passed to ImageBrowseActivity; cleared on each profile response, then
     * refilled by setUserInfo.
     */
    private ArrayList<LookPhotoBean.DataBean> list = new ArrayList<>();

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_personal_info));
    }

    @Override
    public int bindLayout() {
        return R.layout.user_info;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        loadData();
    }

    private void loadData() {
        presenter.getUserInfo(null);
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 623:  //个人信息
                PersonInfoBean bean = (PersonInfoBean) baseBean;
                userBean = bean.getData();
                // setUserInfo appends, so without this clear each reload would add one more avatar
                // entry.
                list.clear();

                setUserInfo();
                break;
            case 638: //设置昵称
                ToastUtils.toast(baseBean.getMsg());
                if (editDialog != null) editDialog.dismiss();
                loadData();
                // Type 9 is also the type onMsgEvent reloads on.
                EventBus.getDefault().post(new MessageEvent(9));
                break;
        }
    }

    public void setUserInfo() {
        // Until a profile has arrived and config reports a login, nothing changes and the layout
        // keeps its current text.
        if (userBean != null && config.isLogin()) {
            // Empty values are skipped, so the view keeps its previous text; tvNick and tvName
            // both show the nickname.
            if (!TextUtils.isEmpty(userBean.getNikeName())) {
                mBinding.tvNick.setText(userBean.getNikeName());
            }
            if (!TextUtils.isEmpty(userBean.getFamilyToken())) {
                mBinding.tvPhone.setText(userBean.getFamilyToken());
            }

            if (!TextUtils.isEmpty(userBean.getNikeName())) {
                mBinding.tvName.setText(userBean.getNikeName());
            }
            if (!TextUtils.isEmpty(userBean.getAddress())) {
                mBinding.tvArea.setText(userBean.getAddress());
            }

            // The real name and birthday are set as given, with no empty check.
            mBinding.tvReal.setText(userBean.getName());
            String mArr = userBean.getBirth();
            if (mArr != null && mArr.length() == 8) {

            }
            mBinding.tvBirthday.setText(userBean.getBirth());
            String IsMarried = userBean.getIsMarried();
            // Only "0" and "1" change the marital label; any other value, null included, leaves it
            // as it was.
            if ("0".equals(IsMarried)) {
                mBinding.tvMarried.setText(getString(R.string.str_unmarried));
            }
            if ("1".equals(IsMarried)) {
                mBinding.tvMarried.setText(getString(R.string.str_married));
            }

            // Sex "1" or a null value shows the boy icon, and any other value shows the girl icon.
            if (userBean.getSex() != null) {
                if (userBean.getSex().equals("1")) {
                    mBinding.ivSex.setImageResource(R.drawable.sex_boy);
                } else {
                    mBinding.ivSex.setImageResource(R.drawable.sex_girl);
                }
            } else {
                mBinding.ivSex.setImageResource(R.drawable.sex_boy);
            }
            // Each branch adds one avatar entry: "no_image" with the default avatar, or the image
            // value that Glide loads as a circle.
            if (TextUtils.isEmpty(userBean.getImage())) {
                setDefaultAvatar(mBinding.ivAvatar, "1");
                LookPhotoBean.DataBean dataBean = new LookPhotoBean.DataBean();
                dataBean.setImage("no_image");
                dataBean.setTitle(getString(R.string.str_gr_avatar));
                dataBean.setRight(true);
                list.add(dataBean);
            } else {
                GlideUtils.loadCircleImg(this, userBean.getImage(), mBinding.ivAvatar);
                LookPhotoBean.DataBean dataBean = new LookPhotoBean.DataBean();
                dataBean.setImage(userBean.getImage());
                dataBean.setTitle(getString(R.string.str_gr_avatar));
                dataBean.setRight(true);
                list.add(dataBean);
            }
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        onListener(mBinding.ivCodeCard);
        onListener(mBinding.ivQrCode);
        onListener(mBinding.pllNick);
        onListener(mBinding.ivAvatar);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_avatar: //头像
                // An empty list, as before the first profile response, makes the tap do nothing.
                if (list.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("TAGS", 0);
                    bundle.putSerializable("bean", list);
                    startActivity(ImageBrowseActivity.class, bundle);
                }
                break;
            case R.id.iv_qr_code:
            case R.id.iv_code_card: // 二维码
                Bundle bundle = new Bundle();
                // userBean is null until the first profile response, so the card screen can
                // receive a null bean.
                bundle.putSerializable("bean", userBean);
                startActivity(UserCardActivity.class, bundle);
                break;
            case R.id.pll_nick:
                Bundle b = new Bundle();
                // The current text of tvNick is passed, not userBean's nickname.
                b.putString("nick", mBinding.tvNick.getText().toString());
                startActivity(SettingNickActivity.class, b);
                break;
        }
    }

    /**
     * Confirm sends a non-empty nickname to presenter.uploadNick, and an empty one makes a toast
     * from the field's hint. The current nickname is filled in with the cursor at its end.
     */
    private void showEditNick() {
        if (editDialog == null) {
            editDialog = new CommonDialog.Builder(this)
                    .setResId(R.layout.user_info_modify)
                    .setAnimResId(CommonDialog.DIALOG_IN_OUT)
                    .setShape(CommonDialog.SQUARE)
                    .setGravity(Gravity.BOTTOM)
                    .setWidth(1.0f)
                    .build();
        }
        modifyBinding = (UserInfoModifyBinding) editDialog.getBinding();
        // Set again on each call, and it replaces the previous listener, so taps don't stack up.
        modifyBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nick = modifyBinding.etNick.getText().toString();
                if (!TextUtils.isEmpty(nick)) {
                    presenter.uploadNick(nick);
                } else {
                    ToastUtils.toast(modifyBinding.etNick.getHint().toString());
                }
            }
        });
        if (userBean != null) {
            modifyBinding.etNick.setText(userBean.getNikeName());
            modifyBinding.etNick.setSelection(userBean.getNikeName().length());
        }
        editDialog.show();
    }

    @Override
    public void onMsgEvent(MessageEvent msgEvent) {
        super.onMsgEvent(msgEvent);
        if (msgEvent.getType() == 9) {
            loadData();
        }
    }

}
