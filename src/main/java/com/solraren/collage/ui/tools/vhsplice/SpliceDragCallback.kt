/*
 * Lets an ItemTouchHelper reorder splice cells by dragging, keeping the model's list and selected
 * index in step with each swap. Drag directions come from dragFlags and swiping is turned off.
 * Long-press dragging is allowed only while model.showSortImg is true. Each onMove moves one entry
 * in model.dataList, shifts selectedPos and then calls onMoved; clearView calls onDragFinished
 * when the gesture ends.
 */
package com.solraren.collage.ui.tools.vhsplice

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.model.SpliceModel
import callbacks.FunClickCallback
import callbacks.VoidAction

/**
 * 列表拖动回调
 * 负责处理 RecyclerView 中 item 的拖动逻辑
 *
 * @param model 拼图数据模型
 * @param dragFlags 拖动方向标志
 * @param onMoved 拖动交换时回调，参数为 (fromPos, toPos)
 * @param onDragFinished 拖动结束时回调
 */
class SpliceDragCallback(
    val model: SpliceModel,
    val dragFlags: Int,
    val onMoved: (Int, Int) -> Unit,
    val onDragFinished: () -> Unit
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Swipe flags are 0, so no swipe gesture is offered and onSwiped stays empty.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun isLongPressDragEnabled(): Boolean {
        // This is read on each long press, so toggling showSortImg turns drag on or off without
        // rebuilding the helper.
        return model.showSortImg
    }

    override fun getMoveThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // The threshold is a fraction of the item's size, and 2.0 is four times the usual 0.5, so
        // a swap needs a longer drag over the target.
        return 2.0f
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // super runs first so the view's drag state is reset before onDragFinished is called.
        onDragFinished()
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPos = viewHolder.absoluteAdapterPosition
        val toPos = target.absoluteAdapterPosition

        // 把被拖动的 item 移到目标位置
        val movedItem = model.dataList.removeAt(fromPos)
        model.dataList.add(toPos, movedItem)

        // selectedPos 跟着被拖的 item 一起走
        val sel = model.selectedPos
        // Only the band between the two positions shifts. Moving 1→3 turns sel 2 into 1, and
        // moving 3→1 turns sel 1 into 2. A selection outside the band, or no branch matching,
        // leaves selectedPos unchanged.
        when {
            sel == fromPos -> model.selectedPos = toPos
            fromPos < toPos && sel in fromPos + 1..toPos -> model.selectedPos = sel - 1
            fromPos > toPos && sel in toPos until fromPos -> model.selectedPos = sel + 1
        }

        // 通知回调
        onMoved(fromPos, toPos)
        // No adapter notification happens here, and onMoved receives the positions as they were
        // before the move.
        return true
    }
}
