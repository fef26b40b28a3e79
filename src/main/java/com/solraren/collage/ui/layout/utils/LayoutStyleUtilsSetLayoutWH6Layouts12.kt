/*
 * Bound mutable property reference for LayoutUtils.mLayoutH5. Both accessors use the shared field,
 * and set narrows any Number to Float before writing it.
 */
package com.solraren.collage.ui.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LayoutStyleUtilsSetLayoutWH6Layouts12(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LayoutUtils::class.java, "mLayoutH5", "getMLayoutH5()F", 0) {
    override fun get(): Any? = LayoutUtils.mLayoutH5

    override fun set(value: Any?) {
        LayoutUtils.mLayoutH5 = (value as Number).toFloat()
    }
}
