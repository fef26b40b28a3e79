/*
 * Lets LayoutStyleUtils.thirdHeight be passed around as a mutable property reference that reads
 * and writes the property itself.
 */
package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The name and "getThirdHeight()F" must match LayoutStyleUtils.thirdHeight and its float getter.
 */
class ThirdHeightReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "thirdHeight",
        "getThirdHeight()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.thirdHeight

    /**
     * A non-Number or null value throws before anything is written.
     */
    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            thirdHeight = (value as Number).toFloat()
        }
    }
}
