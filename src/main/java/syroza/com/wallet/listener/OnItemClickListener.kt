/*
 * Callback for a clicked list item, given its view, the item itself and its position.
 */
package syroza.com.wallet.listener

import android.view.View

interface OnItemClickListener<in T> {

    fun setOnItemClickListener(v: View, t: T, position: Int)

}
