/*
 * Callback for a long press on an item, given only its view and position.
 */
package syroza.com.wallet.listener

import android.view.View

interface OnItemLongClickListener {

    fun setOnItemLongClickListener(v: View, position: Int): Boolean
}
