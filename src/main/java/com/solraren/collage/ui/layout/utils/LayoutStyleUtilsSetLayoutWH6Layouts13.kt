/*
 * Exposes LayoutUtils.mLayoutW52 as a bound mutable property reference. Get reads the shared
 * field, while set casts to Number and stores its Float value.
 */
package com.solraren.collage.ui.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LayoutStyleUtilsSetLayoutWH6Layouts13(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LayoutUtils::class.java, "mLayoutW52", "getMLayoutW52()F", 0) {
    override fun get(): Any? = LayoutUtils.mLayoutW52

    override fun set(value: Any?) {
        LayoutUtils.mLayoutW52 = (value as Number).toFloat()
    }
}
