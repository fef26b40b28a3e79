package com.solraren.collage.ui.tools.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The name and "getMLayoutW53()F" must stay in step with the LayoutStyleUtils property.
 */
class FourFifthsWidthReference(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        LayoutStyleUtils::class.java,
        "mLayoutW53",
        "getMLayoutW53()F",
        0
    ) {
    override fun get(): Any? =
        LayoutStyleUtils.mLayoutW53

    override fun set(value: Any?) {
        LayoutStyleUtils.apply {
            // Non-Number values throw; integers such as 3 become 3.0f.
            mLayoutW53 = (value as Number).toFloat()
        }
    }
}
