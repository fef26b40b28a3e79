package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * get returns the boxed current mLayoutH2 value from the shared object.
 */
class QuarterHeightReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "mLayoutH2",
        "getMLayoutH2()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.mLayoutH2

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // A non-Number argument throws instead of being stored.
            mLayoutH2 = (value as Number).toFloat()
        }
    }
}
