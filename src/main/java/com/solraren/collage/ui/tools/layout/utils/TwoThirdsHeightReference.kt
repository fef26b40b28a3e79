package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The name string "mLayoutH5" must match the property that get and set touch.
 */
class TwoThirdsHeightReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "mLayoutH5",
        "getMLayoutH5()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.mLayoutH5

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // Null or a non-Number value throws here instead of being stored.
            mLayoutH5 = (value as Number).toFloat()
        }
    }
}
