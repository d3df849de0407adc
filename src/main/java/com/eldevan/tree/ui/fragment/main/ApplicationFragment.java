/*
 * Shows a fixed list of feature tiles in the base list fragment and routes taps either to screens
 * or to a server access check. initOnCreate builds the tiles once, hands them to setData, and
 * switches off load-more and the empty view. getListVewItem binds each tile. onItemClick acts only
 * for logged-in users and dispatches by tile title. The three encyclopedia tiles set
 * BaiKeUtils.type and post a request; a success with tag 773 opens HakkaActivity, and a failure
 * shows the server's message.
 */
package com.eldevan.tree.ui.fragment.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.eldevan.hakka.main.HakkaActivity;
import com.eldevan.hakka.utils.BaiKeUtils;
import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.eldevan.tree.bean.AppBean;
import com.eldevan.tree.databinding.ApplicationBinding;
import com.eldevan.tree.net.BaseBean;
import com.eldevan.tree.ui.activity.CameraActivity;
import com.eldevan.tree.ui.activity.FamilyAlbumActivity;
import com.eldevan.tree.ui.activity.RelationalCalculatorActivity;
import com.eldevan.tree.ui.base.BaseFragment;
import com.eldevan.tree.ui.fragment.activity.SpectrumActivity;
import com.eldevan.tree.ui.fragment.assistant.AssistantActivity;
import com.eldevan.tree.ui.fragment.user.LoginRegisterFragment;
import com.syroza.publiclibrary.utils.function.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplicationFragment extends BaseFragment<ApplicationBinding, AppBean> {
    /**
     * Reused across builds; buildApps clears it first, so calling it again replaces the tiles
     * instead of duplicating them.
     */
    List<AppBean> lists = new ArrayList<>();

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitle(this.getString(R.string.str_application));
        titleBinding.btnLeft.setVisibility(View.GONE);
    }

    @Override
    public void onLeftClick() {
        startActivity(LoginRegisterFragment.class, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        setNetError(false);
    }

    @Override
    public int bindItemLayout() {
        return R.layout.application;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        loaData();
    }

    private void loaData() {
        buildApps();
    }

    private void buildApps() {
        // The arguments are the count shown in tvTotal, the title that onItemClick matches on, the
        // subtitle, and a drawable resource id.
        AppBean familyAlbum = new AppBean("22,802,050", "家族相册", "看看家族的发展过程中你的身影", R.drawable.app2);
        AppBean lookalike = new AppBean("22,802,050", "寻找相识的你", "茫茫人海中寻找和你长得很像的人", R.drawable.app4);
        AppBean voiceAssistant = new AppBean("22,802,050", "语音助手", "玩转各种智能", R.drawable.app6);
        AppBean dailyFortune = new AppBean("22,802,050", "每日运势", "少年，我看你骨胳惊奇，算命了解一下", R.drawable.app5);
        AppBean familyMansion = new AppBean("22,802,050", "家族豪宅", "振兴家族豪宅就看你们了", R.drawable.app3);
        AppBean familyRanking = new AppBean("22.802.050", "家族排行", "家族排行榜，成为地表最强家族", R.drawable.app1);

        // These three take their title from string resources, so the title follows the app
        // language, and onItemClick compares against the same resources.
        AppBean kjbk = new AppBean("22,802,050", getString(R.string.str_kjbk), getString(R.string.str_kjbk), R.drawable.kongfu);
        AppBean hmbk = new AppBean("22,802,050", getString(R.string.str_hmbk), getString(R.string.str_hmbk), R.drawable.hongmen);
        AppBean kfbk = new AppBean("22,802,050", getString(R.string.str_kfbk), getString(R.string.str_kfbk), R.drawable.kejia);
        AppBean gxjsq = new AppBean("22,802,051", "关系计算器", "关系计算器", R.drawable.iv_gx);
        AppBean cepu = new AppBean("22,802,051", "册谱", "查看家族册谱", R.drawable.iv_cp);
        lists.clear();
        // The order of these adds is the display order, which differs from the order the tiles are
        // built above.
        lists.add(voiceAssistant);
        lists.add(gxjsq);
        lists.add(kfbk);
        lists.add(kjbk);
        lists.add(hmbk);
        lists.add(familyAlbum);
        lists.add(lookalike);
        lists.add(cepu);
        lists.add(dailyFortune);
        lists.add(familyMansion);
        lists.add(familyRanking);


        setData(lists);
        closeLoad();
        // Load-more is turned off because the list is complete and local, and isEmpty(false) keeps
        // the empty view hidden.
        lvBinding.refreshView.setLoadingMoreEnabled(false);
        isEmpty(false);
    }

    @Override
    protected void getListVewItem(ApplicationBinding binding, AppBean item, int position) {
        super.getListVewItem(binding, item, position);
        binding.tvTotal.setText(item.getTotal());
        binding.tvTitle.setText(item.getName());
        binding.tvSignature.setText(item.getSignature());
        // getImage holds a drawable resource id, so setImageResource can use it directly.
        binding.image.setImageResource(item.getImage());
    }

    @Override
    protected void onItemClick(AppBean bean, int position) {
        super.onItemClick(bean, position);
        // When the user is not logged in, this method does nothing further for any tile.
        if (isLogin()) {
            // Items are routed by title. The Chinese titles are literals here and in buildApps, so
            // renaming one means changing both places.
            if (bean.getName().equals("家族相册")) {
                // An empty family id or "0" is treated as having no family, so a toast is shown
                // instead of opening the album.
                if (TextUtils.isEmpty(MyApp.getInstance().getFamilyId())|| "0".equals(MyApp.getInstance().getFamilyId())) {
                    ToastUtils.toast(getString(R.string.str_zwjz));
                } else {
                    startActivity(FamilyAlbumActivity.class, null);
                }
            } else if (bean.getName().equals("寻找相识的你")) {
                startActivity(CameraActivity.class, null);
            } else if (bean.getName().equals("语音助手")) {
                startActivity(AssistantActivity.class, null);
            } else if (bean.getName().equals(getString(R.string.str_kfbk))) {//客家百科
                // The same number is sent as the Mark field, so the server checks access for that
                // entry: 3 here, 2 for kung fu, 1 for the red gate entry.
                BaiKeUtils.type = 3;
                Map<String, Object> map = new HashMap<>();
                map.put("Mark", BaiKeUtils.type);
                presenter.postJurisdiction(map);
            } else if (bean.getName().equals(getString(R.string.str_kjbk))) {//客家功夫
                BaiKeUtils.type = 2;
                Map<String, Object> map = new HashMap<>();
                map.put("Mark", BaiKeUtils.type);
                presenter.postJurisdiction(map);
            } else if (bean.getName().equals(getString(R.string.str_hmbk))) {//客家红门
                BaiKeUtils.type = 1;
                Map<String, Object> map = new HashMap<>();
                map.put("Mark", BaiKeUtils.type);
                presenter.postJurisdiction(map);
            } else if (bean.getName().equals("关系计算器")) {
                startActivity(RelationalCalculatorActivity.class, null);
            } else if (bean.getName().equals("册谱")) {
                // Uses the same no-family check as the album tile before opening SpectrumActivity.
                if (TextUtils.isEmpty(MyApp.getInstance().getFamilyId())|| "0".equals(MyApp.getInstance().getFamilyId())) {
                    ToastUtils.toast(getString(R.string.str_zwjz));
                } else {
                    startActivity(SpectrumActivity.class, null);

                }
            } else {
                // Reached by the tiles with no handler (daily fortune, family mansion and family
                // ranking), which show the str_kfz toast.
                ToastUtils.toast(getString(R.string.str_kfz));
            }

        }
    }

    @Override
    public void onSuccess(BaseBean baseBean, int tag) {
        super.onSuccess(baseBean, tag);
        // Only tag 773 is handled; other tags fall through to the superclass handling alone.
        switch (tag) {
            // access check for the encyclopedia entries
            case 773:
                startActivity(HakkaActivity.class, null);
                break;

        }

    }

    @Override
    public void onFailure(BaseBean baseBean, int tag) {
        super.onFailure(baseBean, tag);
        switch (tag) {
            case 773:
                // On a refused or failed check, the server's message is shown and HakkaActivity is
                // not opened.
                ToastUtils.toast(baseBean.getMsg());
                break;

        }
    }
}
