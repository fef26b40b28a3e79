/*
 * Mutable property reference bound to LayoutUtils.mLayoutH52. Get and set act directly on the
 * shared field, and set converts any Number with toFloat.
 */
package com.solraren.collage.ui.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LayoutStyleUtilsSetLayoutWH6Layouts14(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LayoutUtils::class.java, "mLayoutH52", "getMLayoutH52()F", 0) {
    override fun get(): Any? = LayoutUtils.mLayoutH52

    override fun set(value: Any?) {
        LayoutUtils.mLayoutH52 = (value as Number).toFloat()
    }
}
