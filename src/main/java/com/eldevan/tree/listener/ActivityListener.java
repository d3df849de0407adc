/*
 * Callbacks for a granted permission and a keyboard visibility change.
 */
package com.eldevan.tree.listener;

public interface ActivityListener {

    void onPermissionSuccess();

    void onkeyboardChange(boolean isShow);
}
