/*
 * Single callback that takes an int id and the TextView it concerns.
 */
package com.syroza.publiclibrary.listener;

import android.widget.TextView;

/**
 * Pager条目点击监听
 * <p>
 */

public interface PagerListenter {
    void onItemClick(int id, TextView view);
}
