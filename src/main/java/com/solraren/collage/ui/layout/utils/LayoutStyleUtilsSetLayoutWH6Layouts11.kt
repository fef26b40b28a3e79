/*
 * Wraps LayoutUtils.mLayoutW5 as a bound mutable property reference. Get returns the shared field
 * and set converts any Number argument with toFloat.
 */
package com.solraren.collage.ui.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LayoutStyleUtilsSetLayoutWH6Layouts11(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LayoutUtils::class.java, "mLayoutW5", "getMLayoutW5()F", 0) {
    override fun get(): Any? = LayoutUtils.mLayoutW5

    override fun set(value: Any?) {
        LayoutUtils.mLayoutW5 = (value as Number).toFloat()
    }
}
