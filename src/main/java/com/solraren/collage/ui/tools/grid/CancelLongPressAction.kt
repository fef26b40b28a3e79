/*
 * Cancels the activity's pending long press once, while no touch is active, by setting its flag
 * and removing the queued task from the main handler.
 */
package com.solraren.collage.ui.tools.grid

class CancelLongPressAction(private val activity: GridActivity) : () -> Unit {

    override fun invoke() {

        if (activity.isTouchActive || activity.longPressCancelled) {
            return
        }

        activity.longPressCancelled = true
        activity.pendingLongPressTask?.let { activity.mainHandler.removeCallbacks(it) }
        activity.pendingLongPressTask = null

    }


}
