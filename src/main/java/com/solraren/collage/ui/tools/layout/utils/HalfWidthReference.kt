package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound to mLayoutW3 on LayoutStyleUtils, whatever receiver is passed.
 */
class HalfWidthReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "mLayoutW3",
        "getMLayoutW3()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.mLayoutW3

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // Int, Long or Double input is narrowed to Float.
            mLayoutW3 = (value as Number).toFloat()
        }
    }
}
