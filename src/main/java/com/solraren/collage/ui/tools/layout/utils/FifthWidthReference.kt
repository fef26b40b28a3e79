package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The descriptor "()F" declares a float getter, matching mLayoutW5's type.
 */
class FifthWidthReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "mLayoutW5",
        "getMLayoutW5()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.mLayoutW5

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // Accepts any Number, so a Double is narrowed to Float precision.
            mLayoutW5 = (value as Number).toFloat()
        }
    }
}
