/*
 * Mutable property reference bound to LayoutUtils.mLayoutW43. Both accessors go straight to the
 * shared field, and set narrows any Number to Float.
 */
package com.solraren.collage.ui.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LayoutStyleUtilsSetLayoutWH6Layouts9(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LayoutUtils::class.java, "mLayoutW43", "getMLayoutW43()F", 0) {
    override fun get(): Any? = LayoutUtils.mLayoutW43

    override fun set(value: Any?) {
        LayoutUtils.mLayoutW43 = (value as Number).toFloat()
    }
}
