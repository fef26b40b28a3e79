/*
 * Adapter over a fixed list reference that it never changes. Callers change the underlying data
 * themselves and then call refreshItem, refreshAll or moveItem to notify the view. Rows are
 * inflated from one layout and bound by the subclass with their position and item.
 */
package com.solraren.collage.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

 abstract class BaseUnRefreshAdapter<T, B : ViewDataBinding>(
    val items: List<T>, @param:LayoutRes @get:LayoutRes val layoutId: Int
) : RecyclerView.Adapter<MyViewHolder<B>>() {
    lateinit var mContext: Context
    val context: Context get() = mContext

    fun refreshItem(position: Int) = notifyItemChanged(position)
    fun refreshAll() = notifyDataSetChanged()
    fun moveItem(from: Int, to: Int) = notifyItemMoved(from, to)

    final override fun getItemCount(): Int {
        return items.size
    }

    abstract fun bindItem(holder: MyViewHolder<B>, position: Int, item: T)
    /**
     * Reads the holder's absolute adapter position instead of the position argument, for both the
     * index passed on and the item lookup.
     */
    final override fun onBindViewHolder(holder: MyViewHolder<B>, position: Int) {
        bindItem(holder, holder.getAbsoluteAdapterPosition(), items[holder.getAbsoluteAdapterPosition()])
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder<B> {
        mContext = parent.getContext()
        return MyViewHolder(
            DataBindingUtil.inflate<B>(
                LayoutInflater.from(parent.getContext()), layoutId, parent, false
            )
        )
    }
}
