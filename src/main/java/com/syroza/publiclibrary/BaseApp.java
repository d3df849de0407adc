package com.syroza.publiclibrary;

import android.app.Application;

/**
 * The library's application: utilities that need a Context use this one.
 */
public class BaseApp extends Application {

    private static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
