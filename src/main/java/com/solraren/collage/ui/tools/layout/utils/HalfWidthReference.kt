/*
 * Gives LayoutStyleUtils.halfWidth a mutable property reference, letting generic code get or set
 * that one value.
 */
package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound to halfWidth on LayoutStyleUtils, whatever receiver is passed.
 */
class HalfWidthReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "halfWidth",
        "getHalfWidth()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.halfWidth

    /**
     * Narrowing keeps the Float type: Long 10 stores 10.0f, while a String value throws
     * ClassCastException.
     */
    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            halfWidth = (value as Number).toFloat()
        }
    }
}
