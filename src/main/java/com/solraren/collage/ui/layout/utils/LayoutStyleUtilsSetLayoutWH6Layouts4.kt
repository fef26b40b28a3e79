/*
 * Wraps LayoutUtils.mLayoutW32 as a bound mutable property reference. Both accessors use the
 * shared field directly, and set narrows a Number to Float.
 */
package com.solraren.collage.ui.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LayoutStyleUtilsSetLayoutWH6Layouts4(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LayoutUtils::class.java, "mLayoutW32", "getMLayoutW32()F", 0) {
    override fun get(): Any? = LayoutUtils.mLayoutW32

    override fun set(value: Any?) {
        LayoutUtils.mLayoutW32 = (value as Number).toFloat()
    }
}
