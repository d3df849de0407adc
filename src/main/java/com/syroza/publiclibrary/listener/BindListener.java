/*
 * Hooks for initializing from a saved Bundle, returning screen and item layout ids, setting up a
 * title bar, and handling left, right and empty clicks.
 */
package com.syroza.publiclibrary.listener;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * 基类监听
 * <p>
 */

public interface BindListener {
    void initOnCreate(@Nullable Bundle savedInstanceState);

    int bindLayout();

    int bindItemLayout();

    void initTitleBar();

    void onLeftClick();

    void onRightClick();

    void onEmptyClick();
}
