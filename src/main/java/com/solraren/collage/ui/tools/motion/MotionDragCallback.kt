/*
 * Lets the user reorder items by dragging in any of four directions, with swiping disabled. Each
 * move is applied to the activity's spliceModel data list first and then passed to the adapter.
 * The dragged row is dimmed while it is held.
 */
package com.solraren.collage.ui.tools.motion

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** 拖拽排序回调 */
internal class MotionDragCallback(
    private val activity: MotionPhotoActivity,
    private val adapter: MotionAdapter
) : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
    0
) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // A holder that is no longer bound to an adapter position reports a negative index, so
        // returning false refuses the move and leaves the list untouched.
        if (from < 0 || to < 0) return false
        val list = activity.spliceModel.dataList
        // Removing and then inserting shifts the items in between. For example, moving from 1 to 3
        // in [a,b,c,d] gives [a,c,d,b] before the adapter is told of the move.
        val item = list.removeAt(from)
        list.add(to, item)
        adapter.moveItem(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // 不支持滑动删除
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder?.itemView?.alpha = 0.7f
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Restores full opacity when the drag ends, undoing the 0.7 set when the drag started.
        viewHolder.itemView.alpha = 1f
    }
}
