package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound to mLayoutW2; changing the property name requires updating both strings.
 */
class ThirdWidthReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "mLayoutW2",
        "getMLayoutW2()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.mLayoutW2

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // Every Number subtype is converted to Float before storing.
            mLayoutW2 = (value as Number).toFloat()
        }
    }
}
