package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound to mLayoutH32; the name and descriptor strings must match that property.
 */
class HalfHeightReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "mLayoutH32",
        "getMLayoutH32()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.mLayoutH32

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // Values must be Number; others throw before anything is written.
            mLayoutH32 = (value as Number).toFloat()
        }
    }
}
