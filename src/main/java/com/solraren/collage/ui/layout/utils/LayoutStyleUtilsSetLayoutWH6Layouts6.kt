/*
 * Mutable property reference over LayoutUtils.mLayoutH2. Get reads the shared field, and set
 * writes any Number to it, so Int 4 becomes 4.0f.
 */
package com.solraren.collage.ui.layout.utils

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class LayoutStyleUtilsSetLayoutWH6Layouts6(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, LayoutUtils::class.java, "mLayoutH2", "getMLayoutH2()F", 0) {
    override fun get(): Any? = LayoutUtils.mLayoutH2

    override fun set(value: Any?) {
        LayoutUtils.mLayoutH2 = (value as Number).toFloat()
    }
}
