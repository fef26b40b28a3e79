/*
 * Applies optional start, top, end and bottom margins to a view's layout params, keeping the
 * current value for each null side.
 */
package com.solraren.component.vew

import android.view.View
import android.view.ViewGroup

class Margin(
    val left: Int? = null,
    val top: Int? = null,
    val right: Int? = null,
    val bottom: Int? = null
) : ViewAttribute<View> {

    /**
     * The two-argument form mirrors its values, so Margin(8, 4) gives left 8, top 4, right 8,
     * bottom 4.
     */
    constructor(left: Int?, top: Int?) : this(left, top, left, top)

    constructor(all: Int?) : this(all, all, all, all)

    override fun invoke(view: View): View {
        // A view whose layout params are null or lack margins is returned untouched.
        if (view.layoutParams is ViewGroup.MarginLayoutParams){
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // Left and right become start and end margins, so they swap sides in right-to-left
            // layouts.
            layoutParams.marginStart = left?:layoutParams.marginStart
            layoutParams.topMargin = top?:layoutParams.topMargin
            layoutParams.marginEnd = right?:layoutParams.marginEnd
            layoutParams.bottomMargin = bottom?:layoutParams.bottomMargin
        }
        return view
    }
}
