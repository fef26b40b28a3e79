package com.solraren.component.vew

import android.view.View

/**
 * One part of a view's look (background, padding, margin, text style) that can be applied to a
 * view; returns the same view.
 */
interface ViewAttribute<V : View> {
    operator fun invoke(view: V): V
}
