/*
 * Base style that applies background, then padding, then margin to a view, skipping unset parts,
 * and returns that view.
 */
package com.solraren.component.vew

import android.view.View

open class ViewStyle<V : View>(
    var padding: Padding? = null,
    var margin: Margin? = null,
    var background: Background? = null
) : ViewAttribute<V> {

    override fun invoke(view: V): V {
        background?.invoke(view)
        padding?.invoke(view)
        margin?.invoke(view)
        return view
    }
}
