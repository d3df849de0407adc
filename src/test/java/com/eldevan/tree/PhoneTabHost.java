package com.eldevan.tree;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost and its TabSpec run their own code, as on a phone. Robolectric's built-in shadows
 * of them keep the tabs to themselves: each tab's indicator view is added to the TabHost instead of
 * its TabWidget, so the TabWidget stays empty and MainActivity, which sets click listeners on the
 * TabWidget's tab views, cannot start. These shadows replace them (robolectric.properties names
 * them) and shadow nothing.
 */
@Implements(TabHost.class)
public class PhoneTabHost extends ShadowViewGroup {

    /** The TabSpec as on a phone: its indicator and content reach the TabHost's own code. */
    @Implements(TabHost.TabSpec.class)
    public static class PhoneTabSpec {
    }
}
