/*
 * Watches every touch on the grid's RecyclerView and copies the gesture into flags kept on
 * GridActivity, which ItemDragCallback reads to decide whether dragging is allowed. When a finger
 * goes down on an item whose photo is selected, it attaches a listener to that cell's view and
 * schedules a GridLongPressRunnable to run after the system long-press timeout. Moving past slop,
 * lifting or cancelling removes that task. It never consumes events, so the RecyclerView and
 * ItemTouchHelper still see the whole gesture.
 */
package com.solraren.collage.ui.tools.grid

import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.camera.camera2.internal.compat.GridLongPressRunnable
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.R
import com.solraren.collage.ui.tools.grid.GridActivity.Companion.resetSwapState
import com.solraren.collage.ui.tools.grid.view.AsymmetricRectangleView3

/**
 * resetSwapState() được gọi mỗi khi ngón tay rời màn hình (UP/CANCEL).
 */
class GridTouchListener(val activity: GridActivity, val slop: Float): RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Lưu vị trí và reset trạng thái tại mỗi lần chạm mới
                activity.touchDownX = e.x
                activity.touchDownY = e.y
                activity.longPressCancelled = false
                activity.isChosenTouched = false
                activity.isTouchActive = false
                activity.pendingLongPressTask?.let { activity.mainHandler.removeCallbacks(it) }
                activity.pendingLongPressTask = null

                // Finds the touched cell; a touch on empty space or on a holder with no adapter
                // position leaves position null, so canDrag is false.
                val childView = rv.findChildViewUnder(e.x, e.y)
                val viewHolder = childView?.let { rv.getChildViewHolder(it) }
                val position =
                    viewHolder?.absoluteAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                val si = position?.let { activity.spliceModel.dataList.getOrNull(it) }
                // Only a cell whose photo item is already selected can start the delayed long
                // press. The same flag sets isChosenTouched, which makes ItemDragCallback refuse
                // both its own long-press drag and its movement flags for this gesture.
                val canDrag = position != null && position != RecyclerView.NO_POSITION && si?.photoItem?.isSelected == true
                activity.isScrolling = canDrag
                activity.isChosenTouched = canDrag

                if (canDrag && position != null) {

                    // The holder is looked up again by adapter position to reach its
                    // AsymmetricRectangleView3 and give it a CancelLongPressAction bound to the
                    // activity.
                    val vh = rv.findViewHolderForAdapterPosition(position)

                    vh?.itemView
                        ?.findViewById<AsymmetricRectangleView3>(R.id.szdivCtx)
                        ?.onChosenMoveListener =
                        CancelLongPressAction(activity)

                    // The task is stored before it is posted so later MOVE, UP or CANCEL events
                    // can remove it by reference.
                    val longPressTimeout =
                        ViewConfiguration.getLongPressTimeout()
                            .toLong()
                    val task = GridLongPressRunnable(
                       activity, 3, rv, position
                    )

                    activity.pendingLongPressTask = task
                    activity.mainHandler.postDelayed(
                        task,
                        longPressTimeout
                    )
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!activity.longPressCancelled && !activity.isTouchActive) {
                    // This check runs only until the first cancel. For example, with slop 8 a move
                    // to dx 10, dy 2 exceeds it on x, sets longPressCancelled and unposts the
                    // task, while dx 5, dy 7 keeps the task pending.
                    val dx = Math.abs(e.x - activity.touchDownX)
                    val dy = Math.abs(e.y - activity.touchDownY)
                    // Nếu di chuyển vượt quá slop (ngưỡng cảm ứng) -> Hủy Long Press
                    if (dx > slop || dy > slop) {
                        activity.longPressCancelled = true
                        activity.pendingLongPressTask?.let { activity.mainHandler.removeCallbacks(it) }
                        activity.pendingLongPressTask = null
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Lifting or cancelling ends the gesture: every per-gesture flag returns to its
                // idle value and the task is removed, so a press shorter than the timeout never
                // triggers the long press.
                activity.longPressCancelled = false
                activity.isChosenTouched = false
                activity.isScrolling = false
                activity.isTouchActive = false
                activity.pendingLongPressTask?.let { activity.mainHandler.removeCallbacks(it) }
                activity.pendingLongPressTask = null
                activity.resetSwapState()
            }
        }

        // Chế độ hoán đổi nhiều ngón khi có nhiều pointer
        activity.isSwapMode = e.pointerCount > 1
        // ACTION_CANCEL can still report several pointers, so swap mode is forced off on UP and
        // CANCEL regardless of the count just read.
        if (e.actionMasked == MotionEvent.ACTION_UP ||
            e.actionMasked == MotionEvent.ACTION_CANCEL) {
            activity.isSwapMode = false
        }

        return false  // không bao giờ intercept ở đây
    }

    /**
     * Applies the same slop test and end-of-gesture reset to events delivered here. It only sets
     * longPressCancelled and leaves the pending task, isScrolling and isTouchActive untouched.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                if (!activity.longPressCancelled) {
                    val dx = Math.abs(e.x - activity.touchDownX)
                    val dy = Math.abs(e.y - activity.touchDownY)
                    if (dx > slop || dy > slop) {
                        activity.longPressCancelled = true
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                activity.longPressCancelled = false
                activity.isChosenTouched = false
            }
        }

        // Swap mode follows the pointer count in the same way as in onInterceptTouchEvent.
        activity.isSwapMode = e.pointerCount > 1
        if (e.actionMasked == MotionEvent.ACTION_UP ||
            e.actionMasked == MotionEvent.ACTION_CANCEL) {
            activity.isSwapMode = false
        }
    }
}
