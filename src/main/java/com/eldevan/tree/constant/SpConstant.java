package com.eldevan.tree.constant;

/**
 * Suffixes of the files a web page may hand over for download rather than for display.
 */
public class SpConstant {
    public static final String suffix_doc = ".doc";
    public static final String suffix_docx = ".docx";
    public static final String suffix_xls = ".xls";
    public static final String suffix_xlsx = ".xlsx";
    public static final String suffix_txt = ".txt";
    public static final String suffix_pdf = ".pdf";
    public static final String suffix_amr = ".amr";
    public static final String suffix_aac = ".aac";
    public static final String suffix_mp3 = ".mp3";
}
