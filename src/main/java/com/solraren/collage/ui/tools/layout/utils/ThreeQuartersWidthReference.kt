package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The descriptor string names a float getter for mLayoutW54 on LayoutStyleUtils.
 */
class ThreeQuartersWidthReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "mLayoutW54",
        "getMLayoutW54()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.mLayoutW54

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // Any Number is accepted and stored as Float.
            mLayoutW54 = (value as Number).toFloat()
        }
    }
}
