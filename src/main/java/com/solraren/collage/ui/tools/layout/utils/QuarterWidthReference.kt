/*
 * Provides a mutable property reference over LayoutStyleUtils.quarterWidth, so a write through set
 * is seen by every later get from any instance.
 */
package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Reads and writes LayoutStyleUtils.quarterWidth; the receiver is unused.
 */
class QuarterWidthReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "quarterWidth",
        "getQuarterWidth()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.quarterWidth

    /**
     * Integer input such as 2 is stored as 2.0f.
     */
    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            quarterWidth = (value as Number).toFloat()
        }
    }
}
