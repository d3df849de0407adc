package com.eldevan.tree.ui.activity;

import android.annotation.SuppressLint;
import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;

/**
 * Bottom tabs that keep their width and title when selected.
 */
public class BottomNavigationViewHelper {

    /**
     * Turns off the shifting mode: every tab always shows its title and no tab slides sideways
     * when it is selected, also with four or more tabs.
     */
    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
