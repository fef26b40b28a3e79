/*
 * Wraps LayoutStyleUtils.fifthHeight in a Kotlin mutable property reference so callers can read or
 * replace it through get and set.
 */
package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The name and getter descriptor must match fifthHeight on LayoutStyleUtils.
 */
class FifthHeightReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "fifthHeight",
        "getFifthHeight()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.fifthHeight

    /**
     * Any Number is narrowed, so Long 7 stores 7.0f.
     */
    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            fifthHeight = (value as Number).toFloat()
        }
    }
}
