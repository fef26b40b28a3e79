package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The name and getter descriptor must match mLayoutH4 on LayoutStyleUtils.
 */
class FifthHeightReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "mLayoutH4",
        "getMLayoutH4()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.mLayoutH4

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // Null or non-numeric values throw; numbers are narrowed to Float.
            mLayoutH4 = (value as Number).toFloat()
        }
    }
}
