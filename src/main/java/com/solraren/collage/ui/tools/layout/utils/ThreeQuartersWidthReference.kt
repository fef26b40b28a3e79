/*
 * Provides a mutable property reference for LayoutStyleUtils.threeQuartersWidth, so holders can
 * read the boxed value with get or replace it with set.
 */
package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The descriptor string names a float getter for threeQuartersWidth on LayoutStyleUtils.
 */
class ThreeQuartersWidthReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "threeQuartersWidth",
        "getThreeQuartersWidth()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.threeQuartersWidth

    /**
     * Narrowing means a Double 0.75 is stored as 0.75f.
     */
    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            threeQuartersWidth = (value as Number).toFloat()
        }
    }
}
