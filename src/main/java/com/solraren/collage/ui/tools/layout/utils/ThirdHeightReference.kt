package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The name and "getMLayoutH3()F" must match LayoutStyleUtils.mLayoutH3 and its float getter.
 */
class ThirdHeightReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "mLayoutH3",
        "getMLayoutH3()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.mLayoutH3

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // Any Number is narrowed to Float; null or non-numbers throw.
            mLayoutH3 = (value as Number).toFloat()
        }
    }
}
