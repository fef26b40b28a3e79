package com.solraren.component.vew

import android.view.View

class Padding(
    val left: Int? = null,
    val top: Int? = null,
    val right: Int? = null,
    val bottom: Int? = null
) : ViewAttribute<View> {

    override fun invoke(view: View): View {
        // A null side falls back to the view's current left, top, right or bottom padding.
        view.setPadding(left ?: view.paddingLeft, top ?: view.paddingTop,
            right ?: view.paddingRight, bottom ?: view.paddingBottom)
        return view
    }
}
