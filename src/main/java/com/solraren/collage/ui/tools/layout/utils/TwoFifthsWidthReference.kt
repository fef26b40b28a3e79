/*
 * Exposes LayoutStyleUtils.twoFifthsWidth as a mutable property reference whose get returns the
 * current Float and whose set overwrites it.
 */
package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound to twoFifthsWidth; all instances share that one value.
 */
class TwoFifthsWidthReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "twoFifthsWidth",
        "getTwoFifthsWidth()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.twoFifthsWidth

    /**
     * Input is cast to Number, so Int 4 becomes 4.0f.
     */
    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            twoFifthsWidth = (value as Number).toFloat()
        }
    }
}
