/*
 * Exposes LayoutUtils.mLayoutH32 as a bound mutable property reference. Reads and writes go to the
 * shared field, and set converts any Number with toFloat.
 */
package com.solraren.collage.ui.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LayoutStyleUtilsSetLayoutWH6Layouts2(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LayoutUtils::class.java, "mLayoutH32", "getMLayoutH32()F", 0) {
    override fun get(): Any? = LayoutUtils.mLayoutH32

    override fun set(value: Any?) {
        LayoutUtils.mLayoutH32 = (value as Number).toFloat()
    }
}
