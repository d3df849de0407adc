package com.eldevan.tree.constant;

import com.eldevan.tree.ui.fragment.main.ApplicationFragment;
import com.eldevan.tree.ui.fragment.main.AtlasMainFragment;
import com.eldevan.tree.ui.fragment.main.HomeNewFragment;
import com.eldevan.tree.ui.fragment.main.MineFragment;
import com.eldevan.tree.ui.fragment.main.WalletFragment;

/**
 * The five tabs of the main screen, in order: home, family tree, wallet, applications, mine.
 * MainActivity addresses them by index (1 tree, 2 wallet, 4 mine).
 */
public class TabConstant {
    public static final Class<?>[] MAIN_FRAGMENT = {HomeNewFragment.class, AtlasMainFragment.class,
            WalletFragment.class, ApplicationFragment.class, MineFragment.class};

    public static final int[] MAIN_IMAGE = {android.R.drawable.ic_menu_today, android.R.drawable.ic_menu_share,
            android.R.drawable.ic_menu_agenda, android.R.drawable.ic_menu_manage, android.R.drawable.ic_menu_myplaces};

    public static final String[] MAIN_TEXT = {"首页", "族谱", "钱包", "应用", "我的"};
}
