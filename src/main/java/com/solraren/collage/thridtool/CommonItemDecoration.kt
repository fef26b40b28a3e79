package com.solraren.collage.thridtool

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps for a grid list: [colSpacing] between columns, [rowSpacing] between rows and [column]
 * around the outside of the grid, all in px. Every item of a row gives up the same total width, so
 * the cells stay equal; the span count is read from the GridLayoutManager (1 for other managers).
 */
open class CommonItemDecoration(
    private val colSpacing: Int,
    private val rowSpacing: Int,
    private val column: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount?.coerceAtLeast(1) ?: 1
        val itemCount = state.itemCount
        val col = position % spanCount
        val row = position / spanCount
        val lastRow = (itemCount - 1).coerceAtLeast(0) / spanCount
        // Each item takes per = (2 * edge + (n - 1) * gap) / n in total; the left side grows by
        // (gap - per) per column, which gives edge at both outer sides and gap between columns.
        val per = (2f * column + (spanCount - 1) * colSpacing) / spanCount
        val left = column + col * (colSpacing - per)
        outRect.left = left.toInt()
        outRect.right = (per - left).toInt()
        outRect.top = if (row == 0) column else 0
        outRect.bottom = if (row == lastRow) column else rowSpacing
    }
}
