/*
 * Builds a form for adding a living family member: name, phone (typed in or picked from contacts),
 * birth date, marriage status, sex and avatar. The "id", "sex" and "AddType" extras set up the
 * form, and AddType "5" asks for sex at once. One view hands the same three values to
 * AddDiedNoCardActivity and closes this screen. Submitting runs checkOne and sends the fields to
 * the presenter's addFamilyTemp, and tag 650 closes the screen. Contact picking uses request code
 * 99 for the permission and 100 for the picker, and the chosen row is read by getPhoneContacts.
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
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ActivityAddNewMemberBinding;
import com.eldevan.tree.dialog.SexDialog;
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

//添加新成员
public class AddNewMemberActivity extends ThreadActivity<ActivityAddNewMemberBinding,Object> {
    private String avatarUrl      = "";//头像路径
    /**
     * Empty until the marriage dialog is answered, then "0" or "1". checkOne refuses to submit
     * while it is empty.
     */
    private String mMarriageStatus = "";// 婚姻状态
    private String mSex            = "1";//成员性别
    private String memberId        = "";//家庭成员id
    private String mAddType;//添加类型
    private static final int REQUEST_CODE_CAMERA = 102;
    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        memberId = getIntent().getStringExtra("id");
        mSex     = getIntent().getStringExtra("sex");
        mAddType = getIntent().getStringExtra("AddType");
        // Only AddType "5" opens the sex dialog on start, where confirm sets "1" (man) and cancel
        // sets "2" (woman). For any other AddType the sex comes from the intent extra.
        if ("5".equals(mAddType)){
            SexDialog.getInstance().init(this, getString(R.string.str_man), getString(R.string.str_woman), new SexDialog.DialogInterface() {
                @Override
                public void onConfirm() {
                    mSex = "1";
                }

                @Override
                public void onCancel() {
                    mSex = "2";
                }
            });
        }
        titleBinding.tvTitle.setText(getString(R.string.str_add_member));
        initEvents();
    }


    public void initEvents(){
        mBinding.tvAddMemberCom.setOnClickListener(this);
        mBinding.rlMarriageStatus.setOnClickListener(this);
        mBinding.tvContacts.setOnClickListener(this);
        mBinding.tvGoDiedNoCard.setOnClickListener(this);
        mBinding.llSex.setOnClickListener(this);
        mBinding.llNewMemberAvatar.setOnClickListener(this);
        mBinding.ivMemberNoPhone.setOnClickListener(this);
        mBinding.tvCsTime.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_new_member_avatar://添加头像
                String uploadUrl = HttpBuilder.getBaseUrl() + "api/UserInfo/UploadImgage";
                selectorPermission(uploadUrl);
                break;
            case R.id.tv_go_died_no_card://死亡无卡成员
                // The current sex, member id and AddType are carried over so the other form
                // continues the same addition. finish() takes this screen off the back stack.
                Bundle bundle = new Bundle();
                bundle.putString("sex",mSex);
                bundle.putString("id",memberId);
                bundle.putString("AddType",mAddType);
                startActivity(AddDiedNoCardActivity.class,bundle);
                finish();
                break;
            case R.id.tv_add_member_com://完成
                if (checkOne()){
                    // IsMarried is the dialog's "0" or "1", and MarriedDate is always sent as an
                    // empty string.
                    Map<String, Object> jsonObject = new HashMap<>();
                    jsonObject.put("Id",memberId);
                    jsonObject.put("Phone",mBinding.edPhone.getText().toString());
                    jsonObject.put("Birth",mBinding.tvCsTime.getText().toString());
                    jsonObject.put("Image",avatarUrl);
                    jsonObject.put("Name",mBinding.edName.getText().toString());
                    jsonObject.put("AddType",mAddType);
                    jsonObject.put("Sex",mSex);
                    jsonObject.put("IsMarried",mMarriageStatus);
                    jsonObject.put("MarriedDate","");
                    presenter.addFamilyTemp(jsonObject);
                }
                break;
            case R.id.tv_contacts://通讯录
                // Above SDK 21 the picker is opened only from onRequestPermissionsResult after the
                // code 99 request. At 21 and below it opens at once. Both paths use request code
                // 100, so onActivityResult handles them the same way.
                if ( Build.VERSION.SDK_INT > 21) {
                    ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_CONTACTS},99);
                } else {
                    Intent pickContactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    startActivityForResult(pickContactIntent, 100);
                }
                break;
            case R.id.rl_marriage_status://婚姻状态
                // Confirm means unmarried ("0") and cancel means married ("1"), matching the
                // button labels passed in.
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
            case R.id.tv_cs_time://出生时间
                // No view is passed to the constructor. The target view and its id go to getYear
                // instead, which writes the chosen date into tvCsTime.
                AppTime time = new AppTime(this, null);
                time.getYear(mBinding.tvCsTime, mBinding.tvCsTime.getId(), false);
                break;
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_new_member;
    }


    /**
     * Only calls the base version. Listener setup happens in initEvents, called from initOnCreate.
     */
    @Override
    protected void initEvent() {
        super.initEvent();
    }


    @Override
    public void uploadPhotoSuccess(String photoImg) {
        super.uploadPhotoSuccess(photoImg);
        // Only the server URL is kept here. The preview comes from the local file in
        // uploadPhotoOriginalPath.
        avatarUrl = photoImg;
    }

    @Override
    public void uploadPhotoOriginalPath(String originalPath) {
        super.uploadPhotoOriginalPath(originalPath);
        GlideUtils.loadCircleImgLocal(this,originalPath, mBinding.ivNewMemberAvatar);
    }

    //监听通讯录返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's code 100 is handled, and it needs RESULT_OK and a non-null intent. The
        // contact's name is read but only the phone number fills the form.
        if (requestCode == 100){//通讯录回调
            if (data != null && resultCode == RESULT_OK) {
                Uri uri = data.getData();
                String[] contacts = getPhoneContacts(uri);
                if (contacts != null){
                    String username = contacts[0];
                    String phone = contacts[1];
                    if (phone != null){
                        mBinding.edPhone.setText(phone);
                    }
                }
            }
        }
    }

    /**
     * Checks run in order name, marriage status, birth date, and the first missing value shows its
     * message and blocks the request.
     */
    private boolean checkOne() {
        if ("".equals(mBinding.edName.getText().toString())){
            ToastUtils.toast(getString(R.string.str_qtxzsxm));
            return false;
        }
        if ("".equals(mMarriageStatus)){
            ToastUtils.toast(getString(R.string.str_xzhyqk));
            return  false;
        }
        if ("".equals(mBinding.tvCsTime.getText().toString())){
            ToastUtils.toast(getString(R.string.str_xz_cs_time));
            return false;
        }
        return true;
    }

    private String[] getPhoneContacts(Uri uri) {//根据通讯录的联系人返回联系人姓名以及第一个联系人手机号码
        // Queries the picked URI and reads only the first row, returning [display name, number]. A
        // null or empty cursor gives null. The cursor is closed on both paths.
        String[] contact = new String[2];
        ContentResolver cr = getContentResolver();
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            contact[1] = cursor.getString(cursor
                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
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
            // Opens the same phone picker as the older-SDK branch with request code 100, so the
            // result reaches the same handler. grantResults is not read here.
            case 99:
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                startActivityForResult(intent, 100);
                break;
            default:
                break;
        }

    }

    @Override
    public void onSuccess(BaseBean entity, int tag) {
        super.onSuccess(entity, tag);
        switch (tag) {
            // 650 is the tag of the add request: toast, event 19 for subscribers, then
            // close.
            case 650:
                ToastUtils.toast(entity.getMsg());
                EventBus.getDefault().post(new MessageEvent(19));
                finish();
                break;
        }
    }
}
