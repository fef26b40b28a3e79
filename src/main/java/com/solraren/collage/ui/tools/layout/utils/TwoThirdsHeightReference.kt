package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The name string "twoThirdsHeight" must match the property that get and set touch.
 */
class TwoThirdsHeightReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "twoThirdsHeight",
        "getTwoThirdsHeight()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.twoThirdsHeight

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // Null or a non-Number value throws here instead of being stored.
            twoThirdsHeight = (value as Number).toFloat()
        }
    }
}
