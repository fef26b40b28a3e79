/*
 * Exposes LayoutStyleUtils.fifthWidth as a mutable property reference whose get returns the
 * current value boxed and whose set writes it back.
 */
package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The descriptor "()F" declares a float getter, matching fifthWidth's type.
 */
class FifthWidthReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "fifthWidth",
        "getFifthWidth()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.fifthWidth

    /**
     * An Int 5 is stored as 5.0f; null throws.
     */
    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            fifthWidth = (value as Number).toFloat()
        }
    }
}
