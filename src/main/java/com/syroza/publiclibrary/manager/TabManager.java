/*
 * Fills a FragmentTabHost from three parallel arrays, where index i gives the fragment class, icon
 * resource and label of tab i, and passes tab selection straight through to the host. initTab
 * calls setup on the host with the fragment manager and container before adding tabs, which the
 * host needs before addTab.
 */
package com.syroza.publiclibrary.manager;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.widget.TabHost;

import com.syroza.publiclibrary.R;
import com.syroza.publiclibrary.databinding.MainTabItemLayoutBinding;

/**
 * The bottom tabs of a main screen: one fragment class, icon and label for each tab, shown in a
 * FragmentTabHost.
 */
public class TabManager {
    private final FragmentActivity activity;
    private final FragmentTabHost tabHost;
    private final Class<?>[] fragments;
    private final int[] images;
    private final String[] texts;
    private final FragmentManager fragmentManager;

    public TabManager(FragmentActivity activity, FragmentTabHost tabHost, Class<?>[] fragments, int[] images,
                      String[] texts, FragmentManager fragmentManager) {
        this.activity = activity;
        this.tabHost = tabHost;
        this.fragments = fragments;
        this.images = images;
        this.texts = texts;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Builds the tabs; the fragments are shown in the view with the given id.
     */
    public void initTab(int containerId) {
        tabHost.setup(activity, fragmentManager, containerId);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // images and texts must be at least as long as fragments, or the loop throws
        // ArrayIndexOutOfBoundsException; extra entries are ignored.
        for (int i = 0; i < fragments.length; i++) {
            // Inflated without a parent, so the item root is free to become the tab's indicator
            // view.
            MainTabItemLayoutBinding item = DataBindingUtil.inflate(inflater, R.layout.main_tab_item_layout, null, false);
            item.ivTab.setImageResource(images[i]);
            item.tvTab.setText(texts[i]);
            // The label doubles as the tab's tag.
            TabHost.TabSpec spec = tabHost.newTabSpec(texts[i]).setIndicator(item.getRoot());
            tabHost.addTab(spec, fragments[i], null);
        }
        if (tabHost.getTabWidget() != null) {
            // Drops the divider between tab indicators.
            tabHost.getTabWidget().setDividerDrawable(null);
        }
    }

    public void setCurrentTab(int index) {
        tabHost.setCurrentTab(index);
    }

    public int getCurrentTab() {
        return tabHost.getCurrentTab();
    }
}
