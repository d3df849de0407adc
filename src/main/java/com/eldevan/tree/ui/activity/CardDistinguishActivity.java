/*
 * Scans the front of an ID card through the OCR SDK's camera screen, recognises it, and fills the
 * form fields with the parsed result. Tapping the card area launches the capture with a fixed
 * output file. onActivityResult reads the same file back and hands it to recIDCard, which shows a
 * preview and calls the OCR. The parsed CardIdentificationBean is kept in a field until the
 * confirm button posts it over EventBus and closes the screen.
 */
package com.eldevan.tree.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.CardIdentificationBean;
import com.eldevan.tree.databinding.ActivityCardDistingBinding;
import com.eldevan.tree.ui.base.BaseActivity;
import com.eldevan.tree.utils.DataFileUtil;
import com.google.gson.Gson;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.LogUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class CardDistinguishActivity extends BaseActivity<ActivityCardDistingBinding, Object> {
    /**
     * Request code that links the SDK camera launch to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Null until a recognition succeeds and parses; the confirm button posts whatever this holds,
     * so it may post null.
     */
    private CardIdentificationBean mCardIdentificationBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_card_disting;
    }

    /**
     * Called from initOnCreate, after the base class has set up mBinding.
     */
    public void initEvents() {
        mBinding.rlSfz.setOnClickListener(this);
        mBinding.tvComment.setOnClickListener(this);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        titleBinding.tvTitle.setText(getString(R.string.str_sr_sfz));
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        initEvents();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_sfz:

                // 身份证正面拍摄
                Intent intent = new Intent(CardDistinguishActivity.this, com.baidu.ocr.ui.camera.CameraActivity.class);
                // The capture writes to the path DataFileUtil.getSaveFile gives; onActivityResult
                // asks for that file again instead of reading a path from the result Intent.
                intent.putExtra("outputFilePath",
                        DataFileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra("contentType", "IDCardFront");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
            case R.id.tv_comment:
                // Event code 17 carries the recognised card to whichever subscriber handles that
                // code, and then the screen closes.
                EventBus.getDefault().post(new MessageEvent(17,mCardIdentificationBean));
                finish();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                // The result Intent gives only the side ("IDCardFront" or "IDCardBack"); any other
                // or empty type is ignored.
                String filePath = DataFileUtil.getSaveFile(
                        getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        recIDCard("front", filePath);
                    } else if ("IDCardBack".equals(contentType)) {
                        recIDCard("back", filePath);
                    }
                }
            }
        }
    }


    //设置身份证的UI
    private void setSfzUI(CardIdentificationBean data) {
        mBinding.tvAddMemberName.setText(data.getName());
        mBinding.tvAddMemberSex.setText(data.getGender());
        mBinding.tvAddMemberMz.setText(data.getEthnic());
        mBinding.tvAddMemberAddres.setText(data.getAddress());
        mBinding.tvAddMemberSfz.setText(data.getIdNumber());
        // The birthday is split only when it has exactly 8 characters, e.g. "19900512" gives
        // "1990", "05" and "12"; any other length leaves the date fields unchanged.
        if (data.getBirthday() != null && data.getBirthday().length() == 8) {
            mBinding.tvAddMemberYyyy.setText(data.getBirthday().substring(0, 4));
            mBinding.tvAddMemberMmmm.setText(data.getBirthday().substring(4, 6));
            mBinding.tvAddMemberDddd.setText(data.getBirthday().substring(6));
        }
    }

    private void recIDCard(String idCardSide, String filePath) {
        File file = new File(filePath);
        // The preview is shown only if the file exists, but recognition runs either way and
        // reports a missing file through onError.
        if (file.exists()) {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            mBinding.llAddMemberImg.setVisibility(View.GONE);
            mBinding.ivAddMemberImg.setVisibility(View.VISIBLE);
            mBinding.ivAddMemberImg.setImageBitmap(bitmap);
        }
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);

        OCR.getInstance().recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // The recognition result's string form is used as JSON; a result with no "{" is
                // dropped without any message.
                if (result == null || !result.toString().contains("{")) {
                    return;
                } else {
                    LogUtils.d("result: " + result.toString());
                    try {
                        // The text from the first "{" onwards is parsed by Gson, so any prefix
                        // before the JSON body is skipped; a parse error is logged and the
                        // previous bean is kept.
                        mCardIdentificationBean = new Gson().fromJson(result.toString().substring(result.toString().indexOf("{")), CardIdentificationBean.class);
                        if (mCardIdentificationBean != null) {
                            setSfzUI(mCardIdentificationBean);
                        }
                    } catch (Exception e) {
                        LogUtils.e("身份证解析报错");
                    }

                }
            }

            @Override
            public void onError(OCRError error) {
                // Errors are only logged, so the form keeps its earlier values and the user can
                // capture again.
                LogUtils.d("error: " + error.getMessage());
            }
        });
    }
}
