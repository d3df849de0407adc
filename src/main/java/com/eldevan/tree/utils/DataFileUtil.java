package com.eldevan.tree.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the ID-card camera writes its picture.
 */
public class DataFileUtil {

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
