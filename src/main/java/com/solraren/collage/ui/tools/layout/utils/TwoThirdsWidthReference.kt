package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The "()F" descriptor requires mLayoutW32 to stay a Float property.
 */
class TwoThirdsWidthReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "mLayoutW32",
        "getMLayoutW32()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.mLayoutW32

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // Null or a non-Number throws; numeric input is stored as Float.
            mLayoutW32 = (value as Number).toFloat()
        }
    }
}
