/*
 * Bound mutable property reference wrapping LayoutUtils.mLayoutH4. Reads return the shared field,
 * and writes cast to Number and store the Float value.
 */
package com.solraren.collage.ui.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LayoutStyleUtilsSetLayoutWH6Layouts8(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LayoutUtils::class.java, "mLayoutH4", "getMLayoutH4()F", 0) {
    override fun get(): Any? = LayoutUtils.mLayoutH4

    override fun set(value: Any?) {
        LayoutUtils.mLayoutH4 = (value as Number).toFloat()
    }
}
