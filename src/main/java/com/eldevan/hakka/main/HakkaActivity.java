/*
 * Hosts four tab fragments in the fl_content container and switches between them with the bottom
 * bar. Each tab method first resets all four tab icons and labels to the unselected look, then
 * colours the chosen one according to BaiKeUtils.type, and finally calls setChoiceItem.
 * setChoiceItem hides every fragment and shows one in a single transaction, so the fragments are
 * created once and keep their state. mTabTag records the shown tab so that the back key can return
 * to the home tab before the activity finishes.
 */
package com.eldevan.hakka.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.hakka.base.HakkaBaseActivity;
import com.eldevan.hakka.utils.BaiKeUtils;
import com.eldevan.tree.R;
import com.eldevan.tree.databinding.HakkaMainBinding;
import com.syroza.publiclibrary.utils.cache.AppColor;
import com.syroza.publiclibrary.utils.function.ToastUtils;

/**
 * @文件名称: HakkaActivity
 * @文件描述: 族员应用首页(四个主分支)
 */
public class HakkaActivity extends HakkaBaseActivity<HakkaMainBinding, Object> {
    /**
     * Last value passed to setChoiceItem; it starts at 1, and onKeyDown reads it to decide between
     * switching home and finishing.
     */
    private int mTabTag = 1;

    private  HakkaFragment home; // 首页
    private HakkaCreateWordBarFragment create; // 添加贴吧
    private  GenealogyFragment genealogy; // 族谱
    private  ActiviesTabFragment actives; // 活动

