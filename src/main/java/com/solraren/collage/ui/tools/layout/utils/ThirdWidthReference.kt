/*
 * Exposes LayoutStyleUtils.thirdWidth as a mutable property reference; get boxes the current Float
 * and set stores a converted value.
 */
package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound to thirdWidth; changing the property name requires updating both strings.
 */
class ThirdWidthReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "thirdWidth",
        "getThirdWidth()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.thirdWidth

    /**
     * Accepts any Number: Int 3 becomes 3.0f.
     */
    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            thirdWidth = (value as Number).toFloat()
        }
    }
}
