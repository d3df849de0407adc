/*
 * Lets the user edit an existing entry: the entry's HTML from the intent is split into text and
 * picture blocks, shown as EditTexts and framed ImageViews in llCreateWordbarContent, and rebuilt
 * into HTML on submit. Two parallel lists, views and imgUrls, hold one item per block in display
 * order, the image's file name or "" for text, so every add or remove must touch both at the same
 * index. The type picker reads an entry-type list from a cache file that onSuccess writes. On a
 * tag 761 response the sent values are broadcast as event 48 and the screen closes.
 */
package com.eldevan.hakka.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eldevan.hakka.bean.HakkaSelectTypeEntity;
import com.eldevan.hakka.utils.BaiKeUtils;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.ActivityHakkaUpdateWordbarBinding;
import com.eldevan.tree.dialog.CitiaoDialog;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.net.HttpBuilder;
import com.eldevan.tree.ui.activity.ThreadActivity;
import com.eldevan.tree.utils.DisplayUtil;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.file.FileUtils;
import com.syroza.publiclibrary.utils.file.GlideUtils;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class HakkaUpdateWordBarActivity extends ThreadActivity<ActivityHakkaUpdateWordbarBinding, Object> {
    /**
     * citiaoType starts as the intent's entry type id and is replaced by the type picked in the
     * dialog; it is what gets submitted as EntryTypeID.
     */
    private String mEntryTypeID, citiaoType;
    /**
     * views.get(i) is the block shown at position i and imgUrls.get(i) is its image file name, or
     * "" for a text block.
     */
    private List<View> views = new ArrayList<>();
    private List<String> imgUrls = new ArrayList<>();
    /**
     * Base URL that checkData puts before each image file name, joined with a slash.
     */
    private String mIconUrl;
    /**
     * HTML built by checkData and reused both by the submit request and by the event posted after
     * success.
     */
    private String mEntryContent = "";
    private String mImg;
    private String mId, mIconImg;
    private String mEntryTypeName;
    /**
     * File written by onSuccess for tag 751 and read back by the type dialog.
     */
    private String entryTypeAllcachePath;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(getString(R.string.str_update_ct));
        setHakkaLeftImage(R.drawable.hakka_return);
        setStatusBarBg(BaiKeUtils.getStatusBar());
        setTitleBarBg(BaiKeUtils.getTitleBar());
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hakka_update_wordbar;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Clearing both lists lets them be rebuilt aligned from index 0.
        views.clear();
        imgUrls.clear();
        mId = getIntent().getStringExtra("id");
        mBinding.etCreateWordbarName.setText(getIntent().getStringExtra("title"));
        String content = getIntent().getStringExtra("content");
        mIconUrl = getIntent().getStringExtra("iconUrl");
        mIconImg = getIntent().getStringExtra("iconImg");
        mImg = getIntent().getStringExtra("img");
        mEntryTypeID = getIntent().getStringExtra("entryTypeID");
        mEntryTypeName = getIntent().getStringExtra("entryTypeName");
        citiaoType = mEntryTypeID;
        if (!TextUtils.isEmpty(mEntryTypeName)) {
            mBinding.tvCreateWordbarType.setText(mEntryTypeName);
        }
        mBinding.tvHakkaCreate.setBackgroundResource(BaiKeUtils.getBtnBackground());
        entryTypeAllcachePath = FileUtils.getCacheDir(HakkaUpdateWordBarActivity.this) + "/entryType.cache";
        initEvents();
        Map<String, Object> map = new HashMap<>();
        map.put("Mark", BaiKeUtils.type);
        // The type dialog reads only the cached file that onSuccess writes for tag 751, so until
        // that file exists the picker does nothing.
        presenter.postEntryTypeAll(map);
        // splitContent returns at least one part and the first is text; for example
        // "<div>Hi</div><img src=\"u/a.png\" .../>" gives ["Hi", "<img src=\"u/a.png\""].
        String[] strings = splitContent(content);
        if (strings != null && strings.length > 0) {
            // The first text goes into the layout's own content field, which becomes views[0]
            // paired with an empty image name.
            mBinding.etCreateWordbarContent.setText(decodeText(strings[0]));
            views.add(mBinding.etCreateWordbarContent);
            imgUrls.add("");
            // mImg is reset so that it takes the first picture's file name below.
            mImg = "";
            for (int i = 1; i < strings.length; i++) {
                if (strings[i].startsWith("<img src=\"")) {
                    // Cutting the 10-character `<img src="` prefix and the closing quote turns
                    // "<img src=\"u/a.png\"" into "u/a.png"; the name after the last slash,
                    // "a.png", is what is stored.
                    String src = strings[i].substring(10, strings[i].length() - 1);
                    if (TextUtils.isEmpty(mImg)) {
                        mImg = src.substring(src.lastIndexOf("/") + 1);
                    }
                    imgUrls.add(src.substring(src.lastIndexOf("/") + 1));
                    // The block index becomes the image view's id; addImg also appends the
                    // picture's frame to the layout, so layout order follows views order.
                    ImageView img = addImg(i);
                    GlideUtils.rectangleRoundImage(HakkaUpdateWordBarActivity.this, src, img);
                    views.add(img);
                } else {
                    EditText ed = new EditText(HakkaUpdateWordBarActivity.this);
                    ed.setTextSize(14);
                    ed.setText(decodeText(strings[i]));
                    ed.setTextColor(getResources().getColor(R.color.color_00));
                    ed.setBackgroundColor(getResources().getColor(R.color.color_tra));
                    mBinding.llCreateWordbarContent.addView(ed);
                    views.add(ed);
                    imgUrls.add("");
                }
            }
            // If the content ends with a picture, an empty text field is appended so there is
            // somewhere to type below it.
            if (views.size() > 0 && !(views.get(views.size() - 1) instanceof EditText)) {
                EditText ed = new EditText(HakkaUpdateWordBarActivity.this);
                ed.setTextSize(14);
                ed.setText("");
                ed.setTextColor(getResources().getColor(R.color.color_00));
                ed.setBackgroundColor(getResources().getColor(R.color.color_tra));
                mBinding.llCreateWordbarContent.addView(ed);
                views.add(ed);
                imgUrls.add("");
            }
        }
    }

    private void initEvents() {
        mBinding.tvHakkaCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkData both validates and rebuilds mEntryContent, so it must run before the
                // map is filled.
                if (checkData()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("Id", mId);
                    map.put("Mark", BaiKeUtils.type);
                    map.put("EntryTypeID", citiaoType);
                    map.put("EntryName", mBinding.etCreateWordbarName.getText().toString());
                    String imgUrl = "";
                    // EntryImage is the first non-empty file name in block order, that is the
                    // first picture still shown, or "" when none is left.
                    for (int i = 0; i < imgUrls.size(); i++) {
                        if (!TextUtils.isEmpty(imgUrls.get(i))) {
                            imgUrl = imgUrls.get(i);
                            break;
                        }
                    }
                    map.put("EntryImage", imgUrl);
                    // The introduction is sent only while its row is visible, which the type
                    // dialog controls.
                    if (mBinding.llMrmc.getVisibility() == View.VISIBLE) {
                        map.put("EntryIntroduction", mBinding.etCreateWordbarMrName.getText().toString());
                    }
                    map.put("EntryContent", mEntryContent);
                    presenter.postUpdateEntry(map);
                }
            }
        });
        mBinding.ivCreateWordbarAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String UPLOAD_IMAGE = HttpBuilder.getBaseUrl() + "api/Cyclopedia/UploadImgage";
                selectorPermission(UPLOAD_IMAGE);
            }
        });
        mBinding.tvCreateWordbarXz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the cache read yields null, no dialog opens.
                HakkaSelectTypeEntity entity = (HakkaSelectTypeEntity) FileUtils.readObjFromFile(entryTypeAllcachePath);
                if (entity != null) {
                    new CitiaoDialog().init(HakkaUpdateWordBarActivity.this, entity.getData().getItem(), new CitiaoDialog.CitiaoListener() {
                        @Override
                        public void onCitiao(String type, String name, String iconImg) {
                            citiaoType = type;
                            mBinding.tvCreateWordbarType.setText(name);
                            mIconImg = iconImg;
                            // The name row appears only for the type whose name equals str_ct_mr
                            // while BaiKeUtils.type is 3; any other choice hides it, so it is then
                            // neither validated nor sent.
                            if (getString(R.string.str_ct_mr).equals(name)&&BaiKeUtils.type==3) {
                                mBinding.llMrmc.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.llMrmc.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void uploadPhotoSuccess(String photoImg) {
        super.uploadPhotoSuccess(photoImg);
        // Appends the uploaded image's name; uploadPhotoOriginalPath pairs it with a view.
        imgUrls.add(photoImg);
    }

    @Override
    public void uploadPhotoOriginalPath(String originalPath) {
        super.uploadPhotoOriginalPath(originalPath);
        // The view is paired with the name at imgUrls.size() - 1, so the lists stay aligned only
        // if uploadPhotoSuccess has already appended this image's name; an empty text field and
        // its "" entry follow so typing can continue below the picture.
        ImageView img = addImg(imgUrls.size() - 1);
        GlideUtils.localImage(HakkaUpdateWordBarActivity.this, originalPath, img);
        views.add(img);
        EditText ed = new EditText(HakkaUpdateWordBarActivity.this);
        ed.setTextSize(14);
        ed.setTextColor(getResources().getColor(R.color.color_00));
        ed.setBackgroundColor(getResources().getColor(R.color.color_tra));
        mBinding.llCreateWordbarContent.addView(ed);
        views.add(ed);
        imgUrls.add("");
    }

    /**
     * Builds a 90x120 dp frame holding the picture and a 25 dp close button at its top right,
     * appends it to the end of the content layout, and returns the picture; the argument is only
     * used as the view id.
     */
    private ImageView addImg(int id) {
        ImageView img = new ImageView(this);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        img.setId(id);
        ImageView closeImg = new ImageView(this);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        mBinding.llCreateWordbarContent.addView(relativeLayout);
        // The parameters are read after addView because the parent assigns them then; the casts
        // rely on the parents being a LinearLayout and a RelativeLayout.
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        layoutParams2.width = DisplayUtil.dip2px(this, 90);
        layoutParams2.height = DisplayUtil.dip2px(this, 120);
        relativeLayout.addView(img);
        relativeLayout.addView(closeImg);
        closeImg.setImageResource(R.drawable.bd_ocr_close);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) closeImg.getLayoutParams();
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams1.width = DisplayUtil.dip2px(this, 25);
        layoutParams1.height = DisplayUtil.dip2px(this, 25);

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at click time because earlier removals shift positions;
                // removing it from both lists keeps them aligned.
                int index = views.indexOf(img);
                imgUrls.remove(index);
                views.remove(index);
                mBinding.llCreateWordbarContent.removeView(relativeLayout);
            }
        });
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) img.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = DisplayUtil.dip2px(this, 120);
        layoutParams.setMargins(0, DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0);
        return img;
    }

    /**
     * Returns false with a toast at the first failing rule: name, type, introduction when shown,
     * at least one text block, at least one imgUrls entry.
     */
    private boolean checkData() {
        // rebuild the content on every check so repeated submits don't duplicate it
        mEntryContent = "";
        String url = mIconUrl;
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ImageView) {
                // Each picture becomes an img tag on mIconUrl plus its file name, for example
                // mIconUrl "base" and "a.png" give src "base/a.png".
                mEntryContent += " <img src=\"" + url + "/" + imgUrls.get(i) + "\" style=\"width:100%\"/> ";
            } else if (views.get(i) instanceof EditText) {
                String s = ((EditText) views.get(i)).getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    // Empty fields are skipped; text is HTML-escaped here and decodeText reverses
                    // it when the entry is reopened.
                    mEntryContent += "<div style=\"margin:10px;font-size:18px\" >" + TextUtils.htmlEncode(s) + "</div>";
                }
            }
        }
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
        // Only non-empty text blocks add a "<div", so pictures alone fail this check.
        if (!mEntryContent.contains("<div")) {
            ToastUtils.toast(getString(R.string.str_ct_nr_hint));
            return false;
        }
        // imgUrls also holds "" for each text block, so this counts blocks, not pictures.
        if (imgUrls.size() == 0) {
            ToastUtils.toast(getString(R.string.str_no_img));
            return false;
        }
        return true;
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        switch (tag) {
            case 751:
                // A tag 751 response is a HakkaSelectTypeEntity, saved to the file the type dialog
                // reads.
                HakkaSelectTypeEntity entity = (HakkaSelectTypeEntity) baseBean;
                FileUtils.writeObj2File(entity, entryTypeAllcachePath);
                break;
            case 761:
                // For tag 761 the server message is shown, then the sent values plus mIconImg are
                // posted as event 48, which HakkaWebActivity uses to refresh its page.
                ToastUtils.toast(baseBean.getMsg());
                Map<String, Object> map = new HashMap<>();
                map.put("Id", mId);
                map.put("Mark", BaiKeUtils.type);
                map.put("EntryTypeID", citiaoType);
                map.put("EntryName", mBinding.etCreateWordbarName.getText().toString());
                map.put("EntryIconImage", mIconImg);
                map.put("EntryContent", mEntryContent);
                EventBus.getDefault().post(new MessageEvent(48, map));
                finish();
                break;
        }
    }

    /**
     * Undoes TextUtils.htmlEncode; "&amp;" is replaced last so an encoded "&amp;lt;" becomes the
     * literal "&lt;" rather than "<".
     */
    private static String decodeText(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&amp;", "&");
    }

    /** The texts of the content's divs and the opening tags of its pictures, in order; the first is a text. */
    private String[] splitContent(String html) {
        List<String> parts = new ArrayList<>();
        // Matches either a whole div, its inner text captured in group 1 (DOTALL lets it span
        // lines, the lazy match stops at the first closing div), or an img's opening up to the end
        // of its src value, kept whole from group 0.
        Matcher m = Pattern.compile("<div[^>]*>(.*?)</div>|<img src=\"([^\"]*)\"", Pattern.DOTALL).matcher(html);
        while (m.find()) {
            // If the first match is a picture, an empty text is inserted so index 0 is always
            // text.
            if (parts.isEmpty() && m.group(1) == null) {
                parts.add("");
            }
            parts.add(m.group(1) != null ? m.group(1) : m.group(0));
        }
        // With no div or img at all, the whole string with any tags stripped becomes the single
        // text part.
        if (parts.isEmpty()) {
            parts.add(html.replaceAll("<[^>]*>", ""));
        }
        return parts.toArray(new String[0]);
    }
}
