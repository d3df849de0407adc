/*
 * Builds the form for creating an activity: it collects a name, place, start and end times, head
 * count, an optional etRestrict limit, a description and one uploaded image, then posts them as a
 * map through the presenter. The location icon and row open SelectorMapFragment, and the picked
 * place comes back as a type 40 MessageEvent that onMsgEvent stores in the location fields.
 * Tapping the add icon starts an upload with a server URL; uploadPhotoOriginalPath shows a preview
 * with a close button, and uploadPhotoSuccess keeps the returned URL that checkData requires. The
 * radio group sets mIsKinsfolk and shows or hides the llPersonRestrict row. A success with tag 747
 * closes the host activity, and colours and drawables follow BaiKeUtils.type throughout.
 */
package com.eldevan.hakka.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.eldevan.hakka.base.HakkaBaseFragment;
import com.eldevan.hakka.utils.BaiKeUtils;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.HakkaActiviesCreateBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.ui.map.SelectorMapFragment;
import com.eldevan.tree.utils.AppTime;
import com.eldevan.tree.utils.DisplayUtil;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.file.ImageUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HakkaCreateActiviesFragment extends HakkaBaseFragment<HakkaActiviesCreateBinding, Object> implements View.OnClickListener {

    /**
     * Empty until uploadPhotoSuccess runs, and reset to empty when the preview is closed;
     * checkData refuses to submit while it is empty, so one image URL is sent per activity.
     */
    private String imgUrl = "";
    /**
     * Filled from the type 40 event; mContent is also copied into etLocation.
     */
    private String mTitle = "", mContent = "";
    /**
     * Null until a place is picked, and sent as they stand, because checkData only tests the
     * etLocation text, which can also be typed by hand.
     */
    private String address_p_c_a, mLongitude, mLatitude;
    /**
     * Starts at "1", the same value the radio listener sets for rb_allow.
     */
    private String mIsKinsfolk = "1";

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTextLeft(getString(R.string.str_cjhd), true);
    }

    @Override
    public int bindLayout() {
        return R.layout.hakka_activies_create;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Radio drawables and the submit background come from BaiKeUtils, so the form matches the
        // theme chosen by BaiKeUtils.type.
        mBinding.rbAllow.setButtonDrawable(BaiKeUtils.getRbtnCheck());
        mBinding.rbUnallowed.setButtonDrawable(BaiKeUtils.getRbtnCheck());
        mBinding.tvCreateActivie.setBackgroundResource(BaiKeUtils.getBtnBackground());
        initEvents();
        setStatusBarBg(BaiKeUtils.getStatusBar());
        setTitleBarBg(BaiKeUtils.getTitleBar());

        // Types 1, 2 and 3 each tint the location icon; any other type leaves its default colour.
        if (BaiKeUtils.type == 1) {
            ImageUtils.setImageViewColor(mBinding.ivLocation, R.color.color_4a2);
        } else if (BaiKeUtils.type == 2) {
            ImageUtils.setImageViewColor(mBinding.ivLocation, R.color.color_00c);
        } else if (BaiKeUtils.type == 3) {
            ImageUtils.setImageViewColor(mBinding.ivLocation, R.color.color_2b1);
        }
    }


    private void initEvents() {
        // The location icon and the location row both reach the same case in onClick.
        mBinding.ivLocation.setOnClickListener(this);
        mBinding.ivAdd.setOnClickListener(this);
        mBinding.tvDatetime.setOnClickListener(this);
        mBinding.tvDatetimeEnd.setOnClickListener(this);
        mBinding.tvCreateActivie.setOnClickListener(this);
        mBinding.llLocation.setOnClickListener(this);

        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // "1" shows the llPersonRestrict row and "2" hides it; checkData only asks for
                // etRestrict while rbAllow is checked, but KinsfolkNumber is sent with whatever
                // text the field holds.
                switch (i) {
                    case R.id.rb_allow:
                        mIsKinsfolk = "1";
                        mBinding.llPersonRestrict.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_unallowed:
                        mIsKinsfolk = "2";
                        mBinding.llPersonRestrict.setVisibility(View.GONE);
                        break;
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_location:
            case R.id.ll_location:
                startFragment(SelectorMapFragment.class, null);
                break;
            case R.id.iv_add:
                // The path is appended directly, so the base URL from HttpBuilder has to end with
                // a slash for the endpoint to form.
                String url = HttpBuilder.getBaseUrl() + "api/Cyclopedia/UploadImgage";
                selectorPermission(url);
                break;
            case R.id.tv_datetime:
                // Both date cases build the same picker with both text views, the clicked view id,
                // full-width wrap-height centred params (-1 and -2) and BaiKeUtils.type; only the
                // dialog title differs.
                new AppTime(getActivity(), mBinding.tvDatetime).getCenterYear("选择开始时间", mBinding.tvDatetimeEnd, view.getId(), true, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER), BaiKeUtils.type);
                break;
            case R.id.tv_datetime_end:
                new AppTime(getActivity(), mBinding.tvDatetime).getCenterYear("选择结束时间", mBinding.tvDatetimeEnd, view.getId(), true, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER), BaiKeUtils.type);
                break;
            case R.id.tv_create_activie:
                // checkData shows its own toast for the first problem, so a failed check just
                // leaves the form unchanged.
                boolean isCanCommit = checkData();
                if (isCanCommit) {
                    // Text values are sent as shown on screen, including the date strings; Mark is
                    // put as an Integer while the rest are strings or possibly null.
                    Map<String, Object> map = new HashMap<>();
                    map.put("EntryActivityName", mBinding.etName.getText().toString());
                    map.put("StartingTime", mBinding.tvDatetime.getText().toString());
                    map.put("EndingTime", mBinding.tvDatetimeEnd.getText().toString());
                    map.put("EntryActivityNumber", mBinding.etPersonNum.getText().toString());
                    map.put("EntryActivityContent", mBinding.etContent.getText().toString());
                    map.put("IsKinsfolk", mIsKinsfolk);
                    map.put("EntryActivityImage", imgUrl);
                    map.put("KinsfolkNumber", mBinding.etRestrict.getText().toString());
                    map.put("Mark", BaiKeUtils.type);
                    map.put("EntryActivityAddress", address_p_c_a);
                    map.put("EntryActivityAddressInfo", mBinding.etLocation.getText().toString());
                    map.put("Longitude", mLongitude);
                    map.put("Latitude", mLatitude);
                    presenter.postCreateActivity(map);
                }
                break;
        }
    }

    @Override
    public void uploadPhotoSuccess(String url) {
        super.uploadPhotoSuccess(url);
        // A later upload replaces any earlier URL.
        imgUrl = url;
    }

    @Override
    public void uploadPhotoOriginalPath(String path) {
        super.uploadPhotoOriginalPath(path);
        // Builds a 90 by 120 dp RelativeLayout in llImages that holds the preview image and a 25
        // dp close button aligned to the right.
        ImageView deleteImg, imageView;
        imageView = new ImageView(getActivity());
        deleteImg = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());

        // The layout must be added before its params are read, because addView gives it
        // LinearLayout.LayoutParams; before that getLayoutParams returns null and the cast and
        // field writes would fail. The same holds for the two children added below.
        mBinding.llImages.addView(relativeLayout);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        params.width = DisplayUtil.dip2px(getActivity(), 90f);
        params.height = DisplayUtil.dip2px(getActivity(), 120f);
        relativeLayout.addView(imageView);
        relativeLayout.addView(deleteImg);

        deleteImg.setImageResource(R.drawable.bd_ocr_close);
        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) deleteImg.getLayoutParams();
        imageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imageParams.width = DisplayUtil.dip2px(getActivity(), 25f);
        imageParams.height = DisplayUtil.dip2px(getActivity(), 25f);
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing the preview also clears imgUrl and brings back the add icon, so
                // checkData demands a new upload.
                mBinding.llImages.removeView(relativeLayout);
                imgUrl = "";
                mBinding.ivAdd.setVisibility(View.VISIBLE);
            }
        });

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        params2.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params2.height = DisplayUtil.dip2px(getActivity(), 120f);
        params2.setMargins(0, DisplayUtil.dip2px(getActivity(), 10f), DisplayUtil.dip2px(getActivity(), 10f), 0);
        // Hiding the add icon keeps the form to one preview at a time.
        mBinding.ivAdd.setVisibility(View.GONE);
        // The preview is loaded from the local file path, not from the uploaded URL.
        GlideUtils.localImage(getActivity(), path, imageView);
    }

    @Override
    public void onSuccess(BaseBean bean, int tag) {
        super.onSuccess(bean, tag);
        // Only tag 747 is handled here; other tags get just the base class handling.
        switch (tag) {
            // Tag 747 is the create request. Event 46 is posted before the toast and 47 after it,
            // then the host activity closes.
            case 747:
                EventBus.getDefault().post(new MessageEvent(46));
                ToastUtils.toast(bean.getMsg());
                EventBus.getDefault().post(new MessageEvent(47));
                getActivity().finish();
                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one, showing that field's hint
     * as the message; for example, a filled name with an empty etLocation toasts the etLocation
     * hint, returns false and checks nothing after it. The image check comes last and uses a
     * string resource, because it has no field hint.
     */
    private boolean checkData() {
        boolean isCanCommit = true;
        if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
            isCanCommit = false;
            ToastUtils.toast(mBinding.etName.getHint().toString());
        } else if (TextUtils.isEmpty(mBinding.etLocation.getText().toString())) {
            isCanCommit = false;
            ToastUtils.toast(mBinding.etLocation.getHint().toString());
        } else if (TextUtils.isEmpty(mBinding.tvDatetime.getText().toString())) {
            isCanCommit = false;
            ToastUtils.toast(mBinding.tvDatetime.getHint().toString());
        } else if (TextUtils.isEmpty(mBinding.tvDatetimeEnd.getText().toString())) {
            isCanCommit = false;
            ToastUtils.toast(mBinding.tvDatetimeEnd.getHint().toString());
        } else if (TextUtils.isEmpty(mBinding.etPersonNum.getText().toString())) {
            isCanCommit = false;
            ToastUtils.toast(mBinding.etPersonNum.getHint().toString());
        } else if (mBinding.rbAllow.isChecked() && TextUtils.isEmpty(mBinding.etRestrict.getText().toString())) {
            ToastUtils.toast(mBinding.etRestrict.getHint().toString());
            isCanCommit = false;
        } else if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
            isCanCommit = false;
            ToastUtils.toast(mBinding.etContent.getHint().toString());
        } else if (TextUtils.isEmpty(imgUrl)) {
            isCanCommit = false;
            ToastUtils.toast(getString(R.string.str_upload_act_img));
        }
        return isCanCommit;

    }

    @Override
    public void onMsgEvent(MessageEvent event) {
        super.onMsgEvent(event);
        // Type 40 carries the place picked in SelectorMapFragment. Its title and content are null
        // when the place's address could not be looked up; the user then types it.
        if (event.getType() == 40) {
            // The bean is cast to HashMap without a check; long and lat go through toString(), so
            // both must be present whenever the map is, while title and content are read with
            // plain casts.
            HashMap<String, Object> map = (HashMap<String, Object>) event.getBean();
            if (map != null) {
                mTitle = (String) map.get("title");
                mContent = (String) map.get("content");
                mLongitude = map.get("long").toString();
                mLatitude = map.get("lat").toString();
                // A picked place overwrites whatever the user had typed in etLocation.
                mBinding.etLocation.setText(mContent);
                address_p_c_a = (String) map.get("address_p_c_a");
            }
        }
    }

}
