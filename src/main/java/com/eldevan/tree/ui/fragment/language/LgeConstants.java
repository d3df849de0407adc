/*
 * Holds the locale codes stored under the LANGUAGE preference key and the matching identifiers
 * that getLanguageBag returns.
 */
package com.eldevan.tree.ui.fragment.language;

public class LgeConstants {
    public static final String ZH = "zh-CN";//Locale.CHINA zh-CN
    public static final String TZH = "zh-TW";
    public static final String EN = "en";
    public static final String SIMPLIFIED = "1";/*简体中文*/
    public static final String TRADITIONAL = "2";/*繁体中文*/
    public static final String ENGLISH = "3";/*English*/
    public static String LANGUAGE = "language";
}
