/*
 * Callback that receives the clicked row's view, its data item and its position.
 */
package com.eldevan.tree.ui.base

import android.view.View

interface OnItemClickListener<T> {
    /**
     * 点击回调的相关数据
     */
    fun setOnItemClickListener(v: View, t: T, position: Int)
}
