/*
 * Maps a gender, a generation number and a passed flag to the drawable id shown in the chart.
 */
package com.eldevan.tree.utils;

import com.eldevan.tree.R;

public class AtlasUtils {
    /**
     * 根据性别、世代和是否去世返回图谱资源
     */
    public static int getResource(int gender, int generate, int isPass) {
        int mResource = R.drawable.atlas00;
        // Joins generation then gender as decimal text, so generation 2 with gender 1 gives "21"
        // and picks atlas06. A pair with no case, such as generation 4, keeps atlas00.
        String type = "" + generate + gender;
        if (isPass == 0) {
            switch (type) {
                case "11": //男1世
                    mResource = R.drawable.atlas01;
                    break;
                case "21": //男2世
                    mResource = R.drawable.atlas06;
                    break;
                case "12": //女1世
                    mResource = R.drawable.atlas01;
                    break;
                case "22": //女2世
                    mResource = R.drawable.atlas03;
                    break;
                case "32": //女3世
                    mResource = R.drawable.atlas04;
                    break;
                case "31": //男3世
                    mResource = R.drawable.atlas05;
                    break;
                case "20": //默认
                    mResource = R.drawable.atlas00;
                    break;
                default: //默认
                    break;
            }
        } else {
            // For any nonzero isPass the generation is ignored: gender 1 gets atlas_ls_n and every
            // other gender value gets atlas_ls_v.
            if (gender == 1) {
                //去世，男
                mResource = R.drawable.atlas_ls_n;
            } else {
                //去世，女
                mResource = R.drawable.atlas_ls_v;
            }

        }
        return mResource;
    }
}
