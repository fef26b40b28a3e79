package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * get and set ignore the receiver; they use LayoutStyleUtils.mLayoutH52 directly.
 */
class ThreeFifthsHeightReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "mLayoutH52",
        "getMLayoutH52()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.mLayoutH52

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // Narrowing to Float drops precision beyond float range or digits.
            mLayoutH52 = (value as Number).toFloat()
        }
    }
}
