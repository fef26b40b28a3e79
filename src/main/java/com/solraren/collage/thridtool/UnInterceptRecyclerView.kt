package com.solraren.collage.thridtool

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that never takes touches away from its rows: each row handles its own gestures (the
 * chat rows crop by dragging) and scrolls the list itself with scrollBy.
 */
class UnInterceptRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean = false
}
