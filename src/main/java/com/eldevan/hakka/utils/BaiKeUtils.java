/*
 * Picks theme resources for the encyclopedia screens from the single static switch type. Each
 * getter reads type at call time and returns a string, drawable id or resolved color for variant
 * 1, 2 or 3. Nothing is cached, so changing type affects only later lookups, and views already
 * styled keep their old resources. The string getters go through MyApp.getInstance(), so they need
 * the application's onCreate to have run.
 */
package com.eldevan.hakka.utils;

import com.eldevan.tree.MyApp;
import com.eldevan.tree.R;
import com.syroza.publiclibrary.utils.cache.AppColor;

public class BaiKeUtils {
    // 百科主题类型（1、2、3），决定标题、颜色与图标
    public static int type = 2;

    /**
     * Type 3 and any unlisted value both return str_kfbk.
     */
    public static String getAppName() {
        String appName;
        if (type == 1) {
            appName = MyApp.getInstance().getString(R.string.str_hmbk);
        } else if (type == 2) {
            appName = MyApp.getInstance().getString(R.string.str_kjbk);
        } else if (type == 3) {
            appName = MyApp.getInstance().getString(R.string.str_kfbk);
        } else {
            appName = MyApp.getInstance().getString(R.string.str_kfbk);
        }
        return appName;
    }

    /**
     * Any value outside 1 to 3 falls back to the type 2 string, str_smskjr.
     */
    public static String getSearchTitle(){
        String smsTitle;
        if (type == 1) {
            smsTitle = MyApp.getInstance().getString(R.string.str_smshmr);
        } else if (type == 2) {
            smsTitle = MyApp.getInstance().getString(R.string.str_smskjr);
        } else if (type == 3) {
            smsTitle = MyApp.getInstance().getString(R.string.str_smskfr);
        } else {
            smsTitle = MyApp.getInstance().getString(R.string.str_smskjr);
        }
        return smsTitle;
    }

    /**
     * Uses the same mapping as getSearchTitle, so the two return the same string for every type.
     */
    public static String getTitle() {
        String title;
        if (type == 1) {
            title = MyApp.getInstance().getString(R.string.str_smshmr);
        } else if (type == 2) {
            title = MyApp.getInstance().getString(R.string.str_smskjr);
        } else if (type == 3) {
            title = MyApp.getInstance().getString(R.string.str_smskfr);
        } else {
            title = MyApp.getInstance().getString(R.string.str_smskjr);
        }
        return title;
    }

    //状态栏背景
    public static int getStatusBar() {
        // Starts with the type 2 drawable, so an unlisted type keeps it; getTitleBar applies the
        // identical mapping.
        int background = R.drawable.hakka_status_bar_bg;
        if (type == 1) {
            background = R.drawable.hmen_status_bar_bg;
        } else if (type == 2) {
            background = R.drawable.hakka_status_bar_bg;
        } else if (type == 3) {
            background = R.drawable.kong_status_bar_bg;
        }
        return background;
    }

    //标题栏背景
    public static int getTitleBar() {
        int background = R.drawable.hakka_status_bar_bg;
        if (type == 1) {
            background = R.drawable.hmen_status_bar_bg;
        } else if (type == 2) {
            background = R.drawable.hakka_status_bar_bg;
        } else if (type == 3) {
            background = R.drawable.kong_status_bar_bg;
        }
        return background;
    }

    //按钮背景
    public static int getBtnBackground() {
        int background = R.drawable.hakka_btn_bg;
        if (type == 1) {
            background = R.drawable.hmen_btn_bg;
        } else if (type == 2) {
            background = R.drawable.hakka_btn_bg;
        } else if (type == 3) {
            background = R.drawable.kong_btn_bg;
        }
        return background;
    }

    //标签删除按钮
    public static int getItemDel() {
        int del;
        if (type == 1) {
            // Types 1 and 2 share one delete icon; only type 3 has its own, kf_del.
            del = R.drawable.iv_ct_del;
        } else if (type == 2) {
            del = R.drawable.iv_ct_del;
        } else if (type == 3) {
            del = R.drawable.kf_del;
        } else {
            del = R.drawable.hakka_btn_bg;
        }
        return del;
    }

    //定位图标
    public static int getLoacl() {
        // Each of types 1 to 3 maps to a different drawable; any other value gets hakka_btn_bg.
        int img;
        if (type == 1) {
            img = R.drawable.hmen_btn_bg;
        } else if (type == 2) {
            img = R.drawable.hakka_rb_selector;
        } else if (type == 3) {
            img = R.drawable.kf_address;
        } else {
            img = R.drawable.hakka_btn_bg;
        }
        return img;
    }

    //radiobox背景
    public static int getRbtnCheck() {
        // Defaults to the type 2 selector, so values outside 1 to 3 behave like type 2.
        int check = R.drawable.hakka_rb_selector;
        if (type == 1) {
            check = R.drawable.hment_rb_selector;
        } else if (type == 2) {
            check = R.drawable.hakka_rb_selector;
        } else if (type == 3) {
            check = R.drawable.kong_rb_selector;
        }
        return check;
    }

    public static int getTextColor() {
        int color;
        if (type == 1) {
            // AppColor.getColor resolves the resource, so callers get an actual color value rather
            // than a resource id; the fallback matches type 2.
            color = AppColor.getColor(R.color.color_7c3);
        } else if (type == 2) {
            color = AppColor.getColor(R.color.color_1ab);
        } else if (type == 3) {
            color = AppColor.getColor(R.color.color_313);
        } else {
            color = AppColor.getColor(R.color.color_1ab);
        }
        return color;
    }

    public static int getTabTextColor() {
        int color;
        if (type == 1) {
            color = AppColor.getColor(R.color.color_4a2);
        } else if (type == 2) {
            // Unlisted types get the type 2 color, color_00c.
            color = AppColor.getColor(R.color.color_00c);
        } else if (type == 3) {
            color = AppColor.getColor(R.color.color_313);
        } else {
            color = AppColor.getColor(R.color.color_00c);
        }
        return color;
    }

    public static int getRetrunKey() {
        // Only type 3 gets a different back icon, kf_return; types 1 and 2 and every other value
        // use hakka_retrun2.
        int id = R.drawable.hakka_retrun2;
        if (type == 1) {
            id = R.drawable.hakka_retrun2;
        } else if (type == 2) {
            id = R.drawable.hakka_retrun2;
        } else if (type == 3) {
            id = R.drawable.kf_return;
        }
        return id;
    }
}
