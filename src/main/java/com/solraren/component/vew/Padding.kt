package com.solraren.component.vew

import android.view.View

class Padding(
    val left: Int? = null,
    val top: Int? = null,
    val right: Int? = null,
    val bottom: Int? = null
) : ViewAttribute<View> {

    override fun invoke(view: View): View {
        // A null side falls back to the view's current start, top, end or bottom padding.
        view.setPadding(left ?: view.paddingStart, top ?: view.paddingTop,
            right ?: view.paddingEnd, bottom ?: view.paddingBottom)
        return view
    }
}
