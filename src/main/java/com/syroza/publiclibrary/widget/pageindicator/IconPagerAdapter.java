/*
 * Contract for adapters that supply an icon resource for each page index.
 */
package com.syroza.publiclibrary.widget.pageindicator;

public interface IconPagerAdapter {
    int getIconResId(int index);

    int getCount();
}
