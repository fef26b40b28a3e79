/*
 * Data-binding RecyclerView adapter whose list is replaced through submitList. Each row is
 * inflated from a single layout and handed with its item to the subclass's bindItem. submitList
 * picks between a full refresh and a DiffUtil diff based on list sizes and overlap.
 */
package com.solraren.collage.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.BatchingListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

 abstract class BaseRvAdapter<T, B : ViewDataBinding>(
    list: List<T>, @param:LayoutRes @get:LayoutRes val layoutId: Int
) : RecyclerView.Adapter<MyViewHolder<B>>() {
    open var items: MutableList<T> = list.toMutableList()
    lateinit var mContext: Context

    final override fun getItemCount(): Int = items.size

    /**
     * Returning the layout id gives every row the same view type.
     */
    override fun getItemViewType(position: Int): Int {
        return this.layoutId
    }

    abstract fun bindItem(holder: MyViewHolder<B>, item: T)
    final override fun onBindViewHolder(holder: MyViewHolder<B>, position: Int) {
        this.bindItem(holder, items[position])
    }

    /**
     * mContext is set here, so reading it before the first row is created throws.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder<B> {
        this.mContext = parent.context
        return MyViewHolder(
            DataBindingUtil.inflate<B>(
                LayoutInflater.from(parent.context), this.layoutId, parent, false
            )
        )
    }

    /**
     * Copies both lists so the diff runs on snapshots. Above 400 items, a full refresh is used
     * when the smaller list is under half the larger, or when fewer than half of the new items
     * exist in the old list. Example: 500 old, 200 new gives half 250 and 200 < 250, so full
     * refresh; 500 old and 450 new with 300 shared items goes to the diff.
     */
    fun submitList(data: List<T>) {
        val oldData = this.items.toList()
        val newData = data.toList()
        this.items = newData.toMutableList()

        if (oldData.isEmpty() || newData.isEmpty()) {
            notifyDataSetChanged()
            return
        }

        val maxUpdateSize = maxOf(oldData.size, newData.size)
        if (maxUpdateSize > 400) {
            val percent = maxUpdateSize / 2
            val minUpdateSize = minOf(oldData.size, newData.size)
            if (minUpdateSize < percent) {
                notifyDataSetChanged()
                return
            }
            val oldLinkedSet = HashSet(oldData)
            var samePoint = 0
            newData.forEach {
                if (oldLinkedSet.contains(it)) {
                    samePoint += 1
                }
            }
            if (samePoint < percent) {
                notifyDataSetChanged()
                return
            }
        }

        // The diff is computed on the calling thread, with items compared by equals.
        val result = DiffUtil.calculateDiff(ListDiffCallback(oldData, newData))
        val updateCallback = AdapterListUpdateCallback(this)
        val batchingCallback = BatchingListUpdateCallback(updateCallback)

        // Moves, removals, insertions and changes reach the adapter batched
        result.dispatchUpdatesTo(batchingCallback)
    }

}
