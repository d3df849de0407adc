/*
 * Adds a spouse to a family record by collecting name, birth date, sex, phone, an avatar and a
 * marriage certificate image with its date, then sending them in one addFamilyTemp request. The
 * record id and AddType arrive as intent extras and are passed on unchanged, either in the request
 * or to the manual-entry screen. Two image pickers share one upload URL, so imgType records which
 * one was opened, and the upload callbacks use it to route both the preview and the returned URL.
 * The phone field can be filled from the contacts app, through a permission request (code 99)
 * followed by a pick request (code 100).
 */
package com.eldevan.tree.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ActivityAddSpouseBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.utils.AppTime;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.LogUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddSpouseActivity extends ThreadActivity<ActivityAddSpouseBinding, Object> implements View.OnClickListener {

    /**
     * Server URLs stored by uploadPhotoSuccess and sent as MarriedProve and Image. They stay empty
     * until an upload succeeds, and checkOne requires neither.
     */
    private String jhImg_Url = "";
    private String avatar_url = "";
    /**
     * Sent as IsMarried; nothing in this screen changes it from "1".
     */
    private String mMarriageStatus = "1";
    /**
     * Copied from the intent in initOnCreate. Either may be null if the extra is absent; both go
     * straight into the request map and the manual-entry bundle.
     */
    private String mID = "";
    private String mAddType;
    /**
     * Sex code, starting at 2 on this screen; code 1 pairs with iv_sex_n and code 2 with iv_sex_v.
     */
    private int mSex = 2;
    /**
     * Records which picker started the upload: 0 means the avatar, 1 the certificate. At -1
     * neither upload callback changes anything.
     */
    private int imgType = -1; //-1 或 0 或 1

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        titleBinding.tvTitle.setText(getString(R.string.str_add_spouse));
        mID = getIntent().getStringExtra("id");
        mAddType = getIntent().getStringExtra("AddType");
        initEvents();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_spouse;
    }

    private void initEvents() {
        mBinding.tvJhTime.setOnClickListener(this);
        mBinding.tvAddSpouseCom.setOnClickListener(this);
        mBinding.tvGoDiedNoCard.setOnClickListener(this);
        mBinding.tvContacts.setOnClickListener(this);
        mBinding.rlSfz.setOnClickListener(this);
        mBinding.llSex.setOnClickListener(this);
        mBinding.tvSpouseNoPhone.setOnClickListener(this);
        mBinding.tvCsTime.setOnClickListener(this);
        mBinding.llAddSpouseAvatar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_sex://性别
                if (mSex == 1) {
                    mSex = 2;
                    mBinding.ivSex.setImageResource(R.drawable.iv_sex_v);
                } else {
                    mBinding.ivSex.setImageResource(R.drawable.iv_sex_n);
                    mSex = 1;
                }
                break;
            case R.id.tv_cs_time://出生时间
                new AppTime(this, null).getYear(mBinding.tvCsTime, mBinding.tvCsTime.getId(), false);
                break;
            case R.id.tv_contacts: //获取通讯录
                // On API 22 and up (SDK_INT > 21) the picker is not opened here; it is launched
                // from onRequestPermissionsResult once request 99 returns.
                if (Build.VERSION.SDK_INT > 21) {  //API level 大于 21 时先请求读取联系人权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 99);
                } else {
                    Intent pickContactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    startActivityForResult(pickContactIntent, 100); // 100请求码。。可以自定义
                }
                break;
            case R.id.rl_sfz://身份证
                // The rl_sfz row selects the certificate slot (imgType 1), so its upload fills
                // jhImg_Url and the ivAddMemberImg preview.
                imgType = 1;
                String uploadUrl = HttpBuilder.getBaseUrl() + "api/UserInfo/UploadImgage";
                selectorPermission(uploadUrl);
                break;
            case R.id.tv_go_died_no_card: //进入手工录入
                // Hands the id, the current sex code and AddType to the manual-entry screen, then
                // finishes so that going back skips this form.
                Bundle b = new Bundle();
                b.putString("id", mID);
                b.putString("sex", "" + mSex);
                b.putString("AddType", mAddType);
                startActivity(AddDiedNoCardActivity.class, b);
                finish();
                break;
            case R.id.ll_add_spouse_avatar: //头像
                imgType = 0;
                String url = HttpBuilder.getBaseUrl() + "api/UserInfo/UploadImgage";
                selectorPermission(url);
                break;
            case R.id.tv_jh_time: //结婚时间
                // Unlike the birth-date picker, this one also receives its target view as the
                // second argument.
                new AppTime(this, mBinding.tvJhTime).getYear(mBinding.tvJhTime, v.getId(), false);
                break;
            case R.id.tv_add_spouse_com: //完成
                if (checkOne()) {
                    // Sex goes in as an int and IsMarried as the fixed "1". Optional values such
                    // as phone, the image URLs and the marriage date are sent even when they are
                    // empty.
                    Map<String, Object> map = new HashMap<>();
                    map.put("Id", mID);
                    map.put("Phone", mBinding.edPhone.getText().toString());
                    map.put("Birth", mBinding.tvCsTime.getText().toString());
                    map.put("Image", avatar_url);
                    map.put("Name", mBinding.edName.getText().toString());
                    map.put("AddType", mAddType);
                    map.put("Sex", mSex);
                    map.put("IsMarried", mMarriageStatus);
                    map.put("MarriedDate", mBinding.tvJhTime.getText().toString());
                    map.put("MarriedProve", jhImg_Url);
                    presenter.addFamilyTemp(map);
                }
                break;
        }
    }

    /**
     * Only the name and the birth date are required. The first empty one is toasted and the method
     * returns false.
     */
    private boolean checkOne() {
        boolean isPass = false;
        if ("".equals(mBinding.edName.getText().toString())) {
            ToastUtils.toast(getString(R.string.str_qtxzsxm));
        } else if ("".equals(mBinding.tvCsTime.getText().toString())) {
            ToastUtils.toast(getString(R.string.str_xz_cs_time));
        } else {
            isPass = true;
        }
        return isPass;
    }

    @Override
    public void uploadPhotoSuccess(String url) {
        super.uploadPhotoSuccess(url);
        if (imgType == 0) {//头像
            avatar_url = url;
        } else if (imgType == 1) {//结婚证
            jhImg_Url = url;
        }
    }

    @Override
    public void uploadPhotoOriginalPath(String path) {
        super.uploadPhotoOriginalPath(path);
        // Previews the local file in the slot chosen by imgType, round for the avatar and
        // rounded-rectangle for the certificate. The certificate view is made visible only at this
        // point.
        if (imgType == 0) {//头像
            GlideUtils.loadCircleImgLocal(this, path, mBinding.ivAddSpouseAvatar);
        } else if (imgType == 1) {//结婚证
            mBinding.ivAddMemberImg.setVisibility(View.VISIBLE);
            GlideUtils.rectangleRoundImageLocal(this, path, mBinding.ivAddMemberImg);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks, empty results and other request codes. The contact's name is
        // read, but only the number is written into edPhone.
        if (requestCode == 100 && resultCode == RESULT_OK && null != data) { //判断请求码是否是选择联系人的请求码
            Uri uri = data.getData();  //获得返回的 数据 URI
            String[] contactsStr = getPhoneContacts(uri);
            if (contactsStr != null) {
                String name = contactsStr[0]; //联系人昵称
                String contactUsername = contactsStr[1];  //联系人手机号
                if (contactUsername != null) {
                    mBinding.edPhone.setText(contactUsername);
                }
            }
        }
    }


    /**
     * Reads the first row of the picked contact URI and returns {name, number}. It returns null
     * when the query gives no cursor or no rows, and the cursor is closed on both paths.
     */
    private String[] getPhoneContacts(Uri uri) {
        String[] contact = new String[2];
        //得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            contact[1] = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            LogUtils.d("contacts=" + contact[0]);
            LogUtils.d("contactsUsernam" + contact[1]);
            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
            contact = null;
        }
        return contact;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Arrives after the contacts permission request from tv_contacts and launches the
            // picker with request code 100, so onActivityResult can fill in the number.
            case 99:  //联系人权限请求结果回调，打开联系人选择页面
                Intent pickContactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                startActivityForResult(pickContactIntent, 100);
                break;
        }

    }

    @Override
    public void onSuccess(BaseBean result, int tag) {
        super.onSuccess(result, tag);
        switch (tag) {
            // Shows the server message, posts event 19 so the tree reloads, then closes the screen.
            case 650://添加 配偶
                ToastUtils.toast(result.getMsg());
                EventBus.getDefault().post(new MessageEvent(19));
                finish();
                break;
        }
    }
}