    /**
     * Replaced on every setChoiceItem call, because a FragmentTransaction can be committed only
     * once.
     */
    private FragmentTransaction transaction;// Fragment事物

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        // This screen shows no shared title bar; the bottom tabs and the fragments make up the
        // whole page.
        titleBinding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.hakka_main;
    }

    @Override
    public void initOnCreate(@Nullable Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Selecting tab 1 at startup also runs hideFragments, so all four fragments are added in
        // the first transaction with only home shown.
        initFrameLayout();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        setMainTabListener();
    }

    /**
     * 注册底部导航点击事件
     */
    public void setMainTabListener() {
        mBinding.llTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMainTab1();
            }
        });

        // Tab 2 only shows a toast, so these listeners never select its fragment or its selected
        // styling.
        mBinding.llTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.toast("暂无权限");
            }
        });

        mBinding.llTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMainTab3();
            }
        });

        mBinding.llTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMainTab4();
            }
        });
    }

    private void initFrameLayout() {
        setMainTab1();
    }

    /**
     * 隐藏Fragment 避免重复创建
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Each fragment is created and added to fl_content only on the first call, or taken back
        // from the fragment manager by tag when the activity is recreated. Later calls
        // reuse the same instances, so switching tabs keeps their state instead of recreating
        // them. All four are then hidden in the caller's transaction, so the caller shows exactly
        // one.
        if (null == home) {
            home = (HakkaFragment) getSupportFragmentManager().findFragmentByTag("home");
        }
        if (null == home) {
            home = new HakkaFragment();
            transaction.add(R.id.fl_content, home, "home");
        }
        if (null == create) {
            create = (HakkaCreateWordBarFragment) getSupportFragmentManager().findFragmentByTag("create");
        }
        if (null == create) {
            create = new HakkaCreateWordBarFragment();
            transaction.add(R.id.fl_content, create, "create");
        }
        if (null == genealogy) {
            genealogy = (GenealogyFragment) getSupportFragmentManager().findFragmentByTag("genealogy");
        }
        if (null == genealogy) {
            genealogy = new GenealogyFragment();
            transaction.add(R.id.fl_content, genealogy, "genealogy");
        }
        if (null == actives) {
            actives = (ActiviesTabFragment) getSupportFragmentManager().findFragmentByTag("actives");
        }
        if (null == actives) {
            actives = new ActiviesTabFragment();
            transaction.add(R.id.fl_content, actives, "actives");
        }

        transaction.hide(home);
        transaction.hide(create);
        transaction.hide(genealogy);
        transaction.hide(actives);
    }

    /**
     * 加载不同页面
     *
     * @param iTable 1 首页
     *               2 添加贴吧
     *               3 族谱
     *               4 活动
     */
    public void setChoiceItem(int iTable) {
        // A fresh transaction per switch, so the hide and the following show are applied together
        // when it is committed.
        transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        // A value outside 1 to 4 leaves all four fragments hidden, yet mTabTag still takes that
        // value.
        switch (iTable) {
            case 1:
                transaction.show(home);
                break;
            case 2:
                transaction.show(create);
                break;
            case 3:
                transaction.show(genealogy);
                break;
            case 4:
                transaction.show(actives);
                break;
        }

        mTabTag = iTable;
        // Unlike commit, commitAllowingStateLoss does not throw when it runs after the state has
        // been saved, but this change may be lost if the activity is then restored.
        transaction.commitAllowingStateLoss();
    }

    /**************************************************
     *　底部每个标签设置不同页面
     **************************************************/
    /**
     * 首页
     */
    public void setMainTab1() {
        // Resetting every tab first means only the chosen tab looks selected. A BaiKeUtils.type
        // other than 1, 2 or 3 matches no branch, so the tab keeps the unselected look but the
        // page still switches.
        setConfigDefIcon();
        if (BaiKeUtils.type == 2) {
            setDefIcon(mBinding.ivTab1, R.drawable.hakka_home_true);
            setTabTextColor(mBinding.tvTab1, R.color.color_00c);
        } else if (BaiKeUtils.type == 1) {
            setDefIcon(mBinding.ivTab1, R.drawable.hmen_sy_true);
            setTabTextColor(mBinding.tvTab1, R.color.color_4a2);
        }else if (BaiKeUtils.type == 3) {
            setDefIcon(mBinding.ivTab1, R.drawable.kf_sy_true);
            setTabTextColor(mBinding.tvTab1, R.color.color_313);
        }
        setChoiceItem(1);
    }

    /**
     * 添加贴吧
     */
    public void setMainTab2() {
        // Same pattern as setMainTab1, but the listeners shown here never call it.
        setConfigDefIcon();
        if (BaiKeUtils.type == 2) {
            setDefIcon(mBinding.ivTab2, R.drawable.hakka_add_true);
            setTabTextColor(mBinding.tvTab2, R.color.color_00c);
        } else if (BaiKeUtils.type == 1) {
            setDefIcon(mBinding.ivTab2, R.drawable.hmen_citiao_true);
            setTabTextColor(mBinding.tvTab2, R.color.color_4a2);
        }else if (BaiKeUtils.type == 3) {
            setDefIcon(mBinding.ivTab2, R.drawable.kf_ct_true);
            setTabTextColor(mBinding.tvTab2, R.color.color_313);
        }
        setChoiceItem(2);
    }

    /**
     * 族谱
     */
    public void setMainTab3() {
        setConfigDefIcon();
        if (BaiKeUtils.type == 2) {
            setDefIcon(mBinding.ivTab3, R.drawable.hakka_zupu_true);
            setTabTextColor(mBinding.tvTab3, R.color.color_00c);
        } else if (BaiKeUtils.type == 1) {
            setDefIcon(mBinding.ivTab3, R.drawable.hmen_zupu_true);
            setTabTextColor(mBinding.tvTab3, R.color.color_4a2);
        }else if (BaiKeUtils.type == 3) {
            setDefIcon(mBinding.ivTab3, R.drawable.kf_zp_true);
            setTabTextColor(mBinding.tvTab3, R.color.color_313);
        }
        setChoiceItem(3);
    }

    /**
     * 活动
     */
    public void setMainTab4() {
        setConfigDefIcon();
        if (BaiKeUtils.type == 2) {
            setDefIcon(mBinding.ivTab4, R.drawable.hakka_activies_true);
            setTabTextColor(mBinding.tvTab4, R.color.color_00c);
        } else if (BaiKeUtils.type == 1) {
            setDefIcon(mBinding.ivTab4, R.drawable.hmen_activity_true);
            setTabTextColor(mBinding.tvTab4, R.color.color_4a2);
        }else if (BaiKeUtils.type == 3) {
            setDefIcon(mBinding.ivTab4, R.drawable.kf_activity_true);
            setTabTextColor(mBinding.tvTab4, R.color.color_313);
        }
        setChoiceItem(4);
    }


    /**
     * 设置所有底部标签为未选中状态
     */
    public void setConfigDefIcon() {
        // Always resets all four tabs, so calling it alone leaves no tab marked as selected.
        setConfigTab1();
        setConfigTab2();
        setConfigTab3();
        setConfigTab4();
    }

    /**
     * 设置首页标签为未选中状态
     */
    public void setConfigTab1() {
        // The unselected drawables and the colour color_9a9 are the same for every
        // BaiKeUtils.type; only the selected look changes with type.
        setDefIcon(mBinding.ivTab1, R.drawable.hakka_home_false);
        setTabTextColor(mBinding.tvTab1, R.color.color_9a9);
    }

    /**
     * 设置添加贴吧标签为未选中状态
     */
    public void setConfigTab2() {
        setDefIcon(mBinding.ivTab2, R.drawable.hakka_add_false);
        setTabTextColor(mBinding.tvTab2, R.color.color_9a9);
    }

    /**
     * 设置族谱标签为未选中状态
     */
    public void setConfigTab3() {
        setDefIcon(mBinding.ivTab3, R.drawable.hakka_zupu_false);
        setTabTextColor(mBinding.tvTab3, R.color.color_9a9);
    }

    /**
     * 设置活动标签为未选中状态
     */
    public void setConfigTab4() {
        setDefIcon(mBinding.ivTab4, R.drawable.hakka_activies_false);
        setTabTextColor(mBinding.tvTab4, R.color.color_9a9);
    }

    private void setTabTextColor(TextView textView, int colorRes) {
        // colorRes is a resource id, not a colour value, so it is resolved through AppColor before
        // setTextColor.
        textView.setTextColor(AppColor.getColor(colorRes));
    }

    /**
     * 设置默认的图标
     *
     * @param iv              图标
     * @param ResourceImageId 资源图片 id
     */
    public void setDefIcon(ImageView iv, int ResourceImageId) {
        iv.setImageResource(ResourceImageId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按的是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按了返回键 mTabTag 标识不为首页，则首页不会被finish掉
            if (mTabTag != 1) {
                // Going back from any other tab switches to home and consumes the event with true,
                // so the activity stays open.
                setMainTab1();
                return true;
            } else {
                // On the home tab the activity finishes here, and the event still falls through to
                // super.onKeyDown.
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
