/*
 * Adapts LayoutStyleUtils.fourFifthsHeight to the property-reference API; get and set call the
 * property directly rather than going through the receiver.
 */
package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Every instance reads and writes the single LayoutStyleUtils.fourFifthsHeight value.
 */
class FourFifthsHeightReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "fourFifthsHeight",
        "getFourFifthsHeight()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.fourFifthsHeight

    /**
     * Any Number is accepted (Double 0.8 becomes 0.8f); null or non-numeric input throws.
     */
    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            fourFifthsHeight = (value as Number).toFloat()
        }
    }
}
