/*
 * Reads the stored language code and maps it to a language identifier. Simplified Chinese is used
 * both when nothing is stored and when the code is unrecognised.
 */
package com.eldevan.tree.ui.fragment.language;

import com.syroza.publiclibrary.utils.function.SpUtils;

public class LanguageUtils {
    public static boolean isLanguage = false;

    public static String getAppLanguageType() {
        return (String) SpUtils.get(LgeConstants.LANGUAGE, LgeConstants.ZH);

    }
    public static String getLanguageBag() {
        String type = getAppLanguageType();
        String bag ;
        // For example, a stored "zh-TW" returns TRADITIONAL ("2"), and any unknown code takes the
        // default branch.
        switch (type) {
            case LgeConstants.ZH:
                bag = LgeConstants.SIMPLIFIED;
                break;
            case LgeConstants.TZH:
                bag = LgeConstants.TRADITIONAL;
                break;
            case LgeConstants.EN:
                bag = LgeConstants.ENGLISH;
                break;
            default:
                bag = LgeConstants.SIMPLIFIED;
                break;
        }
        return bag;
    }

}
