/*
 * Holds the stored language codes, the "1"/"2"/"3" bag codes that LanguageUtils maps them to, and
 * the preference key.
 */
package com.eldevan.tree.ui.language;

public class LgeConstants {
    public static final String ZH = "zh-CN";
    public static final String TZH = "tzh";
    public static final String EN = "en";
    public static final String SIMPLIFIED = "1";
    public static final String TRADITIONAL = "2";
    public static final String ENGLISH = "3";
    public static String LANGUAGE = "language";
}
