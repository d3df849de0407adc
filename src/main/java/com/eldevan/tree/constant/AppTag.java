package com.eldevan.tree.constant;

/**
 * Message codes of the screens' handlers.
 */
public class AppTag {
    /**
     * An image has been compressed and can be uploaded.
     */
    public static final int IMAGE_COMPRESSED = 200;
}
