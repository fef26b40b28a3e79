package androidx.camera.camera2.internal.compat

import android.view.HapticFeedbackConstants
import androidx.recyclerview.widget.RecyclerView
import com.solraren.collage.R
import com.solraren.collage.ui.tools.grid.GridActivity
import com.solraren.collage.ui.tools.grid.view.AsymmetricRectangleView3

/**
 * Runs one deferred action chosen by actionId, casting the untyped fields inside each branch.
 */
class GridLongPressRunnable(val target: Any?, val actionId: Int, val recycler: Any?, val position: Any?) : Runnable {
    override fun run() {
        when (actionId) {
            3 -> {
                val gridActivity = target as GridActivity
                val recyclerView = recycler as RecyclerView
                // A drag starts only if the long press was not cancelled, scrolling is under way
                // and no touch is active yet. isTouchActive is set first, so a repeated run does
                // nothing.
                if (!gridActivity.longPressCancelled && gridActivity.isScrolling && !gridActivity.isTouchActive) {
                    gridActivity.isTouchActive = true
                    gridActivity.swapPending = false
                    // The long press hands the touch from the cell's own pan to the drag, whose
                    // movement flags are off while isChosenTouched holds.
                    gridActivity.isChosenTouched = false
                    // If no view holder comes back, nothing further happens, but isTouchActive
                    // stays true.
                    val viewHolder = recyclerView.findViewHolderForAdapterPosition(position as Int)
                    if (viewHolder != null) {
                        viewHolder.itemView.findViewById<AsymmetricRectangleView3?>(R.id.szdivCtx)?.setSwapDragMode(true)
                        viewHolder.itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                        // startDrag checks that dragging is enabled and that the holder belongs to the
                        // helper's RecyclerView, and logs instead of dragging otherwise.
                        gridActivity.itemTouchHelper?.startDrag(viewHolder)
                    }
                }
            }
        }
    }
}
