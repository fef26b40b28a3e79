package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * get and set ignore the receiver and go straight to LayoutStyleUtils.mLayoutH43.
 */
class TwoFifthsHeightReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "mLayoutH43",
        "getMLayoutH43()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.mLayoutH43

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // Int 2 is stored as 2.0f; a non-Number value throws.
            mLayoutH43 = (value as Number).toFloat()
        }
    }
}
