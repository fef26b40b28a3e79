/*
 * Lets grid cells be dragged onto one another with ItemTouchHelper and turns a finished drag into
 * a single swap instead of live reordering. onSelectedChanged records the origin in
 * activity.lastPosition. During the drag, onChildDraw and chooseDropTarget find the cell under the
 * dragged item's rectangle through GridActivity.findDropTargetPosition. When the item is released,
 * clearView settles the final target and posts SwapItemsTask. Dragging is switched off while
 * GridTouchListener reports swap mode or a touch on a selected cell, and swipe flags are zero
 * throughout.
 */
package com.solraren.collage.ui.tools.grid

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import com.solraren.collage.ui.tools.grid.GridActivity.Companion.resetSwapState

class ItemDragCallback(private val activity: GridActivity) : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.UP or ItemTouchHelper.DOWN or
            ItemTouchHelper.START or ItemTouchHelper.END,
    0
) {

    /**
     * A swap needs both a recorded origin and a recorded target, and they must differ, so dropping
     * a cell back onto itself does nothing.
     */
    private fun isValidForSwap(): Boolean {
        val from = activity.lastPosition
        val to = activity.dragTargetPosition
        return from != RecyclerView.NO_POSITION &&
                to != RecyclerView.NO_POSITION &&
                from != to
    }

    // ── chooseDropTarget ──────────────────────────────────────────────────────
    // Chọn target theo vùng phủ của item đang kéo, không theo mặc định của ItemTouchHelper
    override fun chooseDropTarget(
        selected: RecyclerView.ViewHolder,
        dropTargets: MutableList<RecyclerView.ViewHolder>,
        curX: Int,
        curY: Int
    ): RecyclerView.ViewHolder? {
        // With no candidate holders the target is cleared and null is returned, so ItemTouchHelper
        // does not call onMove.
        if (dropTargets.isEmpty()) {
            GridActivity.setDragTarget(activity, RecyclerView.NO_POSITION)
            return null
        }

        // The hit test uses the full rectangle of the dragged cell placed at curX, curY, with
        // lastPosition passed as the origin. For example, a 200x150 cell at (40, 60) tests the box
        // 40..240 by 60..210.
        val targetPos = GridActivity.findDropTargetPosition(
            activity.getBinding().recyclerView,
            activity.lastPosition,
            curX, curY,
            curX + selected.itemView.width,
            curY + selected.itemView.height
        )
        // Only a candidate at the computed position is returned. If none matches, null is returned
        // while setDragTarget still records targetPos.
        val target = dropTargets.firstOrNull { it.bindingAdapterPosition == targetPos }
        GridActivity.setDragTarget(activity, targetPos)
        return target
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Zero flags disable dragging of this holder while multi-finger swap mode is on or the
        // touch began on a selected cell; GridTouchListener handles the selected-cell case with
        // its own long-press task.
        return when {
            activity.isSwapMode             -> makeMovementFlags(0, 0)
            activity.isChosenTouched   -> makeMovementFlags(0, 0)
            else                                        -> makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                        ItemTouchHelper.START or ItemTouchHelper.END, 0
            )
        }
    }

    /**
     * The same flags gate ItemTouchHelper's long-press start, so a touch that has already moved
     * past slop cannot begin a drag.
     */
    override fun isLongPressDragEnabled(): Boolean =
        !activity.isSwapMode && !activity.longPressCancelled && !activity.isChosenTouched

    // ── onMove ────────────────────────────────────────────────────────────────
    // KHÔNG gọi notifyItemMoved ở đây.
    // Swap thực sự được thực hiện trong clearView().
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Only reports whether both holders are still bound to adapter positions; the data list is
        // not touched here.
        return viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION &&
                target.bindingAdapterPosition  != RecyclerView.NO_POSITION
    }

    // ── clearView ─────────────────────────────────────────────────────────────
    // Thả ngón tay → thực hiện swap duy nhất một lần.
    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // The final target comes from the item's bounds at release. If that hits nothing, the last
        // target seen in onChildDraw (pendingPosition) is used instead.
        val dropPos = GridActivity.findDropTargetPosition(
            recyclerView,
            activity.lastPosition,
            viewHolder.itemView.left,
            viewHolder.itemView.top,
            viewHolder.itemView.right,
            viewHolder.itemView.bottom
        )

        GridActivity.setDragTarget(activity,if (dropPos != RecyclerView.NO_POSITION) dropPos else activity.pendingPosition)

        // Gọi super TRƯỚC — ItemTouchHelper snap item về vị trí gốc trong frame này
        super.clearView(recyclerView, viewHolder)

        // onChildDraw dims a hovering item to 0.6, so full opacity is restored here whether or not
        // a swap follows.
        viewHolder.itemView.alpha = 1f

        if (isValidForSwap()) {
            val fromIdx = activity.lastPosition
            val toIdx   = activity.dragTargetPosition

            // Both indices must lie inside dataList. For example, lastPosition 2 and target 5 post
            // SwapItemsTask(2, activity, 5) for a list of 6, but nothing for a list of 5.
            val maxIdx = activity.spliceModel.dataList.size
            if (fromIdx < maxIdx && toIdx < maxIdx) {
                // Post sang frame tiếp để bounds item đã được reset
                recyclerView.post(SwapItemsTask(fromIdx,activity, toIdx))
            }
        }

        // State is cleared after posting; the task already holds its two indices as values, so
        // this reset cannot change which items it swaps.
        GridActivity.setDragTarget(activity,  RecyclerView.NO_POSITION)
        activity.lastPosition   = RecyclerView.NO_POSITION
        activity.dragTargetPosition = RecyclerView.NO_POSITION
        activity.pendingPosition = RecyclerView.NO_POSITION

        activity.resetSwapState()
    }

    // ── onChildDraw ───────────────────────────────────────────────────────────
    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float,
        actionState: Int, isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        if (actionState != ItemTouchHelper.ACTION_STATE_DRAG) return

        // isCurrentlyActive is false while ItemTouchHelper animates the released item back, so the
        // highlight and the target are dropped then.
        if (!isCurrentlyActive) {
            viewHolder.itemView.alpha = 1f
            GridActivity.setDragTarget(activity,  RecyclerView.NO_POSITION)
            return
        }

        val item = viewHolder.itemView
        // Places the rectangle where the item is drawn: left 100 with dX 30.6 rounds to 131, and a
        // width of 200 gives right 331.
        val currentLeft   = (item.left + dX).roundToInt()
        val currentTop    = (item.top  + dY).roundToInt()
        val currentRight  = currentLeft + item.width
        val currentBottom = currentTop  + item.height

        val targetPos = GridActivity.findDropTargetPosition(
            recyclerView,
            activity.lastPosition,
            currentLeft, currentTop, currentRight, currentBottom
        )
        // Kept so that clearView can fall back to the last hovered target.
        activity.pendingPosition = targetPos

        viewHolder.itemView.alpha = if (targetPos != -1) 0.6f else 1f
        GridActivity.setDragTarget(activity,  targetPos)
    }

    // ── getAnimationDuration ──────────────────────────────────────────────────
    // Trả về 0ms khi swap đang active để triệt tiêu animation thả (drag) của ItemTouchHelper
    override fun getAnimationDuration(
        recyclerView: RecyclerView,
        animationType: Int,
        animateDx: Float,
        animateDy: Float
    ): Long {
        // The release animation runs before clearView clears lastPosition and dragTargetPosition,
        // so isValidForSwap still sees the pending pair here. A zero duration sends the item back
        // at once when a swap is about to be posted.
        if (animationType == ItemTouchHelper.ANIMATION_TYPE_DRAG && isValidForSwap()) {
            return 0L
        }
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
    }

    // ── onSelectedChanged ─────────────────────────────────────────────────────
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only the start of a drag is handled; the idle callback at the end is left to clearView.
        // The origin comes from bindingAdapterPosition, and targets left from an earlier drag are
        // cleared.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder?.itemView?.alpha = 1f
            activity.lastPosition            = viewHolder?.bindingAdapterPosition ?: RecyclerView.NO_POSITION
            activity.dragTargetPosition      = RecyclerView.NO_POSITION
            activity.pendingPosition = RecyclerView.NO_POSITION
            GridActivity.setDragTarget(activity,  RecyclerView.NO_POSITION)
        }
    }

    /**
     * Swipe flags are zero in both the constructor and getMovementFlags.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Không hỗ trợ vuốt
    }
}
