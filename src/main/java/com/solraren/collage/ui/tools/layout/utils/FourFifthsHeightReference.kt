package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Every instance reads and writes the single LayoutStyleUtils.mLayoutH53 value.
 */
class FourFifthsHeightReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "mLayoutH53",
        "getMLayoutH53()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.mLayoutH53

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // Null or non-numeric input throws rather than leaving the old value.
            mLayoutH53 = (value as Number).toFloat()
        }
    }
}
