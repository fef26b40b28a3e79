package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The name and "getFourFifthsWidth()F" must stay in step with the LayoutStyleUtils property.
 */
class FourFifthsWidthReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "fourFifthsWidth",
        "getFourFifthsWidth()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.fourFifthsWidth

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // Non-Number values throw; integers such as 3 become 3.0f.
            fourFifthsWidth = (value as Number).toFloat()
        }
    }
}
