package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The receiver passed in is never read by get or set.
 */
class ThreeQuartersHeightReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "mLayoutH54",
        "getMLayoutH54()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.mLayoutH54

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // A Double like 0.25 is stored as 0.25f; non-numbers throw.
            mLayoutH54 = (value as Number).toFloat()
        }
    }
}
