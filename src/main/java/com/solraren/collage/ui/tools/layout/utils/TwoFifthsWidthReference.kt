package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound to mLayoutW43; all instances share that one value.
 */
class TwoFifthsWidthReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "mLayoutW43",
        "getMLayoutW43()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.mLayoutW43

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // Any Number is accepted; Double input loses precision as Float.
            mLayoutW43 = (value as Number).toFloat()
        }
    }
}
