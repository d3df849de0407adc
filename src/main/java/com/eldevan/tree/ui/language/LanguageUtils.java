/*
 * Reads the app language code stored in SpUtils preferences and maps it to the numeric string code
 * of the matching language bag. Any unrecognised code falls back to simplified Chinese.
 */
package com.eldevan.tree.ui.language;

import com.syroza.publiclibrary.utils.function.SpUtils;

public class LanguageUtils {
    public static boolean isLanguage=false;

    public static String getAppLanguageType() {
        // Falls back to ZH when no language has been stored under the LANGUAGE key.
        String type = (String) SpUtils.get(LgeConstants.LANGUAGE, LgeConstants.ZH);
        return type;
    }

    public static String getLanguageBag() {
        String type = getAppLanguageType();
        String languageBag = "";
        switch (type) {
            case LgeConstants.ZH:
                languageBag = LgeConstants.SIMPLIFIED;
                break;
            case LgeConstants.TZH:
                languageBag = LgeConstants.TRADITIONAL;
                break;
            case LgeConstants.EN:
                languageBag = LgeConstants.ENGLISH;
                break;
            // An unknown stored code such as "fr" yields SIMPLIFIED ("1"), the same as ZH.
            default:
                languageBag = LgeConstants.SIMPLIFIED;
                break;
        }
        return languageBag;
    }
}
