package com.solraren.collage.ui.composition

import androidx.recyclerview.widget.RecyclerView

/**
 * choosePosition must be non-null when this runs, or run throws.
 */
class ScrollToPositionRunnable(
    private val recyclerView: RecyclerView,
    private val activity: OpusActivity
) : Runnable {
    override fun run() {
        // move the list to the remembered position
        recyclerView.scrollToPosition(activity.choosePosition!!)
    }
}
