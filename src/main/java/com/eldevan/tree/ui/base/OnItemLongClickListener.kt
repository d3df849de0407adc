/*
 * Long-press row callback. Returning true tells the view the press was consumed.
 */
package com.eldevan.tree.ui.base

import android.view.View

interface OnItemLongClickListener {
    /**
     * 长按点击回调的相关数据
     */
    fun setOnItemLongClickListener(view: View, position: Int): Boolean
}
