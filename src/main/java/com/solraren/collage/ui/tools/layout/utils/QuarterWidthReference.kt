package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Reads and writes LayoutStyleUtils.mLayoutW4; the receiver is unused.
 */
class QuarterWidthReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "mLayoutW4",
        "getMLayoutW4()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.mLayoutW4

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // Integer input like 4 is stored as 4.0f.
            mLayoutW4 = (value as Number).toFloat()
        }
    }
}
