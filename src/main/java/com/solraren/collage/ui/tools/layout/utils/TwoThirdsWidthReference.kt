/*
 * Wraps LayoutStyleUtils.twoThirdsWidth in a mutable property reference; the receiver goes only to
 * the superclass, while get and set use the property directly.
 */
package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The "()F" descriptor requires twoThirdsWidth to stay a Float property.
 */
class TwoThirdsWidthReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "twoThirdsWidth",
        "getTwoThirdsWidth()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.twoThirdsWidth

    /**
     * Any Number is narrowed to Float.
     */
    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            twoThirdsWidth = (value as Number).toFloat()
        }
    }
}
