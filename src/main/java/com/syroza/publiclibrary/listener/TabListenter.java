package com.syroza.publiclibrary.listener;

/**
 * Tab选中的监听
 * <p>
 */

public interface TabListenter {
    /**
     * pager page 被选择
     */
    void onPageSelect(int position);
}
