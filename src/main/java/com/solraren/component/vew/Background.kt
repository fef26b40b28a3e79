/*
 * Sets a view's background from the drawable when one is given, otherwise from the color, and
 * leaves it unchanged when both are null.
 */
package com.solraren.component.vew

import android.graphics.drawable.Drawable
import android.view.View

class Background(
    val drawable: Drawable? = null,
    val color: Int? = null,
)  : ViewAttribute<View> {
    override fun invoke(view: View): View {
        this.drawable?.let {
            view.background = it
        }?:run {
            this.color?.let {
                view.setBackgroundColor(it)
            }
        }
        return view
    }
}
