/*
 * Generic RecyclerView adapter base. Subclasses give a layout id and implement the three-argument
 * bind callback. This class inflates each row, wires the click and long-click listeners to the
 * row's root view, and then hands the item at that position to the subclass. Both listeners are
 * optional and are set through chained setters. A null list counts as zero rows.
 */
package com.eldevan.tree.ui.base

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.eldevan.tree.MyApp

abstract class BaseRecycleViewAdapter<T>(var mContext: Context?, var mDatas: List<T>?, mLayoutId: Int): RecyclerView.Adapter<ViewHolder>() {

    /**
     * 绑定数据与UI的回调
     */
    abstract fun onBindViewHolder(viewHolder: ViewHolder,itemBean: T,position: Int)

    private var mListener: OnItemClickListener<T>? = null
    private var mLongListener: OnItemLongClickListener? = null
    val mLayoutId = mLayoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflation uses the application context from MyApp, not mContext or the parent's context.
        val view = LayoutInflater.from( MyApp.getInstance().getApplicationContext()).inflate(mLayoutId, parent, false)
        return ViewHolder(view)
    }

    /**
     * This method is final so the listener wiring always runs before the subclass bind. The
     * lambdas capture the position from bind time.
     */
    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.mRootView.setOnClickListener { v ->
            if (null != mListener)
                mDatas?.get(position)?.let { mListener?.setOnItemClickListener(v, it, position) }
        }
        holder.mRootView.setOnLongClickListener {
                // With no long-click listener set, the elvis yields true, so the long press is
                // still consumed.
                view ->  mLongListener?.setOnItemLongClickListener(view, position) ?: true
        }

        onBindViewHolder(holder,mDatas!![position],position)
    }

    override fun getItemCount(): Int {
        var count: Int = 0
        mDatas?.let {
            if (it.size > 0)
                count = it.size
        }
        return count
    }


    /**
     * A null argument keeps the previous listener rather than clearing it.
     */
    fun setItemCliskListener(itemListener: OnItemClickListener<T>?): BaseRecycleViewAdapter<T> {
        if (null != itemListener)
            this.mListener = itemListener
        return this
    }

    fun setItemLongClickListener(onItemLongClickListener: OnItemLongClickListener?): BaseRecycleViewAdapter<T> {
        if (null != onItemLongClickListener)
            this.mLongListener = onItemLongClickListener
        return this
    }


}
