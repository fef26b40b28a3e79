/*
 * Adapts LayoutStyleUtils.threeQuartersHeight to a mutable property reference whose get and set go
 * to the property, not the receiver.
 */
package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

class ThreeQuartersHeightReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "threeQuartersHeight",
        "getThreeQuartersHeight()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.threeQuartersHeight

    /**
     * An Int 3 is stored as 3.0f.
     */
    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            threeQuartersHeight = (value as Number).toFloat()
        }
    }
}
