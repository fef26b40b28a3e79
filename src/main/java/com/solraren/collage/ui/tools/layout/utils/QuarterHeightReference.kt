/*
 * Turns LayoutStyleUtils.quarterHeight into a readable and writable property reference, with get
 * and set going straight to the property.
 */
package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * get returns the boxed current quarterHeight value from the shared object.
 */
class QuarterHeightReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "quarterHeight",
        "getQuarterHeight()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.quarterHeight

    /**
     * Any numeric type is converted with toFloat before it is stored.
     */
    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            quarterHeight = (value as Number).toFloat()
        }
    }
}
