/*
 * Exposes LayoutStyleUtils.threeFifthsWidth through a mutable property reference; the name and
 * getter descriptor passed to the superclass must match that Float property.
 */
package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

class ThreeFifthsWidthReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "threeFifthsWidth",
        "getThreeFifthsWidth()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.threeFifthsWidth

    /**
     * Any Number is narrowed to Float.
     */
    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            threeFifthsWidth = (value as Number).toFloat()
        }
    }
}
