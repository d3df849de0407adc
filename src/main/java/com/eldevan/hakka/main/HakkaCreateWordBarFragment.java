/*
 * Builds a form for submitting a new entry: a name, a type picked from a cached type list, an
 * optional introduction field, and a body of text fields with uploaded images between them. The
 * views list and the imgUrls list are kept index-aligned, holding a blank URL for each text field
 * and the server path for each image. checkData walks both lists together to turn the body into
 * HTML. On start the type list is requested; its reply (tag 751) is kept in entity and written to
 * a cache file that the type dialog reads. A submit that passes checkData is posted, and a success
 * reply (tag 750) resets the form through clearDatas and opens the entry list.
 */
package com.eldevan.hakka.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eldevan.hakka.base.HakkaBaseFragment;
import com.eldevan.hakka.bean.HakkaSelectTypeEntity;
import com.eldevan.hakka.utils.BaiKeUtils;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ActivityHakkaCreateWordbarBinding;
import com.eldevan.tree.dialog.CitiaoDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.utils.DisplayUtil;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HakkaCreateWordBarFragment extends HakkaBaseFragment<ActivityHakkaCreateWordbarBinding, Object> {

    /**
     * Cache file holding the last type list reply; the type dialog reads it, and checkData falls
     * back to it while entity is still null.
     */
    private String entryTypeAllcachePath;
    /**
     * Set from the dialog callback and sent as EntryTypeID; clearDatas empties it.
     */
    private String citiaoType;// 词条分类ID
    /**
     * Body elements in on-screen order: the fixed content EditText first, then an ImageView and a
     * new EditText for each added image, with imgUrls holding the matching entry at each index.
     */
    private List<View> views = new ArrayList<>();
    /**
     * Blank for each text field and the upload path for each image, so its length matches views
     * once both callbacks for an image have run.
     */
    private List<String> imgUrls = new ArrayList<>();// 图片
    /**
     * HTML body produced by checkData and sent as EntryContent.
     */
    private String mEntryContent = "";
    /**
     * Tracks the last index of imgUrls: -1 when empty, 0 after the initial blank entry, then one
     * more for each append.
     */
    private int imgId = -1;

    /**
     * A left title click does nothing on this screen.
     */
    @Override
    public void onLeftClick() {
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTextLeft(getString(R.string.str_create_ct), false);
        setTextRight(getString(R.string.str_create_jl), false);
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        mBinding.tvHakkaCreate.setBackgroundResource(BaiKeUtils.getBtnBackground());
        // Both lists are emptied before the initial entries go in, so a repeated call starts again
        // from index 0.
        views.clear();
        imgUrls.clear();
        entryTypeAllcachePath = FileUtils.getCacheDir(getActivity()) + "/entryType.cache";
        initEvents();
        Map<String, Object> map = new HashMap<>();
        map.put("Mark", BaiKeUtils.type);
        // Requests the type list; the reply arrives in onSuccess with tag 751.
        presenter.postEntryTypeAll(map);
        // Seeds index 0 of both lists with the fixed content field and its blank URL; imgId goes
        // from -1 to 0.
        imgUrls.add("");
        imgId++;
        views.add(mBinding.etCreateWordbarContent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hakka_create_wordbar;
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        startActivity(HakkaListWordBarActivity.class, null);
    }

    private void initEvents() {
        // 提交
        mBinding.tvHakkaCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkData also rebuilds mEntryContent, so the body sent below is the one it just
                // validated.
                if (checkData()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("Mark", BaiKeUtils.type);
                    map.put("EntryTypeID", citiaoType);
                    map.put("EntryName", mBinding.etCreateWordbarName.getText().toString());
                    String imgUrl = "";
                    // Only the first non-empty path is sent as the cover image, e.g. imgUrls ["",
                    // "a.jpg", "", "b.jpg"] gives "a.jpg"; with no images it stays empty.
                    for (int i = 0; i < imgUrls.size(); i++) {
                        if (!TextUtils.isEmpty(imgUrls.get(i))) {
                            imgUrl = imgUrls.get(i);
                            break;
                        }
                    }
                    map.put("EntryImage", imgUrl);
                    // The introduction is sent only while its row is shown, which the type dialog
                    // decides.
                    if (mBinding.llMrmc.getVisibility() == View.VISIBLE) {
                        map.put("EntryIntroduction", mBinding.etCreateWordbarMrName.getText().toString());
                    }
                    map.put("EntryContent", mEntryContent);
                    presenter.postInsertEntry(map);
                }
            }
        });

        // 添加图片
        mBinding.ivCreateWordbarAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen photo is uploaded to this endpoint; the results come back through
                // uploadPhotoSuccess and uploadPhotoOriginalPath.
                String url = HttpBuilder.getBaseUrl() + "api/Cyclopedia/UploadImgage";
                selectorPermission(url);
            }
        });

        // 选择词条
        mBinding.tvCreateWordbarXz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the cache file is read here, so until a type list has been written, a click
                // shows nothing.
                HakkaSelectTypeEntity selectTypeEntity = (HakkaSelectTypeEntity) FileUtils.readObjFromFile(entryTypeAllcachePath);
                if (selectTypeEntity != null)
                    new CitiaoDialog().init(getActivity(), selectTypeEntity.getData().getItem(),
                            new CitiaoDialog.CitiaoListener() {
                                @Override
                                public void onCitiao(String url, String cityName, String iconImg) {
                                    // url carries the selected type's ID, which is stored for
                                    // submission; cityName is its display name.
                                    mBinding.tvCreateWordbarXz.setText("");
                                    citiaoType = url;
                                    mBinding.tvCreateWordbarType.setText(cityName);
                                    // The introduction row appears only for type 3 when the chosen
                                    // name equals the str_ct_mr string; any other choice hides it.
                                    if (getString(R.string.str_ct_mr).equals(cityName) && BaiKeUtils.type == 3) {
                                        mBinding.llMrmc.setVisibility(View.VISIBLE);
                                    } else {
                                        mBinding.llMrmc.setVisibility(View.GONE);
                                    }
                                }
                            });
            }
        });
    }

    //上传图片
    @Override
    public void uploadPhotoSuccess(String returnPath) {
        super.uploadPhotoSuccess(returnPath);
        // The server path is appended at the index the image view will take, so this must run
        // before uploadPhotoOriginalPath appends the blank for the following text field.
        imgUrls.add(returnPath);
        imgId++;
    }

    @Override
    public void uploadPhotoOriginalPath(String imgPath) {
        super.uploadPhotoOriginalPath(imgPath);
        // Adds a 90x120 dp frame holding the picked local image with a 25 dp close button at its
        // top right, then a borderless EditText after it so text can continue below the image.
        final ImageView img = new ImageView(getActivity());
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        // The id holds the image's list index at the time it is added.
        img.setId(imgId);
        final ImageView closeImg = new ImageView(getActivity());
        final RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        mBinding.llCreateWordbarContent.addView(relativeLayout);
        // Layout params are read after addView because the parent creates them at that point.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        params.width = DisplayUtil.dip2px(getActivity(), 90);
        params.height = DisplayUtil.dip2px(getActivity(), 120);
        relativeLayout.addView(img);
        relativeLayout.addView(closeImg);
        closeImg.setImageResource(R.drawable.bd_ocr_close);
        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeImg.getLayoutParams();
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeParams.width = DisplayUtil.dip2px(getActivity(), 25);
        closeParams.height = DisplayUtil.dip2px(getActivity(), 25);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current position of the image in views is looked up, and both lists are
                // removed at that position.
                int index = views.indexOf(img);
                imgUrls.remove(index);
                views.remove(index);
                // imgId drops by one to match the shorter imgUrls; the EditText added after the
                // image stays in both lists and on screen.
                imgId--;
                mBinding.llCreateWordbarContent.removeView(relativeLayout);
            }
        });
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) img.getLayoutParams();
        relativeParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        relativeParams.height = DisplayUtil.dip2px(getActivity(), 120);
        relativeParams.setMargins(0, DisplayUtil.dip2px(getActivity(), 10), DisplayUtil.dip2px(getActivity(), 10), 0);
        GlideUtils.localImage(getActivity(), imgPath, img);
        // The image and its following text field are appended to views in this order, matching the
        // path and then the blank appended to imgUrls.
        views.add(img);

        EditText ed = new EditText(getActivity());
        ed.setTextSize(14);
        ed.setTextColor(getActivity().getResources().getColor(R.color.color_00));
        ed.setBackgroundColor(getActivity().getResources().getColor(R.color.color_tra));
        mBinding.llCreateWordbarContent.addView(ed);
        views.add(ed);
        // This blank keeps imgUrls aligned with the EditText just added to views.
        imgUrls.add("");
        imgId++;
    }

    private boolean checkData() {
        // rebuild the HTML content from scratch on every check
        mEntryContent = "";
        String urlUrl = "";
        // The live reply is preferred; the cache file covers the case where it has not arrived
        // yet.
        HakkaSelectTypeEntity typeEntity = entity != null ? entity : (HakkaSelectTypeEntity) FileUtils.readObjFromFile(entryTypeAllcachePath);
        if (typeEntity != null && typeEntity.getData().getItem().size() > 0) {
            urlUrl = typeEntity.getData().getItem().get(0).getUrl();
        }
        for (int i = 0; i < views.size(); i++) {
            // An image takes the URL at the same index in imgUrls, which is why the two lists must
            // stay aligned.
            if (views.get(i) instanceof ImageView) {
                mEntryContent = mEntryContent + " <img src=\"" + urlUrl + "/" +
                        imgUrls.get(i) + "\" style=\"width:100%\"></img> ";
            } else if (views.get(i) instanceof EditText) {
                String content = ((EditText) views.get(i)).getText().toString();
                // Empty text fields add nothing; text is HTML-escaped before being wrapped in a
                // div.
                if (!TextUtils.isEmpty(content)) {
                    mEntryContent = mEntryContent + "<div style=\"margin:10px;font-size:18px\" >" + TextUtils.htmlEncode(content) + "</div>";
                }
            }
        }

        // Each failed check shows that field's hint as the toast and stops at the first failure.
        if (TextUtils.isEmpty(mBinding.etCreateWordbarName.getText().toString())) {
            ToastUtils.toast(mBinding.etCreateWordbarName.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(mBinding.tvCreateWordbarType.getText().toString())) {
            ToastUtils.toast(mBinding.tvCreateWordbarType.getHint().toString());
            return false;
        }
        if (mBinding.llMrmc.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mBinding.etCreateWordbarMrName.getText().toString())) {
            ToastUtils.toast(mBinding.etCreateWordbarMrName.getHint().toString());
            return false;
        }
        // At least one non-empty text field is required, since only text produces a div.
        if (!mEntryContent.contains("<div")) {
            ToastUtils.toast(getString(R.string.str_ct_nr_hint));
            return false;
        }
        if (imgUrls.size() == 0) {
            ToastUtils.toast(getString(R.string.str_no_img));
            return false;
        }
        return true;
    }

    /**
     * Returns the form to the state initOnCreate leaves it in, then opens the entry list.
     */
    private void clearDatas() {
        citiaoType = "";
        mBinding.tvCreateWordbarType.setText("");
        mBinding.etCreateWordbarName.setText("");
        mBinding.etCreateWordbarContent.setText("");
        imgUrls.clear();
        views.clear();
        imgId = -1;
        // Removing all children also drops the image frames and added text fields; the fixed
        // content field is put back as the only child.
        mBinding.llCreateWordbarContent.removeAllViews();
        mBinding.llCreateWordbarContent.addView(mBinding.etCreateWordbarContent);
        imgUrls.add("");
        imgId++;
        views.add(mBinding.etCreateWordbarContent);
        onRightClick();
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        // Tag 750 answers postInsertEntry and tag 751 answers postEntryTypeAll.
        switch (tag) {
            case 750:
                ToastUtils.toast(baseBean.getMsg());
                clearDatas();
                break;
            case 751:
                entity = (HakkaSelectTypeEntity) baseBean;
                // Cached so the type dialog can read it, including on a later visit.
                FileUtils.writeObj2File(entity, entryTypeAllcachePath);
                break;
        }
    }

    /**
     * Latest type list received by this fragment; null until tag 751 arrives.
     */
    private HakkaSelectTypeEntity entity;
}
