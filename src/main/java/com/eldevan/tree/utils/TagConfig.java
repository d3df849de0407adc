/*
 * Holds three distinct integer tags, 10 to 12, as public static fields.
 */
package com.eldevan.tree.utils;

public class TagConfig {

    public static int WEB_FILE = 10;
    public static int MAIN = 11;
    public static int NO_NET = 12;
}
