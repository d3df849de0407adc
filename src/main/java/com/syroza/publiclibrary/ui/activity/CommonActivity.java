/*
 * Hosts a single fragment whose class arrives in the intent. On first creation it checks that the
 * extra names a Fragment subclass and builds it by its no-argument constructor. It then passes a
 * copy of the other extras as the fragment's arguments and adds the fragment over the whole
 * content area under the tag FRAGMENT_CLASS. A bad class or a failed construction is logged and
 * the screen closes. After recreation it only looks the fragment up again by that tag.
 */
package com.syroza.publiclibrary.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.syroza.publiclibrary.utils.function.LogUtils;

import java.io.Serializable;

/**
 * Shows one fragment as a screen: startFragment sends the fragment's class as the Serializable
 * extra "fragment_class", and the other extras become the fragment's arguments.
 */
public class CommonActivity extends FragmentActivity {
    public static final String FRAGMENT_CLASS = "fragment_class";

    private Fragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // the fragment manager brings back the fragment it had
            fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_CLASS);
            return;
        }
        Serializable cls = getIntent().getSerializableExtra(FRAGMENT_CLASS);
        // The instanceof test also rejects a missing extra (null); isAssignableFrom rejects a
        // class that is not a Fragment.
        if (!(cls instanceof Class) || !Fragment.class.isAssignableFrom((Class<?>) cls)) {
            LogUtils.e("CommonActivity: no fragment class in the extra " + FRAGMENT_CLASS);
            finish();
            return;
        }
        try {
            // Needs an accessible no-argument constructor; an abstract class or a throwing
            // constructor lands in the catch below.
            fragment = (Fragment) ((Class<?>) cls).newInstance();
        } catch (Exception e) {
            LogUtils.e("CommonActivity: " + e.getMessage());
            finish();
            return;
        }
        // A copy, so removing the class entry leaves the intent's own extras as they were.
        Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        args.remove(FRAGMENT_CLASS);
        fragment.setArguments(args);
        // The tag must match the one looked up after recreation.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, FRAGMENT_CLASS).commit();
    }

    /**
     * Null when the screen closed itself over a bad extra, or when nothing had the tag after
     * recreation.
     */
    public Fragment getFragment() {
        return fragment;
    }
}
