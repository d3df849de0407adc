/*
 * Lets the user choose simplified Chinese, traditional Chinese or English and saves the choice.
 * initOnCreate reads the stored code, and initData checks and locks the matching radio button.
 * onCheckedChanged records each new pick in type and shows the save button. onClick then stores
 * the pick, calls switchLanguage, posts two events and starts MainActivity before finishing the
 * host activity.
 */
package com.eldevan.tree.ui.fragment.language;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioGroup;

import com.eldevan.tree.R;
import com.eldevan.tree.databinding.AppLanguageBinding;
import com.eldevan.tree.ui.activity.MainActivity;
import com.eldevan.tree.ui.base.BaseFragment;
import com.syroza.publiclibrary.bean.MessageEvent;
import com.syroza.publiclibrary.utils.function.SpUtils;

import org.greenrobot.eventbus.EventBus;

public class LanguageFragment extends BaseFragment<AppLanguageBinding, Object> implements RadioGroup.OnCheckedChangeListener {

    /**
     * Holds the pick that the save button writes; it starts as simplified Chinese until a radio
     * change updates it.
     */
    private String type = LgeConstants.ZH;
    private String defualtType;

    @Override
    public int bindLayout() {
        return R.layout.app_language;
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(this.getString(R.string.str_multilingual));
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Falls back to simplified Chinese when no language has been stored yet.
        defualtType = (String) SpUtils.get(LgeConstants.LANGUAGE,LgeConstants.ZH);
    }

    @Override
    protected void initData() {
        super.initData();
        // A stored code other than the three constants leaves every button unchecked.
        switch (defualtType){
            case LgeConstants.ZH:
                mBinding.rbZh.setChecked(true);
                // Making the current language unclickable means tapping it again causes no change
                // and no save button.
                mBinding.rbZh.setClickable(false);
                break;
            case LgeConstants.EN:
                mBinding.rbEn.setChecked(true);
                mBinding.rbEn.setClickable(false);
                break;
            case LgeConstants.TZH:
                mBinding.rbTzh.setChecked(true);
                mBinding.rbTzh.setClickable(false);
                break;
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        mBinding.rgLanguage.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) this);
        mBinding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        mBinding.btnSave.setVisibility(View.VISIBLE);
        switch (i) {
            case R.id.rb_zh://简体中文
                type = LgeConstants.ZH;
                break;
            case R.id.rb_tzh://繁体中文
                type = LgeConstants.TZH;
                break;
            case R.id.rb_en://英文
                type = LgeConstants.EN;
                break;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_save:
                // The preference is written before switchLanguage and before the restart, so
                // anything that reads LANGUAGE afterwards sees the new code.
                SpUtils.put(LgeConstants.LANGUAGE, type);
                switchLanguage(type);

                EventBus.getDefault().post(new MessageEvent(3));
                EventBus.getDefault().post(new MessageEvent(4));

                // A fresh MainActivity is started and the current host is finished, so the screens
                // are built again after the switch.
                startActivity(MainActivity.class, null);
                getActivity().finish();
                break;
        }
    }


}
