package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound to halfHeight; the name and descriptor strings must match that property.
 */
class HalfHeightReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "halfHeight",
        "getHalfHeight()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.halfHeight

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // Values must be Number; others throw before anything is written.
            halfHeight = (value as Number).toFloat()
        }
    }
}
