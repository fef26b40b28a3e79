/*
 * Wraps LayoutStyleUtils.threeFifthsHeight as a mutable property reference, so generic code can
 * read and update it without naming the object.
 */
package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * get and set ignore the receiver; they use LayoutStyleUtils.threeFifthsHeight directly.
 */
class ThreeFifthsHeightReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "threeFifthsHeight",
        "getThreeFifthsHeight()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.threeFifthsHeight

    /**
     * Int, Long or Double inputs all pass; null throws on the cast.
     */
    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            threeFifthsHeight = (value as Number).toFloat()
        }
    }
}
